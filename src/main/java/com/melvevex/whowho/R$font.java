/*
 * Holds the int identifiers of font resources as public static final fields. A field is not a
 * typeface: code resolves the font from the value, for example with Resources.getFont.
 */
package com.melvevex.whowho;

public final class R$font {
  public static final int font_sans_bold=0x7f090000;

  public static final int font_sans_demi_light=0x7f090001;

  public static final int font_sans_light=0x7f090002;

  public static final int font_sans_medium=0x7f090003;

  public static final int font_sans_regular=0x7f090004;

  public static final int montserrat_bold=0x7f090005;

  public static final int montserrat_medium=0x7f090006;

  public static final int pretendard_bold=0x7f090007;

  public static final int pretendard_light=0x7f090008;

  public static final int pretendard_medium=0x7f090009;

  public static final int pretendard_regular=0x7f09000a;

  public static final int pretendard_semibold=0x7f09000b;

  public static final int pretendard_thin=0x7f09000c;

  /**
   * The values run consecutively from 0x7f090000 to 0x7f09000c, then skip 0x7f09000d before this
   * field.
   */
  public static final int sans_bold=0x7f09000e;

  public static final int sans_demi_light=0x7f09000f;

  public static final int sans_light=0x7f090010;

  public static final int sans_medium=0x7f090011;

  public static final int sans_regular=0x7f090012;

  private R$font() {}
}
