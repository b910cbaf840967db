/*
 * Replaces the standard push notification with image-based custom layouts when the payload's
 * additional data asks for one, hooking into OneSignal's notification extender.
 * onNotificationProcessing returns false, leaving the SDK to show its default notification,
 * whenever the app is in focus, additional data is absent or the small_image bitmap cannot be
 * fetched. Otherwise it builds an extender from bitmaps and flags read up front, calls
 * displayNotification and returns true. The extender fills the collapsed layout and, when
 * big_image was downloaded, the expanded layout. getBitmapFromURL and getBitmapFromDrawable supply
 * the bitmaps.
 */
package com.valleto.customnotificationlayout;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.onesignal.NotificationExtenderService;
import com.onesignal.OSNotificationDisplayedResult;
import com.onesignal.OSNotificationReceivedResult;

import java.io.InputStream;
import java.net.URL;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomNotificationLayout extends NotificationExtenderService {

  @Override
  protected boolean onNotificationProcessing(final OSNotificationReceivedResult receivedResult) {
    // check if the app is in foreground
    if (receivedResult.isAppInFocus) {
      Log.d("CustomNotifLayout", "received a notification but the app is in focus, aborting layout customization");
      return false; // will display the notification normally without customizing the layout
    }

    final JSONObject additionalData = receivedResult.payload.additionalData;
    if (additionalData == null) {
      Log.d("CustomNotifLayout", "additionalData was not provided, aborting layout customization");
      return false;
    }
    String additionalDataText;
    try {
      // The indent of 4 only pretty-prints the data for the log line below; a failure just logs
      // "N/A" and processing continues.
      additionalDataText = additionalData.toString(4);
    } catch (JSONException e) {
      e.printStackTrace();
      additionalDataText = "N/A";
    }
    Log.d("CustomNotifLayout", "additionalData:\n" + additionalDataText);

    String collapsedImageUrl = additionalData.optString("small_image", "");
    if (collapsedImageUrl == null || collapsedImageUrl.isEmpty()) {
      Log.d("CustomNotifLayout", "small_image (collapsed bg) was not provided, aborting layout customization");
      return false;
    }
    // The collapsed background is mandatory: a missing, non-http(s) or undecodable URL ends
    // customization here.
    final Bitmap collapsedImageBitmap = getBitmapFromURL(collapsedImageUrl);
    if (collapsedImageBitmap == null) {
      Log.d("CustomNotifLayout", "small_image (collapsed bg) was provided, but could not be downloaded, aborting customization");
      return false;
    }

    String expandedImageUrl = additionalData.optString("big_image", "");
    // Unlike small_image, big_image is optional: an empty or failed URL yields null and the
    // extender then skips the expanded view.
    final Bitmap expandedImageBitmap = getBitmapFromURL(expandedImageUrl);

    additionalData.optInt("coins", 0);

    // show text over the background image?
    final boolean showText = additionalData.optInt("show_text", 0) == 1;

    // when using a full custom notification that has both collapsed and expanded view,
    // you can optionally choose to only display it when expanded
    // NOTE: this is only supported on Android 9.0 (API level 28) and above
    final boolean showOnlyExpanded = additionalData.optInt("show_only_expanded", 0) == 1;

    // collapse id of the campaign, if set
    final String notificationCollapseId = receivedResult.payload.collapseId;

    // Use the Notification Extender to override the displaying of the notification
    final OverrideSettings settings = new OverrideSettings();
    // The extender runs later, inside displayNotification, so it captures only final locals
    // computed above.
    settings.extender = new NotificationCompat.Extender() {
      @Override
      public NotificationCompat.Builder extend(NotificationCompat.Builder builder) {

        final RemoteViews collapsedView = new RemoteViews(getPackageName(), R.layout.notification_collapsed_layout);
        collapsedView.setImageViewBitmap(R.id.image_view_collapsed, collapsedImageBitmap);
        Log.d("CustomNotifLayout", "Fetching app icon");
        // The app icon is rendered to a bitmap because the image view here is filled with a
        // Bitmap, and the same bitmap is reused in the expanded layout.
        final Bitmap appIconBitmap = getBitmapFromDrawable(getPackageManager().getApplicationIcon(getApplicationInfo()));
        // No density, so the bitmap is drawn without density scaling.
        appIconBitmap.setDensity(Bitmap.DENSITY_NONE);
        collapsedView.setImageViewBitmap(R.id.image_view_appicon, appIconBitmap);
        if (showText) {
          Log.d("CustomNotifLayout", "showing text on top of the collapsed image");
          collapsedView.setTextViewText(R.id.bgimage_notif_title, receivedResult.payload.title);
          collapsedView.setTextViewText(R.id.bgimage_notif_body, receivedResult.payload.body);
        } else {
          Log.d("CustomNotifLayout", "Collapsed view with bg image only");
          // Without text, both text views are blanked so only the background image and icon show.
          collapsedView.setTextViewText(R.id.bgimage_notif_title, "");
          collapsedView.setTextViewText(R.id.bgimage_notif_body, "");
        }

        // set it as the collapsed Notification view (and keep the default expanded view)
        Log.d("CustomNotifLayout", "Setting custom collapsed view");
        // Both content setters receive the same view so the collapsed layout is the custom one.
        builder.setContent(collapsedView)
            .setCustomContentView(collapsedView);

        // setting the expanded Notification view (both collapsed and expanded views are custom)
        if (expandedImageBitmap != null) {
          RemoteViews expandedView = new RemoteViews(getPackageName(), R.layout.notification_expanded_layout);
          expandedView.setImageViewBitmap(R.id.image_view_expanded, expandedImageBitmap);
          if (showText) {
            Log.d("CustomNotifLayout", "showing text on top of the expanded image");
            // The body container is shown or hidden as a whole, so the expanded layout has no text
            // area when showText is off.
            expandedView.setViewVisibility(R.id.notif_body_container_expanded, View.VISIBLE);
            expandedView.setImageViewBitmap(R.id.image_view_expanded_appicon, appIconBitmap);
            expandedView.setTextViewText(R.id.bgimage_notif_expanded_body, receivedResult.payload.body);
          } else {
            expandedView.setViewVisibility(R.id.notif_body_container_expanded, View.GONE);
            expandedView.setTextViewText(R.id.bgimage_notif_body, "");
          }
          // NOTE: check if showOnlyExpanded is enabled in this campaign + it runs on Android 9.0+
          if (showOnlyExpanded && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Log.d("CustomNotifLayout", "Setting custom collapsed view as the expanded view");
            // display the expanded view instead of the normal collapsed view
            builder.setContent(expandedView)
                .setCustomContentView(expandedView);
          } else {
            Log.d("CustomNotifLayout", "This Android version doesn't support expanded-only view");
            builder.setCustomBigContentView(expandedView);
          }
        }

        Log.d("CustomNotifLayout", "notificationCollapseId: " + notificationCollapseId);
        // Each notification gets a group named from a random number 0 to 999, for example
        // "GROUP_42".
        String androidNotificationGroup = "GROUP_" + new Random().nextInt(1000);
        builder.setGroup(androidNotificationGroup);
        // Clears any style already on the builder so a style does not take over the custom layout.
        builder.setStyle(null);
        return builder;
      }
    };

    OSNotificationDisplayedResult displayedResult = displayNotification(settings);
    Log.d("CustomNotifLayout", "Notification displayed with id: " + displayedResult.androidNotificationId);
    // Returning true reports that this service displayed the notification itself.
    return true;
  }

  @NonNull
  private static Bitmap getBitmapFromDrawable(@NonNull Drawable drawable) {
    // The bitmap takes the drawable's intrinsic size, so a 192 by 192 icon gives a 192 by 192
    // ARGB_8888 bitmap that the drawable is then stretched to fill.
    final Bitmap bmp = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
    final Canvas canvas = new Canvas(bmp);
    drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
    drawable.draw(canvas);
    return bmp;
  }

  private static Bitmap getBitmapFromURL(String src) {
    if (src == null) return null;
    String trimmedSrc = src.trim();
    // Only http and https URLs are fetched; an empty string or any other scheme returns null
    // without a network call.
    if (!trimmedSrc.startsWith("http://") && !trimmedSrc.startsWith("https://")) return null;
    try {
      URL url = new URL(src);
      try (InputStream in = url.openConnection().getInputStream()) {
        // BitmapFactory returns null when the stream is not a decodable image, which callers treat
        // like a failed download.
        return BitmapFactory.decodeStream(in);
      }
    } catch (Throwable e) {
      Log.e("CustomNotifLayout", "error: could not download image: " + src);
    }
    return null;
  }

}
