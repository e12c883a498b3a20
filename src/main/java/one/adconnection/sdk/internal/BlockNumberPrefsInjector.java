/*
 * Sets the prefs field of a BlockNumberSettingFragment to a given AppSharedPreferences through the
 * static injectPreferences call, which needs no instance; an instance only holds a Provider of
 * preferences.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.preference.AppSharedPreferences;
import com.melvevex.whowho.layer.presenters.setting.block.setting.BlockNumberSettingFragment;
import javax.inject.Provider;

/**
 * An injector for a field in {@link BlockNumberSettingFragment}
 */
public final class BlockNumberPrefsInjector {

  private final Provider prefsProvider;

  public BlockNumberPrefsInjector(Provider prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static void injectPreferences(BlockNumberSettingFragment blockNumberSettingFragment,
      AppSharedPreferences preferences) {
    blockNumberSettingFragment.prefs = preferences;
  }
}
