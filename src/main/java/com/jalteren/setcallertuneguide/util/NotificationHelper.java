/*
 * Builds and posts notifications for one Context. showNotificationWithImage is the entry point: a
 * web-shaped image URL whose download succeeds gives a big-picture notification, and every other
 * case gives a big-text one. Each style posts under a fixed ID, 101 for pictures and 100 for text,
 * so a new notification replaces the previous one of the same style. downloadBitmap blocks on
 * network I/O, so the image path must run off the main thread. isAppInForeground and
 * parseDateMillis are static helpers needing no instance.
 */
package com.jalteren.setcallertuneguide.util;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.text.Html;
import android.text.TextUtils;
import android.util.Patterns;

import com.jalteren.setcallertuneguide.R;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class NotificationHelper {

    private static String tag = "a";
    private Context context;

    public NotificationHelper(Context context) {
        this.context = context;
    }

    /**
     * The expanded view shows the picture under the title with the message, HTML tags stripped, as
     * summary. The collapsed text keeps the raw message.
     */
    private void showBigPictureNotification(Bitmap bitmap, NotificationCompat.Builder builder, int icon, String title, String message, String timeStamp, PendingIntent resultPendingIntent, Uri alarmSound) {

        NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
        bigPictureStyle.setBigContentTitle(title);
        bigPictureStyle.setSummaryText(Html.fromHtml(message).toString());
        bigPictureStyle.bigPicture(bitmap);

        // The builder keeps the last value set, so the parsed timestamp replaces setWhen(0L) and
        // ic_logo replaces setSmallIcon(icon). The large icon is decoded from the icon resource.
        Notification notification = builder.setSmallIcon(icon)
                .setTicker(title)
                .setWhen(0L)
                .setAutoCancel(true)
                .setContentTitle(title)
                .setContentIntent(resultPendingIntent)
                .setSound(alarmSound)
                .setStyle(bigPictureStyle)
                .setWhen(parseDateMillis(timeStamp))
                .setSmallIcon(R.drawable.ic_logo)
                .setLargeIcon(BitmapFactory.decodeResource(this.context.getResources(), icon))
                .setContentText(message)
                .build();

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // ID 101 differs from the text style's 100, so a picture notification and a text
        // notification can both stay visible.
        notificationManager.notify(101, notification);
    }

    /**
     * Same builder chain as the picture variant, but the expanded view shows the full message text
     * and the notification posts under ID 100.
     */
    private void showBigTextNotification(NotificationCompat.Builder builder,int icon, String title,String message,String timeStamp,PendingIntent resultPendingIntent,Uri alarmSound){

        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(message);

        Notification notification = builder.setSmallIcon(icon)
                .setTicker(title)
                .setWhen(0L)
                .setAutoCancel(true)
                .setContentTitle(title)
                .setContentIntent(resultPendingIntent)
                .setSound(alarmSound)
                .setStyle(bigTextStyle)
                .setWhen(parseDateMillis(timeStamp))
                .setSmallIcon(R.drawable.ic_logo)
                .setLargeIcon(BitmapFactory.decodeResource(this.context.getResources(),icon))
                .setContentText(message)
                .build();

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(100, notification);
    }

    // returns true while one of this app's processes is in the foreground
    public static boolean isAppInForeground(Context context) {
        // Starts false and flips to true only on a match, so no match gives false.
        boolean isInForeground = false;
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // From Lollipop on, it checks every running process with foreground importance for this
        // package in its package list. Earlier versions compare only the top activity of the most
        // recent task.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo processInfo : runningAppProcesses) {
                if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    for (String activeProcess : processInfo.pkgList) {
                        if (activeProcess.equals(context.getPackageName())) {
                            isInForeground = true;
                        }
                    }
                }
            }
        } else {
            // Asking for one task returns at most the most recent one, whose top activity is then
            // compared.
            List<ActivityManager.RunningTaskInfo> taskInfo = activityManager.getRunningTasks(1);
            ComponentName componentName = taskInfo.get(0).topActivity;
            if (componentName.getPackageName().equals(context.getPackageName())) {
                isInForeground = true;
            }
        }
        return isInForeground;
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" in the device's default time zone into epoch milliseconds. A
     * string that does not match the pattern raises ParseException, which is printed, and 0 is
     * returned.
     */
    public static long parseDateMillis(String timeStamp){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long millis = 0;
        try {
            millis = sdf.parse(timeStamp).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }

    /**
     * Opens an HTTP connection and decodes the response body into a Bitmap. It returns null on
     * IOException, and decodeStream also returns null when the bytes are not an image. The finally
     * block disconnects only after decodeStream has consumed the stream.
     */
    public Bitmap downloadBitmap(String url) {
        try {
            URL oURL = new URL(url);
            HttpURLConnection connection = (HttpURLConnection) oURL.openConnection();
            connection.setDoInput(true);
            try {
                connection.connect();
                return BitmapFactory.decodeStream(connection.getInputStream());
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public void playNotificationSound() {
        try {
            // Points at the raw resource named notification in this app's own package. Any failure
            // to load or play it is printed and ignored.
            Uri alarmSound = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE+ "://" + context.getPackageName() + "/raw/notification");
            Ringtone r = RingtoneManager.getRingtone(context, alarmSound);
            r.play();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showNotification(String heading,String message,String timeStamp,Intent intent){
        // Passing a null URL always takes the text path, which also plays the sound.
        showNotificationWithImage(heading,message,timeStamp, intent,null);
    }

    public void showNotificationWithImage(String heading, String message, String timeStamp, Intent intent, String showURL){
        // A null or empty message posts nothing.
        if(!TextUtils.isEmpty(message)){
            // FLAG_CANCEL_CURRENT with request code 0 cancels the earlier pending intent, so the
            // notification delivers this call's intent and extras.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            final PendingIntent resultPendingIntent = PendingIntent.getActivity(context,0,intent,PendingIntent.FLAG_CANCEL_CURRENT);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
            Uri alarmSound = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE+ "://" + context.getPackageName() + "/raw/notification");
            if (!TextUtils.isEmpty(showURL)) {

                // A picture is tried only for a URL-shaped string. Otherwise, or if the download
                // yields no bitmap, the text style is used instead.
                if (showURL != null && showURL.length() > 4 && Patterns.WEB_URL.matcher(showURL).matches()) {
                    // Runs synchronously, so this method performs network I/O on the caller's
                    // thread.
                    Bitmap bitmap = downloadBitmap(showURL);
                    if (bitmap != null) {
                        showBigPictureNotification(bitmap, builder, R.drawable.ic_logo, heading, message, timeStamp, resultPendingIntent, alarmSound);
                    } else {
                        showBigTextNotification(builder, R.drawable.ic_logo, heading, message, timeStamp, resultPendingIntent, alarmSound);
                    }
                } else {
                    showBigTextNotification(builder, R.drawable.ic_logo, heading, message, timeStamp, resultPendingIntent, alarmSound);
                }
            } else {
                showBigTextNotification(builder,R.drawable.ic_logo,heading,message,timeStamp,resultPendingIntent, alarmSound);
                // Only this no-URL path plays the sound explicitly; the other paths rely on the
                // builder's setSound.
                playNotificationSound();
            }
        }
    }

}
