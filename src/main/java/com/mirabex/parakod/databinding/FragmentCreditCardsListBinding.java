package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.mirabex.parakod.R;

public abstract class FragmentCreditCardsListBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView creditCardListNestedScrollView;

  @NonNull
  public final RecyclerView creditCardsDynamicListRecyclerView;

  @NonNull
  public final RecyclerView creditCardsHorizontalListRecyclerView;

  @NonNull
  public final LayoutCreditCardsHorizontalBarBinding layoutCreditCardsHorizontalBar;

  @NonNull
  public final LayoutCreditCardsListBinding layoutCreditCardsList;

  protected FragmentCreditCardsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView creditCardListNestedScrollView,
      RecyclerView creditCardsDynamicListRecyclerView,
      RecyclerView creditCardsHorizontalListRecyclerView,
      LayoutCreditCardsHorizontalBarBinding layoutCreditCardsHorizontalBar,
      LayoutCreditCardsListBinding layoutCreditCardsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.creditCardListNestedScrollView = creditCardListNestedScrollView;
    this.creditCardsDynamicListRecyclerView = creditCardsDynamicListRecyclerView;
    this.creditCardsHorizontalListRecyclerView = creditCardsHorizontalListRecyclerView;
    this.layoutCreditCardsHorizontalBar = layoutCreditCardsHorizontalBar;
    this.layoutCreditCardsList = layoutCreditCardsList;
  }

  @NonNull
  public static FragmentCreditCardsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreditCardsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreditCardsListBinding>inflateInternal(inflater, R.layout.fragment_credit_cards_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreditCardsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreditCardsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreditCardsListBinding>inflateInternal(inflater, R.layout.fragment_credit_cards_list, null, false, component);
  }

  public static FragmentCreditCardsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreditCardsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCreditCardsListBinding)bind(component, view, R.layout.fragment_credit_cards_list);
  }
}
