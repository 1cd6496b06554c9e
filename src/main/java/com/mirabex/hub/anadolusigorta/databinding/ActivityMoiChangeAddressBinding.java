package com.mirabex.hub.anadolusigorta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mirabex.hub.anadolusigorta.R;
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView;

/**
 * Data binding base for the activity_moi_change_address layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ActivityMoiChangeAddressBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumTextView a;

  @NonNull
  public final View b;

  @NonNull
  public final MaksimumTextView c;

  @NonNull
  public final MaksimumTextView d;

  @NonNull
  public final EditText e;

  @NonNull
  public final EditText f;

  @NonNull
  public final ToolbarPhStepsBagisBinding j;

  protected ActivityMoiChangeAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, MaksimumTextView a, View b, MaksimumTextView c, MaksimumTextView d, EditText e, EditText f, ToolbarPhStepsBagisBinding j) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.j = j;
  }

  @NonNull
  public static ActivityMoiChangeAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoiChangeAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoiChangeAddressBinding>inflateInternal(inflater, R.layout.activity_moi_change_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoiChangeAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoiChangeAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoiChangeAddressBinding>inflateInternal(inflater, R.layout.activity_moi_change_address, null, false, component);
  }

  public static ActivityMoiChangeAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoiChangeAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ActivityMoiChangeAddressBinding)bind(component, view, R.layout.activity_moi_change_address);
  }
}
