// DataBindingUtil: stand-in for the AndroidX data binding runtime (androidx.databinding), which is not served here.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Stand-in for AndroidX data binding's DataBindingUtil (not served here). */
public final class DataBindingUtil {

    /** The mapper of the one module with data binding layouts (conversation). */
    static final DataBinderMapper MAPPER = new com.dorsanor.conversation.DataBinderMapperImpl();

    private DataBindingUtil() {
    }

    /** The component used when none is given; none is ever set in this app, so it is null. */
    @Nullable
    public static DataBindingComponent getDefaultComponent() {
        // Always null here, because this stub has no setDefaultComponent; in AndroidX it returns
        // whatever setDefaultComponent stored.
        return null;
    }

    /** Inflates layoutId and returns its generated binding (null if no mapper knows the layout). */
    public static <T extends ViewDataBinding> T inflate(@NonNull LayoutInflater inflater, int layoutId,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, layoutId, parent, attachToParent, getDefaultComponent());
    }
}
