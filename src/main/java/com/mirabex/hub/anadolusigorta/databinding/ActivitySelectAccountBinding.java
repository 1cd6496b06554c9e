package com.mirabex.hub.anadolusigorta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.mirabex.hub.anadolusigorta.R;
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumRoundedButton;

/**
 * Data binding base for the activity_select_account layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ActivitySelectAccountBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton btnConfirm;

  @NonNull
  public final EditText etAccountIbanNumber;

  @NonNull
  public final RecyclerView rvAccounts;

  @NonNull
  public final ToolbarBaseBinding toolbarLayout;

  protected ActivitySelectAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, MaksimumRoundedButton btnConfirm, EditText etAccountIbanNumber, RecyclerView rvAccounts, ToolbarBaseBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etAccountIbanNumber = etAccountIbanNumber;
    this.rvAccounts = rvAccounts;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static ActivitySelectAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectAccountBinding>inflateInternal(inflater, R.layout.activity_select_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectAccountBinding>inflateInternal(inflater, R.layout.activity_select_account, null, false, component);
  }

  public static ActivitySelectAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ActivitySelectAccountBinding)bind(component, view, R.layout.activity_select_account);
  }
}
