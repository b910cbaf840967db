/*
 * Checks that OpenUrlData keeps the URI of the intent it was started or resumed with and, on a new
 * intent, passes it to the game. The message is read back from the log that the UnityPlayer class
 * writes under the Unity tag.
 */
package com.valleto.openurldata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class OpenUrlDataTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void newProcess() {
        // resumedUri is static, so it is reset to null to make each test start as a fresh process
        // would.
        ReflectionHelpers.setStaticField(OpenUrlData.class, "resumedUri", null);
    }

    /**
     * Fails early if the manifest stops routing the intent to OpenUrlData, then runs create, start
     * and resume.
     */
    private ActivityController<OpenUrlData> launch(Intent intent) {
        // The manifest must route the intent to OpenUrlData.
        assertEquals(OpenUrlData.class.getName(),
                context.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        return Robolectric.buildActivity(OpenUrlData.class, intent).setup();
    }

    private Intent deepLink(String uri) {
        // BROWSABLE is the category a browser adds to a followed link.
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE);
    }

    @Test
    public void launchKeepsTheDeepLinkOrNull() {
        // The plain launcher intent has no data, so the stored URI stays null.
        launch(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        assertNull(OpenUrlData.getResumedUri());

        launch(deepLink("bonanzaparty://gift?id=7"));
        assertEquals("bonanzaparty://gift?id=7", OpenUrlData.getResumedUri());
    }

    @Test
    public void newIntentUpdatesTheUriAndSendsItToUnity() {
        ActivityController<OpenUrlData> controller = launch(deepLink("bonanzaparty://first"));

        controller.newIntent(deepLink("bonanzaparty://second"));
        assertEquals("bonanzaparty://second", OpenUrlData.getResumedUri());
        assertTrue(lastUnityMessage().endsWith("OpenUriData.handleUri(bonanzaparty://second)"));

        // An intent with no data gives "" rather than null after a new intent, and the game gets
        // an empty argument.
        controller.newIntent(new Intent(Intent.ACTION_MAIN));
        assertEquals("", OpenUrlData.getResumedUri());
        assertTrue(lastUnityMessage().endsWith("OpenUriData.handleUri()"));
    }

    /**
     * Takes the newest line under the Unity tag; it throws if nothing was logged.
     */
    private static String lastUnityMessage() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Unity");
        return logs.get(logs.size() - 1).msg;
    }
}
