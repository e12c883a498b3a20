/*
 * Abstract data-binding class for one layout. It holds public final references to the layout's
 * views and to three nested binding objects, plus two protected view-model slots. A concrete
 * subclass passes every view into the protected constructor in fixed positional order and
 * implements the two setters. Callers then read views straight from the fields and hand in view
 * models through setMainViewModel and setKeyPadViewModel.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.layer.presenters.keypad.KeyPadViewModel;
import com.melvevex.whowho.layer.presenters.main.MainViewModel;

public abstract class MainKeyPadBinding extends ViewDataBinding {

  public final AppCompatTextView textView1;

  public final AppCompatImageView imageView1;

  public final AppCompatImageView imageView2;

  public final LinearLayoutCompat linearLayout1;

  public final AppCompatImageView imageView3;

  /**
   * Typed as a separate binding class rather than a view, as are keyPadBase and toolbarSearch, so
   * their contents are reached through those objects and not through fields of this class.
   */
  public final ContactMatchListBinding contactMatchList;

  public final ConstraintLayout constraintLayout;

  public final AppCompatImageView imageView4;

  public final AppCompatTextView textView2;

  public final AppCompatImageView imageView5;

  public final KeyPadBindingBase keyPadBase;

  public final ToolbarSearchBinding toolbarSearch;

  public final AppCompatTextView textView3;

  public final AppCompatImageView imageView6;

  public final AppCompatImageView imageView7;

  public final AppCompatImageView imageView8;

  public final LinearLayoutCompat linearLayout2;

  public final AppCompatImageView imageView9;

  public final AppCompatTextView textView4;

  public final AppCompatImageView imageView10;

  public final View shadowView;

  /**
   * Starts null because no constructor assigns it; protected so that a subclass's
   * setKeyPadViewModel can keep the model here.
   */
  protected KeyPadViewModel mKeyPadViewModel;

  /**
   * Same as mKeyPadViewModel, but for the model handed to setMainViewModel.
   */
  protected MainViewModel mMainViewModel;

  /**
   * Many parameters share a type, such as the ten AppCompatImageView ones, so a misordered
   * argument compiles without error and stores the wrong view in a field.
   */
  protected MainKeyPadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textView1, AppCompatImageView imageView1, AppCompatImageView imageView2,
      LinearLayoutCompat linearLayout1, AppCompatImageView imageView3,
      ContactMatchListBinding contactMatchList, ConstraintLayout constraintLayout,
      AppCompatImageView imageView4, AppCompatTextView textView2, AppCompatImageView imageView5,
      KeyPadBindingBase keyPadBase, ToolbarSearchBinding toolbarSearch,
      AppCompatTextView textView3, AppCompatImageView imageView6, AppCompatImageView imageView7,
      AppCompatImageView imageView8, LinearLayoutCompat linearLayout2,
      AppCompatImageView imageView9, AppCompatTextView textView4,
      AppCompatImageView imageView10, View shadowView) {
    // The base class gets the binding component, root view and local field count before any field
    // is written; every view field is final, so this constructor is its only assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.textView1 = textView1;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.linearLayout1 = linearLayout1;
    this.imageView3 = imageView3;
    this.contactMatchList = contactMatchList;
    this.constraintLayout = constraintLayout;
    this.imageView4 = imageView4;
    this.textView2 = textView2;
    this.imageView5 = imageView5;
    this.keyPadBase = keyPadBase;
    this.toolbarSearch = toolbarSearch;
    this.textView3 = textView3;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.linearLayout2 = linearLayout2;
    this.imageView9 = imageView9;
    this.textView4 = textView4;
    this.imageView10 = imageView10;
    this.shadowView = shadowView;
  }

  /**
   * Has no body here, so whether and how the model is stored or applied depends entirely on the
   * subclass.
   */
  public abstract void setMainViewModel(MainViewModel mainViewModel);

  /**
   * Also abstract; nothing in this class reads mKeyPadViewModel, so any use of it comes from the
   * subclass.
   */
  public abstract void setKeyPadViewModel(KeyPadViewModel keyPadViewModel);
}
