package androidx.databinding;

/**
 * The data binding component that the Android build generates for an app. The app's layouts use
 * no instance binding adapters, so it declares no getters.
 */
public interface DataBindingComponent {
}
