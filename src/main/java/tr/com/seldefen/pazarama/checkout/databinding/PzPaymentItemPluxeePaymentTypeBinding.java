/*
 * Binds the payment-type row used inside the Pluxee item: an image, a radio button, and name and
 * description texts under a LinearLayout root. It has the same shape as
 * PzPaymentItemPaymentTypeBinding without the info icon, so it requires four children rather than
 * five. PzPaymentItemPluxeeBinding.bind calls bind here on the view it finds for its include; the
 * row can also be inflated alone.
 */
package tr.com.seldefen.pazarama.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.checkout.R;

public final class PzPaymentItemPluxeePaymentTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivPaymentTypeImage;

  /**
   * The root itself, assigned by cast in bind.
   */
  @NonNull
  public final LinearLayout paymentTypeItemLayout;

  @NonNull
  public final MaterialRadioButton rbPaymentType;

  @NonNull
  public final MaterialTextView tvPaymentTypeDesc;

  @NonNull
  public final MaterialTextView tvPaymentTypeName;

  private PzPaymentItemPluxeePaymentTypeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivPaymentTypeImage, @NonNull LinearLayout paymentTypeItemLayout,
      @NonNull MaterialRadioButton rbPaymentType, @NonNull MaterialTextView tvPaymentTypeDesc,
      @NonNull MaterialTextView tvPaymentTypeName) {
    this.rootView = rootView;
    this.ivPaymentTypeImage = ivPaymentTypeImage;
    this.paymentTypeItemLayout = paymentTypeItemLayout;
    this.rbPaymentType = rbPaymentType;
    this.tvPaymentTypeDesc = tvPaymentTypeDesc;
    this.tvPaymentTypeName = tvPaymentTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPaymentItemPluxeePaymentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPaymentItemPluxeePaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the returned view is this layout's root, not parent;
    // attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.pz_payment_item_pluxee_payment_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPaymentItemPluxeePaymentTypeBinding bind(@NonNull View rootView) {
    int id;
    // Order is ivPaymentTypeImage, rbPaymentType, tvPaymentTypeDesc, tvPaymentTypeName; if only
    // tvPaymentTypeDesc is missing, the first two lookups succeed, id is set to tvPaymentTypeDesc,
    // and that name goes into the message.
    missingId: {
      id = R.id.ivPaymentTypeImage;
      AppCompatImageView ivPaymentTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentTypeImage == null) {
        break missingId;
      }

      // The cast comes after the image lookup, so a root of another type still fails with
      // NullPointerException when the image is missing, and otherwise with ClassCastException
      // here.
      LinearLayout paymentTypeItemLayout = (LinearLayout) rootView;

      id = R.id.rbPaymentType;
      MaterialRadioButton rbPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (rbPaymentType == null) {
        break missingId;
      }

      id = R.id.tvPaymentTypeDesc;
      MaterialTextView tvPaymentTypeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTypeDesc == null) {
        break missingId;
      }

      id = R.id.tvPaymentTypeName;
      MaterialTextView tvPaymentTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTypeName == null) {
        break missingId;
      }

      return new PzPaymentItemPluxeePaymentTypeBinding((LinearLayout) rootView, ivPaymentTypeImage,
          paymentTypeItemLayout, rbPaymentType, tvPaymentTypeDesc, tvPaymentTypeName);
    }
    // Reached only through a break, with id set to the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
