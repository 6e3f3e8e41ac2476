/*
 * Reads and writes app settings and session values in one SharedPreferences file, each through a
 * static get/set pair keyed by a string constant. Four setters (SSO id, password, form count and
 * the permission flags) write with commit, and the rest use apply. Permission flags are keyed by
 * the permission name itself in the same file. The language list is stored as Gson JSON and always
 * gains an "Any" entry if it lacks one.
 */
package com.ge.fieldwork.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.ge.fieldwork.remote.models.LanguagesResponseModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Class that is for getting and setting the shared preference values
 */

public class PreferenceUtil {

    /**
     * Private so the class is used only through its static methods.
     */
    private PreferenceUtil() {
    }

    /**
     * File name shared by every key in this class.
     */
    private static final String APP_SETTINGS = "APP_SETTINGS";
    private static final String PASSWORD = "password";
    private static final String USERNAME = "username";
    private static final String SSO_ID = "SSO_ID";
    private static final String ALL_FORM_COUNT = "ALL_FORM_COUNT";
    private static final String LAST_SYNCED_DATE_TIME = "LAST_SYNCED_DATE_TIME";
    private static final String LANGUAGES = "LANGUAGES";
    private static final String PREFERRED_LANGUAGE = "PREFERRED_LANGUAGE";
    private static final String FIRST_LOGIN = "FIRST_LOGIN";
    private static final String SHOW_HELP = "SHOW_HELP";
    private static final String BIOMETRIC = "BIOMETRIC";
    private static final String REFRESH_TOKEN = "REFRESH_TOKEN";
    private static final String REMEMBER_ME = "REMEMBER_ME";

    private static SharedPreferences getSharedPreferences(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        return context.getSharedPreferences(APP_SETTINGS, 0);
    }

    public static void setSsoId(Context context, String ssoId) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putString(SSO_ID, ssoId);
        // commit writes synchronously and returns a success flag, which is ignored here.
        editor.commit();
    }

    public static String getSsoId(Context context) {
        // Returns null when no id has been stored.
        return getSharedPreferences(context).getString(SSO_ID, null);
    }

    public static void setPassword(Context context, String password) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putString(PASSWORD, password);
        editor.commit();
    }

    public static String getPassword(Context context) {
        return getSharedPreferences(context).getString(PASSWORD, null);
    }

    /**
     * The count is kept as a string and reads back as null until it is set.
     */
    public static void setAllFormCount(Context context, String allFormCount) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putString(ALL_FORM_COUNT, allFormCount);
        editor.commit();
    }

    public static String getAllFormCount(Context context) {
        return getSharedPreferences(context).getString(ALL_FORM_COUNT, null);
    }

    /**
     * The key is the permission string itself, such as "android.permission.CAMERA".
     * PermissionUtils sets it to false just before the first system request.
     */
    public static void setFirstTimeAskingPermission(Context context, String permission, boolean isFirstTime){
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putBoolean(permission, isFirstTime);
        editor.commit();
    }

    public static boolean isFirstTimeAskingPermission(Context context, String permission){
        // The default of true makes any permission never recorded count as first-time.
        return getSharedPreferences(context).getBoolean(permission, true);
    }

    public static void setUsername(Context context, String username) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putString(USERNAME, username);
        // apply writes in the background, but a read in the same process sees the new value at
        // once.
        editor.apply();
    }

    public static String getUsername(Context context) {
        return getSharedPreferences(context).getString(USERNAME, null);
    }

    public static void setShowHelp(Context context, boolean showHelp) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putBoolean(SHOW_HELP, showHelp);
        editor.apply();
    }

    public static boolean getShowHelp(Context context) {
        // Defaults to true, so help shows until it is turned off.
        return getSharedPreferences(context).getBoolean(SHOW_HELP, true);
    }

    public static void setFirstLogin(Context context, boolean firstLogin) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putBoolean(FIRST_LOGIN, firstLogin);
        editor.apply();
    }

    public static boolean getFirstLogin(Context context) {
        // Defaults to true when nothing has been stored yet.
        return getSharedPreferences(context).getBoolean(FIRST_LOGIN, true);
    }

    public static void setLanguages(Context context, List<LanguagesResponseModel.Language> languages) {
        // Language is an inner class, so an outer LanguagesResponseModel instance is needed to
        // build one.
        LanguagesResponseModel.Language language = new LanguagesResponseModel().new Language();
        language.setLanguageName("Any");
        boolean flag = false;
        // Matching is case-insensitive: ["English", "any"] is stored unchanged, while ["English"]
        // gets "Any" appended. The caller's list is changed in place, so it must be mutable.
        for (LanguagesResponseModel.Language l : languages) {
            if (l.getLanguageName().equalsIgnoreCase(language.getLanguageName())) {
                flag = true;
                break;
            }
        }
        if (!flag)
            languages.add(language);

        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        // The TypeToken keeps the generic element type, so Gson writes and reads each entry as a
        // Language.
        Type type = new TypeToken<List<LanguagesResponseModel.Language>>() {
        }.getType();
        editor.putString(LANGUAGES, new Gson().toJson(languages, type));
        editor.apply();
    }

    public static List<LanguagesResponseModel.Language> getLanguages(Context context) {
        // An unset key reads as an empty string, and the caller then gets a new empty list rather
        // than null.
        String json = getSharedPreferences(context).getString(LANGUAGES, "");
        if (!json.isEmpty()) {
            Type type = new TypeToken<List<LanguagesResponseModel.Language>>() {
            }.getType();
            return new Gson().fromJson(json, type);
        }
        return new ArrayList<>();
    }

    public static void setPreferredLanguage(Context context, String preferredLanguage) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putString(PREFERRED_LANGUAGE, preferredLanguage);
        editor.apply();
    }

    public static String getPreferredLanguage(Context context) {
        // The default "Any" matches the entry that setLanguages always stores.
        return getSharedPreferences(context).getString(PREFERRED_LANGUAGE, "Any");
    }

    public static void setLastSyncedDateTime(Context context, String dateTime) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putString(LAST_SYNCED_DATE_TIME, dateTime);
        editor.apply();
    }

    public static String getLastSyncedDateTime(Context context) {
        // A fixed past date-time string is returned until a sync time is stored.
        return getSharedPreferences(context).getString(LAST_SYNCED_DATE_TIME, "01-01-1900 01:01");
    }

    public static void setBiometric(Context context, boolean biometric) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putBoolean(BIOMETRIC, biometric);
        editor.apply();
    }

    public static boolean getBiometric(Context context) {
        // Defaults to false until it is switched on.
        return getSharedPreferences(context).getBoolean(BIOMETRIC, false);
    }

    public static void setRefreshToken(Context context, String refreshToken) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putString(REFRESH_TOKEN, refreshToken);
        editor.apply();
    }

    public static String getRefreshToken(Context context) {
        // Returns an empty string, not null, when no token is stored.
        return getSharedPreferences(context).getString(REFRESH_TOKEN, "");
    }

    public static void setRememberMe(Context context, boolean rememberMe) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putBoolean(REMEMBER_ME, rememberMe);
        editor.apply();
    }

    public static boolean getRememberMe(Context context) {
        // Defaults to false until it is set.
        return getSharedPreferences(context).getBoolean(REMEMBER_ME, false);
    }

}
