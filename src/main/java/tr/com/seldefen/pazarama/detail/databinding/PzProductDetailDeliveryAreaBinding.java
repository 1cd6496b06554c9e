package tr.com.seldefen.pazarama.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import tr.com.seldefen.pazarama.detail.R;

public final class PzProductDetailDeliveryAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView deliveryRegionsText;

  @NonNull
  public final MaterialTextView tvDeliveryZoneTitle;

  private PzProductDetailDeliveryAreaBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView deliveryRegionsText, @NonNull MaterialTextView tvDeliveryZoneTitle) {
    this.rootView = rootView;
    this.deliveryRegionsText = deliveryRegionsText;
    this.tvDeliveryZoneTitle = tvDeliveryZoneTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzProductDetailDeliveryAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzProductDetailDeliveryAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_product_detail_delivery_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzProductDetailDeliveryAreaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.deliveryRegionsText;
      MaterialTextView deliveryRegionsText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryRegionsText == null) {
        break missingId;
      }

      id = R.id.tvDeliveryZoneTitle;
      MaterialTextView tvDeliveryZoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryZoneTitle == null) {
        break missingId;
      }

      return new PzProductDetailDeliveryAreaBinding((ConstraintLayout) rootView, deliveryRegionsText, tvDeliveryZoneTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
