// Stand-in for the data-binding runtime's DataBindingComponent (no binding adapters need one here).
package androidx.databinding;

public interface DataBindingComponent {
}
