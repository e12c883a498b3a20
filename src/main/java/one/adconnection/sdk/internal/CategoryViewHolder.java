package one.adconnection.sdk.internal;

import android.view.View;

import com.melvevex.whowho.base.BaseViewHolder;

/**
 * Holder for setting category rows.
 */
public final class CategoryViewHolder extends BaseViewHolder {
  private final CategoryItemBinding binding;

  public CategoryViewHolder(CategoryItemBinding binding) {
    super(binding);
    this.binding = binding;
  }

  /**
   * An empty title hides the category text (8 is GONE, 0 is VISIBLE); the icon is still set. A
   * null title throws.
   */
  public void bindItem(SettingMenu item) {
    this.binding.ivIcon.setImageResource(item.getIcon());
    this.binding.tvCategory.setText(item.getTitle());
    View categoryView = this.binding.tvCategory;
    categoryView.setVisibility(item.getTitle().length() > 0 ? 0 : 8);
  }

  @Override
  public void bind(Object item) {
    bindItem((SettingMenu) item);
  }
}
