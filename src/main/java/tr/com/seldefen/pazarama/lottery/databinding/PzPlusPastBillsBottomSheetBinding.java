/*
 * Gives typed access to the pz_plus_past_bills_bottom_sheet layout: an included toolbar, date and
 * info text, three LinearLayout containers and a RecyclerView. Both inflate overloads end in bind.
 * bind looks up each of the eight children in order and wraps the included toolbar in its own
 * PzPlusToolbarTitleBinding. Only after every lookup succeeds does it cast the root and build the
 * holder. The first absent id stops binding with a NullPointerException that names it.
 */
package tr.com.seldefen.pazarama.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.lottery.R;
import tr.com.seldefen.pazarama.resources.databinding.PzPlusToolbarTitleBinding;

public final class PzPlusPastBillsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This nested binding covers the included toolbar; its inner views live on appbar, not on this
   * class.
   */
  @NonNull
  public final PzPlusToolbarTitleBinding appbar;

  @NonNull
  public final TextView billsDate;

  @NonNull
  public final LinearLayout billsDateLl;

  @NonNull
  public final LinearLayout billsLl;

  @NonNull
  public final LinearLayout billsNotLl;

  @NonNull
  public final TextView billsNotTitle;

  @NonNull
  public final TextView bilsInfoText;

  /**
   * No adapter or layout manager is set here; the binding only exposes the reference.
   */
  @NonNull
  public final RecyclerView rvBills;

  private PzPlusPastBillsBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull PzPlusToolbarTitleBinding appbar, @NonNull TextView billsDate,
      @NonNull LinearLayout billsDateLl, @NonNull LinearLayout billsLl,
      @NonNull LinearLayout billsNotLl, @NonNull TextView billsNotTitle,
      @NonNull TextView bilsInfoText, @NonNull RecyclerView rvBills) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.billsDate = billsDate;
    this.billsDateLl = billsDateLl;
    this.billsLl = billsLl;
    this.billsNotLl = billsNotLl;
    this.billsNotTitle = billsNotTitle;
    this.bilsInfoText = bilsInfoText;
    this.rvBills = rvBills;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPlusPastBillsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attach set to false so that the parent's layout parameters apply,
   * and it is added by hand only when attachToParent is true. Passing true with a null parent
   * throws NullPointerException.
   */
  @NonNull
  public static PzPlusPastBillsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_plus_past_bills_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPlusPastBillsBottomSheetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id set.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The toolbar is bound right after it is found and before the remaining seven lookups. Any
      // exception from that nested bind propagates unchanged.
      PzPlusToolbarTitleBinding binding_appbar = PzPlusToolbarTitleBinding.bind(appbar);

      id = R.id.billsDate;
      TextView billsDate = ViewBindings.findChildViewById(rootView, id);
      if (billsDate == null) {
        break missingId;
      }

      id = R.id.billsDateLl;
      LinearLayout billsDateLl = ViewBindings.findChildViewById(rootView, id);
      if (billsDateLl == null) {
        break missingId;
      }

      id = R.id.billsLl;
      LinearLayout billsLl = ViewBindings.findChildViewById(rootView, id);
      if (billsLl == null) {
        break missingId;
      }

      id = R.id.billsNotLl;
      LinearLayout billsNotLl = ViewBindings.findChildViewById(rootView, id);
      if (billsNotLl == null) {
        break missingId;
      }

      id = R.id.billsNotTitle;
      TextView billsNotTitle = ViewBindings.findChildViewById(rootView, id);
      if (billsNotTitle == null) {
        break missingId;
      }

      id = R.id.bilsInfoText;
      TextView bilsInfoText = ViewBindings.findChildViewById(rootView, id);
      if (bilsInfoText == null) {
        break missingId;
      }

      id = R.id.rvBills;
      RecyclerView rvBills = ViewBindings.findChildViewById(rootView, id);
      if (rvBills == null) {
        break missingId;
      }

      // The root must be a LinearLayout. The cast happens only here, so a wrong type surfaces as
      // ClassCastException after every child has been found.
      return new PzPlusPastBillsBottomSheetBinding((LinearLayout) rootView, binding_appbar,
          billsDate, billsDateLl, billsLl, billsNotLl, billsNotTitle, bilsInfoText, rvBills);
    }
    // id holds the lookup that failed, for example billsNotLl, and getResourceName turns it into
    // the package:id/name text used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
