/*
 * View binding for the pz_payment_address_item_view layout, giving typed access to three text
 * views and to the root ConstraintLayout, which also serves as layoutAddress. bind checks the
 * three child ids in turn and throws, naming the first one it cannot find.
 */
package tr.com.seldefen.pazarama.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.checkout.R;

public final class PzPaymentAddressItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutAddress;

  @NonNull
  public final MaterialTextView tvAddOrChangeAddress;

  @NonNull
  public final MaterialTextView tvAddressDetail;

  @NonNull
  public final MaterialTextView tvAddressTitle;

  private PzPaymentAddressItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutAddress, @NonNull MaterialTextView tvAddOrChangeAddress,
      @NonNull MaterialTextView tvAddressDetail, @NonNull MaterialTextView tvAddressTitle) {
    this.rootView = rootView;
    this.layoutAddress = layoutAddress;
    this.tvAddOrChangeAddress = tvAddOrChangeAddress;
    this.tvAddressDetail = tvAddressDetail;
    this.tvAddressTitle = tvAddressTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPaymentAddressItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPaymentAddressItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so it gets parent's layout params. With attachToParent true,
    // parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.pz_payment_address_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPaymentAddressItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // layoutAddress is the root itself, so it needs no lookup and cannot be missing. A root that
      // is not a ConstraintLayout throws ClassCastException here, before any child is checked.
      ConstraintLayout layoutAddress = (ConstraintLayout) rootView;

      id = R.id.tvAddOrChangeAddress;
      MaterialTextView tvAddOrChangeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOrChangeAddress == null) {
        break missingId;
      }

      // Lookups run in declaration order. If tvAddressDetail and tvAddressTitle are both missing,
      // only tvAddressDetail is reported.
      id = R.id.tvAddressDetail;
      MaterialTextView tvAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      id = R.id.tvAddressTitle;
      MaterialTextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      return new PzPaymentAddressItemViewBinding((ConstraintLayout) rootView, layoutAddress,
          tvAddOrChangeAddress, tvAddressDetail, tvAddressTitle);
    }
    // Reached only through break, with id holding the failed lookup's id. The resource name gives
    // a readable message instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
