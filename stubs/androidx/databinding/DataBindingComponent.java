// Stands in for the androidx data-binding runtime (androidx.databinding:databinding-runtime), not
// served by any registry here.
package androidx.databinding;

/**
 * Stand-in for the runtime's DataBindingComponent: the app declares no binding adapters, so it has
 * no members.
 */
public interface DataBindingComponent {
}
