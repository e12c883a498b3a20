/*
 * Wraps the platform's hidden close-tracking class through reflection, so callers can mark a
 * resource as open and later ask for a leak warning without failing where that class is absent.
 * Factory.create resolves the three methods once. open returns the guard object, which the caller
 * keeps and passes back to warnIfOpen.
 */
package one.adconnection.sdk.internal;

import java.lang.reflect.Method;
import kotlin.jvm.internal.Intrinsics;

public final class CloseGuardHelper {
    public static final Factory FACTORY = new Factory((DefaultConstructorMarker)null);
    private final Method getMethod;
    private final Method openMethod;
    private final Method warnMethod;

    public CloseGuardHelper(Method getMethod, Method openMethod, Method warnMethod) {
        this.getMethod = getMethod;
        this.openMethod = openMethod;
        this.warnMethod = warnMethod;
    }

    public final Object open(String closer) {
        Intrinsics.checkNotNullParameter(closer, "closer");
        Method getMethod = this.getMethod;
        if (getMethod != null) {
            try {
                // get is static, hence the null receiver; any reflection error is swallowed and
                // null is returned.
                Object closeable = getMethod.invoke((Object)null);
                Method openMethod = this.openMethod;
                Intrinsics.checkNotNull(openMethod);
                openMethod.invoke(closeable, closer);
                return closeable;
            } catch (Exception e) {
            }
        }

        return null;
    }

    public final boolean warnIfOpen(Object closeable) {
        boolean warned = false;
        // True only when warnIfOpen ran without error; a null guard or a thrown exception gives
        // false.
        if (closeable != null) {
            try {
                Method warnMethod = this.warnMethod;
                Intrinsics.checkNotNull(warnMethod);
                warnMethod.invoke(closeable);
                warned = true;
            } catch (Exception e) {
                warned = false;
            }
        }

        return warned;
    }

    public static final class Factory {
        private Factory() {
        }

        public final CloseGuardHelper create() {
            Method getMethod = null;
            Method openMethod = null;
            Method warnMethod = null;
            try {
                // If any lookup fails, all three methods are nulled and the helper does nothing:
                // open returns null, and warnIfOpen given that null returns false.
                Class<?> closeGuardClass = Class.forName("dalvik.system.CloseGuard");
                getMethod = closeGuardClass.getMethod("get");
                openMethod = closeGuardClass.getMethod("open", String.class);
                warnMethod = closeGuardClass.getMethod("warnIfOpen");
            } catch (Exception e) {
                getMethod = null;
                openMethod = null;
                warnMethod = null;
            }

            return new CloseGuardHelper(getMethod, openMethod, warnMethod);
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
