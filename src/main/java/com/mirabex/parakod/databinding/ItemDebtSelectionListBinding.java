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
 * Abstract binding for item_debt_selection_list. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class ItemDebtSelectionListBinding extends ViewDataBinding {
  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView announcementDateText;

  @NonNull
  public final android.view.View debtItemLayout;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView documentNumberText;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView plateText;

  @NonNull
  public final android.widget.CheckBox selectionButton;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView serialNumberText;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView taxText;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView totalAmountText;

  protected ItemDebtSelectionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mirabex.parakod.customComponents.MaksimumTextView announcementDateText,
      android.view.View debtItemLayout,
      com.mirabex.parakod.customComponents.MaksimumTextView documentNumberText,
      com.mirabex.parakod.customComponents.MaksimumTextView plateText,
      android.widget.CheckBox selectionButton,
      com.mirabex.parakod.customComponents.MaksimumTextView serialNumberText,
      com.mirabex.parakod.customComponents.MaksimumTextView taxText,
      com.mirabex.parakod.customComponents.MaksimumTextView totalAmountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.announcementDateText = announcementDateText;
    this.debtItemLayout = debtItemLayout;
    this.documentNumberText = documentNumberText;
    this.plateText = plateText;
    this.selectionButton = selectionButton;
    this.serialNumberText = serialNumberText;
    this.taxText = taxText;
    this.totalAmountText = totalAmountText;
  }

  @NonNull
  public static ItemDebtSelectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDebtSelectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDebtSelectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDebtSelectionListBinding>inflateInternal(inflater, R.layout.item_debt_selection_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDebtSelectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDebtSelectionListBinding>inflateInternal(inflater, R.layout.item_debt_selection_list, null, false, component);
  }

  public static ItemDebtSelectionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDebtSelectionListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDebtSelectionListBinding)bind(component, view, R.layout.item_debt_selection_list);
  }
}
