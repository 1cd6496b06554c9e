package com.mirabex.hub.anadolusigorta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mirabex.hub.anadolusigorta.R;
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumRoundedButton;
import com.mirabex.hub.ui.components.DownArrowSelectComponent;

/**
 * Data binding base for the activity_moi_dialog_center_branch layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ActivityMoiDialogCenterBranchBinding extends ViewDataBinding {
  @NonNull
  public final DownArrowSelectComponent branchLL;

  @NonNull
  public final CheckBox eWalletCB;

  @NonNull
  public final MaksimumRoundedButton nextTV;

  @NonNull
  public final ToolbarPhStepsBagisBinding toolbar;

  protected ActivityMoiDialogCenterBranchBinding(Object _bindingComponent, View _root, int _localFieldCount, DownArrowSelectComponent branchLL, CheckBox eWalletCB, MaksimumRoundedButton nextTV, ToolbarPhStepsBagisBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.branchLL = branchLL;
    this.eWalletCB = eWalletCB;
    this.nextTV = nextTV;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMoiDialogCenterBranchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoiDialogCenterBranchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoiDialogCenterBranchBinding>inflateInternal(inflater, R.layout.activity_moi_dialog_center_branch, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoiDialogCenterBranchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoiDialogCenterBranchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoiDialogCenterBranchBinding>inflateInternal(inflater, R.layout.activity_moi_dialog_center_branch, null, false, component);
  }

  public static ActivityMoiDialogCenterBranchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoiDialogCenterBranchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ActivityMoiDialogCenterBranchBinding)bind(component, view, R.layout.activity_moi_dialog_center_branch);
  }
}
