package androidx.databinding;

/**
 * Normally generated in the app module: one getter per class with instance @BindingAdapter
 * methods. The app's binding adapters are all static, so it is empty.
 */
public interface DataBindingComponent {
}
