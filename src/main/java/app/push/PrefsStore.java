/*
 * Wraps one SharedPreferences file and its editor, choosing the typed getter or setter from the
 * runtime type of the value. Both public fields must be set before any call, as
 * MetaMsgManager.init does.
 */
package app.push;

import android.content.SharedPreferences;

public class PrefsStore {
    private static final String TAG = PrefsStore.class.getSimpleName();

    public SharedPreferences.Editor editor;
    public SharedPreferences preferences;

    /**
     * Each put is written at once through EditorCompat. Types other than String, Integer, Boolean,
     * Float and Long are stored as their toString text, for example a Double 1.5 becomes "1.5",
     * and a null value throws NullPointerException.
     */
    public void put(String key, Object value) {
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, value.toString());
        }
        EditorCompat.applyEditor(editor);
    }

    /**
     * The default's type picks the getter: a null default reads a String, and an unsupported
     * default type such as Double returns null without reading.
     */
    public Object get(String key, Object defaultObject) {
        if (defaultObject == null || defaultObject instanceof String) {
            return preferences.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return preferences.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return preferences.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return preferences.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return preferences.getLong(key, (Long) defaultObject);
        }
        return null;
    }
}
