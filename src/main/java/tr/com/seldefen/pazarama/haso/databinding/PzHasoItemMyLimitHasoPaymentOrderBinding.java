/*
 * Wraps one inflated payment-order row and keeps typed references to its two image views and two
 * text views, so callers reach them without their own lookups. Both inflate overloads create the
 * layout and pass its root to bind, which finds each child by id and builds the instance through
 * the private constructor. bind can also be called on a view that was already inflated. All
 * references are resolved once and held in final fields, so a binding stays tied to the view tree
 * it was built from.
 */
package tr.com.seldefen.pazarama.haso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.haso.R;

public final class PzHasoItemMyLimitHasoPaymentOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView paymentOrderDetailIcon;

  @NonNull
  public final TextView paymentOrderInstallmentDate;

  @NonNull
  public final TextView paymentOrderInstallmentTitle;

  @NonNull
  public final AppCompatImageView paymentOrderWarningIcon;

  private PzHasoItemMyLimitHasoPaymentOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView paymentOrderDetailIcon,
      @NonNull TextView paymentOrderInstallmentDate,
      @NonNull TextView paymentOrderInstallmentTitle,
      @NonNull AppCompatImageView paymentOrderWarningIcon) {
    this.rootView = rootView;
    this.paymentOrderDetailIcon = paymentOrderDetailIcon;
    this.paymentOrderInstallmentDate = paymentOrderInstallmentDate;
    this.paymentOrderInstallmentTitle = paymentOrderInstallmentTitle;
    this.paymentOrderWarningIcon = paymentOrderWarningIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzHasoItemMyLimitHasoPaymentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzHasoItemMyLimitHasoPaymentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always turned off here so that inflate returns the layout's own root, not the
    // parent, and that root is what gets bound; attaching is done by hand below.
    View root = inflater.inflate(R.layout.pz_haso_item_my_limit_haso_payment_order, parent, false);
    // A true flag with a null parent fails on this call, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzHasoItemMyLimitHasoPaymentOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so after a break it holds the id of the first child,
    // in this fixed order, that was not found.
    missingId: {
      id = R.id.paymentOrderDetailIcon;
      AppCompatImageView paymentOrderDetailIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentOrderDetailIcon == null) {
        break missingId;
      }

      id = R.id.paymentOrderInstallmentDate;
      TextView paymentOrderInstallmentDate = ViewBindings.findChildViewById(rootView, id);
      if (paymentOrderInstallmentDate == null) {
        break missingId;
      }

      id = R.id.paymentOrderInstallmentTitle;
      TextView paymentOrderInstallmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentOrderInstallmentTitle == null) {
        break missingId;
      }

      id = R.id.paymentOrderWarningIcon;
      AppCompatImageView paymentOrderWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentOrderWarningIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new PzHasoItemMyLimitHasoPaymentOrderBinding((ConstraintLayout) rootView,
          paymentOrderDetailIcon, paymentOrderInstallmentDate, paymentOrderInstallmentTitle,
          paymentOrderWarningIcon);
    }
    // getResourceName returns the package:type/entry form, so the message ends in
    // id/paymentOrderWarningIcon when that icon is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
