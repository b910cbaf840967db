package com.onesignal;

import org.json.JSONObject;

/**
 * Replacement for the OneSignal SDK's push payload: the fields that the project reads.
 */
public class OSNotificationPayload {
    public String title;
    public String body;
    public JSONObject additionalData;
    public String collapseId;
}
