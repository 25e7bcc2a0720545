package androidx.databinding;

/**
 * The app's data binding component, as the build generates it: one getter per binding adapter
 * class with instance methods. The app's bindings use only static adapters, so it has none.
 */
public interface DataBindingComponent {
}
