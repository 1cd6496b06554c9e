package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.R;

public abstract class WatchItemFaqBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumTextView answerLabel;

  @NonNull
  public final ImageView expandIcon;

  protected WatchItemFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaksimumTextView answerLabel,
      ImageView expandIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerLabel = answerLabel;
    this.expandIcon = expandIcon;
  }

  @NonNull
  public static WatchItemFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WatchItemFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WatchItemFaqBinding>inflateInternal(inflater, R.layout.watch_item_faq, root, attachToRoot, component);
  }

  @NonNull
  public static WatchItemFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WatchItemFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WatchItemFaqBinding>inflateInternal(inflater, R.layout.watch_item_faq, null, false, component);
  }

  public static WatchItemFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WatchItemFaqBinding bind(@NonNull View view, @Nullable Object component) {
    return (WatchItemFaqBinding)bind(component, view, R.layout.watch_item_faq);
  }
}
