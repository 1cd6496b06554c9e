/*
 * Binds the pz_payment_teh_avk_types layout to typed fields: a nested toolbar binding, a
 * RecyclerView inside a ConstraintLayout, and a bottom area with a continue button and amount
 * labels. Both inflate overloads end in bind, which looks up each required child by id, casts it,
 * and passes them all to the private constructor. The first id not found ends bind with a
 * NullPointerException naming it. The toolbar is resolved as a View and then wrapped by its own
 * binding's bind.
 */
package tr.com.seldefen.pazarama.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.checkout.R;
import tr.com.seldefen.pazarama.resources.databinding.PzToolbarCenterHorizontalWithBackButtonBinding;

public final class PzPaymentTehAvkTypesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PzToolbarCenterHorizontalWithBackButtonBinding appbar;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final ConstraintLayout clRecycler;

  @NonNull
  public final MaterialTextView orderPaymentSubtotalValue;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as plain View, so bind stores it without a cast and accepts any view type under this id.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final ConstraintLayout stickyBottom;

  @NonNull
  public final RelativeLayout tehAvkAmountLabelLayout;

  @NonNull
  public final MaterialTextView totalAmountLabel;

  /**
   * Private; bind is the only caller and reaches it only when every view was found.
   */
  private PzPaymentTehAvkTypesBinding(@NonNull ConstraintLayout rootView,
      @NonNull PzToolbarCenterHorizontalWithBackButtonBinding appbar,
      @NonNull MaterialButton btnContinue, @NonNull ConstraintLayout clRecycler,
      @NonNull MaterialTextView orderPaymentSubtotalValue, @NonNull RecyclerView recyclerView,
      @NonNull View separator, @NonNull ConstraintLayout stickyBottom,
      @NonNull RelativeLayout tehAvkAmountLabelLayout, @NonNull MaterialTextView totalAmountLabel) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnContinue = btnContinue;
    this.clRecycler = clRecycler;
    this.orderPaymentSubtotalValue = orderPaymentSubtotalValue;
    this.recyclerView = recyclerView;
    this.separator = separator;
    this.stickyBottom = stickyBottom;
    this.tehAvkAmountLabelLayout = tehAvkAmountLabelLayout;
    this.totalAmountLabel = totalAmountLabel;
  }

  /**
   * Returns the root as a ConstraintLayout, the same view that was given to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPaymentTehAvkTypesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and its layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPaymentTehAvkTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.pz_payment_teh_avk_types, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it before bind
    // checks any view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPaymentTehAvkTypesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Checks follow the field order, so when several views are missing only the first one in this
    // order is named.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The nested bind can throw for a missing toolbar child before the ids below are checked.
      PzToolbarCenterHorizontalWithBackButtonBinding binding_appbar = PzToolbarCenterHorizontalWithBackButtonBinding.bind(appbar);

      id = R.id.btnContinue;
      MaterialButton btnContinue = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.clRecycler;
      ConstraintLayout clRecycler = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clRecycler == null) {
        break missingId;
      }

      // Several ids here are snake_case while the field names are camelCase, so the field name
      // alone does not give the id to search for.
      id = R.id.order_payment_subtotal_value;
      MaterialTextView orderPaymentSubtotalValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentSubtotalValue == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.sticky_bottom;
      ConstraintLayout stickyBottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (stickyBottom == null) {
        break missingId;
      }

      id = R.id.teh_avk_amount_label_layout;
      RelativeLayout tehAvkAmountLabelLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (tehAvkAmountLabelLayout == null) {
        break missingId;
      }

      id = R.id.total_amount_label;
      MaterialTextView totalAmountLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (totalAmountLabel == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds; casting rootView throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new PzPaymentTehAvkTypesBinding((ConstraintLayout) rootView, binding_appbar, btnContinue,
          clRecycler, orderPaymentSubtotalValue, recyclerView, separator, stickyBottom,
          tehAvkAmountLabelLayout, totalAmountLabel);
    }
    // Only a break reaches this line, so id is the one that failed, rendered by getResourceName as
    // package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
