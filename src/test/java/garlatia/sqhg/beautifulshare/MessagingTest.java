/*
 * Drives the messaging service directly. receive builds the service under Robolectric, hands it a
 * RemoteMessage made from a data bundle, and returns the notification manager whose shadow records
 * what was posted. The checks cover the notification's title, text and opening intent, a message
 * with no data, and a picture fetched from a local HTTP server when the platform level is forced
 * below Android 13.
 */
package garlatia.sqhg.beautifulshare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import garlatia.sqhg.beautifulshare.extra.MyFirebaseMessagingService;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MessagingTest extends AppHost {
    /**
     * Every message has the same body. The image key is added only when an address is given, so
     * null means a message without a picture.
     */
    private static Bundle message(String title, String image) {
        Bundle data = new Bundle();
        data.putString("title", title);
        data.putString("body", "Good morning pictures are in");
        if (image != null) data.putString("image", image);
        return data;
    }

    private static NotificationManager receive(Bundle data) {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage(data));
        return (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void dataMessageBecomesANotificationThatOpensHome() {
        NotificationManager manager = receive(message("New pictures", null));

        // Exactly one notification is posted, under id 1. Its content intent opens MainActivity
        // and carries the title as an extra.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getNotification(1);
        assertEquals("New pictures", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Good morning pictures are in", notification.extras.getString(Notification.EXTRA_TEXT));
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("New pictures", open.getStringExtra("title"));
    }

    @Test
    public void belowAndroid13EachMessageIsShownWithItsOwnDataAndPicture() throws Exception {
        // A picture server that answers GET alone, as image hosts do.
        Bitmap red = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        red.compress(Bitmap.CompressFormat.PNG, 100, png);
        // Port 0 lets the system pick a free loopback port, which is read back when the picture
        // address is built.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/red.png", exchange -> {
            boolean get = exchange.getRequestMethod().equals("GET");
            // A length of -1 sends no body, so any request other than GET gets an empty 405.
            exchange.sendResponseHeaders(get ? 200 : 405, get ? png.size() : -1);
            try (OutputStream body = exchange.getResponseBody()) {
                if (get) png.writeTo(body);
            }
        });
        server.start();
        int sdk = Build.VERSION.SDK_INT;
        try {
            // SDK_INT is forced to Android 12L for the service's version checks and restored in
            // finally, so later tests see the real level.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.S_V2);
            // A first message without a picture comes before the second. The second must still
            // show its own title and intent extra, not the first's.
            receive(message("First", null));
            String address = "http://localhost:" + server.getAddress().getPort() + "/red.png";
            Notification notification = shadowOf(receive(message("Second", address))).getNotification(1);
            assertEquals("Second", notification.extras.getString(Notification.EXTRA_TITLE));
            assertEquals("Second", shadowOf(notification.contentIntent).getSavedIntent().getStringExtra("title"));
            // A non-null large icon shows that the picture was downloaded from the local server
            // and attached.
            assertNotNull(notification.getLargeIcon());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
            server.stop(0);
        }
    }

    @Test
    public void messageWithoutDataShowsNoNotification() {
        // An empty bundle has no title or body and must post nothing.
        assertTrue(shadowOf(receive(new Bundle())).getAllNotifications().isEmpty());
    }
}
