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
 * Data binding base for the activity_moi_nfc_success layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ActivityMoiNfcSuccessBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton btnComplete;

  @NonNull
  public final MaksimumRoundedButton btnShare;

  protected ActivityMoiNfcSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, MaksimumRoundedButton btnComplete, MaksimumRoundedButton btnShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComplete = btnComplete;
    this.btnShare = btnShare;
  }

  @NonNull
  public static ActivityMoiNfcSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoiNfcSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoiNfcSuccessBinding>inflateInternal(inflater, R.layout.activity_moi_nfc_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoiNfcSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoiNfcSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoiNfcSuccessBinding>inflateInternal(inflater, R.layout.activity_moi_nfc_success, null, false, component);
  }

  public static ActivityMoiNfcSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoiNfcSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ActivityMoiNfcSuccessBinding)bind(component, view, R.layout.activity_moi_nfc_success);
  }
}
