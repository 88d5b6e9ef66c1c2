package androidx.databinding;

/**
 * The component interface the data-binding processor generates for the app. The app's layouts use
 * only static binding adapters, so it declares no getters.
 */
public interface DataBindingComponent {
}
