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
import com.mirabex.hub.ui.components.TitleTextComponent;

/**
 * Data binding base for the activity_moi_cc_app_personal_infos layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ActivityMoiCcAppPersonalInfosBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton continueButton;

  @NonNull
  public final ComponentInfoBinding firstInfoInput;

  @NonNull
  public final TitleTextComponent homeStateSelect;

  @NonNull
  public final ComponentInfoBinding secondInfoInput;

  @NonNull
  public final TitleTextComponent startDateSelect;

  @NonNull
  public final ToolbarMoiBinding toolbar;

  protected ActivityMoiCcAppPersonalInfosBinding(Object _bindingComponent, View _root, int _localFieldCount, MaksimumRoundedButton continueButton, ComponentInfoBinding firstInfoInput, TitleTextComponent homeStateSelect, ComponentInfoBinding secondInfoInput, TitleTextComponent startDateSelect, ToolbarMoiBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.firstInfoInput = firstInfoInput;
    this.homeStateSelect = homeStateSelect;
    this.secondInfoInput = secondInfoInput;
    this.startDateSelect = startDateSelect;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMoiCcAppPersonalInfosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoiCcAppPersonalInfosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoiCcAppPersonalInfosBinding>inflateInternal(inflater, R.layout.activity_moi_cc_app_personal_infos, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoiCcAppPersonalInfosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoiCcAppPersonalInfosBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoiCcAppPersonalInfosBinding>inflateInternal(inflater, R.layout.activity_moi_cc_app_personal_infos, null, false, component);
  }

  public static ActivityMoiCcAppPersonalInfosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoiCcAppPersonalInfosBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ActivityMoiCcAppPersonalInfosBinding)bind(component, view, R.layout.activity_moi_cc_app_personal_infos);
  }
}
