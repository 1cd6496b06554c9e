package com.mirabex.hub.anadolusigorta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mirabex.hub.anadolusigorta.R;
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView;

/**
 * Data binding base for the row_fh_gsm_package layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class RowFhGsmPackageBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final MaksimumTextView detailText;

  @NonNull
  public final MaksimumTextView titleText;

  protected RowFhGsmPackageBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox, MaksimumTextView detailText, MaksimumTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.detailText = detailText;
    this.titleText = titleText;
  }

  @NonNull
  public static RowFhGsmPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFhGsmPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowFhGsmPackageBinding>inflateInternal(inflater, R.layout.row_fh_gsm_package, root, attachToRoot, component);
  }

  @NonNull
  public static RowFhGsmPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFhGsmPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowFhGsmPackageBinding>inflateInternal(inflater, R.layout.row_fh_gsm_package, null, false, component);
  }

  public static RowFhGsmPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFhGsmPackageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (RowFhGsmPackageBinding)bind(component, view, R.layout.row_fh_gsm_package);
  }
}
