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
import androidx.recyclerview.widget.RecyclerView;

import com.mirabex.parakod.R;

public abstract class LayoutCreditCardsListBinding extends ViewDataBinding {
  @NonNull
  public final com.mirabex.parakod.facelift.creditcards.CreditCardsPagerIndicator creditCardsPagerIndicator;

  @NonNull
  public final RecyclerView creditCardsRecyclerView;

  @NonNull
  public final androidx.viewpager.widget.ViewPager creditCardsViewPager;

  @NonNull
  public final com.mirabex.parakod.facelift.creditcards.SynchronizedGroupLayout synchronizedGroupLayout;

  protected LayoutCreditCardsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mirabex.parakod.facelift.creditcards.CreditCardsPagerIndicator creditCardsPagerIndicator,
      RecyclerView creditCardsRecyclerView,
      androidx.viewpager.widget.ViewPager creditCardsViewPager,
      com.mirabex.parakod.facelift.creditcards.SynchronizedGroupLayout synchronizedGroupLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.creditCardsPagerIndicator = creditCardsPagerIndicator;
    this.creditCardsRecyclerView = creditCardsRecyclerView;
    this.creditCardsViewPager = creditCardsViewPager;
    this.synchronizedGroupLayout = synchronizedGroupLayout;
  }

  @NonNull
  public static LayoutCreditCardsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCreditCardsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCreditCardsListBinding>inflateInternal(inflater, R.layout.layout_credit_cards_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCreditCardsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCreditCardsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCreditCardsListBinding>inflateInternal(inflater, R.layout.layout_credit_cards_list, null, false, component);
  }

  public static LayoutCreditCardsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCreditCardsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCreditCardsListBinding)bind(component, view, R.layout.layout_credit_cards_list);
  }
}
