/*
 * Abstract ad session. Its factory calls OmidChecks.checkActivated, rejects a null configuration
 * or context with OmidChecks.checkNotNull, and then returns a DefaultAdSession. Subclasses provide
 * start, finish, ad view registration and the friendly obstruction methods.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import com.iab.omid.library.mmadbridge.adsession.FriendlyObstructionPurpose;

public abstract class AdSession {
    public static AdSession createSession(AdSessionConfiguration configuration, AdSessionContext context) {
        OmidChecks.checkActivated();
        OmidChecks.checkNotNull(configuration, "AdSessionConfiguration is null");
        OmidChecks.checkNotNull(context, "AdSessionContext is null");
        return new DefaultAdSession(configuration, context);
    }

    public abstract void addFriendlyObstruction(View view, FriendlyObstructionPurpose friendlyObstructionPurpose, String str);

    public abstract void finish();

    public abstract void registerAdView(View view);

    public abstract void removeAllFriendlyObstructions();

    public abstract void removeFriendlyObstruction(View view);

    public abstract void start();
}
