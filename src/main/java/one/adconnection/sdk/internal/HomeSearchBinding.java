/*
 * Abstract data binding for the home search screen, holding its result list, empty state, URL
 * area, header and buttons plus the view model a subclass sets.
 */
package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevex.whowho.layer.presenters.home.search.HomeSearchViewModel;

public abstract class HomeSearchBinding extends ViewDataBinding {
   public final AppCompatButton actionButton;
   public final TextView clearText;
   public final View divider;
   public final TextView emptyText;
   public final ConstraintLayout emptyState;
   public final TextView hintText;
   /**
    * Holds the ImageView passed to the constructor as logoIcon.
    */
   public final ImageView close;
   /**
    * Holds the RecyclerView passed to the constructor as resultList.
    */
   public final RecyclerView listView;
   /**
    * Holds the ConstraintLayout passed to the constructor as recentContainer.
    */
   public final ConstraintLayout urlLayout;
   public final TextView subtitleText;
   public final TextView titleText;
   /**
    * The result header (description and count), the confirm button and the URL description line
    * the search screen reaches by name.
    */
   public final TextView headerDesc;
   public final TextView headerCount;
   public final AppCompatButton btnConfirm;
   public final TextView urlDescription;
   protected HomeSearchViewModel viewModel;

   /**
    * Several parameters are stored under different field names, so renaming either side needs
    * care; the action button and confirm button are separate fields. All fifteen views are stored
    * as passed once the ViewDataBinding constructor has run.
    */
   protected HomeSearchBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton actionButton, ImageView logoIcon, TextView titleText, TextView subtitleText, RecyclerView resultList, View divider, ConstraintLayout emptyState, TextView emptyText, ConstraintLayout recentContainer, TextView clearText, TextView hintText, TextView headerDesc, TextView headerCount, AppCompatButton btnConfirm, TextView urlDescription) {
      super(bindingComponent, root, localFieldCount);
      this.actionButton = actionButton;
      this.close = logoIcon;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.listView = resultList;
      this.divider = divider;
      this.emptyState = emptyState;
      this.emptyText = emptyText;
      this.urlLayout = recentContainer;
      this.clearText = clearText;
      this.hintText = hintText;
      this.headerDesc = headerDesc;
      this.headerCount = headerCount;
      this.btnConfirm = btnConfirm;
      this.urlDescription = urlDescription;
   }

   /**
    * Left to the concrete binding to store and apply.
    */
   public abstract void setViewModel(HomeSearchViewModel viewModel);
}
