package android.support.v4.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

/** Thin replacement for the shrunk name of the support library's NotificationCompat. */
public class x {

    /** NotificationCompat.Builder. */
    public static class d extends NotificationCompat.Builder {
        public d(Context context) {
            super(context);
        }

        public d a(int icon) {
            setSmallIcon(icon);
            return this;
        }

        public d c(CharSequence ticker) {
            setTicker(ticker);
            return this;
        }

        public d a(long when) {
            setWhen(when);
            return this;
        }

        public d a(boolean autoCancel) {
            setAutoCancel(autoCancel);
            return this;
        }

        public d a(CharSequence title) {
            setContentTitle(title);
            return this;
        }

        public d a(PendingIntent intent) {
            setContentIntent(intent);
            return this;
        }

        public d a(Uri sound) {
            setSound(sound);
            return this;
        }

        public d a(NotificationCompat.Style style) {
            setStyle(style);
            return this;
        }

        public d a(Bitmap icon) {
            setLargeIcon(icon);
            return this;
        }

        public d b(CharSequence text) {
            setContentText(text);
            return this;
        }

        public Notification b() {
            return build();
        }
    }

    /** NotificationCompat.BigPictureStyle. */
    public static class b extends NotificationCompat.BigPictureStyle {
        public b a(CharSequence title) {
            setBigContentTitle(title);
            return this;
        }

        public b b(CharSequence summary) {
            setSummaryText(summary);
            return this;
        }

        public b a(Bitmap picture) {
            bigPicture(picture);
            return this;
        }
    }

    /** NotificationCompat.BigTextStyle. */
    public static class e extends NotificationCompat.BigTextStyle {
        public e a(CharSequence text) {
            bigText(text);
            return this;
        }
    }
}
