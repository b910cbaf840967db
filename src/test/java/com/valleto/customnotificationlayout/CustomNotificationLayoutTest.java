/*
 * Checks how CustomNotificationLayout turns a push into a notification. Each test starts the
 * service through the manifest-registered action with a given additionalData JSON and takes the
 * single notification it posts. The images come from a local HTTP server, and the custom
 * RemoteViews are inflated to inspect them. With both images, the custom collapsed and expanded
 * layouts are used, with text shown or hidden by show_text. show_only_expanded puts the expanded
 * layout in the content slot, and the other cases tested fall back to the default notification.
 */
package com.valleto.customnotificationlayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CustomNotificationLayoutTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private HttpServer server;
    private String images;

    @Before
    public void serveImages() throws Exception {
        // Port 0 picks a free port, read back into images so URLs point at this server.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Only paths under /img/ get a handler; other paths such as /missing.png get no image,
        // which one test relies on.
        server.createContext("/img/", exchange -> {
            // Four fixed bytes are the body for every /img/ request; the tests only check that a
            // drawable was set.
            byte[] png = {(byte) 0x89, 'P', 'N', 'G'};
            exchange.sendResponseHeaders(200, png.length);
            exchange.getResponseBody().write(png);
            exchange.close();
        });
        server.start();
        images = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        // Stopped after each test so the next one binds a fresh port.
        server.stop(0);
    }

    /** Hands one push to the service that the manifest registers for OneSignal. */
    private Notification push(String additionalData, boolean inFocus) {
        // The assertion below fails if the manifest no longer routes this action to
        // CustomNotificationLayout.
        Intent intent = new Intent("com.onesignal.NotificationExtender").setPackage(context.getPackageName());
        assertEquals(CustomNotificationLayout.class.getName(),
                context.getPackageManager().queryIntentServices(intent, 0).get(0).serviceInfo.name);
        intent.putExtra("title", "Daily bonus").putExtra("body", "Spin now")
                .putExtra("additionalData", additionalData).putExtra("isAppInFocus", inFocus);
        // flags 0 and startId 1; the push is handled inside this call, so the notification exists
        // once it returns.
        Robolectric.buildService(CustomNotificationLayout.class, intent).create().startCommand(0, 1);

        List<Notification> posted = shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications();
        // Exactly one notification per push is expected.
        assertEquals(1, posted.size());
        // Cancelling clears the list, so a later push in the same test counts from zero again;
        // otherNotification calls push four times.
        context.getSystemService(NotificationManager.class).cancelAll();
        return posted.get(0);
    }

    private View apply(RemoteViews views) {
        // A FrameLayout parent lets the RemoteViews inflate as real views that findViewById can
        // search.
        return views.apply(context, new FrameLayout(context));
    }

    @Test
    public void customLayoutShowsImagesIconAndText() {
        Notification n = push("{\"small_image\":\"" + images + "/img/s.png\",\"big_image\":\"" + images
                + "/img/b.png\",\"show_text\":1}", false);

        assertEquals(R.layout.notification_collapsed_layout, n.contentView.getLayoutId());
        View collapsed = apply(n.contentView);
        assertNotNull(((ImageView) collapsed.findViewById(R.id.image_view_collapsed)).getDrawable());
        assertNotNull(((ImageView) collapsed.findViewById(R.id.image_view_appicon)).getDrawable());
        assertEquals("Daily bonus", ((TextView) collapsed.findViewById(R.id.bgimage_notif_title)).getText().toString());
        assertEquals("Spin now", ((TextView) collapsed.findViewById(R.id.bgimage_notif_body)).getText().toString());

        assertEquals(R.layout.notification_expanded_layout, n.bigContentView.getLayoutId());
        View expanded = apply(n.bigContentView);
        assertNotNull(((ImageView) expanded.findViewById(R.id.image_view_expanded)).getDrawable());
        assertNotNull(((ImageView) expanded.findViewById(R.id.image_view_expanded_appicon)).getDrawable());
        assertEquals(View.VISIBLE, expanded.findViewById(R.id.notif_body_container_expanded).getVisibility());
        assertEquals("Spin now", ((TextView) expanded.findViewById(R.id.bgimage_notif_expanded_body)).getText().toString());
        // The custom path also puts the notification in a group.
        assertNotNull(n.getGroup());
    }

    @Test
    public void withoutTextTheViewsAreBlankAndTheBodyContainerGone() {
        Notification n = push("{\"small_image\":\"" + images + "/img/s.png\",\"big_image\":\"" + images
                + "/img/b.png\",\"show_text\":0}", false);
        View collapsed = apply(n.contentView);
        assertEquals("", ((TextView) collapsed.findViewById(R.id.bgimage_notif_title)).getText().toString());
        assertEquals("", ((TextView) collapsed.findViewById(R.id.bgimage_notif_body)).getText().toString());
        // With show_text 0 the texts are blank and the expanded body container is removed from
        // layout, not just hidden.
        assertEquals(View.GONE, apply(n.bigContentView).findViewById(R.id.notif_body_container_expanded).getVisibility());
    }

    @Test
    public void showOnlyExpandedMakesTheExpandedLayoutTheContent() {
        Notification n = push("{\"small_image\":\"" + images + "/img/s.png\",\"big_image\":\"" + images
                + "/img/b.png\",\"show_only_expanded\":1}", false);
        // show_only_expanded makes the expanded layout the content view too.
        assertEquals(R.layout.notification_expanded_layout, n.contentView.getLayoutId());
    }

    @Test
    public void otherwiseTheDefaultNotificationShows() {
        String small = "{\"small_image\":\"" + images + "/img/s.png\"}";
        // Four cases get the default: the app in focus, no additionalData, only a big image, and a
        // small image that fails to load. Each keeps the plain title and body and has no custom
        // content view.
        for (Notification n : new Notification[] {
                push(small, true),
                push(null, false),
                push("{\"big_image\":\"" + images + "/img/b.png\"}", false),
                push("{\"small_image\":\"" + images + "/missing.png\"}", false)}) {
            assertNull(n.contentView);
            assertEquals("Daily bonus", n.extras.getString(Notification.EXTRA_TITLE));
            assertEquals("Spin now", n.extras.getString(Notification.EXTRA_TEXT));
        }
    }
}
