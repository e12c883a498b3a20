/*
 * Bundles a view with its class name, an OMID FriendlyObstructionPurpose and an optional
 * description, all fixed at construction.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.Nullable;

import com.iab.omid.library.mmadbridge.adsession.FriendlyObstructionPurpose;

public class FriendlyObstructionInfo {

    private final WeakViewRef view;
    private final String className;
    private final FriendlyObstructionPurpose purpose;
    private final String description;

    public FriendlyObstructionInfo(View friendlyObstruction, FriendlyObstructionPurpose purpose, @Nullable String description) {
        this.view = new WeakViewRef(friendlyObstruction);
        // Read once here from the runtime class, so getClassName answers without going through the
        // view reference; getCanonicalName gives null for anonymous and local classes, and a null
        // view fails on getClass.
        this.className = friendlyObstruction.getClass().getCanonicalName();
        this.purpose = purpose;
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public FriendlyObstructionPurpose getPurpose() {
        return purpose;
    }

    public WeakViewRef getView() {
        return view;
    }

    public String getClassName() {
        return className;
    }
}
