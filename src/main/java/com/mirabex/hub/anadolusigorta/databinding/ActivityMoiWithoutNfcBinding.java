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
 * Data binding base for the activity_moi_without_nfc layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ActivityMoiWithoutNfcBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton btnNext;

  @NonNull
  public final MaksimumRoundedButton btnNoCard;

  @NonNull
  public final ToolbarPhStepsBagisBinding toolbar;

  protected ActivityMoiWithoutNfcBinding(Object _bindingComponent, View _root, int _localFieldCount, MaksimumRoundedButton btnNext, MaksimumRoundedButton btnNoCard, ToolbarPhStepsBagisBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnNoCard = btnNoCard;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMoiWithoutNfcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoiWithoutNfcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoiWithoutNfcBinding>inflateInternal(inflater, R.layout.activity_moi_without_nfc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoiWithoutNfcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoiWithoutNfcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoiWithoutNfcBinding>inflateInternal(inflater, R.layout.activity_moi_without_nfc, null, false, component);
  }

  public static ActivityMoiWithoutNfcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoiWithoutNfcBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ActivityMoiWithoutNfcBinding)bind(component, view, R.layout.activity_moi_without_nfc);
  }
}
