/*
 * Reads a push from the start intent's extras, parses additionalData as a JSON object, logs it if
 * invalid and leaves it null, then calls onNotificationProcessing synchronously.
 * displayNotification reads the payload field saved by the latest start. It posts a
 * NotificationCompat notification with a random id.
 */
package com.onesignal;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Random;

/**
 * Replacement for the OneSignal SDK's notification extender service, with only what the project
 * uses. A start with a push (extras "title", "body", "additionalData" as JSON text, "collapseId",
 * "isAppInFocus") hands it to onNotificationProcessing; when that returns false the default
 * notification is shown.
 */
public abstract class NotificationExtenderService extends Service {

    private static final String CHANNEL_ID = "onesignal_default";

    public static class OverrideSettings {
        public NotificationCompat.Extender extender;
    }

    protected abstract boolean onNotificationProcessing(OSNotificationReceivedResult receivedResult);

    private OSNotificationPayload payload;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            OSNotificationReceivedResult receivedResult = new OSNotificationReceivedResult();
            receivedResult.isAppInFocus = intent.getBooleanExtra("isAppInFocus", false);
            receivedResult.payload = payload = new OSNotificationPayload();
            payload.title = intent.getStringExtra("title");
            payload.body = intent.getStringExtra("body");
            payload.collapseId = intent.getStringExtra("collapseId");
            String data = intent.getStringExtra("additionalData");
            try {
                payload.additionalData = data == null ? null : new JSONObject(data);
            } catch (JSONException e) {
                Log.e("OneSignal", "additionalData is not a JSON object: " + data);
            }
            if (!onNotificationProcessing(receivedResult)) {
                displayNotification(new OverrideSettings());
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    protected OSNotificationDisplayedResult displayNotification(OverrideSettings overrideSettings) {
        NotificationManager manager = getSystemService(NotificationManager.class);
        manager.createNotificationChannel(
                new NotificationChannel(CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(getApplicationInfo().icon)
                .setContentTitle(payload.title)
                .setContentText(payload.body)
                .setAutoCancel(true);
        if (overrideSettings.extender != null) {
            builder.extend(overrideSettings.extender);
        }
        OSNotificationDisplayedResult result = new OSNotificationDisplayedResult();
        result.androidNotificationId = new Random().nextInt(Integer.MAX_VALUE);
        manager.notify(result.androidNotificationId, builder.build());
        return result;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
