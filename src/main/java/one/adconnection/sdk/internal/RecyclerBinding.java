/*
 * Abstract data binding base holding a RecyclerView and a text view, each stored as given.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
   public final RecyclerView recyclerView;
   public final AppCompatTextView tvNoData;

   protected RecyclerBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, AppCompatTextView emptyText) {
      super(bindingComponent, root, localFieldCount);
      this.recyclerView = recyclerView;
      // The emptyText argument is stored in tvNoData.
      this.tvNoData = emptyText;
   }
}
