/*
 * Holds typed references to the views of the pz_plus_fragment_detail_tab layout: a LinearLayout
 * root, a RecyclerView, a LinearLayout and two AppCompatTextViews. Either inflate overload builds
 * the view tree and hands its root to bind. bind looks up each child by id and passes them all to
 * the private constructor, so every instance has all four fields set. bind throws as soon as one
 * required view is absent.
 */
package tr.com.seldefen.pazarama.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.lottery.R;

public final class PzPlusFragmentDetailTabBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView earningDetailRcyclerView;

  @NonNull
  public final LinearLayout earningEmpty;

  @NonNull
  public final AppCompatTextView tvNoEarningsYet;

  @NonNull
  public final AppCompatTextView tvPlusEarningSubtitle;

  private PzPlusFragmentDetailTabBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView earningDetailRcyclerView, @NonNull LinearLayout earningEmpty,
      @NonNull AppCompatTextView tvNoEarningsYet,
      @NonNull AppCompatTextView tvPlusEarningSubtitle) {
    this.rootView = rootView;
    this.earningDetailRcyclerView = earningDetailRcyclerView;
    this.earningEmpty = earningEmpty;
    this.tvNoEarningsYet = tvNoEarningsYet;
    this.tvPlusEarningSubtitle = tvPlusEarningSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPlusFragmentDetailTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root has no container and gets no layout
    // params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPlusFragmentDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Attaching is done below only when asked, and then parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.pz_plus_fragment_detail_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPlusFragmentDetailTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Views are checked in field order. If earningEmpty and tvNoEarningsYet are both missing, id
    // still holds R.id.earningEmpty when the block is left, so only that name is reported.
    missingId: {
      id = R.id.earningDetailRcyclerView;
      RecyclerView earningDetailRcyclerView = ViewBindings.findChildViewById(rootView, id);
      if (earningDetailRcyclerView == null) {
        break missingId;
      }

      id = R.id.earningEmpty;
      LinearLayout earningEmpty = ViewBindings.findChildViewById(rootView, id);
      if (earningEmpty == null) {
        break missingId;
      }

      id = R.id.tvNoEarningsYet;
      AppCompatTextView tvNoEarningsYet = ViewBindings.findChildViewById(rootView, id);
      if (tvNoEarningsYet == null) {
        break missingId;
      }

      id = R.id.tvPlusEarningSubtitle;
      AppCompatTextView tvPlusEarningSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlusEarningSubtitle == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout. Any other view type throws
      // ClassCastException.
      return new PzPlusFragmentDetailTabBinding((LinearLayout) rootView, earningDetailRcyclerView,
          earningEmpty, tvNoEarningsYet, tvPlusEarningSubtitle);
    }
    // Turns the int id into its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
