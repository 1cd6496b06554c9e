package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.mirabex.parakod.R;

public abstract class WatchItemFaqBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView answerLabel;

  @NonNull
  public final AppCompatImageView expandIcon;

  @NonNull
  public final MaterialTextView questionLabel;

  protected WatchItemFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView answerLabel,
      AppCompatImageView expandIcon,
      MaterialTextView questionLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerLabel = answerLabel;
    this.expandIcon = expandIcon;
    this.questionLabel = questionLabel;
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
