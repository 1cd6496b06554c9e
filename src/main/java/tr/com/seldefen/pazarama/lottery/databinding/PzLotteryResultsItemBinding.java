/*
 * Holds typed references to the views of the pz_lottery_results_item layout, whose root is a
 * MaterialCardView. The inflate overloads inflate the layout and pass its root to bind. bind
 * checks twelve IDs in a fixed order and takes loteryInfoCard from the root itself. The object
 * holds only references: rvLotteries is exposed as-is, and nothing here sets an adapter or layout
 * manager on it.
 */
package tr.com.seldefen.pazarama.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import tr.com.seldefen.pazarama.lottery.R;

public final class PzLotteryResultsItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView dashes;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final TextView dateTitleTextView;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final TextView itemNameTv;

  /**
   * The same object as rootView, taken by a cast in bind rather than found by ID.
   */
  @NonNull
  public final MaterialCardView loteryInfoCard;

  @NonNull
  public final LinearLayout loteryInfoLayout;

  @NonNull
  public final LinearLayout lotteryNameLayout;

  @NonNull
  public final TextView lotteryNoTitleTv;

  @NonNull
  public final TextView lotteryNoTv;

  @NonNull
  public final LinearLayout lotteryNumberLayout;

  /**
   * Exposed with no adapter or layout manager set here. The code that uses this field must
   * configure it before it can show rows.
   */
  @NonNull
  public final RecyclerView rvLotteries;

  @NonNull
  public final TextView tvWinners;

  /**
   * Private so that instances come only from bind, after all twelve lookups have passed. The
   * argument order must line up with bind's constructor call.
   */
  private PzLotteryResultsItemBinding(@NonNull MaterialCardView rootView, @NonNull ImageView dashes,
      @NonNull LinearLayout dateLayout, @NonNull TextView dateTitleTextView,
      @NonNull AppCompatImageView itemImage, @NonNull TextView itemNameTv,
      @NonNull MaterialCardView loteryInfoCard, @NonNull LinearLayout loteryInfoLayout,
      @NonNull LinearLayout lotteryNameLayout, @NonNull TextView lotteryNoTitleTv,
      @NonNull TextView lotteryNoTv, @NonNull LinearLayout lotteryNumberLayout,
      @NonNull RecyclerView rvLotteries, @NonNull TextView tvWinners) {
    this.rootView = rootView;
    this.dashes = dashes;
    this.dateLayout = dateLayout;
    this.dateTitleTextView = dateTitleTextView;
    this.itemImage = itemImage;
    this.itemNameTv = itemNameTv;
    this.loteryInfoCard = loteryInfoCard;
    this.loteryInfoLayout = loteryInfoLayout;
    this.lotteryNameLayout = lotteryNameLayout;
    this.lotteryNoTitleTv = lotteryNoTitleTv;
    this.lotteryNoTv = lotteryNoTv;
    this.lotteryNumberLayout = lotteryNumberLayout;
    this.rvLotteries = rvLotteries;
    this.tvWinners = tvWinners;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PzLotteryResultsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzLotteryResultsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the return value is always the card
    // root, which bind needs. Attaching is done separately below.
    View root = inflater.inflate(R.layout.pz_lottery_results_item, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzLotteryResultsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.dashes;
      // The search covers the root's children and their descendants. The root's own ID would not
      // match, so the card field is taken by a cast further down.
      ImageView dashes = ViewBindings.findChildViewById(rootView, id);
      if (dashes == null) {
        break missingId;
      }

      id = R.id.dateLayout;
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.dateTitleTextView;
      TextView dateTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTitleTextView == null) {
        break missingId;
      }

      id = R.id.item_image;
      AppCompatImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.itemNameTv;
      TextView itemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemNameTv == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a MaterialCardView throws
      // ClassCastException here. In that case the lookups after it never run and no missing-ID
      // error is reported.
      MaterialCardView loteryInfoCard = (MaterialCardView) rootView;

      id = R.id.lotery_info_layout;
      LinearLayout loteryInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (loteryInfoLayout == null) {
        break missingId;
      }

      id = R.id.lotteryNameLayout;
      LinearLayout lotteryNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (lotteryNameLayout == null) {
        break missingId;
      }

      id = R.id.lotteryNoTitleTv;
      TextView lotteryNoTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (lotteryNoTitleTv == null) {
        break missingId;
      }

      id = R.id.lotteryNoTv;
      TextView lotteryNoTv = ViewBindings.findChildViewById(rootView, id);
      if (lotteryNoTv == null) {
        break missingId;
      }

      id = R.id.lotteryNumberLayout;
      LinearLayout lotteryNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (lotteryNumberLayout == null) {
        break missingId;
      }

      id = R.id.rvLotteries;
      // Matches only a descendant of this card, so another layout using the rvLotteries ID does
      // not clash with it.
      RecyclerView rvLotteries = ViewBindings.findChildViewById(rootView, id);
      if (rvLotteries == null) {
        break missingId;
      }

      id = R.id.tvWinners;
      TextView tvWinners = ViewBindings.findChildViewById(rootView, id);
      if (tvWinners == null) {
        break missingId;
      }

      // loteryInfoCard and the first argument are the same view, so getRoot() and loteryInfoCard
      // return one object.
      return new PzLotteryResultsItemBinding((MaterialCardView) rootView, dashes, dateLayout,
          dateTitleTextView, itemImage, itemNameTv, loteryInfoCard, loteryInfoLayout,
          lotteryNameLayout, lotteryNoTitleTv, lotteryNoTv, lotteryNumberLayout, rvLotteries,
          tvWinners);
    }
    // id still holds the ID of the lookup that broke out of the block, which gives a message such
    // as one ending in :id/tvWinners when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
