package com.mirabex.hub.anadolusigorta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mirabex.hub.anadolusigorta.R;
import com.mirabex.hub.ui.components.TitleTextComponent;

/**
 * Data binding base for the fragment_faturasiz_hat_step2 layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class FragmentFaturasizHatStep2Binding extends ViewDataBinding {
  @NonNull
  public final TitleTextComponent amountComponent;

  @NonNull
  public final TitleTextComponent cardNoComponent;

  @NonNull
  public final EditText etTextOneClick;

  @NonNull
  public final TitleTextComponent gsmNoComponent;

  @NonNull
  public final CheckBox oneClickCheckBox;

  @NonNull
  public final TitleTextComponent priceComponent;

  protected FragmentFaturasizHatStep2Binding(Object _bindingComponent, View _root, int _localFieldCount, TitleTextComponent amountComponent, TitleTextComponent cardNoComponent, EditText etTextOneClick, TitleTextComponent gsmNoComponent, CheckBox oneClickCheckBox, TitleTextComponent priceComponent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountComponent = amountComponent;
    this.cardNoComponent = cardNoComponent;
    this.etTextOneClick = etTextOneClick;
    this.gsmNoComponent = gsmNoComponent;
    this.oneClickCheckBox = oneClickCheckBox;
    this.priceComponent = priceComponent;
  }

  @NonNull
  public static FragmentFaturasizHatStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFaturasizHatStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFaturasizHatStep2Binding>inflateInternal(inflater, R.layout.fragment_faturasiz_hat_step2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFaturasizHatStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFaturasizHatStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFaturasizHatStep2Binding>inflateInternal(inflater, R.layout.fragment_faturasiz_hat_step2, null, false, component);
  }

  public static FragmentFaturasizHatStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFaturasizHatStep2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (FragmentFaturasizHatStep2Binding)bind(component, view, R.layout.fragment_faturasiz_hat_step2);
  }
}
