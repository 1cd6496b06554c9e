/*
 * Binds the pz_haso_order_installment_detail_fragment layout to six typed fields under a
 * ConstraintLayout root. inflate creates the tree and passes its root to bind, which finds each
 * required child in declaration order. bind turns the toolbar and order-title includes into nested
 * bindings and returns a holder. The first absent view stops binding with a NullPointerException
 * that names its id, so callers never get a holder with a null field.
 */
package tr.com.seldefen.pazarama.haso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.components.PzHasoDepositMoneyLayout;
import tr.com.seldefen.pazarama.haso.R;
import tr.com.seldefen.pazarama.haso.components.expandableHasoView.ExpandableHasoView;

/**
 * The only constructor is private and reached solely from bind after every lookup succeeds, so
 * each final field is non-null once built.
 */
public final class PzHasoOrderInstallmentDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView addCardInfoText;

  @NonNull
  public final LinearLayoutCompat addCardInfoTextLayout;

  @NonNull
  public final PzHasoDepositMoneyLayout cardLayout;

  /**
   * A nested binding rather than a View; the toolbar's inner views are reached through it.
   */
  @NonNull
  public final PzHasoToolbarWithBackArrowBinding orderInstallmentDetailToolbar;

  @NonNull
  public final ExpandableHasoView orderInstallmentInstallmentView;

  /**
   * Also a nested binding, built from the view found under orderInstallmentOrderTitle.
   */
  @NonNull
  public final PzHasoItemMyLimitHasoPaymentOrderBinding orderInstallmentOrderTitle;

  private PzHasoOrderInstallmentDetailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView addCardInfoText,
      @NonNull LinearLayoutCompat addCardInfoTextLayout,
      @NonNull PzHasoDepositMoneyLayout cardLayout,
      @NonNull PzHasoToolbarWithBackArrowBinding orderInstallmentDetailToolbar,
      @NonNull ExpandableHasoView orderInstallmentInstallmentView,
      @NonNull PzHasoItemMyLimitHasoPaymentOrderBinding orderInstallmentOrderTitle) {
    this.rootView = rootView;
    this.addCardInfoText = addCardInfoText;
    this.addCardInfoTextLayout = addCardInfoTextLayout;
    this.cardLayout = cardLayout;
    this.orderInstallmentDetailToolbar = orderInstallmentDetailToolbar;
    this.orderInstallmentInstallmentView = orderInstallmentInstallmentView;
    this.orderInstallmentOrderTitle = orderInstallmentOrderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzHasoOrderInstallmentDetailFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzHasoOrderInstallmentDetailFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed to false so the returned view is the layout root that bind
    // expects; attaching happens below.
    View root = inflater.inflate(R.layout.pz_haso_order_installment_detail_fragment, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzHasoOrderInstallmentDetailFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run top to bottom and id is updated before each one, which is how the thrown message
    // knows which view was absent.
    missingId: {
      id = R.id.addCardInfoText;
      MaterialTextView addCardInfoText = ViewBindings.findChildViewById(rootView, id);
      if (addCardInfoText == null) {
        break missingId;
      }

      id = R.id.addCardInfoTextLayout;
      LinearLayoutCompat addCardInfoTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (addCardInfoTextLayout == null) {
        break missingId;
      }

      id = R.id.cardLayout;
      PzHasoDepositMoneyLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.orderInstallmentDetailToolbar;
      View orderInstallmentDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (orderInstallmentDetailToolbar == null) {
        break missingId;
      }
      // The raw toolbar view is only an intermediate; the holder stores its binding instead.
      PzHasoToolbarWithBackArrowBinding binding_orderInstallmentDetailToolbar = PzHasoToolbarWithBackArrowBinding.bind(orderInstallmentDetailToolbar);

      id = R.id.orderInstallmentInstallmentView;
      ExpandableHasoView orderInstallmentInstallmentView = ViewBindings.findChildViewById(rootView, id);
      if (orderInstallmentInstallmentView == null) {
        break missingId;
      }

      id = R.id.orderInstallmentOrderTitle;
      View orderInstallmentOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderInstallmentOrderTitle == null) {
        break missingId;
      }
      PzHasoItemMyLimitHasoPaymentOrderBinding binding_orderInstallmentOrderTitle = PzHasoItemMyLimitHasoPaymentOrderBinding.bind(orderInstallmentOrderTitle);

      // The cast to ConstraintLayout matches the rootView field type; a layout with another root
      // type throws ClassCastException here.
      return new PzHasoOrderInstallmentDetailFragmentBinding((ConstraintLayout) rootView,
          addCardInfoText, addCardInfoTextLayout, cardLayout, binding_orderInstallmentDetailToolbar,
          orderInstallmentInstallmentView, binding_orderInstallmentOrderTitle);
    }
    // getResourceName turns the int id into its readable name. For example, it gives
    // package:id/cardLayout when cardLayout was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
