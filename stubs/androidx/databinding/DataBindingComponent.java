/* Stand-in for the AndroidX data-binding runtime (not served): the component interface the binding compiler generates; the app declares no instance binding adapters, so it has no getters. */
package androidx.databinding;

public interface DataBindingComponent {
}
