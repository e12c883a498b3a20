/*
 * Data-binding holder exposing a scroll view and four text views as public final fields, each set
 * once by the constructor. It declares no bound variables and no setters.
 */
package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollTextBinding extends ViewDataBinding {
   public final AppCompatTextView textView0;
   public final ScrollView scrollView;
   public final AppCompatTextView textView1;
   public final AppCompatTextView textView2;
   public final AppCompatTextView textView3;

   /**
    * Argument order matches field order, with the scroll view second, between textView0 and
    * textView1.
    */
   protected ScrollTextBinding(
      Object bindingComponent,
      View root,
      int localFieldCount,
      AppCompatTextView textView0,
      ScrollView scrollView,
      AppCompatTextView textView1,
      AppCompatTextView textView2,
      AppCompatTextView textView3
   ) {
      super(bindingComponent, root, localFieldCount);
      this.textView0 = textView0;
      this.scrollView = scrollView;
      this.textView1 = textView1;
      this.textView2 = textView2;
      this.textView3 = textView3;
   }
}
