/*
 * Moves the Unity player view into a black full-screen FrameLayout and, when the measured
 * height-to-width ratio is below 9:16, shrinks the view to a centered 16:9 box. initialize must
 * run first, because it caches the activity and the content view's first child in static fields
 * that forceAspectRatio and replaceLayout read. forceAspectRatio posts the view swap to the UI
 * thread. A one-shot layout listener then does the resizing once sizes are measured.
 */
package com.valleto.androidjnihelper;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.unity3d.player.UnityPlayer;

public final class AndroidJNIHelper {

    private static final String logTag = "AndroidJNIHelper Plugin";
    /**
     * Height divided by width; a 16:9 landscape area gives exactly this value, e.g. 1080/1920 =
     * 0.5625.
     */
    private static final float SCREEN_RATIO_TARGET = 0.5625f; //9:16 ratio
    private static ViewGroup sUnityPlayerView;
    private static Activity sUnityActivity;

    public static void initialize() {
        Log.e(logTag, "Starting plugin AndroidJNIHelper");

        sUnityActivity = UnityPlayer.currentActivity;
        if (sUnityActivity == null) {
            Log.e(logTag, "Failed to get current Activity from UnityPlayer");
            return;
        }

        ViewGroup content = sUnityActivity.findViewById(android.R.id.content);
        // Assumes the Unity player view is the first child of the content frame; it is cast to
        // ViewGroup and kept for later calls.
        sUnityPlayerView = (ViewGroup)content.getChildAt(0);
    }

    public static void forceAspectRatio() {
        // Does nothing unless initialize found an activity.
        if (sUnityActivity == null) return;
        final FrameLayout unityViewWrapper = new FrameLayout(sUnityActivity);
        unityViewWrapper.setBackgroundColor(Color.BLACK);

        // View hierarchy changes must happen on the UI thread, so the swap is posted rather than
        // run on the caller's thread.
        sUnityActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                replaceLayout(unityViewWrapper);
            }
        });
    }

    private static void replaceLayout(final FrameLayout unityViewWrapper)
    {
        ViewGroup parent = (ViewGroup)sUnityPlayerView.getParent();
        // A view can have only one parent, so addView would throw if the player view were still
        // attached to its old one.
        parent.removeView(sUnityPlayerView);

        //move the Unity player view into the black wrapper and make the wrapper the content view
        unityViewWrapper.addView(sUnityPlayerView);
        sUnityActivity.setContentView(unityViewWrapper);

        //handle the next layout pass once, when the wrapper size is known
        sUnityPlayerView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {

                        // Removed first so the listener runs only once; setLayoutParams below
                        // triggers another layout pass that would otherwise call it again.
                        sUnityPlayerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        int uWidth = unityViewWrapper.getMeasuredWidth();
                        int uHeight = unityViewWrapper.getMeasuredHeight();
                        // If the width is 0 the division gives infinity or NaN, the check below is
                        // then false, and the view is left unchanged.
                        float ratio = (float)uHeight/uWidth;

                        Log.d(logTag, "Resolution info: " +
                                        "\nheight: " + uHeight + "px" +
                                        "\nwidth: " + uWidth + "px" +
                                        "\nratio (h/w): " + ratio
                        );

                        // Example: a 2400x1080 wrapper gives 1080/2400 = 0.45, so the view becomes
                        // 1920x1080 (1080/0.5625), centered with 240px of black on each side.
                        if (ratio < SCREEN_RATIO_TARGET) {
                            Log.d(logTag, "Screen ratio is lower than 9:16 (0.5625), forcing aspect ratio of 9:16");

                            // This cast holds because adding the view to a FrameLayout without
                            // params gave it FrameLayout layout params.
                            FrameLayout.LayoutParams unityPlayerViewLayoutParams = (FrameLayout.LayoutParams)sUnityPlayerView.getLayoutParams();
                            unityPlayerViewLayoutParams.width = (int)(uHeight/SCREEN_RATIO_TARGET);
                            unityPlayerViewLayoutParams.height = uHeight;
                            unityPlayerViewLayoutParams.gravity = Gravity.CENTER;
                            sUnityPlayerView.setLayoutParams(unityPlayerViewLayoutParams);

                            Log.d(logTag, "Updated resolution to: " + unityPlayerViewLayoutParams.height + "x" + unityPlayerViewLayoutParams.width);
                        }
                    }
                }
        );
    }
}
