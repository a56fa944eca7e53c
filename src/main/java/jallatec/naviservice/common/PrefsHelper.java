/*
 * Static wrappers around SharedPreferences. Every call looks up the preferences file by name in
 * private mode (0), then reads or writes one key. Getters return the given default when the key is
 * absent. Writers and remove go through an Editor and commit, so each call writes to disk
 * synchronously on the calling thread and discards the commit result.
 */
package jallatec.naviservice.common;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {

    public static String getString(Context context, String name, String key, String defaultValue) {
        SharedPreferences sp = context.getSharedPreferences(name, 0);

        // Reading a key stored under another type throws ClassCastException rather than returning
        // the default.
        return sp.getString(key, defaultValue);
    }

    public static boolean getBoolean(Context context, String name, String key, boolean defaultValue) {
        SharedPreferences sp = context.getSharedPreferences(name, 0);

        return sp.getBoolean(key, defaultValue);
    }

    public static long getLong(Context context, String name, String key, long defaultValue) {
        SharedPreferences sp = context.getSharedPreferences(name, 0);

        return sp.getLong(key, defaultValue);
    }

    public static int getInt(Context context, String name, String key, int defaultValue) {
        SharedPreferences sp = context.getSharedPreferences(name, 0);

        return sp.getInt(key, defaultValue);
    }

    public static void putString(Context context, String name, String key, String value) {
        SharedPreferences sp = context.getSharedPreferences(name, 0);
        SharedPreferences.Editor editor = sp.edit();

        editor.putString(key, value);

        // commit blocks until the write finishes, and the new value is visible to later reads once
        // it returns.
        editor.commit();
    }

    public static void putInt(Context context, String name, String key, int value) {
        SharedPreferences sp = context.getSharedPreferences(name, 0);
        SharedPreferences.Editor editor = sp.edit();

        editor.putInt(key, value);

        editor.commit();
    }

    public static void putLong(Context context, String name, String key, long value) {
        SharedPreferences sp = context.getSharedPreferences(name, 0);
        SharedPreferences.Editor editor = sp.edit();

        editor.putLong(key, value);

        editor.commit();
    }

    public static void putBoolean(Context context, String name, String key, boolean value) {
        SharedPreferences sp = context.getSharedPreferences(name, 0);
        SharedPreferences.Editor editor = sp.edit();

        editor.putBoolean(key, value);

        editor.commit();
    }

    /**
     * Removing a missing key has no effect; a later get returns the caller's default.
     */
    public static void remove(Context context, String name, String key) {
        SharedPreferences sp = context.getSharedPreferences(name, 0);
        SharedPreferences.Editor editor = sp.edit();

        editor.remove(key);

        editor.commit();
    }
}
