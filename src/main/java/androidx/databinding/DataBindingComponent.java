package androidx.databinding;

/**
 * What the data-binding compiler writes when no binding adapter needs an instance: an empty
 * component interface (it is not in the runtime library).
 */
public interface DataBindingComponent {
}
