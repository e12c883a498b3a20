package com.melvevex.whowho.receiver;

import android.content.Intent;

import androidx.navigation.NavController;

import java.io.Serializable;

import kotlin.NotImplementedError;

import one.adconnection.sdk.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base for notification targets that carry the launching intent and navigate to a screen;
 * Serializable so an instance can travel in intent extras.
 */
public abstract class NotificationMoveView implements Serializable {

    // Intent is not Serializable, so it is left out of the serialized form; a copy read back
    // from extras has no intent.
    private final transient Intent intent;

    /**
     * Public entry for subclasses; the marker argument is unused and passed as null.
     */
    public NotificationMoveView(Intent intent, DefaultConstructorMarker marker) {
        this(intent);
    }

    private NotificationMoveView(Intent intent) {
        this.intent = intent;
    }

    protected final Intent getIntent() {
        return this.intent;
    }

    public void moveView(NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        // Subclasses must override this without calling super, because the base version always
        // throws.
        throw new NotImplementedError("An operation is not implemented: override this method without super call.");
    }
}
