/*
 * Checks that AndroidPrefsReader reads the preferences file an older build left behind. It reads
 * each value through its own typed getter, falls back to the caller's default for a missing key or
 * a value of another type, and lists every key.
 */
package com.valleto.androidprefsreaderlibrary;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.valleto.openurldata.OpenUrlData;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AndroidPrefsReaderTest {

    @Before
    public void oldBuildLeftPreferences() {
        // An activity is set up before the file is written and before initialize, the order the
        // reader is used in here.
        OpenUrlData activity = Robolectric.buildActivity(OpenUrlData.class).setup().get();
        activity.getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE).edit()
                .putString("name", "Ana")
                .putBoolean("music", true)
                .putInt("level", 12)
                .putLong("coins", 5000000000L)
                .putFloat("volume", 0.75f)
                .putLong("bonus", Double.doubleToRawLongBits(2.5))
                .commit();
        // Runs after commit() so the reader sees all six values.
        AndroidPrefsReader.initialize();
    }

    @Test
    public void keyExists() {
        assertTrue(AndroidPrefsReader.getKeyExists("level"));
        assertFalse(AndroidPrefsReader.getKeyExists("missing"));
    }

    @Test
    public void typedGettersReadTheStoredValues() {
        assertEquals("Ana", AndroidPrefsReader.getStringForKey("name", "x"));
        assertTrue(AndroidPrefsReader.getBoolForKey("music", false));
        assertEquals(12, AndroidPrefsReader.getIntegerForKey("level", 0));
        assertEquals(5000000000L, AndroidPrefsReader.getLongForKey("coins", 0));
        assertEquals(0.75f, AndroidPrefsReader.getFloatForKey("volume", 0f), 0f);
        assertEquals(2.5, AndroidPrefsReader.getDoubleForKey("bonus", 0), 0);
    }

    @Test
    public void typedGettersGiveTheDefaultForAMissingKeyOrAnotherType() {
        // A type mismatch gives the default rather than an exception: level is an int, so the
        // string getter returns "x".
        assertEquals("x", AndroidPrefsReader.getStringForKey("level", "x"));
        assertFalse(AndroidPrefsReader.getBoolForKey("name", false));
        // coins is a long, so even the int getter gives the default, not a narrowed value.
        assertEquals(-1, AndroidPrefsReader.getIntegerForKey("coins", -1));
        assertEquals(-1L, AndroidPrefsReader.getLongForKey("level", -1L));
        assertEquals(-1f, AndroidPrefsReader.getFloatForKey("music", -1f), 0f);
        // A stored float is not widened to a double; the default -1.5 comes back.
        assertEquals(-1.5, AndroidPrefsReader.getDoubleForKey("volume", -1.5), 0);
        assertEquals(-1.5, AndroidPrefsReader.getDoubleForKey("missing", -1.5), 0);
        assertEquals(7, AndroidPrefsReader.getIntegerForKey("missing", 7));
    }

    @Test
    public void allKeys() {
        String[] keys = AndroidPrefsReader.getAllKeys();
        // getAllKeys has no fixed order, so the keys are sorted before comparing.
        Arrays.sort(keys);
        assertArrayEquals(new String[] {"bonus", "coins", "level", "music", "name", "volume"}, keys);
    }
}
