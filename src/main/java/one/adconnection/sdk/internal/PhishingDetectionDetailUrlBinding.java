/*
 * Data-binding holder for a list item that shows a title and a URL. The three-argument inflate
 * fills in the default binding component and hands off to the four-argument overload. That
 * overload inflates item_phishing_detection_detail_url through ViewDataBinding.inflateInternal.
 */
package one.adconnection.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.whox2.lguplus.R;

public abstract class PhishingDetectionDetailUrlBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView urlText;

  protected PhishingDetectionDetailUrlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView urlText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.urlText = urlText;
  }

  @NonNull
  public static PhishingDetectionDetailUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PhishingDetectionDetailUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a component here lets callers choose one other than the default that the
    // three-argument overload looks up.
    return ViewDataBinding.<PhishingDetectionDetailUrlBinding>inflateInternal(inflater, R.layout.item_phishing_detection_detail_url, root, attachToRoot, component);
  }
}
