/*
 * Declares the typed view references for the home screen layout as a data-binding class, leaving
 * the rebinding logic to a concrete subclass that calls the public constructor. Every inflate and
 * bind entry point ends in ViewDataBinding. The non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that take an explicit
 * component. Those call inflateInternal or the static bind with the pz_piv_home_fragment layout
 * id, which is how the library picks the concrete binding to create for the view.
 */
package tr.com.seldefen.pazarama.payinvehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.components.StateView;
import tr.com.seldefen.pazarama.payinvehicle.R;

public abstract class PzPivHomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addVehicleButton;

  @NonNull
  public final MaterialTextView addVehicleTitle;

  @NonNull
  public final ConstraintLayout campaignBannerContainer;

  @NonNull
  public final RecyclerView campaignList;

  @NonNull
  public final RecyclerView companyList;

  @NonNull
  public final RecyclerView lastTransactionList;

  @NonNull
  public final ConstraintLayout lastTransactionsContainer;

  @NonNull
  public final MaterialTextView lastTransactionsTitle;

  @NonNull
  public final LinearLayoutCompat llNoneDefaultCar;

  @NonNull
  public final MaterialTextView plateStatus;

  @NonNull
  public final LinearLayoutCompat plateStatusLayout;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final MaterialTextView seeAllTransactions;

  @NonNull
  public final StateView stateView;

  @NonNull
  public final MaterialTextView tvBrands;

  @NonNull
  public final MaterialTextView tvNoneTransaction;

  @NonNull
  public final MaterialTextView welcomeUserName;

  /**
   * The seventeen view arguments arrive in alphabetical order of field name, not in the slot order
   * of the subclass's bindings array. Callers must keep exactly this order, because several
   * arguments share a type and a swap would still compile. _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  public PzPivHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addVehicleButton, MaterialTextView addVehicleTitle,
      ConstraintLayout campaignBannerContainer, RecyclerView campaignList,
      RecyclerView companyList, RecyclerView lastTransactionList,
      ConstraintLayout lastTransactionsContainer, MaterialTextView lastTransactionsTitle,
      LinearLayoutCompat llNoneDefaultCar, MaterialTextView plateStatus,
      LinearLayoutCompat plateStatusLayout, NestedScrollView scrollContainer,
      MaterialTextView seeAllTransactions, StateView stateView, MaterialTextView tvBrands,
      MaterialTextView tvNoneTransaction, MaterialTextView welcomeUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addVehicleButton = addVehicleButton;
    this.addVehicleTitle = addVehicleTitle;
    this.campaignBannerContainer = campaignBannerContainer;
    this.campaignList = campaignList;
    this.companyList = companyList;
    this.lastTransactionList = lastTransactionList;
    this.lastTransactionsContainer = lastTransactionsContainer;
    this.lastTransactionsTitle = lastTransactionsTitle;
    this.llNoneDefaultCar = llNoneDefaultCar;
    this.plateStatus = plateStatus;
    this.plateStatusLayout = plateStatusLayout;
    this.scrollContainer = scrollContainer;
    this.seeAllTransactions = seeAllTransactions;
    this.stateView = stateView;
    this.tvBrands = tvBrands;
    this.tvNoneTransaction = tvNoneTransaction;
    this.welcomeUserName = welcomeUserName;
  }

  @NonNull
  public static PzPivHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Both undeprecated overloads forward DataBindingUtil.getDefaultComponent() as the component into the deprecated
    // ones. The deprecated overloads therefore carry the real work.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PzPivHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToParent false, the parent only supplies layout params, and the
    // returned binding's root is not yet in the hierarchy.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PzPivHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, so the returned instance is the concrete
    // binding registered for this layout, typed here as the abstract class.
    return ViewDataBinding.<PzPivHomeFragmentBinding>inflateInternal(inflater, R.layout.pz_piv_home_fragment, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static PzPivHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PzPivHomeFragmentBinding>inflateInternal(inflater, R.layout.pz_piv_home_fragment, null, false, component);
  }

  public static PzPivHomeFragmentBinding bind(@NonNull View view) {
    // Binds a view already inflated from pz_piv_home_fragment, using the default component,
    // through the same deprecated path the inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PzPivHomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind resolves the concrete binding from the layout id; the cast narrows the
    // base-type result it returns.
    return (PzPivHomeFragmentBinding)bind(component, view, R.layout.pz_piv_home_fragment);
  }
}
