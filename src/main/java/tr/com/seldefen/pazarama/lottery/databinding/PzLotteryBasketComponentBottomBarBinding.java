package tr.com.seldefen.pazarama.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import tr.com.seldefen.pazarama.components.PzPriceView;
import tr.com.seldefen.pazarama.lottery.R;

/**
 * Binding for pz_lottery_basket_component_bottom_bar (written in the generated style of the bindings beside it, from its callers).
 */
public final class PzLotteryBasketComponentBottomBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final LinearLayout expandableContent;

  @NonNull
  public final AppCompatImageView itemBasketBottomExpand;

  @NonNull
  public final ProgressBar itemBasketBottomLoading;

  @NonNull
  public final PzPriceView itemBasketBottomPrice;

  @NonNull
  public final MaterialButton itemBasketConfirmBasket;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final View separator;

  @NonNull
  public final ConstraintLayout stickyBottom;

  private PzLotteryBasketComponentBottomBarBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout content, @NonNull LinearLayout expandableContent, @NonNull AppCompatImageView itemBasketBottomExpand, @NonNull ProgressBar itemBasketBottomLoading, @NonNull PzPriceView itemBasketBottomPrice, @NonNull MaterialButton itemBasketConfirmBasket, @NonNull RecyclerView list, @NonNull View separator, @NonNull ConstraintLayout stickyBottom) {
    this.rootView = rootView;
    this.content = content;
    this.expandableContent = expandableContent;
    this.itemBasketBottomExpand = itemBasketBottomExpand;
    this.itemBasketBottomLoading = itemBasketBottomLoading;
    this.itemBasketBottomPrice = itemBasketBottomPrice;
    this.itemBasketConfirmBasket = itemBasketConfirmBasket;
    this.list = list;
    this.separator = separator;
    this.stickyBottom = stickyBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzLotteryBasketComponentBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzLotteryBasketComponentBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_lottery_basket_component_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzLotteryBasketComponentBottomBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      id = R.id.expandable_content;
      LinearLayout expandableContent = ViewBindings.findChildViewById(rootView, id);
      if (expandableContent == null) {
        break missingId;
      }
      id = R.id.item_basket_bottom_expand;
      AppCompatImageView itemBasketBottomExpand = ViewBindings.findChildViewById(rootView, id);
      if (itemBasketBottomExpand == null) {
        break missingId;
      }
      id = R.id.item_basket_bottom_loading;
      ProgressBar itemBasketBottomLoading = ViewBindings.findChildViewById(rootView, id);
      if (itemBasketBottomLoading == null) {
        break missingId;
      }
      id = R.id.item_basket_bottom_price;
      PzPriceView itemBasketBottomPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemBasketBottomPrice == null) {
        break missingId;
      }
      id = R.id.item_basket_confirm_basket;
      MaterialButton itemBasketConfirmBasket = ViewBindings.findChildViewById(rootView, id);
      if (itemBasketConfirmBasket == null) {
        break missingId;
      }
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }
      id = R.id.sticky_bottom;
      ConstraintLayout stickyBottom = ViewBindings.findChildViewById(rootView, id);
      if (stickyBottom == null) {
        break missingId;
      }

      return new PzLotteryBasketComponentBottomBarBinding((ConstraintLayout) rootView, content, expandableContent, itemBasketBottomExpand, itemBasketBottomLoading, itemBasketBottomPrice, itemBasketConfirmBasket, list, separator, stickyBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
