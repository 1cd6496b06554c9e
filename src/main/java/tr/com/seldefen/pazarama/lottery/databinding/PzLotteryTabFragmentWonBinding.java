/*
 * Holds typed references to the views of the won-lotteries tab layout,
 * pz_lottery_tab_fragment_won, so callers need no findViewById. inflate creates the hierarchy and
 * hands it to bind. bind resolves the button, the four no-tickets views and the RecyclerView one
 * at a time. It throws NullPointerException with the resource name of the first view that is
 * absent.
 */
package tr.com.seldefen.pazarama.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.lottery.R;

public final class PzLotteryTabFragmentWonBinding implements ViewBinding {
  /**
   * The inflated root, exposed through getRoot; bind casts it to ConstraintLayout before storing
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnLotteries;

  @NonNull
  public final MaterialTextView noTicketsDescription;

  @NonNull
  public final AppCompatImageView noTicketsIc;

  @NonNull
  public final LinearLayout noTicketsLayout;

  @NonNull
  public final MaterialTextView noTicketsTitle;

  @NonNull
  public final RecyclerView rvLotteries;

  /**
   * Only bind calls this, once every lookup has returned a view.
   */
  private PzLotteryTabFragmentWonBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnLotteries, @NonNull MaterialTextView noTicketsDescription,
      @NonNull AppCompatImageView noTicketsIc, @NonNull LinearLayout noTicketsLayout,
      @NonNull MaterialTextView noTicketsTitle, @NonNull RecyclerView rvLotteries) {
    this.rootView = rootView;
    this.btnLotteries = btnLotteries;
    this.noTicketsDescription = noTicketsDescription;
    this.noTicketsIc = noTicketsIc;
    this.noTicketsLayout = noTicketsLayout;
    this.noTicketsTitle = noTicketsTitle;
    this.rvLotteries = rvLotteries;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzLotteryTabFragmentWonBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent; the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzLotteryTabFragmentWonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so inflate returns the new root rather than the parent. A non-null
    // parent still supplies layout params, and the root is added to it afterwards only when asked.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.pz_lottery_tab_fragment_won, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzLotteryTabFragmentWonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view for the error below.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first absent view, so only that view's id
      // reaches the error, even if later views are absent too.
      id = R.id.btnLotteries;
      MaterialButton btnLotteries = ViewBindings.findChildViewById(rootView, id);
      if (btnLotteries == null) {
        break missingId;
      }

      id = R.id.no_tickets_description;
      MaterialTextView noTicketsDescription = ViewBindings.findChildViewById(rootView, id);
      if (noTicketsDescription == null) {
        break missingId;
      }

      id = R.id.no_tickets_ic;
      AppCompatImageView noTicketsIc = ViewBindings.findChildViewById(rootView, id);
      if (noTicketsIc == null) {
        break missingId;
      }

      id = R.id.no_tickets_layout;
      LinearLayout noTicketsLayout = ViewBindings.findChildViewById(rootView, id);
      if (noTicketsLayout == null) {
        break missingId;
      }

      id = R.id.no_tickets_title;
      MaterialTextView noTicketsTitle = ViewBindings.findChildViewById(rootView, id);
      if (noTicketsTitle == null) {
        break missingId;
      }

      id = R.id.rvLotteries;
      RecyclerView rvLotteries = ViewBindings.findChildViewById(rootView, id);
      if (rvLotteries == null) {
        break missingId;
      }

      // All six views exist at this point; a root that is not a ConstraintLayout makes the cast
      // throw ClassCastException.
      return new PzLotteryTabFragmentWonBinding((ConstraintLayout) rootView, btnLotteries,
          noTicketsDescription, noTicketsIc, noTicketsLayout, noTicketsTitle, rvLotteries);
    }
    // The message joins the fixed text with the resource name, so a layout without rvLotteries
    // reports that id's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
