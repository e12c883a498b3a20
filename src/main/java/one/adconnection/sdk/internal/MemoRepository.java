/*
 * Contract for memo storage: lookups by key, number, query, or all return Flows, while save and
 * delete are suspending calls.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.database.entities.MemoData;

import java.util.List;
import kotlinx.coroutines.flow.Flow;

public interface MemoRepository {
    Flow getMemos(String key);

    Object saveMemo(MemoData memo, Continuation continuation);

    Object deleteMemos(List memos, Continuation continuation);

    Flow getMemoByNumber(String number);

    Flow searchMemos(String query);

    Flow getAllMemos();
}
