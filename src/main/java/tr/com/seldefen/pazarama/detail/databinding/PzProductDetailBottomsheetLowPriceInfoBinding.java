package tr.com.seldefen.pazarama.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import tr.com.seldefen.pazarama.detail.R;

public final class PzProductDetailBottomsheetLowPriceInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnPriceLowInfo;

  @NonNull
  public final MaterialTextView tvLowPriceInfo;

  @NonNull
  public final MaterialTextView tvLowPriceTitle;

  private PzProductDetailBottomsheetLowPriceInfoBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnPriceLowInfo, @NonNull MaterialTextView tvLowPriceInfo, @NonNull MaterialTextView tvLowPriceTitle) {
    this.rootView = rootView;
    this.btnPriceLowInfo = btnPriceLowInfo;
    this.tvLowPriceInfo = tvLowPriceInfo;
    this.tvLowPriceTitle = tvLowPriceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzProductDetailBottomsheetLowPriceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzProductDetailBottomsheetLowPriceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_product_detail_bottomsheet_low_price_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzProductDetailBottomsheetLowPriceInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_price_low_info;
      MaterialButton btnPriceLowInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnPriceLowInfo == null) {
        break missingId;
      }

      id = R.id.tv_low_price_info;
      MaterialTextView tvLowPriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLowPriceInfo == null) {
        break missingId;
      }

      id = R.id.tv_low_price_title;
      MaterialTextView tvLowPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLowPriceTitle == null) {
        break missingId;
      }

      return new PzProductDetailBottomsheetLowPriceInfoBinding((ConstraintLayout) rootView, btnPriceLowInfo, tvLowPriceInfo, tvLowPriceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
