/*
 * Static helper that builds a new InspectionCompanion.UninitializedPropertyMapException and
 * returns it without throwing it.
 */
package one.adconnection.sdk.internal;

import android.view.inspector.InspectionCompanion;

public abstract class InspectionHelper {
    public static InspectionCompanion.UninitializedPropertyMapException newUninitializedPropertyException() {
        return new InspectionCompanion.UninitializedPropertyMapException();
    }
}
