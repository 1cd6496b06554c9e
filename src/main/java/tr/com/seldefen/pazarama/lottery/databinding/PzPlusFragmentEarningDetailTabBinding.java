/*
 * Binds the pz_plus_fragment_earning_detail_tab layout: a LinearLayout root with three TextViews,
 * a RecyclerView and a ConstraintLayout. inflate creates the tree, and bind resolves the five
 * children by id in a fixed order before calling the private constructor. As a result, a returned
 * binding never has a null field. If a view is missing, bind stops at the first absent id and
 * throws an exception naming it.
 */
package tr.com.seldefen.pazarama.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.lottery.R;

public final class PzPlusFragmentEarningDetailTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView all;

  @NonNull
  public final TextView earningPriceScreen;

  @NonNull
  public final RecyclerView earningRcyclerView;

  @NonNull
  public final TextView limitEarning;

  @NonNull
  public final ConstraintLayout rvConstraint;

  /**
   * Only bind calls this, and only after every lookup has succeeded.
   */
  private PzPlusFragmentEarningDetailTabBinding(@NonNull LinearLayout rootView, @NonNull TextView all,
      @NonNull TextView earningPriceScreen, @NonNull RecyclerView earningRcyclerView,
      @NonNull TextView limitEarning, @NonNull ConstraintLayout rvConstraint) {
    this.rootView = rootView;
    this.all = all;
    this.earningPriceScreen = earningPriceScreen;
    this.earningRcyclerView = earningRcyclerView;
    this.limitEarning = limitEarning;
    this.rvConstraint = rvConstraint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPlusFragmentEarningDetailTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPlusFragmentEarningDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. Attachment happens in the next
    // step, before bind runs.
    View root = inflater.inflate(R.layout.pz_plus_fragment_earning_detail_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPlusFragmentEarningDetailTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run all, earningPriceScreen, earningRcyclerView, limitEarning, rvConstraint. If only
    // rvConstraint is missing, the four earlier lookups succeed and id is R.id.rvConstraint when
    // the block is left.
    missingId: {
      id = R.id.all;
      TextView all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.earningPriceScreen;
      TextView earningPriceScreen = ViewBindings.findChildViewById(rootView, id);
      if (earningPriceScreen == null) {
        break missingId;
      }

      id = R.id.earningRcyclerView;
      RecyclerView earningRcyclerView = ViewBindings.findChildViewById(rootView, id);
      if (earningRcyclerView == null) {
        break missingId;
      }

      id = R.id.limitEarning;
      TextView limitEarning = ViewBindings.findChildViewById(rootView, id);
      if (limitEarning == null) {
        break missingId;
      }

      id = R.id.rvConstraint;
      ConstraintLayout rvConstraint = ViewBindings.findChildViewById(rootView, id);
      if (rvConstraint == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views. The cast requires a
      // LinearLayout root.
      return new PzPlusFragmentEarningDetailTabBinding((LinearLayout) rootView, all,
          earningPriceScreen, earningRcyclerView, limitEarning, rvConstraint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
