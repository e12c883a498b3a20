/*
 * Returns a Flow of the repository's results for one phone number after passing it through
 * Utils.cleanPhoneNumber and then convertPhoneNumber.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.util.Utils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

/**
 * UseCase that queries the repository by a converted phone number
 */
public final class SchedulePhoneUseCase {
    private final SchLineDataSource repository;

    public SchedulePhoneUseCase(final SchLineDataSource repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Flow getSchedule(final String schPh) {
        Intrinsics.checkNotNullParameter(schPh, "schPh");
        final Utils utils = Utils.INSTANCE;
        // Cleaning runs before conversion, so convertPhoneNumber only sees the cleaned string; the
        // repository is queried with the converted form, not the raw input.
        final String phone = utils.convertPhoneNumber(utils.cleanPhoneNumber(schPh));
        return this.repository.observeByNumber(phone);
    }
}
