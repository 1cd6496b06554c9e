package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirabex.parakod.R;

/**
 * Abstract binding for cardview_select_button. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class CardviewSelectButtonBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View select;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView selectText;

  protected CardviewSelectButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View select,
      com.mirabex.parakod.customComponents.MaksimumTextView selectText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.select = select;
    this.selectText = selectText;
  }

  @NonNull
  public static CardviewSelectButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardviewSelectButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardviewSelectButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardviewSelectButtonBinding>inflateInternal(inflater, R.layout.cardview_select_button, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CardviewSelectButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardviewSelectButtonBinding>inflateInternal(inflater, R.layout.cardview_select_button, null, false, component);
  }

  public static CardviewSelectButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardviewSelectButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardviewSelectButtonBinding)bind(component, view, R.layout.cardview_select_button);
  }
}
