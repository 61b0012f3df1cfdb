/*
 * Robolectric tests of NotificationHelper covering text and picture notifications, the foreground
 * check on running processes, and date parsing. The notification tests read posted notifications
 * back from the shadow NotificationManager by id, 100 for text and 101 for the picture form. The
 * picture test serves an image from a local HTTP server.
 */
package com.jalteren.setcallertuneguide.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotificationHelperTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shared by the tests to read posted notifications through its shadow.
     */
    private final NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    @Test
    public void showNotificationPostsBigTextWithItsTextsTimeAndTapIntent() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Every media source gets default media info, so any player the helper creates can be
        // prepared; the create listener records each player's shadow for later checks.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_RING, 5, 0);
        NotificationHelper helper = new NotificationHelper(app);
        // An empty message posts nothing and creates no player.
        helper.showNotification("Tune set", "", "2026-01-02 03:04:05", new Intent(Intent.ACTION_VIEW));
        assertEquals(0, shadowOf(manager).size());
        assertTrue(players.isEmpty());

        Intent tap = new Intent(Intent.ACTION_VIEW);
        helper.showNotification("Tune set", "Your caller tune is ready", "2026-01-02 03:04:05", tap);
        Notification notification = shadowOf(manager).getNotification(100);
        Bundle extras = notification.extras;
        assertEquals("Tune set", extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Your caller tune is ready", extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("Your caller tune is ready", extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        // The date string is read as local time, so the expected value comes from a
        // GregorianCalendar with months counted from zero.
        assertEquals(new GregorianCalendar(2026, 0, 2, 3, 4, 5).getTimeInMillis(), notification.when);
        // The content intent is a PendingIntent whose saved intent must equal the one passed in.
        assertEquals(tap, shadowOf(notification.contentIntent).getSavedIntent());
        assertEquals("android.resource://com.jalteren.setcallertuneguide/raw/notification", notification.sound.toString());
        // The same raw sound URI is handed to the first created player, which has been started.
        assertEquals(notification.sound, players.get(0).getSourceUri());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
    }

    @Test
    public void showNotificationWithImagePostsTheDownloadedPictureOrElseText() throws Exception {
        // Real PNG bytes come from the app's drawable folder; the server binds to port 0 so the
        // system picks a free port, which is read back for the base URL.
        byte[] png = Files.readAllBytes(Paths.get("src/main/res/drawable/img_1.png"));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/pic.png", exchange -> {
            exchange.sendResponseHeaders(200, png.length);
            exchange.getResponseBody().write(png);
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            NotificationHelper helper = new NotificationHelper(app);
            // No handler is registered for this path, so the download fails and the helper falls
            // back to a big-text notification under id 100, with nothing under 101.
            helper.showNotificationWithImage("News", "A new tune", "2026-01-02 03:04:05", new Intent(), base + "/missing.png");
            assertNull(shadowOf(manager).getNotification(101));
            assertEquals("A new tune", shadowOf(manager).getNotification(100).extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());

            // A served image produces a big-picture notification under id 101 carrying the big
            // title and a picture.
            helper.showNotificationWithImage("News", "A new tune", "2026-01-02 03:04:05", new Intent(), base + "/pic.png");
            Bundle extras = shadowOf(manager).getNotification(101).extras;
            assertEquals("News", extras.getCharSequence(Notification.EXTRA_TITLE_BIG).toString());
            assertNotNull(extras.getParcelable(Notification.EXTRA_PICTURE));
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop(0);
        }
    }

    @Test
    public void isAppInForegroundOnlyWhileOneOfItsProcessesIsForeground() {
        // One process listing the app's package is the only one reported; changing its importance
        // to cached must flip the result to false.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        process.pkgList = new String[]{app.getPackageName()};
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        ActivityManager activityManager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(activityManager).setProcesses(Collections.singletonList(process));
        assertTrue(NotificationHelper.isAppInForeground(app));

        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        assertFalse(NotificationHelper.isAppInForeground(app));
    }

    @Test
    public void parseDateMillisReadsLocalTimeAndGivesZeroForOtherText() {
        // Month 11 is December in GregorianCalendar; text in any other pattern, such as
        // day/month/year with slashes, gives 0 rather than throwing.
        assertEquals(new GregorianCalendar(2026, 11, 16, 23, 59, 1).getTimeInMillis(), NotificationHelper.parseDateMillis("2026-12-16 23:59:01"));
        assertEquals(0, NotificationHelper.parseDateMillis("16/12/2026"));
    }
}
