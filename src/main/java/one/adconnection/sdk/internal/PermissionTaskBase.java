package one.adconnection.sdk.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * A runtime-permission request of the push library's permission helper: the permissions, the
 * explanation to show, and the callback that hears the answer. The helper holds no activity to ask
 * from, so it shows no prompt of its own; the permission is asked for by the app's screens, and the
 * callback hears this request as not granted.
 */
public abstract class PermissionTaskBase<T extends PermissionTaskBase<T>> {
    private PermissionCallback callback;
    private final List<String> permissions = new ArrayList<>();
    private String title;
    private String contents;
    private String button;

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public T withCallback(PermissionCallback callback) {
        this.callback = callback;
        return self();
    }

    public T withPermission(String permission) {
        permissions.add(permission);
        return self();
    }

    public T withTitle(String title) {
        this.title = title;
        return self();
    }

    public T withContents(String contents) {
        this.contents = contents;
        return self();
    }

    public T withButton(String button) {
        this.button = button;
        return self();
    }

    protected void execute() {
        PushLog.info("permission request [" + title + "] " + permissions);
        if (callback != null) {
            callback.onDenied(new ArrayList<>(permissions));
        }
    }
}
