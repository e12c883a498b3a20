/*
 * Pairs each custom view's array of attribute IDs with index constants. A view passes the array to
 * obtainStyledAttributes and then reads each value from the returned TypedArray at the matching
 * index.
 */
package com.melvevex.whowho;

public final class R$styleable {
  /**
   * 0x01010003 carries the framework package byte 0x01 rather than 0x7f, so this array reads an
   * attribute defined by the platform, exposed through BottomNavigator_android_name.
   */
  public static final int[] BottomNavigator = new int[] {
    0x01010003
  };

  public static final int BottomNavigator_android_name = 0;

  public static final int[] FadingTextView = new int[] {
    0x7f040233, 0x7f04053d, 0x7f040541, 0x7f040560
  };

  /**
   * The index constants must match the array positions: FadingTextView_fadeTime is 0, so it reads
   * attribute 0x7f040233, the first element.
   */
  public static final int FadingTextView_fadeTime = 0;

  public static final int FadingTextView_textSizes = 1;

  public static final int FadingTextView_texts = 2;

  public static final int FadingTextView_timeout = 3;

  public static final int[] RoundedImageView = new int[] {
    0x7f0401d2, 0x7f0401d3, 0x7f0401d4, 0x7f0401d5, 0x7f040466
  };

  public static final int RoundedImageView_disable_rounded_corner_square_bottom_left = 0;

  public static final int RoundedImageView_disable_rounded_corner_square_bottom_right = 1;

  public static final int RoundedImageView_disable_rounded_corner_square_top_left = 2;

  public static final int RoundedImageView_disable_rounded_corner_square_top_right = 3;

  /**
   * Index 4 is the last of the five elements and selects 0x7f040466.
   */
  public static final int RoundedImageView_rounded_corner_pixels = 4;

  public static final int[] WhoWhoSVGAttr = new int[] {
    0x7f0400b5, 0x7f0400b6, 0x7f0404d8, 0x7f0404d9, 0x7f04053f, 0x7f040540
  };

  public static final int WhoWhoSVGAttr_bg_drawable_cancel_btn = 0;

  public static final int WhoWhoSVGAttr_bg_drawable_default_btn = 1;

  public static final int WhoWhoSVGAttr_svg_icon_bg_color_default = 2;

  public static final int WhoWhoSVGAttr_svg_icon_color_default = 3;

  public static final int WhoWhoSVGAttr_text_color_cancel_btn = 4;

  public static final int WhoWhoSVGAttr_text_color_default_btn = 5;

  private R$styleable() {
  }
}
