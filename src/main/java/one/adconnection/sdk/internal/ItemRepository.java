package one.adconnection.sdk.internal;

import com.melvevex.whowho.database.entities.Messages;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * The stored messages (TBL_MESSAGES) as MessageInsertUseCase and ItemLoader use them;
 * DatabaseDataModule binds it to ItemRepositoryImpl.
 */
public interface ItemRepository {

    /** Stores the message, replacing a row with the same key; answers its row id. */
    Object insert(Messages message, Continuation<? super Long> continuation);

    /**
     * The text parts (MessagesTuple) of the MMS with this id, re-emitted whenever TBL_MESSAGES
     * changes.
     */
    Flow getItem(String id);
}
