// Stand-in for the data-binding runtime (androidx.databinding), which no registry here serves.
// The generated bindings pass a component along; this app defines no binding adapters in one.
package androidx.databinding;

public interface DataBindingComponent {
}
