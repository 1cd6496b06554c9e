package tr.com.seldefen.pazarama.lottery.databinding;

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
import tr.com.seldefen.pazarama.lottery.R;

/**
 * Binding for pz_lottery_basket_banner_item (written in the generated style of the bindings beside it, from its callers).
 */
public final class PzLotteryBasketBannerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView badgeText;

  @NonNull
  public final AppCompatImageView sortingIcon;

  private PzLotteryBasketBannerItemBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView badgeText, @NonNull AppCompatImageView sortingIcon) {
    this.rootView = rootView;
    this.badgeText = badgeText;
    this.sortingIcon = sortingIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzLotteryBasketBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzLotteryBasketBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_lottery_basket_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzLotteryBasketBannerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.badgeText;
      MaterialTextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }
      id = R.id.sortingIcon;
      AppCompatImageView sortingIcon = ViewBindings.findChildViewById(rootView, id);
      if (sortingIcon == null) {
        break missingId;
      }

      return new PzLotteryBasketBannerItemBinding((ConstraintLayout) rootView, badgeText, sortingIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
