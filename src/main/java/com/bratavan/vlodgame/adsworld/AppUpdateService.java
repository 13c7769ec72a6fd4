/*
 * Keeps the locally stored ad unit ids in step with the Firebase Realtime Database node "loard"
 * while the service runs. onCreate opens AppPrefs and attaches a value listener. onDataChange runs
 * once with the current data and again after each change, and each call writes the banner,
 * interstitial and native ids through AppPrefs. onDestroy detaches that listener, and onBind
 * returns null, so the service can be started but not bound.
 */
package com.bratavan.vlodgame.adsworld;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class AppUpdateService extends Service {


    private FirebaseDatabase mdatabase;
    private DatabaseReference mref;
    private ValueEventListener listener;

    public int fbtime, intersnum;
    public boolean fb_reapeat_load;
    public int fb_req_num;
    public boolean fbfailedload;
    public int fbimpresion, admimpresion;
    public boolean nativloadrepeate;
    public int versioncode, numreward;
    public String adm_app_id, adm_banner_id, adm_inter_id, adm_reward_id, adm_native_id;
    private static String inappapi = "", inappproductid = "";
    public boolean banneron;
    public static boolean splon, admobON = true;
    AppPrefs appPrefs;
    public int adm_req_num;

    public AppUpdateService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Created before the listener is attached because the callback writes through it.
        appPrefs = new AppPrefs(AppUpdateService.this);

        // Cache the remotely configured ad unit ids in the preferences
        mdatabase = FirebaseDatabase.getInstance();
        mref = mdatabase.getReference().child("loard");
        // addValueEventListener returns the listener it was given, and keeping it lets onDestroy
        // remove exactly this registration.
        listener = mref.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                // A missing child gives null, which removes the stored id, so the getter's
                // default is read back; a non-string child makes the cast throw
                // ClassCastException.
                adm_banner_id = (String) dataSnapshot.child("adm_banner_id").getValue();
                adm_inter_id = (String) dataSnapshot.child("adm_inter_id").getValue();
                adm_native_id = (String) dataSnapshot.child("adm_native_id").getValue();

                // Each setter commits on its own, so one change causes three synchronous writes on
                // the thread that delivers the callback.
                appPrefs.setAdmBannerId(adm_banner_id);
                appPrefs.setAdmInterId(adm_inter_id);
                appPrefs.setAdmNativeId(adm_native_id);

                Log.e("serviceresponse", "onDataChange: " + adm_native_id);

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Log.e("serviceerror", "onCancelled: " + databaseError.getMessage());
            }
        });
    }

    @Override
    public void onDestroy() {
        // Without this, onDataChange keeps being called after the service is destroyed.
        mref.removeEventListener(listener);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

}
