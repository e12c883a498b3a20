/*
 * Maps dimension names to int identifiers, one public static final field per entry, with no logic
 * of its own. Each value is an identifier, not a size. The measurement itself has to be resolved
 * at runtime, for example through Android's Resources.getDimension or getDimensionPixelSize. All
 * values share the prefix 0x7f07 and rise strictly from top to bottom, so no two fields collide,
 * but they are not consecutive.
 */
package com.melvevex.whowho;

public final class R$dimen {
  public static final int bottom_sheet_default_ok_top_margin=0x7f07031c;

  public static final int bottom_sheet_sub_message_ok_top_margin=0x7f07031d;

  /**
   * This value is not adjacent to the next one: 0x7f070330 and 0x7f070339 are nine apart. An
   * identifier therefore cannot be derived from its neighbour by adding one.
   */
  public static final int design_bottom_navigation_active_text_size=0x7f070330;

  public static final int design_bottom_navigation_text_size=0x7f070339;

  public static final int heading_large=0x7f07037c;

  public static final int heading_medium=0x7f07037d;

  public static final int heading_plus_large=0x7f07037e;

  public static final int heading_plus_medium=0x7f07037f;

  public static final int heading_plus_small=0x7f070380;

  public static final int heading_plus_xl=0x7f070381;

  public static final int heading_plus_xs=0x7f070382;

  public static final int heading_plus_xxl=0x7f070383;

  public static final int heading_plus_xxs=0x7f070384;

  public static final int heading_plus_xxxl=0x7f070385;

  public static final int heading_small=0x7f070386;

  public static final int heading_xl=0x7f070387;

  public static final int heading_xs=0x7f070388;

  public static final int heading_xxl=0x7f070389;

  public static final int heading_xxs=0x7f07038a;

  public static final int heading_xxxl=0x7f07038b;

  /**
   * The label_ group starts at 0x7f0703ca, which is 63 above heading_xxxl at 0x7f07038b. Within
   * the group, all 15 values up to 0x7f0703d8 are consecutive.
   */
  public static final int label_large=0x7f0703ca;

  public static final int label_medium=0x7f0703cb;

  public static final int label_plus_large=0x7f0703cc;

  public static final int label_plus_medium=0x7f0703cd;

  public static final int label_plus_small=0x7f0703ce;

  public static final int label_plus_xl=0x7f0703cf;

  public static final int label_plus_xs=0x7f0703d0;

  public static final int label_plus_xxl=0x7f0703d1;

  public static final int label_plus_xxs=0x7f0703d2;

  public static final int label_plus_xxxs=0x7f0703d3;

  public static final int label_small=0x7f0703d4;

  public static final int label_xl=0x7f0703d5;

  public static final int label_xs=0x7f0703d6;

  public static final int label_xxl=0x7f0703d7;

  public static final int label_xxs=0x7f0703d8;

  public static final int mcp_alarm_d_day=0x7f07058e;

  public static final int mcp_alarm_remind=0x7f07058f;

  public static final int paragraph_large=0x7f070668;

  public static final int paragraph_medium=0x7f070669;

  public static final int paragraph_plus_large=0x7f07066a;

  public static final int paragraph_plus_medium=0x7f07066b;

  public static final int paragraph_plus_small=0x7f07066c;

  public static final int paragraph_plus_xl=0x7f07066d;

  public static final int paragraph_plus_xs=0x7f07066e;

  public static final int paragraph_plus_xxl=0x7f07066f;

  public static final int paragraph_plus_xxs=0x7f070670;

  public static final int paragraph_plus_xxxs=0x7f070671;

  public static final int paragraph_small=0x7f070672;

  public static final int paragraph_xl=0x7f070673;

  public static final int paragraph_xs=0x7f070674;

  public static final int paragraph_xxs=0x7f070675;

  public static final int svg_text_size_recent_list=0x7f070683;

  /**
   * The constructor is private and empty, so no code outside the class can create an instance. The
   * fields are read statically as R$dimen.name, with the dollar sign written in source because it
   * is part of the class name.
   */
  private R$dimen() {}
}
