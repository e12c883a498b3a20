/*
 * Use case that forwards an account email and phone number to the repository. It returns the
 * repository's Flow unchanged, adding no mapping, validation or error handling.
 */
package one.adconnection.sdk.internal;

import androidx.annotation.NonNull;
import kotlinx.coroutines.flow.Flow;

/**
 * 계정 이메일과 전화번호로 계정 정보를 조회하는 유스케이스.
 */
public final class PhoneAccountLookup {

    private final AppRepository repository;

    public PhoneAccountLookup(@NonNull AppRepository repository) {
        this.repository = repository;
    }

    @NonNull
    public Flow findAccount(@NonNull String accountEmail, @NonNull String userPhoneNumber) {
        return repository.requestByPhonePair(accountEmail, userPhoneNumber);
    }
}
