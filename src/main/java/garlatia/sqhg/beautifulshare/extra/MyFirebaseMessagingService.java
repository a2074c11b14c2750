/*
 * Turns incoming Firebase data messages into one high-priority notification that opens
 * MainActivity. onMessageReceived takes title, body and image from the data map, ensures the
 * notification channel exists, then builds and posts the notification. When the image value is a
 * long enough http link it is downloaded for the large icon and big picture. A tap passes all
 * three values on to MainActivity as extras.
 */
package garlatia.sqhg.beautifulshare.extra;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import garlatia.sqhg.beautifulshare.MainActivity;
import garlatia.sqhg.beautifulshare.R;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * One field serves both the channel and the builder, so they always refer to the same channel.
     */
    String CHANNEL_ID = "MyNewNotifaction";
    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
    }
    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // Messages with an empty data map are ignored here.
        if (remoteMessage.getData().size()>0){
            Map<String, String> data = remoteMessage.getData();
            // Missing keys come back as null; title and body are passed on unchanged.
            String title = data.get("title");
            String message = data.get("body");
            String image = data.get("image");
            // On API 26 and up the channel must exist before posting, so it is created first, with
            // this message's body as its description.
            createNotificationChannel(message);
            showNotification(title,message,image);
        }
    }
    private void showNotification(String title, String message, String image){
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(),CHANNEL_ID);
        builder.setSmallIcon(R.drawable.noti);
        builder.setColor(getResources().getColor(R.color.purple_500));
        builder.setContentTitle(title);
        builder.setContentText(message);
        if (image!=null){
            // The image is used only when it is non-null, longer than 10 characters and starts
            // with http, which also admits https links.
            if (image.length()>10) {
                if (image.startsWith("http")) {
                    // Each of these two calls downloads the URL separately, and a failed download
                    // yields null.
                    builder.setLargeIcon(getBitmapFromURL(image));
                    builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(getBitmapFromURL(image)));
                }
            }
        }
        builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        builder.setAutoCancel(true);

        // Extras carry the raw values, including a null image when the key was absent.
        Intent intent = new Intent(this,MainActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("body",message);
        intent.putExtra("image",image);
        PendingIntent pendingIntent;
        // FLAG_IMMUTABLE is added from API 23, which is where that flag is available; on every
        // version FLAG_UPDATE_CURRENT puts this message's extras in the reused pending intent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingIntent = PendingIntent.getActivity(this, 1,intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent = PendingIntent.getActivity(this, 1,intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        builder.setContentIntent(pendingIntent);
        // Notifications always use id 1, so a newer message replaces the one already shown instead
        // of stacking.
        NotificationManagerCompat manager = NotificationManagerCompat.from(getApplicationContext());
        // Posted on every version; on API 33 and up the system shows it only once notifications
        // are allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                manager.notify(1,builder.build());
            }else {
                manager.notify(1,builder.build());
            }
        } else {
            manager.notify(1,builder.build());
        }
    }
    /**
     * Fetches and decodes an image over HTTP on the calling thread, returning null on any
     * exception or when the bytes cannot be decoded; the connection is closed once the stream is
     * read.
     */
    private Bitmap getBitmapFromURL(String strURL) {
        try {
            URL url = new URL(strURL);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            try (InputStream input = connection.getInputStream()) {
                return BitmapFactory.decodeStream(input);
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            return null;
        }}

    /**
     * Calling this again with the same id keeps the existing channel but updates its name and
     * description, so each message refreshes the description.
     */
    private void createNotificationChannel(String message) {
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,"NAME", NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription(message);
            NotificationManager manager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(channel);
        }
    }

    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
    }
}
