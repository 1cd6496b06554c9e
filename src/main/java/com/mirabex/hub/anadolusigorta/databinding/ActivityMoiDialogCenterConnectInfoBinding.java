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

/**
 * Data binding base for the activity_moi_dialog_center_connect_info layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ActivityMoiDialogCenterConnectInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton btnContinue;

  @NonNull
  public final CheckBox cbOnBtn1;

  @NonNull
  public final CheckBox cbVideoRequest;

  @NonNull
  public final ToolbarPhStepsBagisBinding toolbar;

  protected ActivityMoiDialogCenterConnectInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, MaksimumRoundedButton btnContinue, CheckBox cbOnBtn1, CheckBox cbVideoRequest, ToolbarPhStepsBagisBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.cbOnBtn1 = cbOnBtn1;
    this.cbVideoRequest = cbVideoRequest;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMoiDialogCenterConnectInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoiDialogCenterConnectInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoiDialogCenterConnectInfoBinding>inflateInternal(inflater, R.layout.activity_moi_dialog_center_connect_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoiDialogCenterConnectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoiDialogCenterConnectInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoiDialogCenterConnectInfoBinding>inflateInternal(inflater, R.layout.activity_moi_dialog_center_connect_info, null, false, component);
  }

  public static ActivityMoiDialogCenterConnectInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoiDialogCenterConnectInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ActivityMoiDialogCenterConnectInfoBinding)bind(component, view, R.layout.activity_moi_dialog_center_connect_info);
  }
}
