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
 * Abstract binding for activity_debit_kart_basvuru_hesap_sec. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class ActivityDebitKartBasvuruHesapSecBinding extends ViewDataBinding {
  @NonNull
  public final InfoLayoutBinding infoLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected ActivityDebitKartBasvuruHesapSecBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      InfoLayoutBinding infoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoLayout = infoLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityDebitKartBasvuruHesapSecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDebitKartBasvuruHesapSecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDebitKartBasvuruHesapSecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDebitKartBasvuruHesapSecBinding>inflateInternal(inflater, R.layout.activity_debit_kart_basvuru_hesap_sec, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDebitKartBasvuruHesapSecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDebitKartBasvuruHesapSecBinding>inflateInternal(inflater, R.layout.activity_debit_kart_basvuru_hesap_sec, null, false, component);
  }

  public static ActivityDebitKartBasvuruHesapSecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDebitKartBasvuruHesapSecBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDebitKartBasvuruHesapSecBinding)bind(component, view, R.layout.activity_debit_kart_basvuru_hesap_sec);
  }
}
