package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirabex.parakod.R;

public abstract class LayoutCreditCardsHorizontalBarBinding extends ViewDataBinding {
  @NonNull
  public final View horizontalBarInfoView;

  protected LayoutCreditCardsHorizontalBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View horizontalBarInfoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalBarInfoView = horizontalBarInfoView;
  }

  @NonNull
  public static LayoutCreditCardsHorizontalBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCreditCardsHorizontalBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCreditCardsHorizontalBarBinding>inflateInternal(inflater, R.layout.layout_credit_cards_horizontal_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCreditCardsHorizontalBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCreditCardsHorizontalBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCreditCardsHorizontalBarBinding>inflateInternal(inflater, R.layout.layout_credit_cards_horizontal_bar, null, false, component);
  }

  public static LayoutCreditCardsHorizontalBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCreditCardsHorizontalBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCreditCardsHorizontalBarBinding)bind(component, view, R.layout.layout_credit_cards_horizontal_bar);
  }
}
