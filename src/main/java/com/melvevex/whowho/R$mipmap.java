/*
 * Holds the integer IDs of the app's mipmap images, which code passes to Android resource lookups
 * instead of naming files. Each value packs the app package byte 0x7f, the type byte 0x10 and an
 * entry index, so every field here starts with 0x7f10.
 */
package com.melvevex.whowho;

public final class R$mipmap {
  public static final int app_icon_senior = 0x7f100000;

  public static final int btn_incall_call_green = 0x7f100001;

  public static final int btn_incall_call_red = 0x7f100002;

  public static final int ic_ads_arrow_right = 0x7f100003;

  /**
   * Entry indices do not run consecutively: the field above ends in 0x03 and this one in 0x05, so
   * code must never compute one ID from another.
   */
  public static final int ic_launcher = 0x7f100005;

  public static final int ic_launcher_app_drm = 0x7f100006;

  public static final int ic_launcher_app_eyes = 0x7f100007;

  public static final int ic_launcher_app_ktm = 0x7f100008;

  public static final int ic_launcher_app_pin = 0x7f100009;

  public static final int ic_launcher_app_pnl = 0x7f10000a;

  public static final int ic_launcher_app_secom = 0x7f10000b;

  public static final int ic_launcher_app_smartel = 0x7f10000c;

  public static final int ic_launcher_evk = 0x7f10000d;

  public static final int ic_launcher_frt = 0x7f10000e;

  public static final int ic_launcher_gogo = 0x7f10000f;

  public static final int ic_launcher_government = 0x7f100010;

  public static final int ic_launcher_kbm = 0x7f100011;

  public static final int ic_launcher_kis = 0x7f100012;

  public static final int ic_launcher_kt_mvno = 0x7f100013;

  public static final int ic_launcher_ops = 0x7f100014;

  public static final int ic_launcher_round = 0x7f100015;

  public static final int ic_launcher_senior = 0x7f100016;

  public static final int ic_launcher_sky = 0x7f100017;

  public static final int ic_launcher_smt = 0x7f100018;

  public static final int ic_launcher_unc = 0x7f100019;

  public static final int icon_whowho_finance = 0x7f10001b;

  public static final int img_block_arrow = 0x7f100022;

  public static final int whowho_launcher = 0x7f100025;

  public static final int whowho_launcher_bunker = 0x7f100026;

  /**
   * The private constructor blocks instantiation, so the class serves only as a holder of
   * constants.
   */
  private R$mipmap() {
  }
}
