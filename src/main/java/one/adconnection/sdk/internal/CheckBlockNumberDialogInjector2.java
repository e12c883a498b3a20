/*
 * Lets dependency injection fill a CheckBlockNumberDialogFragment. The constructor keeps six
 * Providers, and six static methods each write one dependency straight into the matching field of
 * a given fragment. The static methods share no state with an instance and may run in any order.
 * Each one only assigns, so a later call for the same field replaces the earlier value.
 */
package one.adconnection.sdk.internal;

import androidx.annotation.NonNull;

import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.dialog.CheckBlockNumberDialogFragment;
import com.melvevex.whowho.layer.domains.database.userphoneblock.GetUserPhoneBlockCountUseCase;
import com.melvevex.whowho.layer.domains.database.userphoneblock.InsertUserPhoneBlockUseCase;
import com.melvevex.whowho.manager.LineInfoManager;
import javax.inject.Provider;

public final class CheckBlockNumberDialogInjector2 {
    private final Provider preferencesProvider;
    private final Provider getUserPhoneBlockCountProvider;
    private final Provider insertUserPhoneBlockProvider;
    private final Provider safeRequestProvider;
    private final Provider getUserPhoneBlockDateProvider;
    private final Provider lineInfoManagerProvider;

   public CheckBlockNumberDialogInjector2(
           @NonNull Provider preferencesProvider,
           @NonNull Provider getUserPhoneBlockCountProvider,
           @NonNull Provider insertUserPhoneBlockProvider,
           @NonNull Provider safeRequestProvider,
           @NonNull Provider getUserPhoneBlockDateProvider,
           @NonNull Provider lineInfoManagerProvider) {
       this.preferencesProvider = preferencesProvider;
       this.getUserPhoneBlockCountProvider = getUserPhoneBlockCountProvider;
       this.insertUserPhoneBlockProvider = insertUserPhoneBlockProvider;
       this.safeRequestProvider = safeRequestProvider;
       this.getUserPhoneBlockDateProvider = getUserPhoneBlockDateProvider;
       this.lineInfoManagerProvider = lineInfoManagerProvider;
   }

   /**
    * Writes the fragment field directly, so that field must be reachable from this package; the
    * argument is not null-checked, so a null is stored as is.
    */
   public static void injectGetUserPhoneBlockCountUseCase(@NonNull CheckBlockNumberDialogFragment fragment, GetUserPhoneBlockCountUseCase userPhoneBlockCountUseCase) {
      fragment.userPhoneBlockCountUseCase = userPhoneBlockCountUseCase;
   }
   public static void injectGetUserPhoneBlockDateUseCase(@NonNull CheckBlockNumberDialogFragment fragment, GetUserPhoneBlockDateUseCase userPhoneBlockDateUseCase) {
      fragment.userPhoneBlockDateUseCase = userPhoneBlockDateUseCase;
   }
   public static void injectInsertUserPhoneBlockUseCase(@NonNull CheckBlockNumberDialogFragment fragment, InsertUserPhoneBlockUseCase insertUserPhoneBlockUseCase) {
      fragment.insertUserPhoneBlockUseCase = insertUserPhoneBlockUseCase;
   }
   public static void injectLineInfoManager(@NonNull CheckBlockNumberDialogFragment fragment, LineInfoManager lineInfoManager) {
      fragment.lineInfoManager = lineInfoManager;
   }
   /**
    * The target field is called prefs, not preferences, so search by this method rather than by
    * field name when tracing where preferences come from.
    */
   public static void injectPreferences(@NonNull CheckBlockNumberDialogFragment fragment, AppSharedPreferences prefs) {
      fragment.prefs = prefs;
   }
   public static void injectSafeRequestUseCase(@NonNull CheckBlockNumberDialogFragment fragment, SafeRequestSender safeRequestUseCase) {
      fragment.safeRequestUseCase = safeRequestUseCase;
   }
}
