package one.adconnection.sdk.internal;

import com.melvevex.whowho.database.entities.DeleteRecents;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * The recent-list entries the user deleted (TBL_DELETE_RECENTS), as DeleteRecentsRepositoryImpl
 * passes them straight to DeleteRecentsDao, adding no caching, filtering or mapping of its own
 * (DatabaseDataModule binds the two).
 */
public interface DeleteRecentsRepository {

    /** Whether the entry of this content id and type was deleted. */
    Object isDeleteRecent(String contentId, String type, Continuation<? super Boolean> continuation);

    /** Records deleted entries; answers their row ids. */
    Object insert(List<DeleteRecents> list, Continuation<? super List<Long>> continuation);

    /** Every deleted entry, newest first. */
    Flow<List<DeleteRecents>> getDeleteRecentsAll();

    /** The newest deleted entries, at most limit of them. */
    Flow<List<DeleteRecents>> getDeleteRecentsLimit(int limit);
}
