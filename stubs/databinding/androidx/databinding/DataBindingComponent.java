/*
 * Replaces androidx.databinding.DataBindingComponent from androidx.databinding:databinding-runtime,
 * which is not served. Holds no binding adapters here: the app's bindings use only static ones.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
