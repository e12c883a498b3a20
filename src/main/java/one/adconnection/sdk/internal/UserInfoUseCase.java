/*
 * Loads the memo data stored for a phone number by delegating to the memo repository after a null
 * check.
 */
package one.adconnection.sdk.internal;

import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.Intrinsics;

public final class UserInfoUseCase {

    private final MemoRepository repository;

    public UserInfoUseCase(MemoRepository repository) {

        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /**
     * The number is passed unchanged to getMemoByNumber, and the returned Flow does not run here.
     */
    public final Flow loadUser(String userPh) {
        Intrinsics.checkNotNullParameter(userPh, "userPh");

        return repository.getMemoByNumber(userPh);
    }
}
