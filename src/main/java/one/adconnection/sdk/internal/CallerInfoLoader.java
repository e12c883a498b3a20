/*
 * Removes phone numbers from storage. Each number is normalized, optionally deleted from the local
 * repository, then converted and passed to the repository through a suspending delete call whose
 * result is returned. lookupNumbers$default is the Kotlin default-argument entry that forwards to
 * lookupNumbers.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.util.Utils;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import javax.inject.Inject;

public final class CallerInfoLoader {
    private final CallerInfoRemoteRepository repository;
    private final CallerInfoLocalRepository localRepository;

    @Inject
    public CallerInfoLoader(CallerInfoRemoteRepository repository, CallerInfoLocalRepository localRepository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(localRepository, "localRepository");
        this.repository = repository;
        this.localRepository = localRepository;
    }

    // Default-argument bridge: bit 4 of the mask means the flag was omitted.
    public static Object lookupNumbers$default(CallerInfoLoader loader, List numbers, String type, boolean z, Continuation continuation, int mask, Object unused) {
        // When the 4 bit of mask is set, the flag argument is replaced by false; numbers, type and
        // continuation pass through unchanged.
        return loader.lookupNumbers(numbers, type, (mask & 4) != 0 ? false : z, continuation);
    }

    /**
     * Normalizes every number for the local removal; the rows are deleted by the dashed form the
     * insert stores (Utils.convertBlockNumber, as the block count reads them).
     */
    public final Object lookupNumbers(List numbers, String type, boolean z, Continuation continuation) {
        Iterable iterable = (Iterable) numbers;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(Utils.INSTANCE.normalizeNumber((String) it.next()));
        }
        // Local removal happens only for type "N", matched case-insensitively so "n" also
        // qualifies, and only when the app is the default dialer. It must run before the
        // replaceAll below, because it uses the normalized form rather than the converted one.
        if (StringsKt.equals(type, "N", true) && SimInfoHelper.INSTANCE.isDefaultDialerApp()) {
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                localRepository.removeNumber((String) it2.next());
            }
        }
        arrayList.replaceAll(number -> Utils.convertBlockNumber((String) number));
        // Two or more numbers go through one bulk delete, while a single number uses
        // deleteByNumberAndType. The list must not be empty, since get(0) on an empty list throws
        // IndexOutOfBoundsException.
        if (arrayList.size() > 1) {
            return repository.deleteByNumbers(arrayList, type, continuation);
        }
        return repository.deleteByNumberAndType((String) arrayList.get(0), type, continuation);
    }
}
