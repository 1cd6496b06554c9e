package com.mirabex.hub.anadolusigorta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mirabex.hub.anadolusigorta.R;
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumRoundedButton;

/**
 * Data binding base for the activity_moi_dialog_center layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ActivityMoiDialogCenterBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton btnCancel;

  @NonNull
  public final MaksimumRoundedButton btnConfirm;

  @NonNull
  public final View chooseBranchButton;

  @NonNull
  public final View dialogCenterBranchButton;

  @NonNull
  public final ToolbarMoiBinding toolbar;

  protected ActivityMoiDialogCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, MaksimumRoundedButton btnCancel, MaksimumRoundedButton btnConfirm, View chooseBranchButton, View dialogCenterBranchButton, ToolbarMoiBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.chooseBranchButton = chooseBranchButton;
    this.dialogCenterBranchButton = dialogCenterBranchButton;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMoiDialogCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoiDialogCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoiDialogCenterBinding>inflateInternal(inflater, R.layout.activity_moi_dialog_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoiDialogCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoiDialogCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoiDialogCenterBinding>inflateInternal(inflater, R.layout.activity_moi_dialog_center, null, false, component);
  }

  public static ActivityMoiDialogCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoiDialogCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ActivityMoiDialogCenterBinding)bind(component, view, R.layout.activity_moi_dialog_center);
  }
}
