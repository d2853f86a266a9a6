/*
 * Puts and gets typed values in one private preferences file named by PREF_NAME, fetching that
 * file from the given Context on each call. Writes go through apply, so later gets see them at
 * once while the disk write happens in the background. Lists are saved as the text of a JSON array
 * and parsed back on every read.
 */
package co.kr.sydatro.dokdokkids.utils;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes the app's settings. Each value keeps the type it was put with, so reading it
 * as another type throws ClassCastException; a list is kept as a JSON array of strings.
 */
public class GLSharedPreferencesUtil {

    private static final String PREF_NAME = "dokdokkids";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static void putSharedPreference(Context context, String key, boolean value) {
        getPreferences(context).edit().putBoolean(key, value).apply();
    }

    public static void putSharedPreference(Context context, String key, int value) {
        getPreferences(context).edit().putInt(key, value).apply();
    }

    public static void putSharedPreference(Context context, String key, long value) {
        getPreferences(context).edit().putLong(key, value).apply();
    }

    public static void putSharedPreference(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).apply();
    }

    public static void putSharedPreference(Context context, String key, List<String> values) {
        // For example, the list a, b is saved as the string ["a","b"], so getSharedPreference on
        // the same key returns that text.
        getPreferences(context).edit().putString(key, new JSONArray(values).toString()).apply();
    }

    public static boolean getBooleanSharedPreference(Context context, String key, boolean defaultValue) {
        return getPreferences(context).getBoolean(key, defaultValue);
    }

    public static int getIntSharedPreference(Context context, String key, int defaultValue) {
        return getPreferences(context).getInt(key, defaultValue);
    }

    /**
     * 0 when unset.
     */
    public static long getLongSharedPreference(Context context, String key) {
        return getPreferences(context).getLong(key, 0);
    }

    /**
     * "" when unset.
     */
    public static String getSharedPreference(Context context, String key) {
        return getPreferences(context).getString(key, "");
    }

    /**
     * A new list each call, empty when unset, which the caller may change.
     */
    public static List<String> getListSharedPreference(Context context, String key) {
        List<String> values = new ArrayList<>();
        try {
            // An unset key falls back to an empty array, so the result is an empty list and no
            // error is logged.
            JSONArray array = new JSONArray(getPreferences(context).getString(key, "[]"));
            for (int i = 0; i < array.length(); i++) {
                values.add(array.getString(i));
            }
        } catch (JSONException e) {
            GLLog.e("list preference " + key + " : " + e.getMessage());
        }
        return values;
    }
}
