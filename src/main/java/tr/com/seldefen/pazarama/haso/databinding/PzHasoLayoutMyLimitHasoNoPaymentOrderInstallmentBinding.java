/*
 * Binds a layout whose LinearLayoutCompat root holds one button and two text views, keeping typed
 * final references to each. The inflate overloads create the layout and pass its root to bind.
 * bind resolves the three children by id in order, then constructs the binding or throws naming
 * the first one not found.
 */
package tr.com.seldefen.pazarama.haso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.haso.R;

public final class PzHasoLayoutMyLimitHasoNoPaymentOrderInstallmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button noPaidOrderButton;

  @NonNull
  public final TextView noWaitingPaymentHeader;

  @NonNull
  public final TextView noWaitingPaymentInfo;

  private PzHasoLayoutMyLimitHasoNoPaymentOrderInstallmentBinding(
      @NonNull LinearLayoutCompat rootView, @NonNull Button noPaidOrderButton,
      @NonNull TextView noWaitingPaymentHeader, @NonNull TextView noWaitingPaymentInfo) {
    this.rootView = rootView;
    this.noPaidOrderButton = noPaidOrderButton;
    this.noWaitingPaymentHeader = noWaitingPaymentHeader;
    this.noWaitingPaymentInfo = noWaitingPaymentInfo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzHasoLayoutMyLimitHasoNoPaymentOrderInstallmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces an unattached view with no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzHasoLayoutMyLimitHasoNoPaymentOrderInstallmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here so inflate returns the layout's own root. Attaching, when asked for,
    // happens below.
    View root = inflater.inflate(R.layout.pz_haso_layout_my_limit_haso_no_payment_order_installment, parent, false);
    // Attaching with a null parent throws on the next line, so a non-null parent is required
    // whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzHasoLayoutMyLimitHasoNoPaymentOrderInstallmentBinding bind(
      @NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup; if noPaidOrderButton is found but noWaitingPaymentHeader is
    // not, the break leaves id at the header and the third lookup is skipped.
    missingId: {
      id = R.id.noPaidOrderButton;
      Button noPaidOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (noPaidOrderButton == null) {
        break missingId;
      }

      id = R.id.noWaitingPaymentHeader;
      TextView noWaitingPaymentHeader = ViewBindings.findChildViewById(rootView, id);
      if (noWaitingPaymentHeader == null) {
        break missingId;
      }

      id = R.id.noWaitingPaymentInfo;
      TextView noWaitingPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (noWaitingPaymentInfo == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is given a root that is not a LinearLayoutCompat.
      return new PzHasoLayoutMyLimitHasoNoPaymentOrderInstallmentBinding((LinearLayoutCompat) rootView,
          noPaidOrderButton, noWaitingPaymentHeader, noWaitingPaymentInfo);
    }
    // The resource name, not the numeric id, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
