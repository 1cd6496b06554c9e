/*
 * Binds the payment-method layout, exposing its card input, saved-card, installment and
 * point-and-mile views, a divider and a selected-card container as typed fields. inflate builds
 * the layout and passes its root to bind. bind looks up six ids beneath that root in a fixed order
 * and either returns a fully populated instance or throws, naming the first id it could not find.
 * The constructor is private and is called only after every lookup has succeeded, so no field of a
 * returned instance is null.
 */
package tr.com.seldefen.pazarama.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.components.PaymentCardInputView;
import tr.com.seldefen.pazarama.components.R;
import tr.com.seldefen.pazarama.components.expandableInstallmentView.PaymentInstallmentView;
import tr.com.seldefen.pazarama.components.pointandmileview.PointAndMileView;
import tr.com.seldefen.pazarama.components.selectedCardView.PaymentSelectedCardView;

public final class PzComponentLayoutPaymentMethodViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PaymentCardInputView addCardView;

  /**
   * Typed as a plain View, so a widget of any kind with this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final PaymentInstallmentView installmentView;

  @NonNull
  public final PointAndMileView pointAndMileView;

  @NonNull
  public final PaymentSelectedCardView registeredCardView;

  @NonNull
  public final LinearLayoutCompat selectedCard;

  private PzComponentLayoutPaymentMethodViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull PaymentCardInputView addCardView, @NonNull View divider,
      @NonNull PaymentInstallmentView installmentView, @NonNull PointAndMileView pointAndMileView,
      @NonNull PaymentSelectedCardView registeredCardView,
      @NonNull LinearLayoutCompat selectedCard) {
    this.rootView = rootView;
    this.addCardView = addCardView;
    this.divider = divider;
    this.installmentView = installmentView;
    this.pointAndMileView = pointAndMileView;
    this.registeredCardView = registeredCardView;
    this.selectedCard = selectedCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzComponentLayoutPaymentMethodViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Use this when the caller will place the root itself. Without a parent, inflation yields no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzComponentLayoutPaymentMethodViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root rather than the parent, and
    // bind always receives that root. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.pz_component_layout_payment_method_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzComponentLayoutPaymentMethodViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addCardView;
      // The generic lookup casts to the variable's type, so a view with this id but of another
      // class throws a ClassCastException instead of reaching the null check.
      PaymentCardInputView addCardView = ViewBindings.findChildViewById(rootView, id);
      if (addCardView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.installmentView;
      PaymentInstallmentView installmentView = ViewBindings.findChildViewById(rootView, id);
      if (installmentView == null) {
        break missingId;
      }

      id = R.id.pointAndMileView;
      PointAndMileView pointAndMileView = ViewBindings.findChildViewById(rootView, id);
      if (pointAndMileView == null) {
        break missingId;
      }

      id = R.id.registeredCardView;
      PaymentSelectedCardView registeredCardView = ViewBindings.findChildViewById(rootView, id);
      if (registeredCardView == null) {
        break missingId;
      }

      id = R.id.selectedCard;
      LinearLayoutCompat selectedCard = ViewBindings.findChildViewById(rootView, id);
      if (selectedCard == null) {
        break missingId;
      }

      // Reached only when all six lookups have succeeded. The cast requires the layout's top view
      // to be a ConstraintLayout.
      return new PzComponentLayoutPaymentMethodViewBinding((ConstraintLayout) rootView, addCardView,
          divider, installmentView, pointAndMileView, registeredCardView, selectedCard);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
