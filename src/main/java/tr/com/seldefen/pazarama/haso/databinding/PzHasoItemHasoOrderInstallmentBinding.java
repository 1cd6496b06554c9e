/*
 * Binds the pz_haso_item_haso_order_installment layout, a ConstraintLayout row with nine required
 * children: a divider, a linear layout, a card, text views and a check box. inflate produces the
 * tree and delegates to bind, which finds each child by id in a fixed order and, only when all
 * nine exist, builds the binding whose public final fields expose them. Field names are the ids in
 * camel case, so pz_wallet_item_haso_order_installment_cost becomes
 * pzWalletItemHasoOrderInstallmentCost.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.haso.R;

public final class PzHasoItemHasoOrderInstallmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the ConstraintLayout type rather than
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so no particular widget class is required of the divider.
   */
  @NonNull
  public final View installmentDivider;

  @NonNull
  public final LinearLayoutCompat installmentLinearLayout;

  /**
   * paidLabel is a card, while tvPaid is a separate text view; both are required, so removing
   * either id from the layout makes bind throw.
   */
  @NonNull
  public final MaterialCardView paidLabel;

  @NonNull
  public final MaterialTextView pzWalletItemHasoOrderInstallmentComission;

  @NonNull
  public final MaterialTextView pzWalletItemHasoOrderInstallmentCost;

  @NonNull
  public final MaterialTextView pzWalletItemHasoOrderInstallmentDate;

  @NonNull
  public final MaterialTextView pzWalletItemHasoOrderInstallmentOrder;

  /**
   * The status child is a MaterialCheckBox; a different widget under that id fails the typed
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final MaterialCheckBox pzWalletItemHasoOrderInstallmentStatus;

  @NonNull
  public final MaterialTextView tvPaid;

  private PzHasoItemHasoOrderInstallmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View installmentDivider, @NonNull LinearLayoutCompat installmentLinearLayout,
      @NonNull MaterialCardView paidLabel,
      @NonNull MaterialTextView pzWalletItemHasoOrderInstallmentComission,
      @NonNull MaterialTextView pzWalletItemHasoOrderInstallmentCost,
      @NonNull MaterialTextView pzWalletItemHasoOrderInstallmentDate,
      @NonNull MaterialTextView pzWalletItemHasoOrderInstallmentOrder,
      @NonNull MaterialCheckBox pzWalletItemHasoOrderInstallmentStatus,
      @NonNull MaterialTextView tvPaid) {
    this.rootView = rootView;
    this.installmentDivider = installmentDivider;
    this.installmentLinearLayout = installmentLinearLayout;
    this.paidLabel = paidLabel;
    this.pzWalletItemHasoOrderInstallmentComission = pzWalletItemHasoOrderInstallmentComission;
    this.pzWalletItemHasoOrderInstallmentCost = pzWalletItemHasoOrderInstallmentCost;
    this.pzWalletItemHasoOrderInstallmentDate = pzWalletItemHasoOrderInstallmentDate;
    this.pzWalletItemHasoOrderInstallmentOrder = pzWalletItemHasoOrderInstallmentOrder;
    this.pzWalletItemHasoOrderInstallmentStatus = pzWalletItemHasoOrderInstallmentStatus;
    this.tvPaid = tvPaid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzHasoItemHasoOrderInstallmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzHasoItemHasoOrderInstallmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException at addView; with a
    // parent, the root is added by hand after inflating, and the parent only lends layout
    // parameters to the inflater.
    View root = inflater.inflate(R.layout.pz_haso_item_haso_order_installment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzHasoItemHasoOrderInstallmentBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its id.
    int id;
    // id is reassigned before every search; if, say, the date text view is absent, the block
    // breaks after the sixth search with id equal to
    // R.id.pz_wallet_item_haso_order_installment_date, and the three later children are never
    // searched.
    missingId: {
      id = R.id.installmentDivider;
      View installmentDivider = ViewBindings.findChildViewById(rootView, id);
      if (installmentDivider == null) {
        break missingId;
      }

      id = R.id.installmentLinearLayout;
      LinearLayoutCompat installmentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (installmentLinearLayout == null) {
        break missingId;
      }

      id = R.id.paidLabel;
      MaterialCardView paidLabel = ViewBindings.findChildViewById(rootView, id);
      if (paidLabel == null) {
        break missingId;
      }

      id = R.id.pz_wallet_item_haso_order_installment_comission;
      // The Java names drop the underscores of the resource ids, so an error message shows the id
      // form, pz_wallet_item_haso_order_installment_comission, not the field name.
      MaterialTextView pzWalletItemHasoOrderInstallmentComission = ViewBindings.findChildViewById(rootView, id);
      if (pzWalletItemHasoOrderInstallmentComission == null) {
        break missingId;
      }

      id = R.id.pz_wallet_item_haso_order_installment_cost;
      MaterialTextView pzWalletItemHasoOrderInstallmentCost = ViewBindings.findChildViewById(rootView, id);
      if (pzWalletItemHasoOrderInstallmentCost == null) {
        break missingId;
      }

      id = R.id.pz_wallet_item_haso_order_installment_date;
      MaterialTextView pzWalletItemHasoOrderInstallmentDate = ViewBindings.findChildViewById(rootView, id);
      if (pzWalletItemHasoOrderInstallmentDate == null) {
        break missingId;
      }

      id = R.id.pz_wallet_item_haso_order_installment_order;
      MaterialTextView pzWalletItemHasoOrderInstallmentOrder = ViewBindings.findChildViewById(rootView, id);
      if (pzWalletItemHasoOrderInstallmentOrder == null) {
        break missingId;
      }

      id = R.id.pz_wallet_item_haso_order_installment_status;
      MaterialCheckBox pzWalletItemHasoOrderInstallmentStatus = ViewBindings.findChildViewById(rootView, id);
      if (pzWalletItemHasoOrderInstallmentStatus == null) {
        break missingId;
      }

      id = R.id.tvPaid;
      MaterialTextView tvPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvPaid == null) {
        break missingId;
      }

      // The unchecked cast needs the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new PzHasoItemHasoOrderInstallmentBinding((ConstraintLayout) rootView,
          installmentDivider, installmentLinearLayout, paidLabel,
          pzWalletItemHasoOrderInstallmentComission, pzWalletItemHasoOrderInstallmentCost,
          pzWalletItemHasoOrderInstallmentDate, pzWalletItemHasoOrderInstallmentOrder,
          pzWalletItemHasoOrderInstallmentStatus, tvPaid);
    }
    // Reached only through a break, so id always names a child that was missing; its resource name
    // goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
