/*
 * Binds the pz_payment_discount_item layout, a LinearLayoutCompat row with a campaign discount
 * label and a value text. bind looks up the label and then the value, throwing a
 * NullPointerException with the resource name of the first missing id. The inflate overloads
 * inflate the layout and delegate to bind.
 */
package tr.com.seldefen.pazarama.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.checkout.R;

public final class PzPaymentDiscountItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvCampaignDiscountText;

  @NonNull
  public final AppCompatTextView tvCampaignDiscountValue;

  /**
   * Only bind calls this, so both text fields are non-null once an instance exists.
   */
  private PzPaymentDiscountItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvCampaignDiscountText,
      @NonNull AppCompatTextView tvCampaignDiscountValue) {
    this.rootView = rootView;
    this.tvCampaignDiscountText = tvCampaignDiscountText;
    this.tvCampaignDiscountValue = tvCampaignDiscountValue;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPaymentDiscountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPaymentDiscountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives its root. Attaching happens on the
    // next lines and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pz_payment_discount_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPaymentDiscountItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvCampaignDiscountText;
      AppCompatTextView tvCampaignDiscountText = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignDiscountText == null) {
        break missingId;
      }

      id = R.id.tvCampaignDiscountValue;
      AppCompatTextView tvCampaignDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignDiscountValue == null) {
        break missingId;
      }

      // The cast assumes rootView is this layout's LinearLayoutCompat root. Binding a different
      // view throws ClassCastException even when both ids are found.
      return new PzPaymentDiscountItemBinding((LinearLayoutCompat) rootView, tvCampaignDiscountText,
          tvCampaignDiscountValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
