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
 * Abstract binding for kvkk_agreements_include. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class KvkkAgreementsIncludeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox a;

  @NonNull
  public final android.widget.CheckBox b;

  @NonNull
  public final android.view.View c;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView f;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView g;

  protected KvkkAgreementsIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox a,
      android.widget.CheckBox b,
      android.view.View c,
      com.mirabex.parakod.customComponents.MaksimumTextView f,
      com.mirabex.parakod.customComponents.MaksimumTextView g) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.f = f;
    this.g = g;
  }

  @NonNull
  public static KvkkAgreementsIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KvkkAgreementsIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KvkkAgreementsIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KvkkAgreementsIncludeBinding>inflateInternal(inflater, R.layout.kvkk_agreements_include, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static KvkkAgreementsIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KvkkAgreementsIncludeBinding>inflateInternal(inflater, R.layout.kvkk_agreements_include, null, false, component);
  }

  public static KvkkAgreementsIncludeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KvkkAgreementsIncludeBinding bind(@NonNull View view, @Nullable Object component) {
    return (KvkkAgreementsIncludeBinding)bind(component, view, R.layout.kvkk_agreements_include);
  }
}
