package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.R;

public abstract class ActivityCashBackDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final LinearLayout cardsLayout;

  @NonNull
  public final RecyclerView cardsRecycler;

  @NonNull
  public final MaksimumTextView cashbackTitleText;

  @NonNull
  public final RecyclerView dateRecycler;

  @NonNull
  public final View dateSelector;

  @NonNull
  public final RecyclerView detailRecycler;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final MaksimumTextView selectedDateText;

  @NonNull
  public final LinearLayout summaryLayout;

  @NonNull
  public final MaksimumTextView totalAmountText;

  protected ActivityCashBackDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowIcon,
      LinearLayout cardsLayout,
      RecyclerView cardsRecycler,
      MaksimumTextView cashbackTitleText,
      RecyclerView dateRecycler,
      View dateSelector,
      RecyclerView detailRecycler,
      LinearLayout emptyLayout,
      MaksimumTextView selectedDateText,
      LinearLayout summaryLayout,
      MaksimumTextView totalAmountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
    this.cardsLayout = cardsLayout;
    this.cardsRecycler = cardsRecycler;
    this.cashbackTitleText = cashbackTitleText;
    this.dateRecycler = dateRecycler;
    this.dateSelector = dateSelector;
    this.detailRecycler = detailRecycler;
    this.emptyLayout = emptyLayout;
    this.selectedDateText = selectedDateText;
    this.summaryLayout = summaryLayout;
    this.totalAmountText = totalAmountText;
  }

  @NonNull
  public static ActivityCashBackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashBackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCashBackDetailBinding>inflateInternal(inflater, R.layout.activity_cash_back_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCashBackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashBackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCashBackDetailBinding>inflateInternal(inflater, R.layout.activity_cash_back_detail, null, false, component);
  }

  public static ActivityCashBackDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCashBackDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCashBackDetailBinding)bind(component, view, R.layout.activity_cash_back_detail);
  }
}
