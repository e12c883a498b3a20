/*
 * Binding for a list item layout that holds a single like TextView. The static inflate overloads
 * build it from item_phishing_detail_like.
 */
package one.adconnection.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.whox2.lguplus.R;

public abstract class PhishingDetailLikeBinding extends ViewDataBinding {
  public final TextView textLike;

  protected PhishingDetailLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textLike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textLike = textLike;
  }

  public static PhishingDetailLikeBinding inflate(LayoutInflater inflater) {
    // Uses the app-wide default binding component when the caller supplies none.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PhishingDetailLikeBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent and attach set to false, the view is inflated detached and no parent
    // layout params are applied, so the caller must add the root view itself.
    return ViewDataBinding.<PhishingDetailLikeBinding>inflateInternal(inflater, R.layout.item_phishing_detail_like, null, false, component);
  }
}
