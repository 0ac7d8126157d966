// Stand-in for the app's toast utility library (obfuscated e.d.a.i / lib.toast / common.toast ToastUtils), not served by any reachable registry.
package lib.toast.util;

import android.widget.Toast;

import com.brameza.yylm.app.App;

public class ToastUtils {

    public static void show(CharSequence text) {
        Toast.makeText(App.application, text, Toast.LENGTH_SHORT).show();
    }
}
