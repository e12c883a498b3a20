/*
 * Shows a page indicator as a LinearLayout that holds one ImageView dot per page. setup() rebuilds
 * the dots and stores both image resources, and updateSelection() then swaps images so that only
 * the chosen index shows the selected one. Dot padding is kept in pixels, converted from dp.
 */
package com.melvevex.whowho.layer.presenters.setting.tutorial;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import one.adconnection.sdk.internal.DefaultConstructorMarker;

public final class Indicator extends LinearLayout {

   private float dotPadding;
   private List<ImageView> dots = new ArrayList();
   private int unselectedResId;
   private int selectedResId;

   public Indicator(Context context, AttributeSet attrs) {
      this(context, attrs, 0, 4, null);
   }

   public Indicator(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      // Bit 2 of the mask replaces attrs with null, and bit 4 replaces defStyleAttr with 0; for
      // example, mask 6 from the one-argument constructor gives (context, null, 0).
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
   }

   public Indicator(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      // Unit 1 is dp, so the default is 4.5dp; at density 2.0 this is 9.0 px.
      this.dotPadding = TypedValue.applyDimension(1, 4.5F, this.getResources().getDisplayMetrics());
   }

   /**
    * Clears the child views and the dots list before adding new dots.
    */
   public final void setup(int dotCount, int unselectedRes, int selectedRes, int selectedIndex) {
      this.removeAllViews();
      this.dots.clear();
      this.unselectedResId = unselectedRes;
      this.selectedResId = selectedRes;

      for(int i = 0; i < dotCount; ++i) {
         ImageView dot = new ImageView(this.getContext());
         float padding = this.dotPadding;
         // The cast truncates, so 6.75 px at density 1.5 becomes 6. Padding is applied only on the
         // left and right.
         dot.setPadding((int)padding, 0, (int)padding, 0);
         this.dots.add(dot);
         this.addView((View)this.dots.get(i));
      }

      // An index outside 0 to dotCount minus 1 leaves every dot showing the unselected image.
      this.updateSelection(selectedIndex);
   }

   /**
    * Before setup() the list is empty, so nothing changes; afterwards each call repaints every
    * dot.
    */
   public final void updateSelection(int selectedIndex) {
      int size = this.dots.size();

      for(int i = 0; i < size; ++i) {
         if (i == selectedIndex) {
            this.dots.get(i).setImageResource(this.selectedResId);
         } else {
            this.dots.get(i).setImageResource(this.unselectedResId);
         }
      }

   }

   public final void setPadding(float dotPadding) {
      // Takes a value in dp; only dots created by a later setup() call use the new padding.
      this.dotPadding = TypedValue.applyDimension(1, dotPadding, this.getResources().getDisplayMetrics());
   }

   public Indicator(Context context) {
      this(context, null, 0, 6, null);
   }
}
