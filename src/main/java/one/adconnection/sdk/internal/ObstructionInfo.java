/*
 * Immutable record pairing a view with an OMID FriendlyObstructionPurpose and an optional
 * description.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.annotation.Nullable;

import com.iab.omid.library.fyber.adsession.FriendlyObstructionPurpose;

public class ObstructionInfo {

    private final ViewWeakReference2 viewWrapper;
    private final String viewClassName;
    private final FriendlyObstructionPurpose purpose;
    private final String description;

    public ObstructionInfo(View v, FriendlyObstructionPurpose purpose, @Nullable String description) {
        this.viewWrapper = new ViewWeakReference2(v);
        // The class name is taken from v at construction, so v must be non-null. getCanonicalName
        // returns null for anonymous and local classes.
        this.viewClassName = v.getClass().getCanonicalName();
        this.purpose = purpose;
        // May be null.
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public FriendlyObstructionPurpose getPurpose() {
        return purpose;
    }

    public ViewWeakReference2 getViewWrapper() {
        return viewWrapper;
    }

    public String getViewClassName() {
        return viewClassName;
    }

}
