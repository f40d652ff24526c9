// ViewBindings: stand-in for AndroidX view binding (androidx.viewbinding), which is not served here.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

/** Stand-in for AndroidX view binding's ViewBindings helper (not served here). */
public final class ViewBindings {

    private ViewBindings() {
    }

    /**
     * Finds the view with the given id among the descendants of rootView (rootView itself is not
     * matched); null when rootView is not a ViewGroup or no descendant has the id.
     */
    @Nullable
    public static <T extends View> T findChildViewById(View rootView, @IdRes int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            T found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
