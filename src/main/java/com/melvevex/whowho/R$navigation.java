/*
 * Lists the IDs of the app's navigation graph resources, each of which is passed to the navigation
 * framework to inflate a graph of destinations. All of them share the 0x7f11 prefix, and the low
 * byte runs from 0x00 to 0x11 across the eighteen graphs.
 */
package com.melvevex.whowho;

public final class R$navigation {
  public static final int nav_account_graph = 0x7f110000;

  public static final int nav_ad_graph = 0x7f110001;

  public static final int nav_app_scan_graph = 0x7f110002;

  public static final int nav_bunker_graph = 0x7f110003;

  public static final int nav_coupounbox_graph = 0x7f110004;

  public static final int nav_default_permission_graph = 0x7f110005;

  public static final int nav_graph = 0x7f110006;

  public static final int nav_main = 0x7f110007;

  public static final int nav_memo_graph = 0x7f110008;

  public static final int nav_number_manage_graph = 0x7f110009;

  public static final int nav_optional_permission_graph = 0x7f11000a;

  public static final int nav_point_graph = 0x7f11000b;

  public static final int nav_profile_graph = 0x7f11000c;

  public static final int nav_protect_graph = 0x7f11000d;

  public static final int nav_report_graph = 0x7f11000e;

  public static final int nav_setting_graph = 0x7f11000f;

  public static final int nav_sign_graph = 0x7f110010;

  public static final int nav_wallet_graph = 0x7f110011;

  /**
   * Not instantiable, so callers use the static fields directly.
   */
  private R$navigation() {
  }
}
