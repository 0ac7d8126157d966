// Stand-in for androidx.viewbinding:viewbinding (ViewBinding interface), which no reachable registry serves.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
