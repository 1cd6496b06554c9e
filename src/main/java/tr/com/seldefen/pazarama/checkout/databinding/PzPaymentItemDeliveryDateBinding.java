/*
 * Wraps the pz_payment_item_delivery_date layout, whose root is a single MaterialButton with no
 * children to look up. Because of that, bind only checks and casts the root.
 */
package tr.com.seldefen.pazarama.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import tr.com.seldefen.pazarama.checkout.R;

public final class PzPaymentItemDeliveryDateBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton btnDate;

  private PzPaymentItemDeliveryDateBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton btnDate) {
    this.rootView = rootView;
    this.btnDate = btnDate;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPaymentItemDeliveryDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPaymentItemDeliveryDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching keeps layout params from parent. Attaching needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.pz_payment_item_delivery_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPaymentItemDeliveryDateBinding bind(@NonNull View rootView) {
    // This explicit check makes a null root fail with a NullPointerException carrying the message
    // "rootView", rather than passing silently through the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // btnDate and the root are the same button. A root of any other type throws ClassCastException
    // here.
    MaterialButton btnDate = (MaterialButton) rootView;

    return new PzPaymentItemDeliveryDateBinding((MaterialButton) rootView, btnDate);
  }
}
