/*
 * Abstract data-binding class for one layout. It pairs public final references to the layout's
 * views with a single protected NftSellViewModel slot. A concrete subclass passes 47 views and
 * helpers into the protected constructor in a fixed positional order, where they are stored
 * unchanged, and implements setVModel. Callers read views straight from the fields and hand in the
 * model through that setter.
 */
package one.adconnection.sdk.internal;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.layer.presenters.wallet.NftSellViewModel;

public abstract class NftSellBinding2 extends ViewDataBinding {
  /**
   * Starts null because the constructor never assigns it; protected so that the subclass's
   * setVModel can keep the model here.
   */
  protected NftSellViewModel mVModel;

  public final ConstraintLayout constraintLayout1;

  public final TextView textView1;

  public final ImageView imageView1;

  /**
   * There are three check boxes in a row. Like the many TextView and ImageView fields, they share
   * a type, so argument order alone ties each one to its field.
   */
  public final AppCompatCheckBox checkBox1;

  public final AppCompatCheckBox checkBox2;

  public final AppCompatCheckBox checkBox3;

  public final ImageView imageView2;

  public final ImageView imageView3;

  public final ImageView imageView4;

  public final ImageView imageView5;

  public final ImageView imageView6;

  public final ImageView imageView7;

  public final ImageView imageView8;

  public final ImageView imageView9;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  public final TextView textView5;

  public final TextView textView6;

  public final TextView textView7;

  public final TextView textView8;

  public final TextView textView9;

  public final TextView textView10;

  public final TextView textView11;

  public final TextView textView12;

  public final ConstraintLayout constraintLayout2;

  public final TextView textView13;

  public final ImageView imageView10;

  public final ConstraintLayout constraintLayout3;

  public final TextView textView14;

  public final ConstraintLayout constraintLayout4;

  public final ConstraintLayout constraintLayout5;

  public final TextView textView15;

  public final ImageView imageView11;

  public final TextView textView16;

  public final ImageView imageView12;

  public final FrameLayout frameLayout;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  public final View buttonCancel;

  public final ConstraintLayout constraintLayout6;

  /**
   * The six Barrier fields are ConstraintLayout helpers that place other views relative to the
   * edges of the views they reference; here they are stored like any view.
   */
  public final Barrier barrierBottom;

  public final Barrier barrierCommissionBottom;

  public final Barrier barrierCommissionTop;

  public final Barrier barrierEndMyNft;

  public final Barrier barrierEndSelectAll;

  public final Barrier barrierFirstSeparator;

  /**
   * Passed as a constructor argument of type HeaderViewModel and assigned once like the views;
   * nothing else in this class reads it.
   */
  public final HeaderViewModel commissionToolbar;

  public final TextView textView17;

  protected NftSellBinding2(Object _bindingComponent,
      View _root, int _localFieldCount, ConstraintLayout constraintLayout1, TextView textView1,
      ImageView imageView1, AppCompatCheckBox checkBox1, AppCompatCheckBox checkBox2,
      AppCompatCheckBox checkBox3, ImageView imageView2, ImageView imageView3,
      ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7,
      ImageView imageView8, ImageView imageView9, TextView textView2, TextView textView3,
      TextView textView4, TextView textView5, TextView textView6, TextView textView7,
      TextView textView8, TextView textView9, TextView textView10, TextView textView11,
      TextView textView12, ConstraintLayout constraintLayout2, TextView textView13,
      ImageView imageView10, ConstraintLayout constraintLayout3, TextView textView14,
      ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, TextView textView15,
      ImageView imageView11, TextView textView16, ImageView imageView12, FrameLayout frameLayout,
      View buttonCancel, ConstraintLayout constraintLayout6, Barrier barrierBottom,
      Barrier barrierCommissionBottom, Barrier barrierCommissionTop, Barrier barrierEndMyNft,
      Barrier barrierEndSelectAll, Barrier barrierFirstSeparator,
      HeaderViewModel commissionToolbar, TextView textView17) {
    // Runs the base setup with the binding component, root and local field count before any field
    // is written; all 47 public fields are final, so this constructor is their one assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout1 = constraintLayout1;
    this.textView1 = textView1;
    this.imageView1 = imageView1;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.checkBox3 = checkBox3;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.constraintLayout2 = constraintLayout2;
    this.textView13 = textView13;
    this.imageView10 = imageView10;
    this.constraintLayout3 = constraintLayout3;
    this.textView14 = textView14;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout5 = constraintLayout5;
    this.textView15 = textView15;
    this.imageView11 = imageView11;
    this.textView16 = textView16;
    this.imageView12 = imageView12;
    this.frameLayout = frameLayout;
    this.buttonCancel = buttonCancel;
    this.constraintLayout6 = constraintLayout6;
    this.barrierBottom = barrierBottom;
    this.barrierCommissionBottom = barrierCommissionBottom;
    this.barrierCommissionTop = barrierCommissionTop;
    this.barrierEndMyNft = barrierEndMyNft;
    this.barrierEndSelectAll = barrierEndSelectAll;
    this.barrierFirstSeparator = barrierFirstSeparator;
    this.commissionToolbar = commissionToolbar;
    this.textView17 = textView17;
  }

  /**
   * Abstract; nothing in this class reads mVModel, so how the model is stored or bound depends on
   * the subclass.
   */
  public abstract void setVModel(NftSellViewModel mVModel);
}
