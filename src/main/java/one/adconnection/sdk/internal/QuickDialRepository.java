package one.adconnection.sdk.internal;

import com.melvevex.whowho.database.entities.WhowhoQuickDial;

public interface QuickDialRepository {
    Object saveQuickDial(
            final WhowhoQuickDial quickDial,
            final CoroutineContinuation $completion
    );

    /**
     * Emits the stored quick-dial entries as a flow; nothing in this interface says whether it
     * re-emits after a save.
     */
    DataFlow observeQuickDials();
}
