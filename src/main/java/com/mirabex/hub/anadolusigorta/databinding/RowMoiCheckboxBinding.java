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
 * Data binding base for the row_moi_checkbox layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class RowMoiCheckboxBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final MaksimumTextView tvHeader;

  @NonNull
  public final MaksimumTextView tvLabel;

  protected RowMoiCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox, MaksimumTextView tvHeader, MaksimumTextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.tvHeader = tvHeader;
    this.tvLabel = tvLabel;
  }

  @NonNull
  public static RowMoiCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMoiCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowMoiCheckboxBinding>inflateInternal(inflater, R.layout.row_moi_checkbox, root, attachToRoot, component);
  }

  @NonNull
  public static RowMoiCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMoiCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowMoiCheckboxBinding>inflateInternal(inflater, R.layout.row_moi_checkbox, null, false, component);
  }

  public static RowMoiCheckboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMoiCheckboxBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (RowMoiCheckboxBinding)bind(component, view, R.layout.row_moi_checkbox);
  }
}
