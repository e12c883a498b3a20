/*
 * Immutable text option that pairs a label text with a theme and a style and derives two colors
 * from the style once, at construction. textColor is the c() value of style.d(), or null when
 * style.d() is null. backgroundColor is read from style.c() in the same way. equals, hashCode and
 * toString use only text, theme and style, never the derived colors.
 */
package one.adconnection.sdk.internal;

import com.naver.gfpsdk.a_2;
import kotlin.jvm.internal.Intrinsics;

public final class StyledLabelOption implements TextOption {
   public final String text;
   public final a_2 theme;
   public final com.naver.gfpsdk.internal.v0.f style;
   public final Integer textColor;
   public final Integer backgroundColor;

   public Integer getTextColor() {
      return this.textColor;
   }

   public StyledLabelOption(String text, a_2 theme, com.naver.gfpsdk.internal.v0.f style) {
      // All three arguments are checked, and a null throws before any field is set.
      Intrinsics.checkNotNullParameter(text, "text");
      Intrinsics.checkNotNullParameter(theme, "theme");
      Intrinsics.checkNotNullParameter(style, "style");
      this.text = text;
      this.theme = theme;
      this.style = style;
      com.naver.gfpsdk.internal.v0.g primaryProperties = style.d();
      this.textColor = primaryProperties != null ? primaryProperties.c() : null;
      com.naver.gfpsdk.internal.v0.g secondaryProperties = style.c();
      Integer color;
      // Falls back to the text color when no second color is set
      if (secondaryProperties == null || (color = secondaryProperties.c()) == null) {
         color = this.getTextColor();
      }

      this.backgroundColor = color;
   }

   public String getText() {
      return this.text;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof StyledLabelOption)) {
         return false;
      }
      StyledLabelOption option = (StyledLabelOption) other;
      if (!Intrinsics.areEqual(getText(), option.getText())) {
         return false;
      }
      if (!Intrinsics.areEqual(theme, option.theme)) {
         return false;
      }
      if (!Intrinsics.areEqual(style, option.style)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      // Uses the usual 31-multiplier combination over the same three fields that equals compares;
      // overflow wraps.
      return (getText().hashCode() * 31 + theme.hashCode()) * 31 + style.hashCode();
   }

   @Override
   public String toString() {
      return "StyledLabelOption(text=" + getText() + ", theme=" + theme + ", style=" + style + ")";
   }
}
