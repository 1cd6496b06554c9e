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
 * Data binding base for the row_select_account layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class RowSelectAccountBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RadioButton rbAccount;

  @NonNull
  public final com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView tvAccountIban;

  @NonNull
  public final com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView tvAccountName;

  protected RowSelectAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RadioButton rbAccount, com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView tvAccountIban, com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView tvAccountName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbAccount = rbAccount;
    this.tvAccountIban = tvAccountIban;
    this.tvAccountName = tvAccountName;
  }

  @NonNull
  public static RowSelectAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSelectAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowSelectAccountBinding>inflateInternal(inflater, R.layout.row_select_account, root, attachToRoot, component);
  }

  @NonNull
  public static RowSelectAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSelectAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowSelectAccountBinding>inflateInternal(inflater, R.layout.row_select_account, null, false, component);
  }

  public static RowSelectAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSelectAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (RowSelectAccountBinding)bind(component, view, R.layout.row_select_account);
  }
}
