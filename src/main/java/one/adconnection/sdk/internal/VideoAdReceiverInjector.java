/*
 * Holds seven Provider references for a CallAndPlayReceiver's dependencies and supplies one static
 * setter for each dependency, which assigns a ready value straight into the receiver's field. The
 * setters do not read the stored providers, so a caller obtains each value itself and calls the
 * matching setter. Each setter writes a single field, so the order of the calls does not matter.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.layer.domains.database.userphoneblock.GetUserPhoneBlockCountUseCase;
import com.melvevex.whowho.layer.domains.database.userphoneblock.InsertUserPhoneBlockUseCase;
import com.melvevex.whowho.receiver.CallAndPlayReceiver;
import javax.inject.Provider;

public final class VideoAdReceiverInjector {
   private final Provider alarmUtilsProvider;
   private final Provider getPhoneInfoUseCaseProvider;
   private final Provider getSchLineInfoUseCaseProvider;
   private final Provider getUserPhoneBlockCountUseCaseProvider;
   private final Provider insertSchLineUseCaseProvider;
   private final Provider insertUserPhoneBlockUseCaseProvider;
   private final Provider prefsProvider;

   /**
    * All parameters share the type Provider, so swapping two arguments compiles but
    * wires the wrong dependency. The parameter order differs from the field order above, and no
    * null checks are made.
    */
   public VideoAdReceiverInjector(Provider prefsProvider, Provider getUserPhoneBlockCountUseCaseProvider, Provider getSchLineInfoUseCaseProvider, Provider insertUserPhoneBlockUseCaseProvider, Provider getPhoneInfoUseCaseProvider, Provider insertSchLineUseCaseProvider, Provider alarmUtilsProvider) {
      this.prefsProvider = prefsProvider;
      this.getUserPhoneBlockCountUseCaseProvider = getUserPhoneBlockCountUseCaseProvider;
      this.getSchLineInfoUseCaseProvider = getSchLineInfoUseCaseProvider;
      this.insertUserPhoneBlockUseCaseProvider = insertUserPhoneBlockUseCaseProvider;
      this.getPhoneInfoUseCaseProvider = getPhoneInfoUseCaseProvider;
      this.insertSchLineUseCaseProvider = insertSchLineUseCaseProvider;
      this.alarmUtilsProvider = alarmUtilsProvider;
   }

   /**
    * No null check is made, so passing null writes null into the receiver's field.
    */
   public static void injectGetPhoneInfoUseCase(CallAndPlayReceiver receiver, GetPhoneInfoUseCase value) {
      receiver.getPhoneInfoUseCase = value;
   }

   /**
    * Each setter is named after the receiver field it writes; this one fills getSchLineInfoUseCase
    * from a SchLineInfoUseCase value.
    */
   public static void injectGetSchLineInfoUseCase(CallAndPlayReceiver receiver, SchLineInfoUseCase value) {
      receiver.getSchLineInfoUseCase = value;
   }

   public static void injectGetUserPhoneBlockCountUseCase(CallAndPlayReceiver receiver, GetUserPhoneBlockCountUseCase value) {
      receiver.getUserPhoneBlockCountUseCase = value;
   }

   public static void injectInsertSchLineUseCase(CallAndPlayReceiver receiver, InsertSchLineUseCase value) {
      receiver.insertSchLineUseCase = value;
   }

   /**
    * alarmUtils is the last constructor argument, but it is set independently like every other
    * field.
    */
   public static void injectAlarmUtils(CallAndPlayReceiver receiver, AlarmUtils value) {
      receiver.alarmUtils = value;
   }

   public static void injectInsertUserPhoneBlockUseCase(CallAndPlayReceiver receiver, InsertUserPhoneBlockUseCase value) {
      receiver.insertUserPhoneBlockUseCase = value;
   }

   /**
    * The preferences value goes to the receiver's prefs field, the dependency that matches
    * prefsProvider.
    */
   public static void injectPreferences(CallAndPlayReceiver receiver, AppSharedPreferences value) {
      receiver.prefs = value;
   }
}
