/*
 * Reads values from one SharedPreferences file, named by prefsFileName and opened in private mode,
 * through the activity cached by initialize. Every getter reopens the file from that activity, so
 * initialize must succeed before any read. The typed getters catch any exception, log it and
 * return the caller's default. getKeyExists and getAllKeys have no such guard and let failures
 * reach the caller. Doubles are read from long entries that hold their raw bits.
 */
package com.valleto.androidprefsreaderlibrary;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

import java.util.Map;

public class AndroidPrefsReader
{

    private static final String logTag = "AndroidPrefsReader";
    /**
     * Name of the preferences file read by every method; changing it makes all methods read a
     * different file.
     */
    private static final String prefsFileName = "Cocos2dxPrefsFile";

    /**
     * Set only by initialize; stays null if Unity has no current activity, and later reads then
     * fail.
     */
    private static Activity sActivity;

    public static void initialize() {
        Log.e(logTag, "Starting plugin");
        sActivity = UnityPlayer.currentActivity;
        if (sActivity == null) {
            Log.e(logTag, "Failed to get current Activity from UnityPlayer");
        }
    }

    /**
     * Returns whether the key is present, whatever type its value was stored as.
     */
    public static boolean getKeyExists(String keyName)
    {
        SharedPreferences preferences = sActivity.getSharedPreferences(prefsFileName, sActivity.MODE_PRIVATE);
        return preferences.contains(keyName);
    }

    public static String getStringForKey(String keyName, String defaultValue)
    {
        String result = defaultValue;
        try {
            SharedPreferences preferences = sActivity.getSharedPreferences(prefsFileName, sActivity.MODE_PRIVATE);
            // getString throws ClassCastException when the key holds a non-string value, and the
            // catch then leaves result at defaultValue.
            result = preferences.getString(keyName, defaultValue);

            Log.d(logTag, "getStringForKey: " + keyName + " value: " + result);
        }
        catch (Exception e) {
            Log.d(logTag, "getStringForKey: " + keyName + " " + e.getMessage());
        }
        return result;
    }

    public static boolean getBoolForKey(String keyName, boolean defaultValue)
    {
        boolean result = defaultValue;
        try {
            SharedPreferences preferences = sActivity.getSharedPreferences(prefsFileName, sActivity.MODE_PRIVATE);
            result = preferences.getBoolean(keyName, defaultValue);

            Log.d(logTag, "getBoolForKey: " + keyName + " value: " + result);
        }
        catch (Exception e) {
            Log.d(logTag, "getBoolForKey: " + keyName + " " + e.getMessage());
        }
        return result;
    }

    public static int getIntegerForKey(String keyName, int defaultValue)
    {
        int result = defaultValue;
        try {
            SharedPreferences preferences = sActivity.getSharedPreferences(prefsFileName, sActivity.MODE_PRIVATE);
            // Only an int entry is accepted; a value saved as a long or float throws, and the
            // default is returned.
            result = preferences.getInt(keyName, defaultValue);

            Log.d(logTag, "getIntegerForKey: " + keyName + " value: " + result);
        }
        catch (Exception e) {
            Log.d(logTag, "getIntegerForKey: " + keyName + " " + e.getMessage());
        }
        return result;
    }

    public static long getLongForKey(String keyName, long defaultValue)
    {
        long result = defaultValue;
        try {
            SharedPreferences preferences = sActivity.getSharedPreferences(prefsFileName, sActivity.MODE_PRIVATE);
            result = preferences.getLong(keyName, defaultValue);

            Log.d(logTag, "getLongForKey: " + keyName + " value: " + result);
        }
        catch (Exception e) {
            Log.d(logTag, "getLongForKey: " + keyName + " " + e.getMessage());
        }

        return result;
    }

    public static float getFloatForKey(String keyName, float defaultValue)
    {
        float result = defaultValue;
        try {
            SharedPreferences preferences = sActivity.getSharedPreferences(prefsFileName, sActivity.MODE_PRIVATE);
            result = preferences.getFloat(keyName, defaultValue);

            Log.d(logTag, "getFloatForKey: " + keyName + " value: " + result);
        }
        catch (Exception e) {
            Log.d(logTag, "getFloatForKey: " + keyName + " " + e.getMessage());
        }
        return result;
    }

    public static double getDoubleForKey(String keyName, double defaultValue)
    {
        double result = defaultValue;
        try {
            SharedPreferences preferences = sActivity.getSharedPreferences(prefsFileName, sActivity.MODE_PRIVATE);

            // doubles are stored as their raw long bits
            long bits = Double.doubleToRawLongBits(defaultValue);

            // A stored long is reinterpreted bit for bit, not converted numerically, so a plain
            // long value read here gives an unrelated double.
            result = Double.longBitsToDouble(preferences.getLong(keyName, bits));

            Log.d(logTag, "getDoubleForKey: " + keyName + " value: " + result);
        }
        catch (Exception e) {
            Log.d(logTag, "getDoubleForKey: " + keyName + " " + e.getMessage());
        }
        return result;
    }

    public static String [] getAllKeys()
    {
        final String[] ret;
        SharedPreferences preferences = sActivity.getSharedPreferences(prefsFileName, sActivity.MODE_PRIVATE);

        Map<String, ?> res = preferences.getAll();
        // The array is sized to the entry count and filled in the map's iteration order; if the
        // loop breaks early, the remaining slots stay null.
        ret = new String[res.size()];
        int i = 0;
        for(Map.Entry<String, ?> entry : res.entrySet())
        {
            try {
                ret[i] = entry.getKey();
                i++;
            }
            catch (Exception e)
            {
                Log.d(logTag, e.getMessage());
                break;
            }
        }

        return ret;
    }
}
