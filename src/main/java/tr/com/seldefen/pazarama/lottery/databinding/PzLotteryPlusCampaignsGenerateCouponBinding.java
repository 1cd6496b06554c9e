package tr.com.seldefen.pazarama.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import tr.com.seldefen.pazarama.lottery.R;

/**
 * Binding for pz_lottery_plus_campaigns_generate_coupon (written in the generated style of the bindings beside it, from its callers).
 */
public final class PzLotteryPlusCampaignsGenerateCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final LinearLayout copyContent;

  @NonNull
  public final MaterialTextView couponText;

  @NonNull
  public final MaterialTextView expireDate;

  @NonNull
  public final MaterialTextView insuranceText;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialTextView titleDescription;

  private PzLotteryPlusCampaignsGenerateCouponBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView closeButton, @NonNull LinearLayout copyContent, @NonNull MaterialTextView couponText, @NonNull MaterialTextView expireDate, @NonNull MaterialTextView insuranceText, @NonNull MaterialTextView title, @NonNull MaterialTextView titleDescription) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.copyContent = copyContent;
    this.couponText = couponText;
    this.expireDate = expireDate;
    this.insuranceText = insuranceText;
    this.title = title;
    this.titleDescription = titleDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzLotteryPlusCampaignsGenerateCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzLotteryPlusCampaignsGenerateCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_lottery_plus_campaigns_generate_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzLotteryPlusCampaignsGenerateCouponBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.closeButton;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }
      id = R.id.copyContent;
      LinearLayout copyContent = ViewBindings.findChildViewById(rootView, id);
      if (copyContent == null) {
        break missingId;
      }
      id = R.id.couponText;
      MaterialTextView couponText = ViewBindings.findChildViewById(rootView, id);
      if (couponText == null) {
        break missingId;
      }
      id = R.id.expireDate;
      MaterialTextView expireDate = ViewBindings.findChildViewById(rootView, id);
      if (expireDate == null) {
        break missingId;
      }
      id = R.id.insuranceText;
      MaterialTextView insuranceText = ViewBindings.findChildViewById(rootView, id);
      if (insuranceText == null) {
        break missingId;
      }
      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.titleDescription;
      MaterialTextView titleDescription = ViewBindings.findChildViewById(rootView, id);
      if (titleDescription == null) {
        break missingId;
      }

      return new PzLotteryPlusCampaignsGenerateCouponBinding((ConstraintLayout) rootView, closeButton, copyContent, couponText, expireDate, insuranceText, title, titleDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
