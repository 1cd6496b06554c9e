package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.R;

public abstract class RowCashbackDateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutRow;

  @NonNull
  public final MaksimumTextView tvDate;

  @NonNull
  public final View viewSelected;

  protected RowCashbackDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutRow,
      MaksimumTextView tvDate,
      View viewSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRow = layoutRow;
    this.tvDate = tvDate;
    this.viewSelected = viewSelected;
  }

  @NonNull
  public static RowCashbackDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCashbackDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowCashbackDateBinding>inflateInternal(inflater, R.layout.row_cashback_date, root, attachToRoot, component);
  }

  @NonNull
  public static RowCashbackDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCashbackDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowCashbackDateBinding>inflateInternal(inflater, R.layout.row_cashback_date, null, false, component);
  }

  public static RowCashbackDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCashbackDateBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowCashbackDateBinding)bind(component, view, R.layout.row_cashback_date);
  }
}
