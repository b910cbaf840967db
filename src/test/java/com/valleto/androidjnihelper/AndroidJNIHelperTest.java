/*
 * Checks that forceAspectRatio wraps the existing player in a black FrameLayout and sizes it to
 * 16:9 when the screen is wider than that, or leaves it filling the screen otherwise.
 */
package com.valleto.androidjnihelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.unity3d.player.UnityPlayer;
import com.valleto.openurldata.OpenUrlData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class AndroidJNIHelperTest {

    private FrameLayout wrapper;
    private View player;

    /**
     * Shared setup: launches an activity, runs the helper, then fills the fields and checks that
     * the wrapper is black and holds the very player that was the content before.
     */
    private void forceAspectRatio() {
        OpenUrlData activity = Robolectric.buildActivity(OpenUrlData.class).setup().get();
        View unityPlayer = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);

        AndroidJNIHelper.initialize();
        AndroidJNIHelper.forceAspectRatio();
        shadowOf(Looper.getMainLooper()).idle();

        // The content child is read again because the helper replaced it with the wrapper.
        wrapper = (FrameLayout) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(Color.BLACK, ((ColorDrawable) wrapper.getBackground()).getColor());
        player = wrapper.getChildAt(0);
        assertSame(unityPlayer, player);
        assertTrue(player instanceof UnityPlayer);
    }

    @Test
    @Config(qualifiers = "w800dp-h360dp")
    public void widerScreenGetsACentred16to9Player() {
        forceAspectRatio();
        int h = wrapper.getHeight();
        // Precondition: height over width below 0.5625, the 9/16 ratio, so the screen is wider
        // than 16:9.
        assertTrue((float) h / wrapper.getWidth() < 0.5625f);
        // Width is derived from the height, and the division result is truncated: a height of 360
        // gives 640.
        assertEquals((int) (h / 0.5625f), player.getWidth());
        assertEquals(h, player.getHeight());
        assertEquals(Gravity.CENTER, ((FrameLayout.LayoutParams) player.getLayoutParams()).gravity);
        // Centre gravity leaves half of the spare width on the left, for example (800 - 640) / 2 =
        // 80.
        assertEquals((wrapper.getWidth() - player.getWidth()) / 2, player.getLeft());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void narrowerScreenKeepsThePlayerFilling() {
        forceAspectRatio();
        // On a portrait screen the ratio test fails, so the player keeps the wrapper's full size.
        assertEquals(wrapper.getWidth(), player.getWidth());
        assertEquals(wrapper.getHeight(), player.getHeight());
    }
}
