/*
 * A Drawable that fills its bounds with a background color and draws one centered character in
 * bold. The full constructor keeps only the first character of the given text and builds a Paint
 * sized in dp. The paint is used for the text only. Alpha and color-filter changes go to that
 * paint, so they leave the background fill unchanged. The Kotlin default-argument constructor
 * fills in the text color when its mask bit is set.
 */
package one.adconnection.sdk.internal;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import com.melvevex.whowho.extension.ContextKt;

public final class InitialAvatarDrawable extends Drawable {
   public String text;
   public Paint paint;
   private int color;

   /**
    * This no-argument constructor leaves text and paint unset, so draw throws until setText and
    * setPaint are called.
    */
   public InitialAvatarDrawable() {
   }

   /**
    * Null or empty input yields "", and "Alice" yields "A". Only one UTF-16 char is taken.
    */
   private final String firstLetter(String text) {
      return text == null || text.length() == 0 ? "" : text.substring(0, 1);
   }

   public final Paint getPaint() {
      Paint current = this.paint;
      if (current != null) {
         return current;
      }
      // Throws because the paint has not been set yet
      Intrinsics.throwUninitializedPropertyAccessException("paint");
      return null;
   }

   public final void setPaint(Paint value) {
      this.paint = value;
   }

   public final String getText() {
      String current = this.text;
      if (current != null) {
         return current;
      }
      // Throws because the text has not been set yet
      Intrinsics.throwUninitializedPropertyAccessException("text");
      return null;
   }

   public final void setText(String value) {
      this.text = value;
   }

   @Override
   public void draw(Canvas canvas) {
      // The background is drawn before the text so the letter stays on top.
      canvas.drawColor(color);
      int xPos = canvas.getWidth() / 2;
      // The height is divided as an int before the cast, so a height of 101 gives 50, not 50.5.
      float yPos = (float)(canvas.getHeight() / 2);
      Paint textPaint = this.getPaint();
      float ascent = textPaint.ascent();
      textPaint = this.getPaint();
      // Ascent is negative and descent positive, so this shifts the baseline down to center the
      // glyph box vertically. For example, with height 100, ascent -30 and descent 10: yPos is 50,
      // (-30 + 10) / 2 = -10, and the baseline is 60.
      int baseline = (int)(yPos - (ascent + textPaint.descent()) / (float) 2);
      canvas.drawText(this.getText(), (float)xPos, (float)baseline, this.getPaint());
   }

   @Override
   public int getOpacity() {
      // Reported as translucent regardless of the chosen colors or alpha.
      return PixelFormat.TRANSLUCENT;
   }

   @Override
   public void setAlpha(int alpha) {
      // The alpha is applied to the text paint only. The background drawn with drawColor keeps its
      // own alpha.
      this.getPaint().setAlpha(alpha);
   }

   @Override
   public void setColorFilter(ColorFilter colorFilter) {
      this.getPaint().setColorFilter(colorFilter);
   }

   public InitialAvatarDrawable(Context context, String text, int textSize, int textColor, int backgroundColor) {
      String firstName = firstLetter(text);

      setText(firstName);
      color = backgroundColor;
      Paint paint = new Paint();
      paint.setColor(textColor);
      // Text size is given in dp and converted to pixels before being applied.
      paint.setTextSize(ContextKt.dpToPx(context, textSize));
      paint.setTypeface(Typeface.DEFAULT_BOLD);
      paint.setAntiAlias(true);
      paint.setStyle(Paint.Style.FILL);
      // Center alignment makes xPos in draw the horizontal middle of the glyph rather than its
      // left edge.
      paint.setTextAlign(Paint.Align.CENTER);
      setPaint(paint);
   }

   // Default-argument constructor: bit 8 of the mask replaces the text color with -1
   public InitialAvatarDrawable(Context context, String text, int textSize, int textColor, int backgroundColor, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
      // A text color of -1 as an ARGB int is opaque white.
      this(context, text, textSize, (mask & 8) != 0 ? -1 : textColor, backgroundColor);
   }


}
