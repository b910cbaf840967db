package com.onesignal;

/**
 * Replacement for the OneSignal SDK's result of displayNotification: the posted notification's id.
 */
public class OSNotificationDisplayedResult {
    public int androidNotificationId;
}
