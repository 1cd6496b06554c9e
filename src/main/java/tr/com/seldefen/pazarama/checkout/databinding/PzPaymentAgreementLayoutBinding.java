/*
 * Holds a typed reference to the single text view of the pz_payment_agreement_layout layout, built
 * by bind either directly on an existing root or after one of the inflate methods inflates the
 * layout.
 */
package tr.com.seldefen.pazarama.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.checkout.R;

public final class PzPaymentAgreementLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView tvAgreementName;

  private PzPaymentAgreementLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView tvAgreementName) {
    this.rootView = rootView;
    this.tvAgreementName = tvAgreementName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPaymentAgreementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPaymentAgreementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created without attaching; if attachToParent is true it is then added to parent,
    // which must therefore be non-null in that case.
    View root = inflater.inflate(R.layout.pz_payment_agreement_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPaymentAgreementLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // This is the only lookup; if tvAgreementName is absent under rootView, control breaks out
    // with id still set to its id, and the exception below names it.
    missingId: {
      id = R.id.tvAgreementName;
      MaterialTextView tvAgreementName = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementName == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout, or this cast throws ClassCastException.
      return new PzPaymentAgreementLayoutBinding((LinearLayout) rootView, tvAgreementName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
