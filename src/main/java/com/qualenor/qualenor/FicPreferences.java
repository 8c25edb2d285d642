/*
 * Static session state for the signed-in user and selected enterprise, plus thin helpers over one
 * SharedPreferences store. init must run before any accessor, since every getter and setter
 * dereferences mSharedPreferences. Personal settings round-trip as strings: savePersonalSettings
 * writes the static fields, loadPersonalSettings reads them back, and clearPersonalSettings
 * overwrites the stored values with defaults. Boolean flags such as the TIP_ keys go through
 * isset, set and reset, while hasFunction and hasFlag query the enterprise JSON objects held in
 * memory.
 */
package com.qualenor.qualenor;

import android.app.Activity;
import android.content.SharedPreferences;

import com.qualenor.qualenor.models.FicEnterprise;

import java.util.ArrayList;

import org.json.JSONObject;

public class FicPreferences {

    public static String myAccessToken;

    public static boolean privateMode = false;
    public static String myPEID = "";
    public static String myName = "";
    public static String myMail = "";

    /**
     * The enterprise list, the selected enterprise and the two JSON objects live only in memory;
     * savePersonalSettings stores none of them.
     */
    public static ArrayList<FicEnterprise> myEnterprisesList = null;
    public static int myEnterprisesNumber = 0;

    public static FicEnterprise enterprise = null;
    public static String  enterpriseAccessToken;
    public static String  enterpriseUID = "";
    public static String  enterpriseName = "";
    public static String  enterprisePlan = "";
    public static String  enterpriseLicenseType = "";
    public static String  enterpriseSignupDate = "";
    public static String  enterpriseLicenseExpire = "";
    public static JSONObject enterpriseFunctions = null;
    public static JSONObject enterpriseFlags = null;

    public static SharedPreferences mSharedPreferences = null;

    public static void init(Activity activity) {
        // Only the first call picks the store: getPreferences(0) opens a private file tied to that
        // activity, and later calls with other activities keep the first one.
        if (mSharedPreferences == null) {
            mSharedPreferences = activity.getPreferences(0);
        }
    }

    public static boolean isset(String var_name) {
        // A key that was never set reads as false.
        return mSharedPreferences.getBoolean(var_name, false);
    }

    public static void set(String var_name) {
        // commit writes synchronously on the calling thread, whereas setLong and setPrivateMode
        // use apply, which returns before the write reaches disk.
        mSharedPreferences.edit().putBoolean(var_name,true).commit();
    }

    public static void reset(String var_name) {
        mSharedPreferences.edit().putBoolean(var_name,false).commit();
    }

    public static void clearAll() {
        mSharedPreferences.edit().clear().commit();
    }

    public static void setString(String var_name, String var_value) {
        mSharedPreferences.edit().putString(var_name,var_value).commit();
    }

    public static String getString(String var_name) {
        // Missing keys read as the empty string, so loadPersonalSettings turns absent values into
        // empty fields.
        return mSharedPreferences.getString(var_name,"");
    }

    public static void setLong(String var_name, long var_value) {
        mSharedPreferences.edit().putLong(var_name,var_value).apply();
    }

    public static long getLong(String var_name) {
        // Missing keys read as 0.
        return mSharedPreferences.getLong(var_name,0);
    }

    public static final String TIP_MAIL_PREVIEW              = "tip_mail_preview_1";
    public static final String TIP_FIRST_INVOICE             = "tip_first_invoice_1";
    public static final String TIP_FIRST_FIND_CORNERS        = "tip_first_find_corners_1";

    public static void setPrivateMode(boolean value) {
        privateMode = value;
        // Stored as the string true or false under the same key loadPersonalSettings reads.
        mSharedPreferences.edit().putString("private_mode",String.valueOf(privateMode)).apply();
    }

    public static void loadPersonalSettings() {
        // Boolean.valueOf ignores case and gives false for anything but true, including the empty
        // string of a missing key.
        privateMode = Boolean.valueOf(getString("private_mode"));
        myPEID = getString("string_peid");
        myAccessToken = getString("string_access_token");
        myName = getString("string_user_name");
        myMail = getString("string_mail");
        enterpriseUID = getString("string_uid");
        enterpriseName = getString("string_name");
        enterprisePlan = getString("string_plan");
        enterpriseLicenseType = getString("string_license_type");
        enterpriseSignupDate = getString("string_signup_date");
        enterpriseLicenseExpire = getString("string_expire");
    }

    public static void savePersonalSettings() {
        // Each setString commits on its own, so the eleven fields are written one by one rather
        // than in one transaction.
        setString("private_mode",""+privateMode);
        setString("string_peid",myPEID);
        setString("string_access_token",myAccessToken);
        setString("string_user_name",myName);
        setString("string_mail",myMail);
        setString("string_uid",enterpriseUID);
        setString("string_name",enterpriseName);
        setString("string_plan",enterprisePlan);
        setString("string_license_type",enterpriseLicenseType);
        setString("string_signup_date",enterpriseSignupDate);
        setString("string_expire",enterpriseLicenseExpire);
    }

    public static void clearPersonalSettings() {
        // Only storage is reset; the static strings keep their current values until
        // loadPersonalSettings runs, while the two JSON objects are cleared at once.
        setString("private_mode","false");
        setString("string_peid","");
        setString("string_access_token","");
        setString("string_user_name","");
        setString("string_mail","");
        setString("string_uid","");
        setString("string_name","");
        setString("string_plan","");
        setString("string_license_type","");
        setString("string_signup_date","");
        setString("string_expire","");
        enterpriseFunctions = null;
        enterpriseFlags = null;
    }

    public static boolean hasFunction(String name) {
        // False when the object is missing or lacks the key; otherwise JSONParser.getBoolean reads
        // the stored value.
        return enterpriseFunctions != null && enterpriseFunctions.has(name) ? JSONParser.getBoolean(enterpriseFunctions, name) : false;
    }
    public static boolean hasFlag(String name) {
        return enterpriseFlags != null && enterpriseFlags.has(name) ? JSONParser.getBoolean(enterpriseFlags, name) : false;
    }

}
