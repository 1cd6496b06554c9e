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
 * Data binding base for the activity_moi_address_info layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ActivityMoiAddressInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton a;

  @NonNull
  public final View b;

  @NonNull
  public final ToolbarPhStepsBagisBinding e;

  @NonNull
  public final TitleTextComponent f;

  protected ActivityMoiAddressInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, MaksimumRoundedButton a, View b, ToolbarPhStepsBagisBinding e, TitleTextComponent f) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.e = e;
    this.f = f;
  }

  @NonNull
  public static ActivityMoiAddressInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoiAddressInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoiAddressInfoBinding>inflateInternal(inflater, R.layout.activity_moi_address_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoiAddressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoiAddressInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoiAddressInfoBinding>inflateInternal(inflater, R.layout.activity_moi_address_info, null, false, component);
  }

  public static ActivityMoiAddressInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoiAddressInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ActivityMoiAddressInfoBinding)bind(component, view, R.layout.activity_moi_address_info);
  }
}
