package tr.com.seldefen.pazarama.basket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tr.com.seldefen.pazarama.components.inputview.InputView;

import tr.com.seldefen.pazarama.basket.R;

/**
 * Binds pz_basket_item_delivery_info: the extra delivery information a line asks for (mobile number or e-mail).
 */
public final class PzBasketItemDeliveryInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InputView basketEmailInputView;

  @NonNull
  public final InputView basketGsmInputView;

  @NonNull
  public final FrameLayout frameLayoutGSMView;

  private PzBasketItemDeliveryInfoBinding(@NonNull LinearLayout rootView,
      @NonNull InputView basketEmailInputView,
      @NonNull InputView basketGsmInputView,
      @NonNull FrameLayout frameLayoutGSMView) {
    this.rootView = rootView;
    this.basketEmailInputView = basketEmailInputView;
    this.basketGsmInputView = basketGsmInputView;
    this.frameLayoutGSMView = frameLayoutGSMView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBasketItemDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBasketItemDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_basket_item_delivery_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBasketItemDeliveryInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.basket_email_input_view;
      InputView basketEmailInputView = ViewBindings.findChildViewById(rootView, id);
      if (basketEmailInputView == null) {
        break missingId;
      }

      id = R.id.basket_gsm_input_view;
      InputView basketGsmInputView = ViewBindings.findChildViewById(rootView, id);
      if (basketGsmInputView == null) {
        break missingId;
      }

      id = R.id.frame_layout_gsm_view;
      FrameLayout frameLayoutGSMView = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutGSMView == null) {
        break missingId;
      }

      return new PzBasketItemDeliveryInfoBinding((LinearLayout) rootView, basketEmailInputView, basketGsmInputView, frameLayoutGSMView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
