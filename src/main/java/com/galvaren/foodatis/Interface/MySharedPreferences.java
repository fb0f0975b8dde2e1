/*
 * Stores and reads one boolean, the high-quality setting, in the app's default shared preferences.
 * The setter writes it with apply(), which updates memory at once and saves to disk in the
 * background. The getter returns false when the key was never written.
 */
package com.galvaren.foodatis.Interface;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class MySharedPreferences {

    private static String PREF_HIGH_QUALITY = "pref_high_quality";


    public static void setPrefHighQuality(Context context, boolean quality){
        //Set Shared Preferences
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(context).edit();
        //set this boolean
        edit.putBoolean(PREF_HIGH_QUALITY,quality);
        //Apply
        edit.apply();
    }

    public static boolean getPrefHighQuality(Context context){
        //Get Shared Preferences
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getBoolean(PREF_HIGH_QUALITY,false);
    }


}
