/*
 * Names the IDs of the app's style and theme resources, which code hands to Android APIs that take
 * a style, such as setTheme, a dialog's theme argument or a view's default style attribute. Every
 * value starts with 0x7f15. The fields appear in name order, but the IDs do not follow that order,
 * so neither the listing order nor arithmetic on IDs means anything.
 */
package com.melvevex.whowho;

public final class R$style {
  /**
   * The BottomSheet entries take the consecutive indices 0x147 to 0x14b, yet that adjacency
   * implies no relation between the styles themselves.
   */
  public static final int BottomSheet = 0x7f150147;

  public static final int BottomSheetDialogStyle = 0x7f150148;

  public static final int BottomSheetDialogTheme = 0x7f150149;

  public static final int BottomSheetDialogTheme2 = 0x7f15014a;

  public static final int BottomSheetRound = 0x7f15014b;

  public static final int CustomAlertDarkTheme = 0x7f15014f;

  public static final int CustomAlertDialog = 0x7f150150;

  public static final int CustomAlertTheme = 0x7f150151;

  public static final int CustomTab = 0x7f150152;

  public static final int DefaultFullScreenDialog = 0x7f150153;

  public static final int FullDialogTheme = 0x7f150154;

  public static final int GoldProgressBar = 0x7f150157;

  public static final int Material3_Whowho_CheckBox = 0x7f15015e;

  public static final int Material3_Whowho_ContextMenu = 0x7f15015f;

  public static final int NegativeButtonStyle = 0x7f150175;

  public static final int NumberPickerStyle = 0x7f150176;

  public static final int PopupCallAnimation = 0x7f150185;

  public static final int PositiveButtonStyle = 0x7f150186;

  public static final int RadioButton = 0x7f150187;

  public static final int SettingButtonLayout = 0x7f150199;

  public static final int ShapeOval = 0x7f1501d8;

  public static final int ShapeRound10 = 0x7f1501d9;

  public static final int ShapeRound8 = 0x7f1501da;

  public static final int SingleLineTextView = 0x7f1501db;

  public static final int TextInputLayoutStyle = 0x7f15026c;

  public static final int ThemeOverlay_CheckBox = 0x7f1502eb;

  /**
   * This ID, 0x7f150285, is lower than the one just above it, 0x7f1502eb, which shows that the
   * index order differs from the listing order.
   */
  public static final int Theme_AppCompat_Switch = 0x7f150285;

  /**
   * The Theme_WhoWho family runs from 0x2dc to 0x2e0. A theme ID passed to setTheme must be
   * applied before views are inflated, or it has no effect on them.
   */
  public static final int Theme_WhoWho = 0x7f1502dc;

  public static final int Theme_WhoWho_Licenses = 0x7f1502dd;

  public static final int Theme_WhoWho_OpenSource = 0x7f1502de;

  public static final int Theme_WhoWho_Splash = 0x7f1502df;

  public static final int Theme_WhoWho_WhoWhoTranslucent = 0x7f1502e0;

  public static final int Toolbar_OverFlow = 0x7f150355;

  public static final int Toolbar_TitleText = 0x7f150356;

  public static final int TransparentText = 0x7f150357;

  public static final int WhoWhoProgressBarAppTheme = 0x7f15035a;

  public static final int WhoWhoToolBarStyle = 0x7f15035b;

  /**
   * The order flips here too: WhoWho_Widget_ButtonStyle is 0x358, below WhoWhoToolBarStyle at
   * 0x35b, which is listed just before it.
   */
  public static final int WhoWho_Widget_ButtonStyle = 0x7f150358;

  public static final int WhoWho_Widget_CommonButtonStyle = 0x7f150359;

  public static final int Widget_Whowho_TabWidget = 0x7f1504dc;

  public static final int fab_3_rounded = 0x7f1504f8;

  /**
   * The heading_, label_ and paragraph_ entries form sets that differ only by their size suffix.
   * Each name maps to exactly one ID, so choosing another size means picking a different field,
   * not offsetting an ID.
   */
  public static final int heading_large = 0x7f1504f9;

  public static final int heading_medium = 0x7f1504fa;

  public static final int heading_plus_large = 0x7f1504fb;

  public static final int heading_plus_medium = 0x7f1504fc;

  public static final int heading_plus_small = 0x7f1504fd;

  public static final int heading_plus_xl = 0x7f1504fe;

  public static final int heading_plus_xs = 0x7f1504ff;

  public static final int heading_plus_xxl = 0x7f150500;

  public static final int heading_plus_xxs = 0x7f150501;

  public static final int heading_plus_xxxl = 0x7f150502;

  public static final int heading_small = 0x7f150503;

  public static final int heading_xl = 0x7f150504;

  public static final int heading_xs = 0x7f150505;

  public static final int heading_xxl = 0x7f150506;

  public static final int heading_xxs = 0x7f150507;

  public static final int heading_xxxl = 0x7f150508;

  public static final int label_large = 0x7f150519;

  public static final int label_medium = 0x7f15051a;

  public static final int label_plus_large = 0x7f15051b;

  public static final int label_plus_medium = 0x7f15051c;

  public static final int label_plus_small = 0x7f15051d;

  public static final int label_plus_xl = 0x7f15051e;

  public static final int label_plus_xs = 0x7f15051f;

  public static final int label_plus_xxl = 0x7f150520;

  public static final int label_plus_xxs = 0x7f150521;

  public static final int label_plus_xxxs = 0x7f150522;

  public static final int label_small = 0x7f150523;

  public static final int label_xl = 0x7f150524;

  public static final int label_xs = 0x7f150525;

  public static final int label_xxl = 0x7f150526;

  public static final int label_xxs = 0x7f150527;

  /**
   * Referenced by exactly this field name, paragaph_xl. Its ID, 0x7f15052e, sits just before
   * paragraph_large.
   */
  public static final int paragaph_xl = 0x7f15052e;

  public static final int paragraph_large = 0x7f15052f;

  public static final int paragraph_medium = 0x7f150530;

  public static final int paragraph_plus_large = 0x7f150531;

  public static final int paragraph_plus_medium = 0x7f150532;

  public static final int paragraph_plus_small = 0x7f150533;

  public static final int paragraph_plus_xl = 0x7f150534;

  public static final int paragraph_plus_xs = 0x7f150535;

  public static final int paragraph_plus_xxs = 0x7f150536;

  public static final int paragraph_small = 0x7f150537;

  public static final int paragraph_xs = 0x7f150538;

  public static final int paragraph_xxs = 0x7f150539;

  /**
   * Private, because the class is only a holder of constants.
   */
  private R$style() {
  }
}
