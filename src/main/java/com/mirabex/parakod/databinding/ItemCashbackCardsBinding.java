package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.R;

public abstract class ItemCashbackCardsBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumTextView cardNameText;

  @NonNull
  public final MaksimumTextView cardNumberText;

  protected ItemCashbackCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaksimumTextView cardNameText,
      MaksimumTextView cardNumberText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardNameText = cardNameText;
    this.cardNumberText = cardNumberText;
  }

  @NonNull
  public static ItemCashbackCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCashbackCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCashbackCardsBinding>inflateInternal(inflater, R.layout.item_cashback_cards, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCashbackCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCashbackCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCashbackCardsBinding>inflateInternal(inflater, R.layout.item_cashback_cards, null, false, component);
  }

  public static ItemCashbackCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCashbackCardsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCashbackCardsBinding)bind(component, view, R.layout.item_cashback_cards);
  }
}
