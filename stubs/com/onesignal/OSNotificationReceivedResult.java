package com.onesignal;

/**
 * Replacement for the OneSignal SDK's received push, handed to onNotificationProcessing.
 */
public class OSNotificationReceivedResult {
    public OSNotificationPayload payload;
    public boolean isAppInFocus;
}
