package tr.com.seldefen.pazarama.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import tr.com.seldefen.pazarama.checkout.R;

public final class PzPaymentBottomSheetLimitErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cardLogo;

  @NonNull
  public final MaterialTextView cardNameLabel;

  @NonNull
  public final MaterialButton infoBottomSheetClose;

  @NonNull
  public final MaterialButton infoBottomSheetIncreaseLimit;

  @NonNull
  public final MaterialTextView infoBottomSheetText;

  @NonNull
  public final MaterialTextView infoBottomSheetTitle;

  @NonNull
  public final MaterialTextView tvCardNumberLabel;

  @NonNull
  public final MaterialTextView tvPaymentAmount;

  @NonNull
  public final MaterialTextView tvPaymentDetails;

  private PzPaymentBottomSheetLimitErrorBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView cardLogo, @NonNull MaterialTextView cardNameLabel, @NonNull MaterialButton infoBottomSheetClose, @NonNull MaterialButton infoBottomSheetIncreaseLimit, @NonNull MaterialTextView infoBottomSheetText, @NonNull MaterialTextView infoBottomSheetTitle, @NonNull MaterialTextView tvCardNumberLabel, @NonNull MaterialTextView tvPaymentAmount, @NonNull MaterialTextView tvPaymentDetails) {
    this.rootView = rootView;
    this.cardLogo = cardLogo;
    this.cardNameLabel = cardNameLabel;
    this.infoBottomSheetClose = infoBottomSheetClose;
    this.infoBottomSheetIncreaseLimit = infoBottomSheetIncreaseLimit;
    this.infoBottomSheetText = infoBottomSheetText;
    this.infoBottomSheetTitle = infoBottomSheetTitle;
    this.tvCardNumberLabel = tvCardNumberLabel;
    this.tvPaymentAmount = tvPaymentAmount;
    this.tvPaymentDetails = tvPaymentDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPaymentBottomSheetLimitErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPaymentBottomSheetLimitErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_payment_bottom_sheet_limit_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPaymentBottomSheetLimitErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardLogo;
      AppCompatImageView cardLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardLogo == null) {
        break missingId;
      }

      id = R.id.cardNameLabel;
      MaterialTextView cardNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardNameLabel == null) {
        break missingId;
      }

      id = R.id.infoBottomSheetClose;
      MaterialButton infoBottomSheetClose = ViewBindings.findChildViewById(rootView, id);
      if (infoBottomSheetClose == null) {
        break missingId;
      }

      id = R.id.infoBottomSheetIncreaseLimit;
      MaterialButton infoBottomSheetIncreaseLimit = ViewBindings.findChildViewById(rootView, id);
      if (infoBottomSheetIncreaseLimit == null) {
        break missingId;
      }

      id = R.id.infoBottomSheetText;
      MaterialTextView infoBottomSheetText = ViewBindings.findChildViewById(rootView, id);
      if (infoBottomSheetText == null) {
        break missingId;
      }

      id = R.id.infoBottomSheetTitle;
      MaterialTextView infoBottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoBottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.tvCardNumberLabel;
      MaterialTextView tvCardNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumberLabel == null) {
        break missingId;
      }

      id = R.id.tvPaymentAmount;
      MaterialTextView tvPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAmount == null) {
        break missingId;
      }

      id = R.id.tvPaymentDetails;
      MaterialTextView tvPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDetails == null) {
        break missingId;
      }

      return new PzPaymentBottomSheetLimitErrorBinding((ConstraintLayout) rootView, cardLogo, cardNameLabel, infoBottomSheetClose, infoBottomSheetIncreaseLimit, infoBottomSheetText, infoBottomSheetTitle, tvCardNumberLabel, tvPaymentAmount, tvPaymentDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
