package androidx.databinding;

/**
 * The binding component interface the data binding compiler would write. This app declares no
 * instance binding adapters, so it has no methods.
 */
public interface DataBindingComponent {
}
