// Stand-in for ToastUtils (com.hjq.toast): written from the app's calls, not the library's source.
package com.hjq.toast;

import android.app.Application;
import android.widget.Toast;

/** Shows a short android Toast from the running application, which it finds by itself. */
public class ToastUtils {

    public static void show(CharSequence text) {
        Toast.makeText(application(), text, Toast.LENGTH_SHORT).show();
    }

    // The app never calls an init, so the application comes from the platform's current activity thread.
    private static Application application() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no running application", e);
        }
    }
}
