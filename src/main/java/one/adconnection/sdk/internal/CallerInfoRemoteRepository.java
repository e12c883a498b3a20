package one.adconnection.sdk.internal;

import com.melvevex.whowho.database.entities.UserPhoneBlock;

import java.util.List;
import kotlinx.coroutines.flow.Flow;

/**
 * Write methods take a Continuation and return Object. Counts and lists return directly, and the
 * observe methods return a Flow.
 */
public interface CallerInfoRemoteRepository {

    Object insert(UserPhoneBlock userPhoneBlock, Continuation continuation);

    Object updateType(String number, String type, Continuation continuation);

    Object deleteByNumber(String number, Continuation continuation);

    Object deleteByNumbers(List numbers, String type, Continuation continuation);

    int countByNumber(String number, String type);

    Flow observeNumbers(String number, String type);

    Flow observeByNumber(String number);

    Flow observeByNumberAndType(String number, String type);

    List getAll();

    List getAllBlocked();

    List getAllNumbers();
}
