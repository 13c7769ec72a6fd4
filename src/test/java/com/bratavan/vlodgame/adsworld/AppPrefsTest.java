/*
 * Checks that AppPrefs keeps each value across instances. Every test reads the defaults from a
 * fresh AppPrefs and writes new values. It then builds a second AppPrefs on the same Context and
 * expects the written values back. Robolectric gives each test a new application, so writes in one
 * test do not disturb the defaults asserted at the start of another.
 */
package com.bratavan.vlodgame.adsworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each value is set on one AppPrefs and read back on a new one, as the app's next start would. */
@RunWith(RobolectricTestRunner.class)
public class AppPrefsTest {
    /**
     * Both AppPrefs instances in a test share this Context, which is how the second instance sees
     * the first one's writes.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void adUnitIdsHaveDefaultsAndReadBackWhatWasSet() {
        AppPrefs prefs = new AppPrefs(context);
        // The app and banner ids start with fixed non-empty values, while the interstitial and
        // native ids start empty.
        assertEquals("ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX", prefs.getAdmAppId());
        assertEquals("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", prefs.getAdmBannerId());
        assertEquals("", prefs.getAdmInterId());
        assertEquals("", prefs.getAdmNativeId());

        prefs.setAdmAppId("app");
        prefs.setAdmBannerId("banner");
        prefs.setAdmInterId("inter");
        prefs.setAdmNativeId("native");

        AppPrefs reopened = new AppPrefs(context);
        assertEquals("app", reopened.getAdmAppId());
        assertEquals("banner", reopened.getAdmBannerId());
        assertEquals("inter", reopened.getAdmInterId());
        assertEquals("native", reopened.getAdmNativeId());
    }

    @Test
    public void adTuningValuesHaveTheirOwnDefaultsAndReadBackWhatWasSet() {
        AppPrefs prefs = new AppPrefs(context);
        // The Facebook and AdMob counters have different defaults (20 against 3 requests, 20
        // against 1 impression), so mixing up the two getters would fail here.
        assertEquals(20, prefs.getFB_Req_Num());
        assertEquals(3, prefs.getADM_Req_Num());
        assertEquals(20, prefs.getFbImpressNum());
        assertEquals(1, prefs.getADMImpressNum());
        assertEquals(2, prefs.getFbNextLoadTime());
        // Of the five flags, only the AdMob switch starts false. Each flag is then set to the
        // opposite of its default, so a write that never lands cannot pass.
        assertFalse(prefs.getAdmobON());
        assertTrue(prefs.getFbReapeatLoad());
        assertTrue(prefs.getFbFailedLoad());
        assertTrue(prefs.getNativeloadrepeat());
        assertTrue(prefs.getsplon());

        prefs.setFB_Req_Num(11);
        prefs.setADM_Req_Num(12);
        prefs.setFbImpressNum(13);
        prefs.setADMImpressNum(14);
        prefs.setFbNextLoadTime(15);
        prefs.setAdmobON(true);
        prefs.setFbReapeatLoad(false);
        prefs.setFbFailedLoad(false);
        prefs.setNativeloadreapeat(false);
        prefs.setsplon(false);

        AppPrefs reopened = new AppPrefs(context);
        assertEquals(11, reopened.getFB_Req_Num());
        assertEquals(12, reopened.getADM_Req_Num());
        assertEquals(13, reopened.getFbImpressNum());
        assertEquals(14, reopened.getADMImpressNum());
        assertEquals(15, reopened.getFbNextLoadTime());
        assertTrue(reopened.getAdmobON());
        assertFalse(reopened.getFbReapeatLoad());
        assertFalse(reopened.getFbFailedLoad());
        assertFalse(reopened.getNativeloadrepeat());
        assertFalse(reopened.getsplon());
    }

    @Test
    public void appStateHasDefaultsAndReadsBackWhatWasSet() {
        AppPrefs prefs = new AppPrefs(context);
        assertTrue(prefs.getisFirstTime());
        assertEquals(1, prefs.getAppVersion());
        assertEquals(0, prefs.getvidpos());
        // Video size is only read and no setter is called, so only its default of 50 is covered.
        assertEquals(50, prefs.getVideosize());

        prefs.setisFirstTime(false);
        prefs.setAppVersion(7);
        prefs.setvidpos(42);

        AppPrefs reopened = new AppPrefs(context);
        assertFalse(reopened.getisFirstTime());
        assertEquals(7, reopened.getAppVersion());
        assertEquals(42, reopened.getvidpos());
    }

    @Test
    public void chatDataIsStoredUnderTheCallersName() {
        AppPrefs prefs = new AppPrefs(context);
        // The caller chooses the key. An unknown name gives an empty message and a position of 0.
        assertEquals("", prefs.getBoatMsg("alice"));
        assertEquals(0, prefs.getchatpos("alicepos"));

        prefs.setBoatMsg("alice", "hello");
        // Two names written one after the other must not overwrite each other, and each reads back
        // its own message.
        prefs.setBoatMsg("bob", "bye");
        prefs.setchatpos("alicepos", 3);

        AppPrefs reopened = new AppPrefs(context);
        assertEquals("hello", reopened.getBoatMsg("alice"));
        assertEquals("bye", reopened.getBoatMsg("bob"));
        assertEquals(3, reopened.getchatpos("alicepos"));
    }
}
