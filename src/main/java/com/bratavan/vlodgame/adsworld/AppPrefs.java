/*
 * Persists app settings and ad configuration in one private SharedPreferences file named by
 * USER_PREFS. The constructor opens that file and keeps a single Editor. Every setter writes
 * through that editor and calls commit, which writes synchronously on the calling thread. Each
 * getter reads straight from prefs and returns a fixed default when the key has never been
 * written. Most keys are literals inside each accessor, but the BoatMsg and chatpos accessors take
 * the key from the caller, so those entries share the fixed keys' key space.
 */
package com.bratavan.vlodgame.adsworld;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPrefs {
    public String vidourl = "videourl";
    public String vidosize = "videosize";
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;
    public static final String USER_PREFS = "USER PREFS";
    public String isFirstTime = "isFirstTime";

    /**
     * Returns 50 until an int is stored under the vidosize key.
     */
    public int getVideosize() {
        return prefs.getInt(vidosize, 50);
    }

    public AppPrefs(Context context) {
        prefs = context.getSharedPreferences(USER_PREFS, Context.MODE_PRIVATE);
        // The same Editor serves every setter, and each commit flushes all of its pending changes.
        // A put made by outside code through this public field is therefore written by the next
        // setter's commit.
        editor = prefs.edit();
    }

    public boolean getisFirstTime() {
        return prefs.getBoolean(isFirstTime, true);
    }

    public void setisFirstTime(boolean isFirstTime) {
        // this.isFirstTime is the key string and the parameter is the value.
        editor.putBoolean(this.isFirstTime, isFirstTime).commit();
    }



    public void setFB_Req_Num(int request) {
        // Put and commit are split here but act like the chained form in the other setters;
        // commit's boolean result is discarded.
        editor.putInt("setfbrequestnum", request);
        editor.commit();
    }

    public int getFB_Req_Num() {
        return prefs.getInt("setfbrequestnum", 20);
    }


    public void setADM_Req_Num(int request) {
        editor.putInt("setadmrequestnum", request);
        editor.commit();
    }

    public int getADM_Req_Num() {
        return prefs.getInt("setadmrequestnum", 3);
    }


    public void setAdmobON(boolean admobon) {
        editor.putBoolean("admobon", admobon).commit();
    }

    public boolean getAdmobON() {
        return prefs.getBoolean("admobon", false);
    }

    public boolean getFbReapeatLoad() {
        return prefs.getBoolean("fbreapeatload", true);
    }


    public void setFbReapeatLoad(boolean loadrepeat) {
        editor.putBoolean("fbreapeatload", loadrepeat).commit();
    }

    public void setsplon(boolean splon) {
        editor.putBoolean("splon", splon).commit();
    }

    public boolean getsplon() {
        return prefs.getBoolean("splon", true);
    }

    public boolean getFbFailedLoad() {
        return prefs.getBoolean("fbfailedload", true);
    }


    public void setFbFailedLoad(boolean failedload) {
        editor.putBoolean("fbfailedload", failedload).commit();
    }

    public void setNativeloadreapeat(boolean repeatload) {
        editor.putBoolean("nativeloadrepeate", repeatload).commit();
    }

    public boolean getNativeloadrepeat() {
        return prefs.getBoolean("nativeloadrepeate", true);
    }


    public void setFbImpressNum(int impressNum) {
        editor.putInt("fbimpressionnum", impressNum).commit();
    }

    public int getFbImpressNum() {
        return prefs.getInt("fbimpressionnum", 20);
    }


    public void setADMImpressNum(int impressNum) {
        editor.putInt("admimpressionnum", impressNum).commit();
    }

    public int getADMImpressNum() {
        return prefs.getInt("admimpressionnum", 1);
    }



    public void setFbNextLoadTime(int fbloadtime) {
        editor.putInt("setfbloadtime", fbloadtime).commit();
    }

    public int getFbNextLoadTime() {
        return prefs.getInt("setfbloadtime", 2);
    }


    public void setAppVersion(int version) {
        editor.putInt("appversion", version).commit();
    }

    public int getAppVersion() {
        return prefs.getInt("appversion", 1);
    }


    public void setAdmAppId(String admid) {
        editor.putString("admappid", admid).commit();
    }

    public String getAdmAppId() {
        return prefs.getString("admappid", "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
    }


    public void setAdmBannerId(String admbannerid) {
        // Passing null removes the key, so getAdmBannerId falls back to its default.
        editor.putString("admbannerid", admbannerid).commit();
    }

    public String getAdmBannerId() {
        return prefs.getString("admbannerid", "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
    }

    public void setAdmInterId(String adminterid) {
        editor.putString("adminterid", adminterid).commit();
    }

    public String getAdmInterId() {
        return prefs.getString("adminterid", "");
    }

    public void setAdmNativeId(String admnativeid) {
        editor.putString("admnativeid", admnativeid).commit();
    }

    public String getAdmNativeId() {
        return prefs.getString("admnativeid", "");
    }

    public String getBoatMsg(String name) {
        // name is the key itself, so a name equal to a fixed key such as vidpos reads that entry,
        // and a key holding a non-String value throws ClassCastException.
        return prefs.getString(name, "");
    }

    public void setBoatMsg(String name, String msg) {
        editor.putString(name, msg).commit();
    }


    public int getchatpos(String name) {
        // Uses the same key space as getBoatMsg; a name saved with setBoatMsg holds a String, and
        // getInt on it throws ClassCastException.
        return prefs.getInt(name, 0);
    }

    public void setchatpos(String name, int pos) {
        editor.putInt(name, pos).commit();
    }


    public int getvidpos() {
        // Gives 0 when no position has been saved.
        return prefs.getInt("vidpos", 0);
    }

    public void setvidpos(int pos) {
        editor.putInt("vidpos", pos).commit();
    }

}
