package tr.com.seldefen.pazarama.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import tr.com.seldefen.pazarama.detail.R;

public final class PzProductDetailDeliveryRegionBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final MaterialTextView tvDeliveryZone;

  @NonNull
  public final MaterialTextView txtRegions;

  private PzProductDetailDeliveryRegionBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView btnClose, @NonNull MaterialTextView tvDeliveryZone, @NonNull MaterialTextView txtRegions) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvDeliveryZone = tvDeliveryZone;
    this.txtRegions = txtRegions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzProductDetailDeliveryRegionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzProductDetailDeliveryRegionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_product_detail_delivery_region_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzProductDetailDeliveryRegionBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tvDeliveryZone;
      MaterialTextView tvDeliveryZone = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryZone == null) {
        break missingId;
      }

      id = R.id.txtRegions;
      MaterialTextView txtRegions = ViewBindings.findChildViewById(rootView, id);
      if (txtRegions == null) {
        break missingId;
      }

      return new PzProductDetailDeliveryRegionBottomSheetBinding((ConstraintLayout) rootView, btnClose, tvDeliveryZone, txtRegions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
