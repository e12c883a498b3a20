/*
 * Base data binding for an intro screen that exposes its pager, page indicator, two dot rows,
 * close image, bottom bar, toggle and skip label as public final fields. A subclass sets these
 * once through the protected constructor.
 */
package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melvevex.whowho.widget.CircleIndicator;

public abstract class IntroPagerBinding extends ViewDataBinding {

   public final LinearLayout leftDotsLayout;
   public final LinearLayout rightDotsLayout;
   public final ImageView closeImage;
   public final CircleIndicator pageIndicator;
   public final RelativeLayout bottomLayout;
   public final ToggleButton dontShowToggle;
   public final TextView skipText;
   public final ViewPager introPager;

   /**
    * Views are matched to fields by position only; leftDotsLayout and rightDotsLayout share a
    * type, so swapping those two arguments compiles yet exchanges the two fields.
    */
   protected IntroPagerBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout leftDotsLayout, LinearLayout rightDotsLayout, ImageView closeImage, CircleIndicator pageIndicator, RelativeLayout bottomLayout, ToggleButton dontShowToggle, TextView skipText, ViewPager introPager) {
      super(bindingComponent, root, localFieldCount);
      this.leftDotsLayout = leftDotsLayout;
      this.rightDotsLayout = rightDotsLayout;
      this.closeImage = closeImage;
      this.pageIndicator = pageIndicator;
      this.bottomLayout = bottomLayout;
      this.dontShowToggle = dontShowToggle;
      this.skipText = skipText;
      this.introPager = introPager;
   }
}
