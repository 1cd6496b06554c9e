package tr.com.seldefen.pazarama.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import tr.com.seldefen.pazarama.lottery.R;

/**
 * Binding for pz_lottery_plus_coupon_item (written in the generated style of the bindings beside it, from its callers).
 */
public final class PzLotteryPlusCouponItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView couponText;

  @NonNull
  public final MaterialTextView createdDate;

  @NonNull
  public final MaterialTextView expireDate;

  private PzLotteryPlusCouponItemBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView couponText, @NonNull MaterialTextView createdDate, @NonNull MaterialTextView expireDate) {
    this.rootView = rootView;
    this.couponText = couponText;
    this.createdDate = createdDate;
    this.expireDate = expireDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzLotteryPlusCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzLotteryPlusCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_lottery_plus_coupon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzLotteryPlusCouponItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.couponText;
      MaterialTextView couponText = ViewBindings.findChildViewById(rootView, id);
      if (couponText == null) {
        break missingId;
      }
      id = R.id.createdDate;
      MaterialTextView createdDate = ViewBindings.findChildViewById(rootView, id);
      if (createdDate == null) {
        break missingId;
      }
      id = R.id.expireDate;
      MaterialTextView expireDate = ViewBindings.findChildViewById(rootView, id);
      if (expireDate == null) {
        break missingId;
      }

      return new PzLotteryPlusCouponItemBinding((ConstraintLayout) rootView, couponText, createdDate, expireDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
