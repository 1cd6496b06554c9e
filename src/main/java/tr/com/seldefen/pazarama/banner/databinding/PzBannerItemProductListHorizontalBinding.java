/*
 * Binds a product card layout under a ConstraintLayout root to typed fields. The fields cover
 * image and like-button cards, name and subtitles, rating, comment count, badge and stamp rows, a
 * price view, a barrier, and an included count-down layout wrapped in its own binding. inflate
 * creates the layout and passes its root to bind. bind looks up fourteen children in a fixed order
 * and throws on the first one that is missing, so only a fully populated instance is ever
 * returned.
 */
package tr.com.seldefen.pazarama.banner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.banner.R;
import tr.com.seldefen.pazarama.components.ProductCardPriceView;
import tr.com.seldefen.pazarama.sharedPlatform.databinding.PzSharedLayoutCountDownBinding;

public final class PzBannerItemProductListHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout badges;

  @NonNull
  public final TextView bestSellingProductSubtitle;

  @NonNull
  public final MaterialTextView commentCount;

  /**
   * Holds a nested binding rather than a view. The included layout's own children are reached
   * through it, and its root is the view found under the countDownLayout id.
   */
  @NonNull
  public final PzSharedLayoutCountDownBinding countDownLayout;

  @NonNull
  public final AppCompatImageView iconHeart;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final CardView imageLikeButton;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ProductCardPriceView productCardPriceView;

  @NonNull
  public final TextView productSubtitle;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final LinearLayout stamps;

  /**
   * A Barrier is a ConstraintLayout positioning helper, exposed like the other views so code can
   * reach it.
   */
  @NonNull
  public final Barrier topBarrier;

  @NonNull
  public final MaterialTextView tvProductName;

  /**
   * Private, so that instances come only from bind after every argument has been found non-null.
   */
  private PzBannerItemProductListHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout badges, @NonNull TextView bestSellingProductSubtitle,
      @NonNull MaterialTextView commentCount, @NonNull PzSharedLayoutCountDownBinding countDownLayout,
      @NonNull AppCompatImageView iconHeart, @NonNull CardView imageCard,
      @NonNull CardView imageLikeButton, @NonNull AppCompatImageView imageView,
      @NonNull ProductCardPriceView productCardPriceView, @NonNull TextView productSubtitle,
      @NonNull RatingBar ratingBar, @NonNull LinearLayout stamps, @NonNull Barrier topBarrier,
      @NonNull MaterialTextView tvProductName) {
    this.rootView = rootView;
    this.badges = badges;
    this.bestSellingProductSubtitle = bestSellingProductSubtitle;
    this.commentCount = commentCount;
    this.countDownLayout = countDownLayout;
    this.iconHeart = iconHeart;
    this.imageCard = imageCard;
    this.imageLikeButton = imageLikeButton;
    this.imageView = imageView;
    this.productCardPriceView = productCardPriceView;
    this.productSubtitle = productSubtitle;
    this.ratingBar = ratingBar;
    this.stamps = stamps;
    this.topBarrier = topBarrier;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent, so the inflated root gets no layout parameters from a parent and is
   * not attached.
   */
  @NonNull
  public static PzBannerItemProductListHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBannerItemProductListHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. Attaching happens below only when asked,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.pz_banner_item_product_list_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBannerItemProductListHorizontalBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run in the order below, and the first missing view ends the block. If both badges
    // and stamps are missing, only badges is reported, because its id was the last one assigned
    // before the break.
    missingId: {
      LinearLayout badges = ViewBindings.findChildViewById(rootView, id = R.id.badges);
      if (badges == null) {
        break missingId;
      }

      TextView bestSellingProductSubtitle = ViewBindings.findChildViewById(rootView, id = R.id.bestSellingProductSubtitle);
      if (bestSellingProductSubtitle == null) {
        break missingId;
      }

      MaterialTextView commentCount = ViewBindings.findChildViewById(rootView, id = R.id.commentCount);
      if (commentCount == null) {
        break missingId;
      }

      // Fetched as a plain View because the include is wrapped by its own binding on the next
      // step.
      View countDownLayout = ViewBindings.findChildViewById(rootView, id = R.id.countDownLayout);
      if (countDownLayout == null) {
        break missingId;
      }
      // Runs only after the included root was found. A view missing inside the included layout is
      // reported by PzSharedLayoutCountDownBinding.bind, not by this method's error path.
      PzSharedLayoutCountDownBinding binding_countDownLayout = PzSharedLayoutCountDownBinding.bind(countDownLayout);

      AppCompatImageView iconHeart = ViewBindings.findChildViewById(rootView, id = R.id.iconHeart);
      if (iconHeart == null) {
        break missingId;
      }

      CardView imageCard = ViewBindings.findChildViewById(rootView, id = R.id.imageCard);
      if (imageCard == null) {
        break missingId;
      }

      CardView imageLikeButton = ViewBindings.findChildViewById(rootView, id = R.id.imageLikeButton);
      if (imageLikeButton == null) {
        break missingId;
      }

      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id = R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      ProductCardPriceView productCardPriceView = ViewBindings.findChildViewById(rootView, id = R.id.productCardPriceView);
      if (productCardPriceView == null) {
        break missingId;
      }

      TextView productSubtitle = ViewBindings.findChildViewById(rootView, id = R.id.productSubtitle);
      if (productSubtitle == null) {
        break missingId;
      }

      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id = R.id.ratingBar);
      if (ratingBar == null) {
        break missingId;
      }

      LinearLayout stamps = ViewBindings.findChildViewById(rootView, id = R.id.stamps);
      if (stamps == null) {
        break missingId;
      }

      Barrier topBarrier = ViewBindings.findChildViewById(rootView, id = R.id.topBarrier);
      if (topBarrier == null) {
        break missingId;
      }

      MaterialTextView tvProductName = ViewBindings.findChildViewById(rootView, id = R.id.tvProductName);
      if (tvProductName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new PzBannerItemProductListHorizontalBinding((ConstraintLayout) rootView, badges,
          bestSellingProductSubtitle, commentCount, binding_countDownLayout, iconHeart, imageCard,
          imageLikeButton, imageView, productCardPriceView, productSubtitle, ratingBar, stamps,
          topBarrier, tvProductName);
    }
    // Reached only through a break, so id holds the id of the missing view. getResourceName turns
    // it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
