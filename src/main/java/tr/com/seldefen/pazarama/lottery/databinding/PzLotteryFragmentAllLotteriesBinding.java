/*
 * Binds the pz_lottery_fragment_all_lotteries layout. The toolbar gets its own
 * PzLotteryToolbarBinding, and the other seven ids map to widgets of their declared types. inflate
 * builds the tree and passes the root to bind, which resolves eight ids one after another. bind
 * stops at the first absent view and throws a NullPointerException carrying that id's resource
 * name. On success every field is non-null and final for the life of the binding.
 */
package tr.com.seldefen.pazarama.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.lottery.R;

public final class PzLotteryFragmentAllLotteriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a View: this is the binding that PzLotteryToolbarBinding.bind returns for the view with id
   * R.id.appbar.
   */
  @NonNull
  public final PzLotteryToolbarBinding appbar;

  @NonNull
  public final MaterialButton lotteriesButton;

  @NonNull
  public final HorizontalScrollView lotteryButtons;

  @NonNull
  public final MaterialButton lotteryResultsButton;

  @NonNull
  public final MaterialButton myTicketsButton;

  @NonNull
  public final LinearLayoutCompat ourWinnersButton;

  @NonNull
  public final RecyclerView rvLotteries;

  @NonNull
  public final MaterialTextView tvWhatWeGained;

  private PzLotteryFragmentAllLotteriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull PzLotteryToolbarBinding appbar, @NonNull MaterialButton lotteriesButton,
      @NonNull HorizontalScrollView lotteryButtons, @NonNull MaterialButton lotteryResultsButton,
      @NonNull MaterialButton myTicketsButton, @NonNull LinearLayoutCompat ourWinnersButton,
      @NonNull RecyclerView rvLotteries, @NonNull MaterialTextView tvWhatWeGained) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.lotteriesButton = lotteriesButton;
    this.lotteryButtons = lotteryButtons;
    this.lotteryResultsButton = lotteryResultsButton;
    this.myTicketsButton = myTicketsButton;
    this.ourWinnersButton = ourWinnersButton;
    this.rvLotteries = rvLotteries;
    this.tvWhatWeGained = tvWhatWeGained;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzLotteryFragmentAllLotteriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzLotteryFragmentAllLotteriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent supply layout params without attaching; addView attaches
    // afterwards. It throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.pz_lottery_fragment_all_lotteries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzLotteryFragmentAllLotteriesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Ids are tried in alphabetical order of their names. When several views are absent, the error
    // names the alphabetically first, e.g. appbar before lotteries_button.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Built before the seven remaining lookups, so this nested binding is discarded if any of
      // them fails. An exception thrown inside it does not get this method's message.
      PzLotteryToolbarBinding binding_appbar = PzLotteryToolbarBinding.bind(appbar);

      id = R.id.lotteries_button;
      MaterialButton lotteriesButton = ViewBindings.findChildViewById(rootView, id);
      if (lotteriesButton == null) {
        break missingId;
      }

      id = R.id.lottery_buttons;
      HorizontalScrollView lotteryButtons = ViewBindings.findChildViewById(rootView, id);
      if (lotteryButtons == null) {
        break missingId;
      }

      id = R.id.lottery_results_button;
      MaterialButton lotteryResultsButton = ViewBindings.findChildViewById(rootView, id);
      if (lotteryResultsButton == null) {
        break missingId;
      }

      id = R.id.my_tickets_button;
      MaterialButton myTicketsButton = ViewBindings.findChildViewById(rootView, id);
      if (myTicketsButton == null) {
        break missingId;
      }

      id = R.id.our_winners_button;
      // findChildViewById is generic, so its result is type-checked only on assignment. A view of
      // another class under this id throws ClassCastException here, not a NullPointerException.
      LinearLayoutCompat ourWinnersButton = ViewBindings.findChildViewById(rootView, id);
      if (ourWinnersButton == null) {
        break missingId;
      }

      id = R.id.rvLotteries;
      RecyclerView rvLotteries = ViewBindings.findChildViewById(rootView, id);
      if (rvLotteries == null) {
        break missingId;
      }

      id = R.id.tvWhatWeGained;
      MaterialTextView tvWhatWeGained = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatWeGained == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // after all eight lookups have passed.
      return new PzLotteryFragmentAllLotteriesBinding((ConstraintLayout) rootView, binding_appbar,
          lotteriesButton, lotteryButtons, lotteryResultsButton, myTicketsButton, ourWinnersButton,
          rvLotteries, tvWhatWeGained);
    }
    // Reachable only via break, with id holding the failed lookup. getResourceName turns that id
    // into the package:id/name string appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
