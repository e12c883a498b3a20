/*
 * Gives IDs for files stored as raw resources, which Android returns unchanged, for instance as a
 * stream from Resources.openRawResource. Every ID carries the 0x7f13 prefix, and the index bytes
 * run from 0x05 to 0x1f here but skip several values.
 */
package com.melvevex.whowho;

public final class R$raw {
  public static final int ibk_phishing_stop_ani01 = 0x7f130005;

  public static final int ibk_phishing_stop_ani02 = 0x7f130006;

  public static final int lottie_accessibility_permission = 0x7f13000a;

  public static final int lottie_clap = 0x7f13000b;

  public static final int lottie_danger_call = 0x7f13000c;

  public static final int lottie_danger_smishing = 0x7f13000d;

  public static final int lottie_data_move_arrow = 0x7f13000e;

  public static final int lottie_default_phone_setting = 0x7f13000f;

  public static final int lottie_default_phone_setting_lg = 0x7f130010;

  public static final int lottie_loading = 0x7f130011;

  public static final int lottie_phone_allow_notification = 0x7f130012;

  public static final int lottie_phone_other_app = 0x7f130013;

  public static final int lottie_popup_call_call = 0x7f130014;

  public static final int lottie_popup_call_immediately_block = 0x7f130015;

  public static final int lottie_popup_call_reject = 0x7f130016;

  public static final int lottie_popup_mobilecp_giftbox = 0x7f130017;

  public static final int lottie_whowho_point = 0x7f130018;

  /**
   * Each field is a static final int with a constant initializer, so it counts as a constant
   * expression and can be used as a switch case label.
   */
  public static final int protect_sound = 0x7f13001b;

  public static final int third_party_license_metadata = 0x7f13001c;

  public static final int third_party_licenses = 0x7f13001d;

  public static final int voicephishing_3times = 0x7f13001e;

  public static final int voicephishing_6times = 0x7f13001f;

  /**
   * Private, so the class serves only as a set of constants and nothing creates an instance.
   */
  private R$raw() {
  }
}
