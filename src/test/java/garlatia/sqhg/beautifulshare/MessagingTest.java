package garlatia.sqhg.beautifulshare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import garlatia.sqhg.beautifulshare.extra.MyFirebaseMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessagingTest extends AppHost {
    private static NotificationManager receive(Bundle data) {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage(data));
        return (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void dataMessageBecomesANotificationThatOpensHome() {
        Bundle data = new Bundle();
        data.putString("title", "New pictures");
        data.putString("body", "Good morning pictures are in");
        NotificationManager manager = receive(data);

        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getNotification(1);
        assertEquals("New pictures", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Good morning pictures are in", notification.extras.getString(Notification.EXTRA_TEXT));
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("New pictures", open.getStringExtra("title"));
    }

    @Test
    public void messageWithoutDataShowsNoNotification() {
        assertTrue(shadowOf(receive(new Bundle())).getAllNotifications().isEmpty());
    }
}
