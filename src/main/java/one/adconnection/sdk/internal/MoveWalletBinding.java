/*
 * Abstract data-binding base for a wallet screen layout. It holds final references to a guideline,
 * text and image views, a content panel and a footer, all passed in by a subclass through the
 * constructor. It also declares setters for a view model and a label string, which that subclass
 * implements.
 */
package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.layer.presenters.wallet.MoveWalletViewModel;

public abstract class MoveWalletBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView helpButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final WalletBindingBase contentPanel;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final HeaderViewModel footer;

  /**
   * These fields are protected so an implementing subclass can read them while binding; nothing in
   * this class assigns them.
   */
  protected MoveWalletViewModel viewModel;

  protected String label;

  protected MoveWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, TextView title, ImageView backButton, ImageView helpButton,
      TextView subtitle, WalletBindingBase contentPanel, TextView actionText,
      HeaderViewModel footer) {
    // _localFieldCount is forwarded so the base class can size its observable-field slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.title = title;
    this.backButton = backButton;
    this.helpButton = helpButton;
    this.subtitle = subtitle;
    this.contentPanel = contentPanel;
    this.actionText = actionText;
    this.footer = footer;
  }

  public abstract void setViewModel(@Nullable MoveWalletViewModel viewModel);

  public abstract void setLabel(@Nullable String label);
}
