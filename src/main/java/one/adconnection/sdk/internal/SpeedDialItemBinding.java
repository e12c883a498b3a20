/*
 * Binds a speed dial item made of four text views, with a WhowhoQuickDial and an AdapterRepository
 * handler as data variables. The three-argument inflate adds the default binding component, and
 * the four-argument one inflates item_speed_dial through ViewDataBinding.inflateInternal.
 */
package one.adconnection.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.database.entities.WhowhoQuickDial;

public abstract class SpeedDialItemBinding extends ViewDataBinding {
  public final AppCompatTextView bookmarksText;

  public final AppCompatTextView feedText;

  public final AppCompatTextView messagesText;

  public final AppCompatTextView speedDialText;

  /**
   * Data variable for the quick dial entry shown, changed through setQuickDial.
   */
  protected WhowhoQuickDial mQuickDial;

  /**
   * Handler for item actions, changed through setHandler; there is no getter here.
   */
  protected AdapterRepository mHandler;

  /**
   * All four views are AppCompatTextView, so argument position alone decides which field each one
   * lands in.
   */
  protected SpeedDialItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView bookmarksText, AppCompatTextView feedText, AppCompatTextView messagesText,
      AppCompatTextView speedDialText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookmarksText = bookmarksText;
    this.feedText = feedText;
    this.messagesText = messagesText;
    this.speedDialText = speedDialText;
  }

  public abstract void setHandler(AdapterRepository handler);

  public abstract void setQuickDial(WhowhoQuickDial quickDial);

  public static SpeedDialItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SpeedDialItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<SpeedDialItemBinding>inflateInternal(inflater, com.whox2.lguplus.R.layout.item_speed_dial, root, attachToRoot, component);
  }
}
