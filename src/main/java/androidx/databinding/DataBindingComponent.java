package androidx.databinding;

/**
 * The data binding compiler would generate this interface (getters for @BindingAdapter owners).
 * The app's layouts use no binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
