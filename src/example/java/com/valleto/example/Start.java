/*
 * Runs the app once under Robolectric on an 800 by 360 dp screen and prints what each step gives.
 * It resolves a deep link through the manifest and seeds an older build's preferences file. It
 * then launches OpenUrlData with the link and calls the aspect-ratio and preferences plug-ins the
 * way game scripts would. Last, it serves an image over local HTTP, hands one push to
 * CustomNotificationLayout and lists the notifications that were posted.
 */
package com.valleto.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.sun.net.httpserver.HttpServer;
import com.unity3d.player.UnityPlayer;
import com.valleto.androidjnihelper.AndroidJNIHelper;
import com.valleto.androidprefsreaderlibrary.AndroidPrefsReader;
import com.valleto.customnotificationlayout.CustomNotificationLayout;
import com.valleto.openurldata.OpenUrlData;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Runs the app in Robolectric: Android starts it from the manifest with a deep link, then this
 * plays the game scripts' part and hands one push to the notification layout.
 * Run with: mvn -q test-compile exec:exec@start
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h360dp")
public class Start {

    @Test
    public void run() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());

        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("bonanzaparty://gift?id=7"));
        // Asks the package manager which activity the manifest routes the link to; resolveActivity
        // returns null when no filter matches, and this line then throws.
        String launched = app.getPackageManager().resolveActivity(link, 0).activityInfo.name;
        System.out.println("deep link starts: " + launched);
        // What the old Cocos2d-x build left on the device.
        app.getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE).edit()
                .putInt("level", 12).putString("name", "Ana")
                .putLong("bonus", Double.doubleToRawLongBits(2.5)).commit();
        // setup() runs create, start and resume with the link as the starting intent, so
        // getResumedUri below should print the link.
        Robolectric.buildActivity(OpenUrlData.class, link).setup();

        // The game scripts' part.
        System.out.println("getResumedUri: " + OpenUrlData.getResumedUri());
        AndroidJNIHelper.initialize();
        AndroidJNIHelper.forceAspectRatio();
        // Drains the main looper so work queued by forceAspectRatio, and the layout pass, finish
        // before the sizes are read.
        shadowOf(Looper.getMainLooper()).idle();
        View wrapper = ((ViewGroup) UnityPlayer.currentActivity.findViewById(android.R.id.content)).getChildAt(0);
        View player = ((ViewGroup) wrapper).getChildAt(0);
        // On this wider-than-16:9 screen the player should be height/0.5625 wide and as tall as
        // the wrapper; a 360-pixel-high wrapper, for example, gives 640, leaving 80 on each side
        // of 800.
        System.out.println("forceAspectRatio: " + player.getClass().getSimpleName() + " " + player.getWidth() + "x"
                + player.getHeight() + " inside " + wrapper.getWidth() + "x" + wrapper.getHeight());
        // Runs after an activity exists and the preferences are committed, the same order that
        // AndroidPrefsReaderTest uses.
        AndroidPrefsReader.initialize();
        System.out.println("getKeyExists(level): " + AndroidPrefsReader.getKeyExists("level"));
        System.out.println("getIntegerForKey(level): " + AndroidPrefsReader.getIntegerForKey("level", 0));
        System.out.println("getStringForKey(name): " + AndroidPrefsReader.getStringForKey("name", ""));
        // bonus holds the raw bits of 2.5 in a long, which getDoubleForKey turns back into 2.5.
        System.out.println("getDoubleForKey(bonus): " + AndroidPrefsReader.getDoubleForKey("bonus", 0));
        System.out.println("getAllKeys: " + Arrays.toString(AndroidPrefsReader.getAllKeys()));

        // One push, its images served on this machine.
        byte[] png = Files.readAllBytes(Paths.get("src/main/res/drawable/ic_launcher.png"));
        // Port 0 makes the system pick a free port, which is read back below to build the image
        // URLs.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Every path, small.png and big.png alike, gets the same launcher icon bytes.
            exchange.sendResponseHeaders(200, png.length);
            exchange.getResponseBody().write(png);
            exchange.close();
        });
        server.start();
        String images = "http://127.0.0.1:" + server.getAddress().getPort();
        Intent push = new Intent("com.onesignal.NotificationExtender").setPackage(app.getPackageName())
                .putExtra("title", "Daily bonus").putExtra("body", "Spin now")
                .putExtra("additionalData", "{\"small_image\":\"" + images + "/small.png\",\"big_image\":\""
                        + images + "/big.png\",\"show_text\":1}");
        // The push is handled inside startCommand, so stopping the server only after it returns
        // keeps the image URLs reachable throughout.
        Robolectric.buildService(CustomNotificationLayout.class, push).create().startCommand(0, 1);
        server.stop(0);
        for (Notification n : shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications()) {
            // Both custom views are read without a null check, so this assumes the custom layout
            // was chosen; on the default path contentView is null.
            System.out.println("notification posted: " + n.extras.getString(Notification.EXTRA_TITLE)
                    + ", custom view " + app.getResources().getResourceEntryName(n.contentView.getLayoutId())
                    + ", expanded view " + app.getResources().getResourceEntryName(n.bigContentView.getLayoutId()));
        }
    }
}
