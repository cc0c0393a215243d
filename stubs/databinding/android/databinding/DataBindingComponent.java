// Stand-in for android.databinding.DataBindingComponent of the data-binding runtime library
// (com.android.databinding:library, V2), which no registry serves. Written from the generated
// classes' calls. This app declares no binding adapters, so the interface has no methods.
package android.databinding;

public interface DataBindingComponent {
}
