/*
 * Binds a single selectable payment-type row: an image, an info icon, a radio button, and name and
 * description texts under a LinearLayout root. It can be inflated on its own or bound from inside
 * a parent layout. PzPaymentItemPayInCashierBinding.bind does the latter with the view it finds
 * for its include. bind resolves five children by id in a fixed order and passes them, with the
 * root, to the private constructor. Every public field is therefore non-null once an instance
 * exists.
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

public final class PzPaymentItemPaymentTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivPaymentTypeImage;

  @NonNull
  public final AppCompatImageView ivViewInfoIcon;

  /**
   * Same object as the root, taken by a cast in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout paymentTypeItemLayout;

  @NonNull
  public final MaterialRadioButton rbPaymentType;

  @NonNull
  public final MaterialTextView tvPaymentTypeDesc;

  @NonNull
  public final MaterialTextView tvPaymentTypeName;

  private PzPaymentItemPaymentTypeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivPaymentTypeImage,
      @NonNull AppCompatImageView ivViewInfoIcon, @NonNull LinearLayout paymentTypeItemLayout,
      @NonNull MaterialRadioButton rbPaymentType, @NonNull MaterialTextView tvPaymentTypeDesc,
      @NonNull MaterialTextView tvPaymentTypeName) {
    this.rootView = rootView;
    this.ivPaymentTypeImage = ivPaymentTypeImage;
    this.ivViewInfoIcon = ivViewInfoIcon;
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
  public static PzPaymentItemPaymentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPaymentItemPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the returned view is this layout's root, not parent;
    // addView then attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.pz_payment_item_payment_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPaymentItemPaymentTypeBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is ivPaymentTypeImage, ivViewInfoIcon, rbPaymentType, tvPaymentTypeDesc,
    // tvPaymentTypeName; if, say, ivViewInfoIcon and tvPaymentTypeName are both missing, id still
    // holds ivViewInfoIcon at the break, so only that one is reported.
    missingId: {
      id = R.id.ivPaymentTypeImage;
      AppCompatImageView ivPaymentTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentTypeImage == null) {
        break missingId;
      }

      id = R.id.ivViewInfoIcon;
      AppCompatImageView ivViewInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivViewInfoIcon == null) {
        break missingId;
      }

      // The root is taken by cast, not looked up by id; a rootView that is not a LinearLayout
      // throws ClassCastException here, after the two image lookups have succeeded.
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

      return new PzPaymentItemPaymentTypeBinding((LinearLayout) rootView, ivPaymentTypeImage,
          ivViewInfoIcon, paymentTypeItemLayout, rbPaymentType, tvPaymentTypeDesc,
          tvPaymentTypeName);
    }
    // Reached only through a break; id is the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
