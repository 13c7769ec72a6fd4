/*
 * Drives AppUpdateService against the loard node: set before the service starts, changed while it
 * runs and changed again after it is destroyed, with AppPrefs read back after each step.
 * FirebaseDatabase here runs its watchers inside setValue, so each assertion can follow the write
 * with no waiting.
 */
package com.bratavan.vlodgame.adsworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AppUpdateServiceTest {

    /**
     * Each suffix gives distinct ids. The fb ids are put in the node, but no assertion reads them.
     */
    private static Map<String, Object> loard(String suffix) {
        Map<String, Object> node = new HashMap<>();
        node.put("adm_banner_id", "adm-banner" + suffix);
        node.put("adm_inter_id", "adm-inter" + suffix);
        node.put("adm_native_id", "adm-native" + suffix);
        node.put("fb_inter_id", "fb-inter" + suffix);
        node.put("fb_native_id", "fb-native" + suffix);
        return node;
    }

    private static void assertAdmIds(String suffix) {
        AppPrefs prefs = new AppPrefs(RuntimeEnvironment.getApplication());
        assertEquals("adm-banner" + suffix, prefs.getAdmBannerId());
        assertEquals("adm-inter" + suffix, prefs.getAdmInterId());
        assertEquals("adm-native" + suffix, prefs.getAdmNativeId());
    }

    @Test
    public void startedServiceStoresTheAdmIdsOfLoardNowAndOnEveryChangeUntilDestroyed() {
        DatabaseReference ref = FirebaseDatabase.getInstance().getReference().child("loard");
        ref.setValue(loard("-1"));

        ServiceController<AppUpdateService> controller = Robolectric.buildService(AppUpdateService.class).create();
        AppUpdateService service = controller.get();
        // The node was written before create, so these ids must come from the service's first
        // read.
        assertAdmIds("-1");

        ref.setValue(loard("-2"));
        assertAdmIds("-2");
        assertNull(service.onBind(null));

        controller.destroy();
        ref.setValue(loard("-3"));
        // The -3 write after destroy must not reach AppPrefs, so the ids stay at -2.
        assertAdmIds("-2");
    }
}
