/*
 * Gives typed access to the nine views of one pz_plus_bills_item row, a card icon image and eight
 * text views, under a LinearLayout root. bind checks them in declaration order before it creates
 * the instance, so a returned binding always has every field set. The inflate overloads only build
 * the view tree and delegate to bind, which throws with the resource name of the first absent id.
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

import tr.com.seldefen.pazarama.lottery.R;

public final class PzPlusBillsItemBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout, which matches the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView billsDate;

  @NonNull
  public final TextView billsPrice;

  @NonNull
  public final ImageView cardIconBills;

  @NonNull
  public final TextView cardNameBills;

  @NonNull
  public final TextView cardNumberBills;

  @NonNull
  public final TextView showInvoice;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvPaymentCard;

  @NonNull
  public final TextView tvPaymentDate;

  /**
   * Argument order matches both the field order and the lookup order in bind. Eight of the nine
   * views share the TextView type, so arguments passed in the wrong order would still compile but
   * would bind the wrong views.
   */
  private PzPlusBillsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView billsDate,
      @NonNull TextView billsPrice, @NonNull ImageView cardIconBills,
      @NonNull TextView cardNameBills, @NonNull TextView cardNumberBills,
      @NonNull TextView showInvoice, @NonNull TextView tvAmount, @NonNull TextView tvPaymentCard,
      @NonNull TextView tvPaymentDate) {
    this.rootView = rootView;
    this.billsDate = billsDate;
    this.billsPrice = billsPrice;
    this.cardIconBills = cardIconBills;
    this.cardNameBills = cardNameBills;
    this.cardNumberBills = cardNumberBills;
    this.showInvoice = showInvoice;
    this.tvAmount = tvAmount;
    this.tvPaymentCard = tvPaymentCard;
    this.tvPaymentDate = tvPaymentDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPlusBillsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPlusBillsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater build the root's layout params from
    // it, while addView afterwards keeps the root, not the parent, as the view handed to bind.
    View root = inflater.inflate(R.layout.pz_plus_bills_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPlusBillsItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run from billsDate to tvPaymentDate. If showInvoice and tvAmount were both absent,
    // id would still hold showInvoice at the break, so only that view is named.
    missingId: {
      id = R.id.billsDate;
      TextView billsDate = ViewBindings.findChildViewById(rootView, id);
      if (billsDate == null) {
        break missingId;
      }

      id = R.id.billsPrice;
      TextView billsPrice = ViewBindings.findChildViewById(rootView, id);
      if (billsPrice == null) {
        break missingId;
      }

      id = R.id.cardIconBills;
      ImageView cardIconBills = ViewBindings.findChildViewById(rootView, id);
      if (cardIconBills == null) {
        break missingId;
      }

      id = R.id.cardNameBills;
      TextView cardNameBills = ViewBindings.findChildViewById(rootView, id);
      if (cardNameBills == null) {
        break missingId;
      }

      id = R.id.cardNumberBills;
      TextView cardNumberBills = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberBills == null) {
        break missingId;
      }

      id = R.id.showInvoice;
      TextView showInvoice = ViewBindings.findChildViewById(rootView, id);
      if (showInvoice == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvPaymentCard;
      TextView tvPaymentCard = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentCard == null) {
        break missingId;
      }

      id = R.id.tvPaymentDate;
      TextView tvPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDate == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; a root that is not a LinearLayout
      // fails the cast here.
      return new PzPlusBillsItemBinding((LinearLayout) rootView, billsDate, billsPrice,
          cardIconBills, cardNameBills, cardNumberBills, showInvoice, tvAmount, tvPaymentCard,
          tvPaymentDate);
    }
    // Reached only through a break, so id always holds a value assigned inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
