package one.adconnection.sdk.internal;

import com.melvevex.whowho.database.entities.UserPhoneBlock;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * The user's own number lists (TBL_USER_PHONE_BLOCK): blocked ("N"), safe ("W"), spam ("S"),
 * prefix ("Y") and pattern ("P") entries, as UserPhoneBlockRepositoryImpl keeps them over
 * UserPhoneBlockDao. Writes suspend (they take a Continuation and return Object); the counts and
 * lists the call paths read on their own IO dispatcher return directly.
 */
public interface CallerInfoRemoteRepository {

    Object insert(UserPhoneBlock userPhoneBlock, Continuation<? super Long> continuation);

    /**
     * Removes the entries of the given type for these numbers; answers the number of rows removed.
     */
    Object deleteByNumbers(List<String> numbers, String type, Continuation<? super Integer> continuation);

    Object deleteByNumberAndType(String number, String type, Continuation<? super Integer> continuation);

    /**
     * How many active entries of the type the number has (0 or 1).
     */
    int countByNumber(String number, String type);

    /**
     * How many entries of the type there are, re-emitted whenever the table changes.
     */
    Flow<Integer> observeFlagCount(String type);

    /** The user's pattern entries. */
    List<String> getAll();

    /** Every prefix entry. */
    List<String> getPrefixes();

    /** The prefix entries the user added. */
    List<String> getUserPrefixes();
}
