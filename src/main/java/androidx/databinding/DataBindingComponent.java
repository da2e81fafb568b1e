package androidx.databinding;

/**
 * The app's data-binding component, normally generated per app. Every binding adapter of this app
 * (com.jalrorio.io.utils.BindingAdapters) is static, so the component has no members.
 */
public interface DataBindingComponent {
}
