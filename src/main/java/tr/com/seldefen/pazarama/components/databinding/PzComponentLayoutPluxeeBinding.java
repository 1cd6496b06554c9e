/*
 * Binds a payment form layout made of two InputView fields, a payment-info text and two
 * LinearLayout containers, so callers get typed access without doing their own lookups. inflate
 * creates the layout and passes its root to bind; bind can also be called on a root inflated
 * elsewhere. bind resolves five ids beneath the root in declaration order. It returns an instance
 * only when all five are present and otherwise throws, naming the first missing id.
 */
package tr.com.seldefen.pazarama.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.components.R;
import tr.com.seldefen.pazarama.components.inputview.InputView;

public final class PzComponentLayoutPluxeeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llPluxeeOneTimePayment;

  @NonNull
  public final LinearLayout llPluxeePaymentTitle;

  @NonNull
  public final InputView pluxeePhoneNumber;

  @NonNull
  public final InputView pluxeeSecurityCode;

  @NonNull
  public final AppCompatTextView tvPaymentInfo;

  private PzComponentLayoutPluxeeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llPluxeeOneTimePayment, @NonNull LinearLayout llPluxeePaymentTitle,
      @NonNull InputView pluxeePhoneNumber, @NonNull InputView pluxeeSecurityCode,
      @NonNull AppCompatTextView tvPaymentInfo) {
    this.rootView = rootView;
    this.llPluxeeOneTimePayment = llPluxeeOneTimePayment;
    this.llPluxeePaymentTitle = llPluxeePaymentTitle;
    this.pluxeePhoneNumber = pluxeePhoneNumber;
    this.pluxeeSecurityCode = pluxeeSecurityCode;
    this.tvPaymentInfo = tvPaymentInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzComponentLayoutPluxeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root detached and without layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzComponentLayoutPluxeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when the caller wants the root attached, so the inflater
    // returns the layout root and a later addView does the attaching. With attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.pz_component_layout_pluxee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzComponentLayoutPluxeeBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the return and lands on the error path, with id set
    // to the lookup that failed.
    missingId: {
      id = R.id.llPluxeeOneTimePayment;
      LinearLayout llPluxeeOneTimePayment = ViewBindings.findChildViewById(rootView, id);
      if (llPluxeeOneTimePayment == null) {
        break missingId;
      }

      id = R.id.llPluxeePaymentTitle;
      LinearLayout llPluxeePaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (llPluxeePaymentTitle == null) {
        break missingId;
      }

      id = R.id.pluxeePhoneNumber;
      InputView pluxeePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (pluxeePhoneNumber == null) {
        break missingId;
      }

      id = R.id.pluxeeSecurityCode;
      InputView pluxeeSecurityCode = ViewBindings.findChildViewById(rootView, id);
      if (pluxeeSecurityCode == null) {
        break missingId;
      }

      id = R.id.tvPaymentInfo;
      AppCompatTextView tvPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentInfo == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; a root of another type
      // throws a ClassCastException.
      return new PzComponentLayoutPluxeeBinding((ConstraintLayout) rootView, llPluxeeOneTimePayment,
          llPluxeePaymentTitle, pluxeePhoneNumber, pluxeeSecurityCode, tvPaymentInfo);
    }
    // getResourceName returns the package-qualified name, so the message identifies the view even
    // though only an int id was kept.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
