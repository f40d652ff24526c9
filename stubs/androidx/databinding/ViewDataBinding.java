// ViewDataBinding: stand-in for the AndroidX data binding runtime (androidx.databinding), which is not served here.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for AndroidX data binding's ViewDataBinding (not served here): the base of the
 * generated *BindingImpl classes. mapBindings finds the layout's views (root in slot 0, each id of
 * viewsWithIds in its slot); requestRebind runs the pending bindings on the main thread's next message;
 * bind/inflateInternal reach the generated binding through DataBindingUtil's mapper.
 */
public abstract class ViewDataBinding implements ViewBinding {

    /** Root view -> its binding, so binding the same root again returns the same binding. */
    private static final Map<View, ViewDataBinding> BOUND = new WeakHashMap<>();

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final View mRoot;
    private boolean mRebindScheduled;

    /**
     * bindingComponent and localFieldCount are ignored here, while AndroidX keeps the component
     * and sets up one observer per local field.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.mRoot = root;
    }

    /** Layouts included with &lt;include&gt;; the app's layouts have none, so this stays empty. */
    protected static class IncludedLayouts {
    }

    protected abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    public abstract boolean setVariable(int variableId, @Nullable Object value);

    public abstract void invalidateAll();

    @NonNull
    @Override
    public View getRoot() {
        return mRoot;
    }

    /** Runs executeBindings once, on the main thread's next message, if bindings are still pending. */
    protected void requestRebind() {
        if (mRebindScheduled) {
            return;
        }
        mRebindScheduled = true;
        // This posts to a main-looper Handler and calls executeBindings directly, whereas AndroidX
        // posts a Choreographer frame callback that runs executePendingBindings.
        MAIN.post(() -> {
            mRebindScheduled = false;
            if (hasPendingBindings()) {
                executeBindings();
            }
        });
    }

    /** Records this binding as the one of its root view. */
    protected void setRootTag(View view) {
        // The binding goes into a weak map here, whereas AndroidX stores it in the view's
        // dataBinding tag.
        synchronized (BOUND) {
            BOUND.put(view, this);
        }
    }

    /**
     * Collects the layout's views: slot 0 is root, and each descendant whose id is a key of
     * viewsWithIds goes to the slot given for that id (the first such view found).
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        // Only view ids are matched here, whereas AndroidX also places views tagged binding_N and
        // included layouts.
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        if (viewsWithIds != null) {
            collect(root, bindings, viewsWithIds);
        }
        return bindings;
    }

    private static void collect(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int id = child.getId();
            if (id != View.NO_ID) {
                int slot = viewsWithIds.get(id, -1);
                if (slot > 0 && slot < bindings.length && bindings[slot] == null) {
                    bindings[slot] = child;
                }
            }
            collect(child, bindings, viewsWithIds);
        }
    }

    /**
     * The binding of a view inflated from layoutId (the existing one if the view is bound already).
     * A root without a tag gets "layout/NAME_0", the tag the data binding layout processor writes
     * into processed layouts and the generated mappers check.
     */
    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        synchronized (BOUND) {
            ViewDataBinding existing = BOUND.get(view);
            if (existing != null) {
                return existing;
            }
        }
        if (bindingComponent != null && !(bindingComponent instanceof DataBindingComponent)) {
            throw new IllegalArgumentException("The provided bindingComponent parameter must be an instance of DataBindingComponent.");
        }
        if (view.getTag() == null) {
            view.setTag("layout/" + view.getResources().getResourceEntryName(layoutId) + "_0");
        }
        return DataBindingUtil.MAPPER.getDataBinder((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /** Inflates layoutId (attached to parent when asked) and returns its binding. */
    @SuppressWarnings("unchecked")
    protected static <T extends ViewDataBinding> T inflateInternal(@NonNull LayoutInflater inflater, int layoutId,
                                                                   @Nullable ViewGroup parent, boolean attachToParent,
                                                                   @Nullable Object bindingComponent) {
        View root;
        if (attachToParent && parent != null) {
            int before = parent.getChildCount();
            inflater.inflate(layoutId, parent, true);
            root = parent.getChildAt(before);
        } else {
            root = inflater.inflate(layoutId, parent, false);
        }
        return (T) bind(bindingComponent, root, layoutId);
    }
}
