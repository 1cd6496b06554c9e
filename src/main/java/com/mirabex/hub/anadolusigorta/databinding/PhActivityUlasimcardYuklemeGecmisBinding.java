package com.mirabex.hub.anadolusigorta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.mirabex.hub.anadolusigorta.R;

/**
 * Data binding base for the ph_activity_ulasimcard_yukleme_gecmis layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class PhActivityUlasimcardYuklemeGecmisBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTransactions;

  protected PhActivityUlasimcardYuklemeGecmisBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvTransactions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTransactions = rvTransactions;
  }

  @NonNull
  public static PhActivityUlasimcardYuklemeGecmisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhActivityUlasimcardYuklemeGecmisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhActivityUlasimcardYuklemeGecmisBinding>inflateInternal(inflater, R.layout.ph_activity_ulasimcard_yukleme_gecmis, root, attachToRoot, component);
  }

  @NonNull
  public static PhActivityUlasimcardYuklemeGecmisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhActivityUlasimcardYuklemeGecmisBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PhActivityUlasimcardYuklemeGecmisBinding>inflateInternal(inflater, R.layout.ph_activity_ulasimcard_yukleme_gecmis, null, false, component);
  }

  public static PhActivityUlasimcardYuklemeGecmisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhActivityUlasimcardYuklemeGecmisBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (PhActivityUlasimcardYuklemeGecmisBinding)bind(component, view, R.layout.ph_activity_ulasimcard_yukleme_gecmis);
  }
}
