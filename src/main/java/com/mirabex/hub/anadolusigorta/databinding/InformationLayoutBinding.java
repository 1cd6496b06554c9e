package com.mirabex.hub.anadolusigorta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mirabex.hub.anadolusigorta.R;

/**
 * Data binding base for the information_layout layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class InformationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llInformation;

  @NonNull
  public final android.widget.RadioButton rbForMe;

  @NonNull
  public final android.widget.RadioButton rbForSomeone;

  @NonNull
  public final android.widget.RadioGroup rgDonationType;

  protected InformationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llInformation, android.widget.RadioButton rbForMe, android.widget.RadioButton rbForSomeone, android.widget.RadioGroup rgDonationType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llInformation = llInformation;
    this.rbForMe = rbForMe;
    this.rbForSomeone = rbForSomeone;
    this.rgDonationType = rgDonationType;
  }

  @NonNull
  public static InformationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InformationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InformationLayoutBinding>inflateInternal(inflater, R.layout.information_layout, root, attachToRoot, component);
  }

  @NonNull
  public static InformationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InformationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<InformationLayoutBinding>inflateInternal(inflater, R.layout.information_layout, null, false, component);
  }

  public static InformationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InformationLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (InformationLayoutBinding)bind(component, view, R.layout.information_layout);
  }
}
