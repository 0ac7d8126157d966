// Stand-in for the app's toast utility library (obfuscated e.d.a.i / lib.toast / common.toast ToastUtils), not served by any reachable registry.
package lib.toast.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.brameza.yylm.app.App;

public class ToastUtils {

    /** Shows the toast on the main thread, whichever thread calls it. */
    public static void show(CharSequence text) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(App.application, text, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> show(text));
        }
    }
}
