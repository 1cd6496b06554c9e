package tr.com.seldefen.pazarama.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import tr.com.seldefen.pazarama.lottery.R;
import tr.com.seldefen.pazarama.resources.databinding.PzPlusToolbarTitleBinding;

/**
 * Binding for pz_lottery_plus_campaigns_list_fragment (written in the generated style of the bindings beside it, from its callers).
 */
public final class PzLotteryPlusCampaignsListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PzPlusToolbarTitleBinding appbar;

  @NonNull
  public final AppCompatImageView copyIcon;

  @NonNull
  public final RecyclerView couponListRV;

  @NonNull
  public final MaterialTextView couponText;

  @NonNull
  public final MaterialTextView createdDate;

  @NonNull
  public final MaterialTextView expireDate;

  @NonNull
  public final MaterialTextView insuranceText;

  @NonNull
  public final MaterialTextView nowCoupon;

  @NonNull
  public final LinearLayout nowCouponLl;

  @NonNull
  public final MaterialTextView pastCoupon;

  @NonNull
  public final LinearLayout pastCouponLl;

  private PzLotteryPlusCampaignsListFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull PzPlusToolbarTitleBinding appbar, @NonNull AppCompatImageView copyIcon, @NonNull RecyclerView couponListRV, @NonNull MaterialTextView couponText, @NonNull MaterialTextView createdDate, @NonNull MaterialTextView expireDate, @NonNull MaterialTextView insuranceText, @NonNull MaterialTextView nowCoupon, @NonNull LinearLayout nowCouponLl, @NonNull MaterialTextView pastCoupon, @NonNull LinearLayout pastCouponLl) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.copyIcon = copyIcon;
    this.couponListRV = couponListRV;
    this.couponText = couponText;
    this.createdDate = createdDate;
    this.expireDate = expireDate;
    this.insuranceText = insuranceText;
    this.nowCoupon = nowCoupon;
    this.nowCouponLl = nowCouponLl;
    this.pastCoupon = pastCoupon;
    this.pastCouponLl = pastCouponLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzLotteryPlusCampaignsListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzLotteryPlusCampaignsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_lottery_plus_campaigns_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzLotteryPlusCampaignsListFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      PzPlusToolbarTitleBinding binding_appbar = PzPlusToolbarTitleBinding.bind(appbar);
      id = R.id.copyIcon;
      AppCompatImageView copyIcon = ViewBindings.findChildViewById(rootView, id);
      if (copyIcon == null) {
        break missingId;
      }
      id = R.id.couponListRV;
      RecyclerView couponListRV = ViewBindings.findChildViewById(rootView, id);
      if (couponListRV == null) {
        break missingId;
      }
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
      id = R.id.insuranceText;
      MaterialTextView insuranceText = ViewBindings.findChildViewById(rootView, id);
      if (insuranceText == null) {
        break missingId;
      }
      id = R.id.nowCoupon;
      MaterialTextView nowCoupon = ViewBindings.findChildViewById(rootView, id);
      if (nowCoupon == null) {
        break missingId;
      }
      id = R.id.nowCouponLl;
      LinearLayout nowCouponLl = ViewBindings.findChildViewById(rootView, id);
      if (nowCouponLl == null) {
        break missingId;
      }
      id = R.id.pastCoupon;
      MaterialTextView pastCoupon = ViewBindings.findChildViewById(rootView, id);
      if (pastCoupon == null) {
        break missingId;
      }
      id = R.id.pastCouponLl;
      LinearLayout pastCouponLl = ViewBindings.findChildViewById(rootView, id);
      if (pastCouponLl == null) {
        break missingId;
      }

      return new PzLotteryPlusCampaignsListFragmentBinding((ConstraintLayout) rootView, binding_appbar, copyIcon, couponListRV, couponText, createdDate, expireDate, insuranceText, nowCoupon, nowCouponLl, pastCoupon, pastCouponLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
