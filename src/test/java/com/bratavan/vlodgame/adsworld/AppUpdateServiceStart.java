/*
 * Starts AppUpdateService once under Robolectric and may write a loard node built from a system
 * property. It then prints the AdMob ids that AppPrefs holds, for checking by hand.
 */
package com.bratavan.vlodgame.adsworld;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/** The start (README): the Android host's part, in Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateServiceStart {

    @Test
    public void start() {
        Robolectric.buildService(AppUpdateService.class).create();

        String loard = System.getProperty("loard", "");
        if (!loard.isEmpty()) {
            Map<String, Object> node = new HashMap<>();
            for (String pair : loard.split(",")) {
                // A limit of 2 splits only at the first '=', so "adm_banner_id=a=b" gives the
                // value "a=b". A pair with no '=' gets an empty value.
                String[] nameValue = pair.split("=", 2);
                node.put(nameValue[0], nameValue.length > 1 ? nameValue[1] : "");
            }
            // This write comes after the service is created, so the values reach AppPrefs through
            // the service's handling of a change.
            FirebaseDatabase.getInstance().getReference().child("loard").setValue(node);
        }

        AppPrefs prefs = new AppPrefs(RuntimeEnvironment.getApplication());
        System.out.println("banner: " + prefs.getAdmBannerId());
        System.out.println("interstitial: " + prefs.getAdmInterId());
        System.out.println("native: " + prefs.getAdmNativeId());
    }
}
