// DataBindingComponent: stand-in for the AndroidX data binding runtime (androidx.databinding), which is not served here.
package androidx.databinding;

/**
 * Stand-in for AndroidX data binding's DataBindingComponent (not served here). The app's layouts
 * use no binding adapters that need a component, so it declares nothing.
 */
public interface DataBindingComponent {
}
