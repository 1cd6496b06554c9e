/*
 * Binds the views of the pz_component_postpone_payment_view layout to typed fields: a LinearLayout
 * holding a MaterialCheckBox and two MaterialTextViews. inflate builds the tree and passes it to
 * bind. bind resolves the children by id and throws a NullPointerException naming the first one it
 * cannot find.
 */
package tr.com.seldefen.pazarama.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.components.R;

public final class PzComponentPostponePaymentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCheckBox cbPostponePayment;

  /**
   * Filled in bind by casting the root itself, so it and getRoot refer to one object.
   */
  @NonNull
  public final LinearLayout postponeViewRoot;

  @NonNull
  public final MaterialTextView tvPostponeOptions;

  @NonNull
  public final MaterialTextView tvPostponePayment;

  private PzComponentPostponePaymentViewBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCheckBox cbPostponePayment, @NonNull LinearLayout postponeViewRoot,
      @NonNull MaterialTextView tvPostponeOptions, @NonNull MaterialTextView tvPostponePayment) {
    this.rootView = rootView;
    this.cbPostponePayment = cbPostponePayment;
    this.postponeViewRoot = postponeViewRoot;
    this.tvPostponeOptions = tvPostponeOptions;
    this.tvPostponePayment = tvPostponePayment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzComponentPostponePaymentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzComponentPostponePaymentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation with addView, so the binding wraps the inflated root
    // instead of the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.pz_component_postpone_payment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzComponentPostponePaymentViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.cbPostponePayment;
      MaterialCheckBox cbPostponePayment = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbPostponePayment == null) {
        break missingId;
      }

      // The root is cast between the child lookups. A missing cbPostponePayment is reported first,
      // but a root that is not a LinearLayout throws ClassCastException before tvPostponeOptions
      // is checked.
      LinearLayout postponeViewRoot = (LinearLayout) rootView;

      id = R.id.tvPostponeOptions;
      MaterialTextView tvPostponeOptions = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPostponeOptions == null) {
        break missingId;
      }

      id = R.id.tvPostponePayment;
      MaterialTextView tvPostponePayment = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPostponePayment == null) {
        break missingId;
      }

      return new PzComponentPostponePaymentViewBinding((LinearLayout) rootView, cbPostponePayment,
          postponeViewRoot, tvPostponeOptions, tvPostponePayment);
    }
    // id names the last lookup tried, for example R.id.tvPostponePayment when only that text view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
