/*
 * Binds the ticket-information layout, pz_lottery_ticket_information, which has ten child
 * references, including a nested binding for lotteryInfo. inflate builds the hierarchy and passes
 * it to bind, which finds each id in order. The lotteryInfo view is also handed to the nested
 * binding's own bind before the remaining lookups continue. On success the private constructor
 * stores everything; otherwise the first id not found is reported in a NullPointerException.
 */
package tr.com.seldefen.pazarama.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.lottery.R;

public final class PzLotteryTicketInformationBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the layout root to ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView header;

  @NonNull
  public final TextView itemNameTv;

  @NonNull
  public final AppCompatImageView ivBottomSheetIndicator;

  /**
   * Not a view but the binding of an included layout, so its inner views are reached as
   * lotteryInfo's own fields.
   */
  @NonNull
  public final PzLotteryTicketsBottomSheetStickyViewBinding lotteryInfo;

  @NonNull
  public final LinearLayout lotteryNameLayout;

  @NonNull
  public final AppCompatImageView pzBackButton;

  @NonNull
  public final TextView pzLotteryTextview;

  @NonNull
  public final MaterialCardView recylerArea;

  @NonNull
  public final RecyclerView rvTickets;

  @NonNull
  public final TextView tvYourTickets;

  /**
   * Private; bind is the only caller and has already checked every argument for null.
   */
  private PzLotteryTicketInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView header, @NonNull TextView itemNameTv,
      @NonNull AppCompatImageView ivBottomSheetIndicator,
      @NonNull PzLotteryTicketsBottomSheetStickyViewBinding lotteryInfo,
      @NonNull LinearLayout lotteryNameLayout, @NonNull AppCompatImageView pzBackButton,
      @NonNull TextView pzLotteryTextview, @NonNull MaterialCardView recylerArea,
      @NonNull RecyclerView rvTickets, @NonNull TextView tvYourTickets) {
    this.rootView = rootView;
    this.header = header;
    this.itemNameTv = itemNameTv;
    this.ivBottomSheetIndicator = ivBottomSheetIndicator;
    this.lotteryInfo = lotteryInfo;
    this.lotteryNameLayout = lotteryNameLayout;
    this.pzBackButton = pzBackButton;
    this.pzLotteryTextview = pzLotteryTextview;
    this.recylerArea = recylerArea;
    this.rvTickets = rvTickets;
    this.tvYourTickets = tvYourTickets;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzLotteryTicketInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzLotteryTicketInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root by hand, so bind receives the new root
    // itself. attachToParent true requires a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.pz_lottery_ticket_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzLotteryTicketInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view for the error below.
    int id;
    missingId: {
      // The check order decides which id is named when views are missing: header is tried first
      // and tvYourTickets last.
      id = R.id.header;
      MaterialTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.itemNameTv;
      TextView itemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemNameTv == null) {
        break missingId;
      }

      id = R.id.ivBottomSheetIndicator;
      AppCompatImageView ivBottomSheetIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomSheetIndicator == null) {
        break missingId;
      }

      id = R.id.lotteryInfo;
      // Looked up as a plain View because only its presence is checked here; its inner views are
      // resolved by the nested bind below.
      View lotteryInfo = ViewBindings.findChildViewById(rootView, id);
      if (lotteryInfo == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any failure inside the nested bind surfaces before
      // lotteryNameLayout and the later ids are checked.
      PzLotteryTicketsBottomSheetStickyViewBinding binding_lotteryInfo = PzLotteryTicketsBottomSheetStickyViewBinding.bind(lotteryInfo);

      id = R.id.lotteryNameLayout;
      LinearLayout lotteryNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (lotteryNameLayout == null) {
        break missingId;
      }

      id = R.id.pzBackButton;
      AppCompatImageView pzBackButton = ViewBindings.findChildViewById(rootView, id);
      if (pzBackButton == null) {
        break missingId;
      }

      id = R.id.pz_lotteryTextview;
      TextView pzLotteryTextview = ViewBindings.findChildViewById(rootView, id);
      if (pzLotteryTextview == null) {
        break missingId;
      }

      id = R.id.recyler_area;
      MaterialCardView recylerArea = ViewBindings.findChildViewById(rootView, id);
      if (recylerArea == null) {
        break missingId;
      }

      id = R.id.rvTickets;
      RecyclerView rvTickets = ViewBindings.findChildViewById(rootView, id);
      if (rvTickets == null) {
        break missingId;
      }

      id = R.id.tvYourTickets;
      TextView tvYourTickets = ViewBindings.findChildViewById(rootView, id);
      if (tvYourTickets == null) {
        break missingId;
      }

      // Passes the nested binding rather than the raw lotteryInfo view; the root cast requires a
      // ConstraintLayout.
      return new PzLotteryTicketInformationBinding((ConstraintLayout) rootView, header, itemNameTv,
          ivBottomSheetIndicator, binding_lotteryInfo, lotteryNameLayout, pzBackButton,
          pzLotteryTextview, recylerArea, rvTickets, tvYourTickets);
    }
    // Only reached through a break, when id still holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
