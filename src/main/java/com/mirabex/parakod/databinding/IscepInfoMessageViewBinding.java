package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumTextView;

/**
 * View references for iscep_info_message_view. The message view is required, and the root must be
 * a LinearLayout.
 */
public abstract class IscepInfoMessageViewBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumTextView message;

  protected IscepInfoMessageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaksimumTextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
  }

  @NonNull
  public static IscepInfoMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IscepInfoMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IscepInfoMessageViewBinding>inflateInternal(inflater, R.layout.iscep_info_message_view, root, attachToRoot, component);
  }

  @NonNull
  public static IscepInfoMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IscepInfoMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IscepInfoMessageViewBinding>inflateInternal(inflater, R.layout.iscep_info_message_view, null, false, component);
  }

  public static IscepInfoMessageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IscepInfoMessageViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (IscepInfoMessageViewBinding)bind(component, view, R.layout.iscep_info_message_view);
  }
}
