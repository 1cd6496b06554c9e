/*
 * Binds pz_payment_item_delivery_slot, a MaterialCardView that holds a radio button and three text
 * views. Both inflate overloads end in bind. bind casts the root, then finds each child in a fixed
 * order, and throws for the first one that is missing. The card is exposed twice, through
 * getRoot() and through cardDeliverySlot, and both return the same object.
 */
package tr.com.seldefen.pazarama.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.checkout.R;

public final class PzPaymentItemDeliverySlotBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardDeliverySlot;

  @NonNull
  public final AppCompatRadioButton radioButton;

  @NonNull
  public final MaterialTextView tvFree;

  @NonNull
  public final MaterialTextView tvPrice;

  @NonNull
  public final MaterialTextView tvTimeRange;

  private PzPaymentItemDeliverySlotBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardDeliverySlot, @NonNull AppCompatRadioButton radioButton,
      @NonNull MaterialTextView tvFree, @NonNull MaterialTextView tvPrice,
      @NonNull MaterialTextView tvTimeRange) {
    this.rootView = rootView;
    this.cardDeliverySlot = cardDeliverySlot;
    this.radioButton = radioButton;
    this.tvFree = tvFree;
    this.tvPrice = tvPrice;
    this.tvTimeRange = tvTimeRange;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPaymentItemDeliverySlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPaymentItemDeliverySlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the card layout params from parent. A
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.pz_payment_item_delivery_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPaymentItemDeliverySlotBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The cast happens before any lookup. A root that is not a MaterialCardView therefore throws
      // ClassCastException even when all four children exist.
      MaterialCardView cardDeliverySlot = (MaterialCardView) rootView;

      // The lookups run in this order: radioButton, tvFree, tvPrice, tvTimeRange. id is set before
      // each search so the break reports the view that failed.
      id = R.id.radioButton;
      // A view with this id but of another class throws ClassCastException rather than breaking
      // out.
      AppCompatRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.tvFree;
      MaterialTextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      MaterialTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTimeRange;
      MaterialTextView tvTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRange == null) {
        break missingId;
      }

      return new PzPaymentItemDeliverySlotBinding((MaterialCardView) rootView, cardDeliverySlot,
          radioButton, tvFree, tvPrice, tvTimeRange);
    }
    // For example, if radioButton and tvFree are found but tvPrice is not, id is R.id.tvPrice and
    // the message ends in id/tvPrice. tvTimeRange is never looked up in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
