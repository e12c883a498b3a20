/*
 * Models the outcome of a permission request as a closed set of subtypes: a single Granted
 * instance, or a DeniedResult carrying the denied permission, split into Denied and
 * PermanentlyDenied.
 */
package one.adconnection.sdk.internal;

import kotlin.jvm.internal.Intrinsics;

public abstract class PermissionResult {
    private PermissionResult() {
    }

    /**
     * The marker argument is ignored; it only exposes the private constructor so the nested
     * subclasses can call it with null.
     */
    public PermissionResult(DefaultConstructorMarker $constructor_marker) {
        this();
    }

    public static final class Granted extends PermissionResult {
        /**
         * One shared instance, so identity comparison is enough.
         */
        public static final Granted INSTANCE = new Granted();

        private Granted() {
            super(null);
        }
    }

    public static abstract class DeniedResult extends PermissionResult {
        private final String deniedPermission;

        private DeniedResult(String deniedPermission) {
            super(null);
            this.deniedPermission = deniedPermission;
        }

        public DeniedResult(String deniedPermission, DefaultConstructorMarker defaultConstructorMarker) {
            this(deniedPermission);
        }

        /**
         * Differs from Denied only by type, so callers tell them apart with instanceof.
         */
        public static final class PermanentlyDenied extends DeniedResult {
            public PermanentlyDenied(String permission) {
                super(permission, null);
                // Null is rejected right after the super call; this check is the only null validation.
                Intrinsics.checkNotNullParameter(permission, "deniedPermission");
            }
        }

        public static final class Denied extends DeniedResult {
            public Denied(String permission) {
                super(permission, null);
                Intrinsics.checkNotNullParameter(permission, "deniedPermission");
            }
        }
    }

}
