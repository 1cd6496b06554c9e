/*
 * Holds typed references to the views of the pz_lottery_resulted_ticket_item layout, whose root is
 * a LinearLayoutCompat. Either inflate overload inflates the layout, optionally adds it to a
 * parent, and passes the root to bind. bind runs eighteen ID lookups in a fixed order and throws
 * on the first one that fails. The private constructor then stores twenty views, one of which,
 * resultedTicketBackground, is the root itself rather than a child. After construction every
 * reference is final, so a caller can keep this object for as long as it keeps the view tree.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import tr.com.seldefen.pazarama.lottery.R;

public final class PzLotteryResultedTicketItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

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

  /**
   * The same instance as rootView. bind takes it by casting the root, not by an ID lookup, so it
   * and getRoot() always return one object.
   */
  @NonNull
  public final LinearLayoutCompat resultedTicketBackground;

  @NonNull
  public final TextView resultedTicketText;

  @NonNull
  public final MaterialButton showOrdersButton;

  @NonNull
  public final TextView ticketPriceTv;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Parameter order must match the order of the arguments in bind's constructor call. Swapping two
   * parameters of the same type, such as two TextViews, would still compile but would bind the
   * wrong views.
   */
  private PzLotteryResultedTicketItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView bougthTicketsCount, @NonNull ImageView dashes,
      @NonNull LinearLayout dateLayout, @NonNull TextView dateTextView,
      @NonNull TextView dateTitleTextView, @NonNull TextView isContinueTv,
      @NonNull TextView itemNameTv, @NonNull LinearLayout lotteryDetailsLayout,
      @NonNull LinearLayout lotteryNameLayout, @NonNull LinearLayout lotteryPriceLayout,
      @NonNull TextView pzBougthTickets, @NonNull TextView pzLotteryTextview,
      @NonNull TextView pzLotteryTextview2, @NonNull LinearLayoutCompat resultedTicketBackground,
      @NonNull TextView resultedTicketText, @NonNull MaterialButton showOrdersButton,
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
    this.resultedTicketBackground = resultedTicketBackground;
    this.resultedTicketText = resultedTicketText;
    this.showOrdersButton = showOrdersButton;
    this.ticketPriceTv = ticketPriceTv;
    this.totalAmount = totalAmount;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzLotteryResultedTicketItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, which suits callers that add the view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzLotteryResultedTicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attach is false so the call returns the layout
    // root, because inflating with attach true would return the parent instead.
    View root = inflater.inflate(R.layout.pz_lottery_resulted_ticket_item, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzLotteryResultedTicketItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // On success the block returns from inside itself. So the code after it runs only through a
    // break, with id holding the ID of the lookup that failed.
    missingId: {
      id = R.id.bougthTicketsCount;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // If the view found has a different class from the declared type, the assignment throws
      // ClassCastException instead of returning null.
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

      // No lookup here, because this field is the root. A root that is not a LinearLayoutCompat
      // throws ClassCastException at this point, before the lookups below run. The id variable is
      // left unchanged.
      LinearLayoutCompat resultedTicketBackground = (LinearLayoutCompat) rootView;

      // Lookups resume after the cast, and each one sets id again before searching. So if, for
      // example, resultedTicketText is missing, the error names resultedTicketText and not
      // pz_lotteryTextview2.
      id = R.id.resultedTicketText;
      TextView resultedTicketText = ViewBindings.findChildViewById(rootView, id);
      if (resultedTicketText == null) {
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

      // rootView is cast again for the root parameter and resultedTicketBackground passes the same
      // object. Both constructor slots therefore hold one view.
      return new PzLotteryResultedTicketItemBinding((LinearLayoutCompat) rootView,
          bougthTicketsCount, dashes, dateLayout, dateTextView, dateTitleTextView, isContinueTv,
          itemNameTv, lotteryDetailsLayout, lotteryNameLayout, lotteryPriceLayout, pzBougthTickets,
          pzLotteryTextview, pzLotteryTextview2, resultedTicketBackground, resultedTicketText,
          showOrdersButton, ticketPriceTv, totalAmount, tvTotalAmount);
    }
    // Reached only after a break. For example, if dateLayout and totalAmount are both missing, the
    // message names only dateLayout, because dateLayout is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
