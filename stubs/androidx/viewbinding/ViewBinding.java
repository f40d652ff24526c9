// ViewBinding: stand-in for AndroidX view binding (androidx.viewbinding), which is not served here.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** Stand-in for AndroidX view binding's ViewBinding (not served here): a generated binding exposes its root view. */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
