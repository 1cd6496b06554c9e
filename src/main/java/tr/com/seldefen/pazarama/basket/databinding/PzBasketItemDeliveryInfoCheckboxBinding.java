/*
 * Binds the delivery-info row layout, a LinearLayout holding a company-name text and a radio
 * button, to typed fields. inflate builds the view tree from the layout and hands it to bind. bind
 * finds both children by id and either returns a binding holding them or throws when one is
 * absent.
 */
package tr.com.seldefen.pazarama.basket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.basket.R;

/**
 * Every field is final and set only by the private constructor, so an instance exists only after
 * bind has found both views.
 */
public final class PzBasketItemDeliveryInfoCheckboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView deliveryCompanyName;

  @NonNull
  public final MaterialRadioButton deliveryInfoRadio;

  private PzBasketItemDeliveryInfoCheckboxBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView deliveryCompanyName,
      @NonNull MaterialRadioButton deliveryInfoRadio) {
    this.rootView = rootView;
    this.deliveryCompanyName = deliveryCompanyName;
    this.deliveryInfoRadio = deliveryInfoRadio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBasketItemDeliveryInfoCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller gets a detached root to add wherever it
    // needs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBasketItemDeliveryInfoCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater only uses parent for layout params. Any attaching is done
    // by addView right after, before the views are looked up.
    View root = inflater.inflate(R.layout.pz_basket_item_delivery_info_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBasketItemDeliveryInfoCheckboxBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.delivery_company_name;
      MaterialTextView deliveryCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCompanyName == null) {
        break missingId;
      }

      id = R.id.delivery_info_radio;
      MaterialRadioButton deliveryInfoRadio = ViewBindings.findChildViewById(rootView, id);
      if (deliveryInfoRadio == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; a root of another type throws a
      // ClassCastException here even when both ids were found.
      return new PzBasketItemDeliveryInfoCheckboxBinding((LinearLayout) rootView, deliveryCompanyName,
          deliveryInfoRadio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
