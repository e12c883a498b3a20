/*
 * Saves a quick-dial entry through a call that takes a Continuation, making it a suspend function
 * for Kotlin callers, and exposes stored entries as a Flow.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.database.entities.WhowhoQuickDial;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;

public interface QuickDialRepository {
    Object saveQuickDial(
            final WhowhoQuickDial quickDial,
            final Continuation $completion
    );

    Flow observeQuickDials();
}
