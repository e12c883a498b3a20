package one.adconnection.sdk.internal;

import android.view.View;

import com.melvevex.whowho.base.BaseViewHolder;

/**
 * Holder for setting category rows.
 */
public final class CategoryViewHolder extends BaseViewHolder {
  private final ItemCategoryBinding binding;

  public CategoryViewHolder(ItemCategoryBinding binding) {
    super(binding);
    this.binding = binding;
  }

  /**
   * An empty title hides the category text; the icon is still set. A
   * null title throws.
   */
  public void bindItem(SettingMenu item) {
    this.binding.imgCategoryIcon.setImageResource(item.getIcon());
    this.binding.titleText.setText(item.getTitle());
    this.binding.titleText.setVisibility(item.getTitle().length() > 0 ? View.VISIBLE : View.GONE);
  }

  @Override
  public void bind(Object item) {
    bindItem((SettingMenu) item);
  }
}
