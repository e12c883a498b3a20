package androidx.databinding;

/**
 * The per-app component through which generated bindings reach instance binding adapters. The
 * data-binding compiler writes it for each app and no library ships it; this app's binding
 * adapters (ViewBindingAdapters) are static, so the bindings call nothing on it.
 */
public interface DataBindingComponent {
}
