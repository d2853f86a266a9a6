/*
 * Stand-in for the androidx.databinding runtime, which no registry serves: only the members that
 * the app's binding classes and activities call.
 */
package androidx.databinding;

/**
 * The component passed through the binding calls. The app declares no binding adapters, so it has
 * no members.
 */
public interface DataBindingComponent {
}
