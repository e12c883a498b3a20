/*
 * Abstract data-binding class for an item layout, keeping final references to its root, left and
 * right icons, top and bottom sections, title and description. The constructor forwards its first
 * three arguments to ViewDataBinding and assigns the rest by position. A caller must therefore
 * follow the parameter order exactly.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding extends ViewDataBinding {

  public final LinearLayoutCompat rootLayout;

  public final AppCompatImageView leftIcon;

  public final AppCompatImageView rightIcon;

  public final ConstraintLayout topLayout;

  public final ConstraintLayout bottomLayout;

  public final AppCompatTextView titleText;

  public final AppCompatTextView descriptionText;

  protected ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat rootLayout, AppCompatImageView leftLdon, AppCompatImageView rightIcon,
      ConstraintLayout topLayout, ConstraintLayout bottomLayout, AppCompatTextView titleText,
      AppCompatTextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    // The parameter spelled leftLdon is what fills leftIcon.
    this.leftIcon = leftLdon;
    this.rightIcon = rightIcon;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }}
