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

public final class PzProductDetailPaymentOptionsItemVerticalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView tvPaymentOptions;

  private PzProductDetailPaymentOptionsItemVerticalBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView tvPaymentOptions) {
    this.rootView = rootView;
    this.tvPaymentOptions = tvPaymentOptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzProductDetailPaymentOptionsItemVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzProductDetailPaymentOptionsItemVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_product_detail_payment_options_item_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzProductDetailPaymentOptionsItemVerticalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvPaymentOptions;
      MaterialTextView tvPaymentOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentOptions == null) {
        break missingId;
      }

      return new PzProductDetailPaymentOptionsItemVerticalBinding((ConstraintLayout) rootView, tvPaymentOptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
