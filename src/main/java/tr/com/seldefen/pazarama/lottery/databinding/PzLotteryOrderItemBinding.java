/*
 * Holds typed references to the views of the lottery order item layout, so callers read them as
 * fields instead of looking them up by id. Both inflate overloads end in bind, which resolves
 * every required child under the root in a fixed order and only then builds the holder through the
 * private constructor. No instance can exist with a missing view, because bind throws before
 * construction. The root of the layout must be a MaterialCardView, since bind casts it without a
 * check.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import tr.com.seldefen.pazarama.lottery.R;

public final class PzLotteryOrderItemBinding implements ViewBinding {
  /**
   * Private; callers reach the card only through getRoot, which fulfils the ViewBinding contract.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView bougthTicketsCount;

  @NonNull
  public final ImageView dashes;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView dateTitleTextView;

  @NonNull
  public final TextView isContinueTv;

  @NonNull
  public final TextView itemNameTv;

  @NonNull
  public final LinearLayout lotteryDetailsLayout;

  @NonNull
  public final LinearLayout lotteryNameLayout;

  @NonNull
  public final LinearLayout lotteryPriceLayout;

  @NonNull
  public final TextView pzBougthTickets;

  @NonNull
  public final TextView pzLotteryTextview;

  @NonNull
  public final TextView pzLotteryTextview2;

  @NonNull
  public final MaterialButton showOrdersButton;

  @NonNull
  public final TextView ticketPriceTv;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Private, so every instance comes from bind after all lookups succeeded; each argument is
   * stored as given, which is what lets every field be marked non-null.
   */
  private PzLotteryOrderItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView bougthTicketsCount, @NonNull ImageView dashes,
      @NonNull LinearLayout dateLayout, @NonNull TextView dateTextView,
      @NonNull TextView dateTitleTextView, @NonNull TextView isContinueTv,
      @NonNull TextView itemNameTv, @NonNull LinearLayout lotteryDetailsLayout,
      @NonNull LinearLayout lotteryNameLayout, @NonNull LinearLayout lotteryPriceLayout,
      @NonNull TextView pzBougthTickets, @NonNull TextView pzLotteryTextview,
      @NonNull TextView pzLotteryTextview2, @NonNull MaterialButton showOrdersButton,
      @NonNull TextView ticketPriceTv, @NonNull TextView totalAmount,
      @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.bougthTicketsCount = bougthTicketsCount;
    this.dashes = dashes;
    this.dateLayout = dateLayout;
    this.dateTextView = dateTextView;
    this.dateTitleTextView = dateTitleTextView;
    this.isContinueTv = isContinueTv;
    this.itemNameTv = itemNameTv;
    this.lotteryDetailsLayout = lotteryDetailsLayout;
    this.lotteryNameLayout = lotteryNameLayout;
    this.lotteryPriceLayout = lotteryPriceLayout;
    this.pzBougthTickets = pzBougthTickets;
    this.pzLotteryTextview = pzLotteryTextview;
    this.pzLotteryTextview2 = pzLotteryTextview2;
    this.showOrdersButton = showOrdersButton;
    this.ticketPriceTv = ticketPriceTv;
    this.totalAmount = totalAmount;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static PzLotteryOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzLotteryOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches afterwards: with attachToRoot true, LayoutInflater
    // would return the parent instead of the card, and bind needs the card itself.
    View root = inflater.inflate(R.layout.pz_lottery_order_item, parent, false);
    // Passing attachToParent as true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzLotteryOrderItemBinding bind(@NonNull View rootView) {
    // Kept outside the block so that, after a break, the throw below can name the exact id that
    // was not found.
    int id;
    // Labeled block: each lookup breaks out on its first null, skipping the constructor and
    // falling through to the throw. Because lookups run in a fixed order, only the first missing
    // view is reported; if both dashes and dateLayout were absent, the message would name dashes.
    missingId: {
      id = R.id.bougthTicketsCount;
      // The result type is taken from the variable, so a view of another class under this id fails
      // with a ClassCastException rather than returning null.
      TextView bougthTicketsCount = ViewBindings.findChildViewById(rootView, id);
      if (bougthTicketsCount == null) {
        break missingId;
      }

      id = R.id.dashes;
      ImageView dashes = ViewBindings.findChildViewById(rootView, id);
      if (dashes == null) {
        break missingId;
      }

      id = R.id.dateLayout;
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.dateTitleTextView;
      TextView dateTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTitleTextView == null) {
        break missingId;
      }

      id = R.id.isContinueTv;
      TextView isContinueTv = ViewBindings.findChildViewById(rootView, id);
      if (isContinueTv == null) {
        break missingId;
      }

      id = R.id.itemNameTv;
      TextView itemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemNameTv == null) {
        break missingId;
      }

      id = R.id.lotteryDetailsLayout;
      LinearLayout lotteryDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (lotteryDetailsLayout == null) {
        break missingId;
      }

      id = R.id.lotteryNameLayout;
      LinearLayout lotteryNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (lotteryNameLayout == null) {
        break missingId;
      }

      id = R.id.lotteryPriceLayout;
      LinearLayout lotteryPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (lotteryPriceLayout == null) {
        break missingId;
      }

      // Ids written with underscores appear as camel-case fields, so pz_bougthTickets becomes
      // pzBougthTickets and show_orders_button becomes showOrdersButton.
      id = R.id.pz_bougthTickets;
      TextView pzBougthTickets = ViewBindings.findChildViewById(rootView, id);
      if (pzBougthTickets == null) {
        break missingId;
      }

      id = R.id.pz_lotteryTextview;
      TextView pzLotteryTextview = ViewBindings.findChildViewById(rootView, id);
      if (pzLotteryTextview == null) {
        break missingId;
      }

      id = R.id.pz_lotteryTextview2;
      TextView pzLotteryTextview2 = ViewBindings.findChildViewById(rootView, id);
      if (pzLotteryTextview2 == null) {
        break missingId;
      }

      id = R.id.show_orders_button;
      MaterialButton showOrdersButton = ViewBindings.findChildViewById(rootView, id);
      if (showOrdersButton == null) {
        break missingId;
      }

      id = R.id.ticketPriceTv;
      TextView ticketPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (ticketPriceTv == null) {
        break missingId;
      }

      id = R.id.totalAmount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view; the cast of the root fails here if
      // the layout's top element is not a MaterialCardView.
      return new PzLotteryOrderItemBinding((MaterialCardView) rootView, bougthTicketsCount, dashes,
          dateLayout, dateTextView, dateTitleTextView, isContinueTv, itemNameTv,
          lotteryDetailsLayout, lotteryNameLayout, lotteryPriceLayout, pzBougthTickets,
          pzLotteryTextview, pzLotteryTextview2, showOrdersButton, ticketPriceTv, totalAmount,
          tvTotalAmount);
    }
    // Turns the numeric id into its full resource name for the message; getResourceName throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required view fails here, at bind time, rather than later when the
    // field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
