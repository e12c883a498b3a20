/*
 * Sets a PopupCallDialogService's dependencies by writing its fields directly. Each static inject
 * method assigns exactly one field: the preferences, the insert use case or the block-request use
 * case. The constructor only stores three Provider references for later lookup.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.layer.domains.database.userphoneblock.InsertUserPhoneBlockUseCase;
import com.melvevex.whowho.service.callui.PopupCallDialogService;
import javax.inject.Provider;

public final class PopupCallDialogInjector {
    private final Provider prefsProvider;
    private final Provider insertUserPhoneBlockUseCaseProvider;
    private final Provider blockRequestPhoneNumberUseCaseProvider;

    public PopupCallDialogInjector(
            Provider prefsProvider,
            Provider insertUserPhoneBlockUseCaseProvider,
            Provider blockRequestPhoneNumberUseCaseProvider
    ) {
        this.prefsProvider = prefsProvider;
        this.insertUserPhoneBlockUseCaseProvider = insertUserPhoneBlockUseCaseProvider;
        this.blockRequestPhoneNumberUseCaseProvider = blockRequestPhoneNumberUseCaseProvider;
    }

    /**
     * Stores a BlockRequestPhoneNumberUseCase into the service's blockRequestPhoneNumberUseCase field.
     */
    public static void injectSecondary (PopupCallDialogService service, BlockRequestPhoneNumberUseCase useCase) {
        service.blockRequestPhoneNumberUseCase = useCase;
    }

    /**
     * Overwrites whatever the field already held; a null argument is stored as given.
     */
    public static void injectInsertUseCase(PopupCallDialogService service, InsertUserPhoneBlockUseCase useCase) {
        service.insertUserPhoneBlockUseCase = useCase;
    }

    public static void injectPreferences(PopupCallDialogService service, AppSharedPreferences prefs) {
        service.prefs = prefs;
    }
}
