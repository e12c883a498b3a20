/*
 * Data access for BlockMessage entities: lookups by type, optionally with a number, return Flows;
 * delete and insert calls take a Continuation and return Object.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.database.entities.BlockMessage;

import java.util.List;
import kotlinx.coroutines.flow.Flow;

public interface BlockMessageDao {
    Flow findByTypeAndNumber(int type, String number);

    Flow findByType(int type);

    Object deleteByNumber(String type, String number, Continuation continuation);

    Object insert(BlockMessage blockMessage, Continuation continuation);

    Object insertAll(List<BlockMessage> list, Continuation continuation);
}
