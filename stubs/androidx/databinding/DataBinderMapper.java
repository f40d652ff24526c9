// DataBinderMapper: stand-in for the AndroidX data binding runtime (androidx.databinding), which is not served here.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for AndroidX data binding's DataBinderMapper (not served here): maps a layout id (and
 * the root view's "layout/..._0" tag) to the generated binding class of a module.
 */
public abstract class DataBinderMapper {

    /** The binding for a view inflated from layoutId, or null if this mapper does not know it. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The binding for a layout with several root views (merge), or null. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /** The layout id for a root tag such as "layout/item_x_0", or 0. */
    public abstract int getLayoutId(String tag);

    /** The name of a BR field id, or null. */
    public abstract String convertBrIdToString(int id);

    /** Mappers of the modules this one depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
