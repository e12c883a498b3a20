/*
 * Data-binding holder for one row layout. It exposes a checkbox, an icon and four text views as
 * final fields, and keeps a view model and a BlockHistoryData record for the generated subclass to
 * bind. inflate creates the row from its layout, and the three-argument form uses the default
 * binding component.
 */
package one.adconnection.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.data.vo.BlockHistoryData;
import com.whox2.lguplus.R;

public abstract class ItemBlockHistoryBinding extends ViewDataBinding {
  public final AppCompatCheckBox checkBox;

  public final AppCompatImageView icon;

  public final AppCompatTextView nameText;

  public final AppCompatTextView numberText;

  public final AppCompatTextView timeText;

  public final AppCompatTextView countText;

  /**
   * getViewModel returns whatever a subclass has stored here, or null before that.
   */
  protected AdapterRepository viewModel;

  protected BlockHistoryData blockHistory;

  /**
   * The views arrive already located in the inflated root, in the order they are declared. The
   * local field count goes to the base binding.
   */
  protected ItemBlockHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBox, AppCompatImageView icon, AppCompatTextView nameText,
      AppCompatTextView numberText, AppCompatTextView timeText, AppCompatTextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.icon = icon;
    this.nameText = nameText;
    this.numberText = numberText;
    this.timeText = timeText;
    this.countText = countText;
  }

  public abstract void setViewModel(AdapterRepository viewModel);

  public abstract void setBlockHistory(BlockHistoryData blockHistory);

  public AdapterRepository getViewModel() {
    return this.viewModel;
  }

  public static ItemBlockHistoryBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBlockHistoryBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The row joins root only when attachToRoot is true. The component argument selects the
    // binding component the inflated binding uses.
    return ViewDataBinding.<ItemBlockHistoryBinding>inflateInternal(inflater, R.layout.item_block_history, root, attachToRoot, component);
  }
}
