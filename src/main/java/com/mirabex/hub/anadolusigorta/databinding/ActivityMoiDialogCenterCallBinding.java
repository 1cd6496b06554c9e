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
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView;

/**
 * Data binding base for the activity_moi_dialog_center_call layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ActivityMoiDialogCenterCallBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton btnClose;

  @NonNull
  public final MaksimumTextView tvWaitTime;

  protected ActivityMoiDialogCenterCallBinding(Object _bindingComponent, View _root, int _localFieldCount, MaksimumRoundedButton btnClose, MaksimumTextView tvWaitTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.tvWaitTime = tvWaitTime;
  }

  @NonNull
  public static ActivityMoiDialogCenterCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoiDialogCenterCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoiDialogCenterCallBinding>inflateInternal(inflater, R.layout.activity_moi_dialog_center_call, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoiDialogCenterCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoiDialogCenterCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoiDialogCenterCallBinding>inflateInternal(inflater, R.layout.activity_moi_dialog_center_call, null, false, component);
  }

  public static ActivityMoiDialogCenterCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoiDialogCenterCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ActivityMoiDialogCenterCallBinding)bind(component, view, R.layout.activity_moi_dialog_center_call);
  }
}
