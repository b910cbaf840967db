/*
 * Unity activity that stores the data URI of the launching or a new intent in a static field,
 * passes new ones on to Unity and exposes the last one through getResumedUri.
 */
package com.valleto.openurldata;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

public class OpenUrlData extends UnityPlayerActivity {
    private static String TAG = "OpenUrlData";
    private static String resumedUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The launch URI is stored before Unity starts but not sent; with no data the earlier
        // value stays, null on first start.
        Uri data = getIntent().getData();
        if (data != null) {
            resumedUri = data.toString();
        }
        super.onCreate(savedInstanceState);
    }

    // Called when Unity activity is running
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        Uri data = intent.getData();
        if (data == null) {
            // A new intent without data stores an empty string, unlike onCreate, which leaves the
            // value unchanged.
            resumedUri = "";
        } else {
            resumedUri = data.toString();
        }
        UnityPlayer.UnitySendMessage("OpenUriData", "handleUri", resumedUri);
    }

    public static String getResumedUri() {
        return resumedUri;
    }
}
