package tr.com.seldefen.pazarama.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import tr.com.seldefen.pazarama.components.PzPriceView;
import tr.com.seldefen.pazarama.lottery.R;

/**
 * Binding for pz_lottery_item (written in the generated style of the bindings beside it, from its callers).
 */
public final class PzLotteryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAddBasket;

  @NonNull
  public final MaterialTextView countTextView;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final MaterialTextView dateTextView;

  @NonNull
  public final MaterialTextView dateTitleTextView;

  @NonNull
  public final MaterialTextView estimatedValueTv;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final MaterialTextView itemNameTv;

  @NonNull
  public final MaterialTextView noMoreItem;

  @NonNull
  public final MaterialTextView percentageSign;

  @NonNull
  public final PzPriceView pricetv;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MaterialTextView soldCountTv;

  private PzLotteryItemBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnAddBasket, @NonNull MaterialTextView countTextView, @NonNull LinearLayout dateLayout, @NonNull MaterialTextView dateTextView, @NonNull MaterialTextView dateTitleTextView, @NonNull MaterialTextView estimatedValueTv, @NonNull AppCompatImageView itemImage, @NonNull MaterialTextView itemNameTv, @NonNull MaterialTextView noMoreItem, @NonNull MaterialTextView percentageSign, @NonNull PzPriceView pricetv, @NonNull ProgressBar progress, @NonNull MaterialTextView soldCountTv) {
    this.rootView = rootView;
    this.btnAddBasket = btnAddBasket;
    this.countTextView = countTextView;
    this.dateLayout = dateLayout;
    this.dateTextView = dateTextView;
    this.dateTitleTextView = dateTitleTextView;
    this.estimatedValueTv = estimatedValueTv;
    this.itemImage = itemImage;
    this.itemNameTv = itemNameTv;
    this.noMoreItem = noMoreItem;
    this.percentageSign = percentageSign;
    this.pricetv = pricetv;
    this.progress = progress;
    this.soldCountTv = soldCountTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzLotteryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzLotteryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_lottery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzLotteryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnAddBasket;
      MaterialButton btnAddBasket = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBasket == null) {
        break missingId;
      }
      id = R.id.countTextView;
      MaterialTextView countTextView = ViewBindings.findChildViewById(rootView, id);
      if (countTextView == null) {
        break missingId;
      }
      id = R.id.dateLayout;
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }
      id = R.id.dateTextView;
      MaterialTextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }
      id = R.id.dateTitleTextView;
      MaterialTextView dateTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTitleTextView == null) {
        break missingId;
      }
      id = R.id.estimatedValueTv;
      MaterialTextView estimatedValueTv = ViewBindings.findChildViewById(rootView, id);
      if (estimatedValueTv == null) {
        break missingId;
      }
      id = R.id.item_image;
      AppCompatImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }
      id = R.id.itemNameTv;
      MaterialTextView itemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemNameTv == null) {
        break missingId;
      }
      id = R.id.noMoreItem;
      MaterialTextView noMoreItem = ViewBindings.findChildViewById(rootView, id);
      if (noMoreItem == null) {
        break missingId;
      }
      id = R.id.percentageSign;
      MaterialTextView percentageSign = ViewBindings.findChildViewById(rootView, id);
      if (percentageSign == null) {
        break missingId;
      }
      id = R.id.pricetv;
      PzPriceView pricetv = ViewBindings.findChildViewById(rootView, id);
      if (pricetv == null) {
        break missingId;
      }
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      id = R.id.soldCountTv;
      MaterialTextView soldCountTv = ViewBindings.findChildViewById(rootView, id);
      if (soldCountTv == null) {
        break missingId;
      }

      return new PzLotteryItemBinding((ConstraintLayout) rootView, btnAddBasket, countTextView, dateLayout, dateTextView, dateTitleTextView, estimatedValueTv, itemImage, itemNameTv, noMoreItem, percentageSign, pricetv, progress, soldCountTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
