package androidx.databinding;

/** The app declares no binding adapters, so its component has no members. */
public interface DataBindingComponent {
}
