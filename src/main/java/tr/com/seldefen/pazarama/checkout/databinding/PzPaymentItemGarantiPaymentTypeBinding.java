/*
 * Binds pz_payment_item_garanti_payment_type, a LinearLayout row with a payment type image, an
 * info icon, a radio button and two text views. Either inflate overload ends in bind. bind looks
 * up the five children in a fixed order and throws for the first one missing.
 * paymentTypeItemLayout is not a child but the root itself, so it and getRoot() refer to the same
 * layout.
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

public final class PzPaymentItemGarantiPaymentTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivPaymentTypeImage;

  @NonNull
  public final AppCompatImageView ivViewInfoIcon;

  /**
   * This is the same object as the root returned by getRoot().
   */
  @NonNull
  public final LinearLayout paymentTypeItemLayout;

  @NonNull
  public final MaterialRadioButton rbPaymentType;

  @NonNull
  public final MaterialTextView tvPaymentTypeDesc;

  @NonNull
  public final MaterialTextView tvPaymentTypeName;

  private PzPaymentItemGarantiPaymentTypeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivPaymentTypeImage, @NonNull AppCompatImageView ivViewInfoIcon,
      @NonNull LinearLayout paymentTypeItemLayout, @NonNull MaterialRadioButton rbPaymentType,
      @NonNull MaterialTextView tvPaymentTypeDesc, @NonNull MaterialTextView tvPaymentTypeName) {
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
  public static PzPaymentItemGarantiPaymentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPaymentItemGarantiPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching gives the root parent-derived layout params.
    // Attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.pz_payment_item_garanti_payment_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPaymentItemGarantiPaymentTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The lookups run in this order: ivPaymentTypeImage, ivViewInfoIcon, rbPaymentType,
      // tvPaymentTypeDesc, tvPaymentTypeName. Each step assigns id first so a break reports the
      // failing view.
      id = R.id.ivPaymentTypeImage;
      // Only views below the root are searched. A match of the wrong class throws
      // ClassCastException instead of breaking out.
      AppCompatImageView ivPaymentTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentTypeImage == null) {
        break missingId;
      }

      id = R.id.ivViewInfoIcon;
      AppCompatImageView ivViewInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivViewInfoIcon == null) {
        break missingId;
      }

      // This cast runs after both image lookups have succeeded. A root of another type that does
      // contain both images fails here with ClassCastException rather than with the missing-view
      // exception.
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

      return new PzPaymentItemGarantiPaymentTypeBinding((LinearLayout) rootView, ivPaymentTypeImage,
          ivViewInfoIcon, paymentTypeItemLayout, rbPaymentType, tvPaymentTypeDesc,
          tvPaymentTypeName);
    }
    // For example, with every child present except ivViewInfoIcon, id is R.id.ivViewInfoIcon and
    // the message ends in id/ivViewInfoIcon. None of the later views are looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
