/*
 * Binds the pz_lottery_fragment_result layout, whose ConstraintLayout root holds a toolbar bound
 * through PzLotteryToolbarBinding. Its other views include four MaterialButtons, a
 * HorizontalScrollView, a RecyclerView, and an icon, title and LinearLayout sharing the
 * no_tickets_ id prefix. inflate builds the tree and passes its root to bind, which resolves
 * thirteen ids in turn and throws a NullPointerException naming the first it cannot find. The
 * no_tickets_ views are required like every other id. Nothing here changes visibility, so any
 * showing or hiding goes through the public fields.
 */
package tr.com.seldefen.pazarama.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.lottery.R;

public final class PzLotteryFragmentResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.btnLotteries, a different id from the R.id.lotteries_button behind
   * lotteriesButton, so the two fields hold different views.
   */
  @NonNull
  public final MaterialButton btnLotteries;

  @NonNull
  public final MaterialButton lotteriesButton;

  /**
   * Not a View: this is the binding that PzLotteryToolbarBinding.bind returns for the view with id
   * R.id.lottery_results_appbar.
   */
  @NonNull
  public final PzLotteryToolbarBinding lotteryResultsAppbar;

  @NonNull
  public final MaterialButton lotteryResultsButton;

  @NonNull
  public final HorizontalScrollView lotteryResultsLotteryButtons;

  /**
   * Looked up by R.id.lottery_results_searchArea. It is typed ConstraintLayout, so a view of
   * another class there throws ClassCastException in bind.
   */
  @NonNull
  public final ConstraintLayout lotteryResultsSearchArea;

  @NonNull
  public final MaterialButton myTicketsButton;

  @NonNull
  public final AppCompatImageView noTicketsIc;

  @NonNull
  public final LinearLayout noTicketsLayout;

  @NonNull
  public final MaterialTextView noTicketsTitle;

  @NonNull
  public final LinearLayoutCompat ourWinnersButton;

  @NonNull
  public final RecyclerView rvLotteries;

  @NonNull
  public final MaterialTextView tvWhatWeGained;

  private PzLotteryFragmentResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnLotteries, @NonNull MaterialButton lotteriesButton,
      @NonNull PzLotteryToolbarBinding lotteryResultsAppbar,
      @NonNull MaterialButton lotteryResultsButton,
      @NonNull HorizontalScrollView lotteryResultsLotteryButtons,
      @NonNull ConstraintLayout lotteryResultsSearchArea, @NonNull MaterialButton myTicketsButton,
      @NonNull AppCompatImageView noTicketsIc, @NonNull LinearLayout noTicketsLayout,
      @NonNull MaterialTextView noTicketsTitle, @NonNull LinearLayoutCompat ourWinnersButton,
      @NonNull RecyclerView rvLotteries, @NonNull MaterialTextView tvWhatWeGained) {
    this.rootView = rootView;
    this.btnLotteries = btnLotteries;
    this.lotteriesButton = lotteriesButton;
    this.lotteryResultsAppbar = lotteryResultsAppbar;
    this.lotteryResultsButton = lotteryResultsButton;
    this.lotteryResultsLotteryButtons = lotteryResultsLotteryButtons;
    this.lotteryResultsSearchArea = lotteryResultsSearchArea;
    this.myTicketsButton = myTicketsButton;
    this.noTicketsIc = noTicketsIc;
    this.noTicketsLayout = noTicketsLayout;
    this.noTicketsTitle = noTicketsTitle;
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
  public static PzLotteryFragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzLotteryFragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent supply layout params without attaching; addView attaches
    // afterwards. It throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.pz_lottery_fragment_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzLotteryFragmentResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Ids are tried in alphabetical order of their names, from btnLotteries to tvWhatWeGained.
    // When several views are absent, the message names the alphabetically first, e.g.
    // no_tickets_ic before rvLotteries.
    missingId: {
      id = R.id.btnLotteries;
      MaterialButton btnLotteries = ViewBindings.findChildViewById(rootView, id);
      if (btnLotteries == null) {
        break missingId;
      }

      id = R.id.lotteries_button;
      MaterialButton lotteriesButton = ViewBindings.findChildViewById(rootView, id);
      if (lotteriesButton == null) {
        break missingId;
      }

      id = R.id.lottery_results_appbar;
      View lotteryResultsAppbar = ViewBindings.findChildViewById(rootView, id);
      if (lotteryResultsAppbar == null) {
        break missingId;
      }
      // Built third, before the ten remaining lookups, so this nested binding is discarded if any
      // later id is absent. An exception thrown inside it does not get this method's message.
      PzLotteryToolbarBinding binding_lotteryResultsAppbar = PzLotteryToolbarBinding.bind(lotteryResultsAppbar);

      id = R.id.lottery_results_button;
      MaterialButton lotteryResultsButton = ViewBindings.findChildViewById(rootView, id);
      if (lotteryResultsButton == null) {
        break missingId;
      }

      id = R.id.lottery_results_lottery_buttons;
      HorizontalScrollView lotteryResultsLotteryButtons = ViewBindings.findChildViewById(rootView, id);
      if (lotteryResultsLotteryButtons == null) {
        break missingId;
      }

      id = R.id.lottery_results_searchArea;
      ConstraintLayout lotteryResultsSearchArea = ViewBindings.findChildViewById(rootView, id);
      if (lotteryResultsSearchArea == null) {
        break missingId;
      }

      id = R.id.my_tickets_button;
      MaterialButton myTicketsButton = ViewBindings.findChildViewById(rootView, id);
      if (myTicketsButton == null) {
        break missingId;
      }

      id = R.id.no_tickets_ic;
      // The three no_tickets_ lookups sit together only because of alphabetical order. If the icon
      // is found but the layout is not, id is R.id.no_tickets_layout when the block exits.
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

      id = R.id.our_winners_button;
      LinearLayoutCompat ourWinnersButton = ViewBindings.findChildViewById(rootView, id);
      if (ourWinnersButton == null) {
        break missingId;
      }

      id = R.id.rvLotteries;
      // Each lookup is a generic findChildViewById whose result is type-checked on assignment. A
      // view of another class under this id throws ClassCastException rather than a
      // NullPointerException.
      RecyclerView rvLotteries = ViewBindings.findChildViewById(rootView, id);
      if (rvLotteries == null) {
        break missingId;
      }

      id = R.id.tvWhatWeGained;
      MaterialTextView tvWhatWeGained = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatWeGained == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Another root type throws
      // ClassCastException after all thirteen lookups have passed.
      return new PzLotteryFragmentResultBinding((ConstraintLayout) rootView, btnLotteries,
          lotteriesButton, binding_lotteryResultsAppbar, lotteryResultsButton,
          lotteryResultsLotteryButtons, lotteryResultsSearchArea, myTicketsButton, noTicketsIc,
          noTicketsLayout, noTicketsTitle, ourWinnersButton, rvLotteries, tvWhatWeGained);
    }
    // Reachable only through a break, with id holding the failed lookup. getResourceName turns it
    // into the package:id/name string appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
