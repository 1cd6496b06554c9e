/*
 * Ties the views of the pz_haso_my_limit_fragment layout to typed fields so callers need no
 * per-view lookups. Either inflate overload creates the layout and hands its root to bind. bind
 * looks up nine required children in a fixed order, wraps the appbar and noOrderInstallment
 * includes in their own binding classes, and builds the holder. A failed lookup ends binding with
 * a NullPointerException naming the absent id, so a holder exists only when every view was found.
 */
package tr.com.seldefen.pazarama.haso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.components.wallet.HasoInfoCard;
import tr.com.seldefen.pazarama.components.wallet.HasoLimitInfoCard;
import tr.com.seldefen.pazarama.haso.R;
import tr.com.seldefen.pazarama.resources.databinding.PzToolbarCommonTitleLeftBinding;

/**
 * Every field is final and set once by the private constructor, which only bind calls after all
 * lookups pass, so no field of a built holder is null.
 */
public final class PzHasoMyLimitFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed as ConstraintLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not the included view itself but a nested binding over it; the toolbar's children are reached
   * through its own fields.
   */
  @NonNull
  public final PzToolbarCommonTitleLeftBinding appbar;

  @NonNull
  public final ConstraintLayout csLayout;

  @NonNull
  public final HasoInfoCard hasoInfoCard;

  @NonNull
  public final HasoLimitInfoCard myLimitComponent;

  @NonNull
  public final RecyclerView myLimitOrderInstallmentList;

  @NonNull
  public final TextView myLimitOrderListTitle;

  @NonNull
  public final RecyclerView myLimitWalletBanners;

  /**
   * Nested binding built from the noOrderInstallment child, the same way as appbar.
   */
  @NonNull
  public final PzHasoLayoutMyLimitHasoNoPaymentOrderInstallmentBinding noOrderInstallment;

  @NonNull
  public final NestedScrollView scrollView;

  private PzHasoMyLimitFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull PzToolbarCommonTitleLeftBinding appbar, @NonNull ConstraintLayout csLayout,
      @NonNull HasoInfoCard hasoInfoCard, @NonNull HasoLimitInfoCard myLimitComponent,
      @NonNull RecyclerView myLimitOrderInstallmentList,
      @NonNull TextView myLimitOrderListTitle, @NonNull RecyclerView myLimitWalletBanners,
      @NonNull PzHasoLayoutMyLimitHasoNoPaymentOrderInstallmentBinding noOrderInstallment,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.csLayout = csLayout;
    this.hasoInfoCard = hasoInfoCard;
    this.myLimitComponent = myLimitComponent;
    this.myLimitOrderInstallmentList = myLimitOrderInstallmentList;
    this.myLimitOrderListTitle = myLimitOrderListTitle;
    this.myLimitWalletBanners = myLimitWalletBanners;
    this.noOrderInstallment = noOrderInstallment;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzHasoMyLimitFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzHasoMyLimitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching is false lets the inflater build layout params from the
    // parent's type without adding the view. The inflater then returns the layout root rather than
    // the parent, which is what bind expects; attaching is done by hand below.
    View root = inflater.inflate(R.layout.pz_haso_my_limit_fragment, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzHasoMyLimitFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id before its lookup, so after a break id names exactly the view that
    // was not found. The return at the end is reached only when all nine are present.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The include is wrapped right after its lookup, before csLayout is searched.
      PzToolbarCommonTitleLeftBinding binding_appbar = PzToolbarCommonTitleLeftBinding.bind(appbar);

      id = R.id.csLayout;
      ConstraintLayout csLayout = ViewBindings.findChildViewById(rootView, id);
      if (csLayout == null) {
        break missingId;
      }

      id = R.id.hasoInfoCard;
      HasoInfoCard hasoInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (hasoInfoCard == null) {
        break missingId;
      }

      id = R.id.myLimitComponent;
      HasoLimitInfoCard myLimitComponent = ViewBindings.findChildViewById(rootView, id);
      if (myLimitComponent == null) {
        break missingId;
      }

      id = R.id.myLimitOrderInstallmentList;
      RecyclerView myLimitOrderInstallmentList = ViewBindings.findChildViewById(rootView, id);
      if (myLimitOrderInstallmentList == null) {
        break missingId;
      }

      id = R.id.myLimitOrderListTitle;
      TextView myLimitOrderListTitle = ViewBindings.findChildViewById(rootView, id);
      if (myLimitOrderListTitle == null) {
        break missingId;
      }

      id = R.id.myLimitWalletBanners;
      RecyclerView myLimitWalletBanners = ViewBindings.findChildViewById(rootView, id);
      if (myLimitWalletBanners == null) {
        break missingId;
      }

      id = R.id.noOrderInstallment;
      View noOrderInstallment = ViewBindings.findChildViewById(rootView, id);
      if (noOrderInstallment == null) {
        break missingId;
      }
      PzHasoLayoutMyLimitHasoNoPaymentOrderInstallmentBinding binding_noOrderInstallment = PzHasoLayoutMyLimitHasoNoPaymentOrderInstallmentBinding.bind(noOrderInstallment);

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new PzHasoMyLimitFragmentBinding((ConstraintLayout) rootView, binding_appbar, csLayout,
          hasoInfoCard, myLimitComponent, myLimitOrderInstallmentList, myLimitOrderListTitle,
          myLimitWalletBanners, binding_noOrderInstallment, scrollView);
    }
    // Example: if csLayout is absent, appbar was found first and id still holds R.id.csLayout. The
    // message then reads "Missing required view with ID: " followed by a name of the form
    // package:id/csLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
