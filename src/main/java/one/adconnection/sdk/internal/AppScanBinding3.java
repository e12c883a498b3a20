/*
 * Abstract data-binding class for the app scan screen. It keeps final references to its text
 * views, checkboxes, recycler views and layouts, plus an included BaseLayoutBinding. It also
 * declares protected variables for the view model and two Boolean flags. The constructor forwards
 * the binding component, root and local field count to ViewDataBinding and stores each view. The
 * setters are abstract, so only a subclass assigns the protected fields, and each getter returns
 * null until that happens.
 */
package one.adconnection.sdk.internal;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.melvevex.whowho.layer.presenters.setting.appscan.AppScanViewModel;

public abstract class AppScanBinding3 extends ViewDataBinding {

  public final BaseLayoutBinding includedBinding;

  public final AppCompatTextView summaryText;

  public final RecyclerView appRecyclerView;

  public final AppCompatTextView btnAppScanResultDelete;

  public final MaterialCheckBox appCheckBox;

  public final RecyclerView riskRecyclerView;

  public final MaterialCheckBox systemCheckBox;

  public final ConstraintLayout layoutAppScanAppEmpty;

  public final ConstraintLayout layoutAppScanFileEmpty;

  public final ConstraintLayout layoutAppScanResultApp;

  public final ConstraintLayout footerLayout;

  public final ConstraintLayout guideLayout;

  public final ConstraintLayout contentLayout;

  protected AppScanViewModel viewModel;

  /**
   * Boxed Boolean, so three states are possible: true, false, or null before any set.
   */
  protected Boolean allChecked;

  protected Boolean notifyEnabled;

  protected AppScanBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView emptyText, MaterialCheckBox appCheckBox,
      MaterialCheckBox systemCheckBox, ConstraintLayout appListLayout,
      ConstraintLayout systemListLayout, ConstraintLayout permissionLayout,
      ConstraintLayout footerLayout, ConstraintLayout guideLayout, ConstraintLayout contentLayout,
      BaseLayoutBinding includedBinding, RecyclerView appRecyclerView,
      RecyclerView riskRecyclerView, AppCompatTextView summaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Several parameters feed fields with other names: emptyText fills btnAppScanResultDelete,
    // appListLayout fills layoutAppScanAppEmpty, systemListLayout fills layoutAppScanFileEmpty,
    // and permissionLayout fills layoutAppScanResultApp.
    this.btnAppScanResultDelete = emptyText;
    this.appCheckBox = appCheckBox;
    this.systemCheckBox = systemCheckBox;
    this.layoutAppScanAppEmpty = appListLayout;
    this.layoutAppScanFileEmpty = systemListLayout;
    this.layoutAppScanResultApp = permissionLayout;
    this.footerLayout = footerLayout;
    this.guideLayout = guideLayout;
    this.contentLayout = contentLayout;
    this.includedBinding = includedBinding;
    this.appRecyclerView = appRecyclerView;
    this.riskRecyclerView = riskRecyclerView;
    this.summaryText = summaryText;
  }

  public abstract void setViewModel(AppScanViewModel viewModel);

  public Boolean getAllChecked() {
    return allChecked;
  }

  public abstract void setAllChecked(Boolean allChecked);

  public Boolean getNotifyEnabled() {
    return notifyEnabled;
  }

  public abstract void setNotifyEnabled(Boolean notifyEnabled);}
