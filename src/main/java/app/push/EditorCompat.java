/*
 * Writes a SharedPreferences editor's pending changes, preferring apply() found once by reflection
 * and falling back to commit() when that method is missing or its reflective call throws.
 */
package app.push;

import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class EditorCompat {

    /**
     * Resolved once during class initialization; it is null when Editor has no public no-argument
     * apply method.
     */
    public static final Method applyMethod = findApplyMethod();

    private static Method findApplyMethod() {
        try {
            Method m = SharedPreferences.Editor.class.getMethod("apply", new Class[0]);
            return m;
        } catch (NoSuchMethodException ignored) {
            /*no op*/
        }
        return null;
    }

    public static void applyEditor(SharedPreferences.Editor editor) {
        try {
            if (applyMethod != null) {
                // On success apply has queued the write, so the return skips commit.
                applyMethod.invoke(editor);
                return;
            }
        } catch (IllegalArgumentException | IllegalAccessException | InvocationTargetException ignored) {
            /*no op*/
        }
        // Reached only when apply is missing or its invocation failed; commit writes synchronously
        // instead.
        editor.commit();
    }

}
