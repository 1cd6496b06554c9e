/*
 * Binds the pz_lottery_fragment_my_tickets layout. The toolbar gets its own
 * PzLotteryToolbarBinding, and the other ten ids map to widgets of their declared types, including
 * a ScalableTabLayout and a ViewPager2. inflate builds the tree and passes its root to bind, which
 * resolves eleven ids in turn. bind throws a NullPointerException with the resource name of the
 * first id it cannot find. Some ids, such as R.id.our_winners_button and R.id.tvWhatWeGained, also
 * appear in the all-lotteries binding; each lookup searches only beneath the root given to bind,
 * so the two layouts do not clash.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.ScalableTabLayout;
import tr.com.seldefen.pazarama.lottery.R;

public final class PzLotteryFragmentMyTicketsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a View: this is the binding that PzLotteryToolbarBinding.bind returns for the view with id
   * R.id.my_tickets_appbar.
   */
  @NonNull
  public final PzLotteryToolbarBinding myTicketsAppbar;

  @NonNull
  public final MaterialButton myTicketsLotteriesButton;

  @NonNull
  public final HorizontalScrollView myTicketsLotteryButtons;

  @NonNull
  public final MaterialButton myTicketsLotteryResultsButton;

  @NonNull
  public final MaterialButton myTicketsMyTicketsButton;

  @NonNull
  public final LinearLayoutCompat ourWinnersButton;

  @NonNull
  public final MaterialTextView searchArea;

  @NonNull
  public final MaterialCardView searchLayout;

  /**
   * The view under R.id.tabLayoutAll must be a ScalableTabLayout or a subclass. The generic lookup
   * is checked only on assignment in bind and fails there with ClassCastException.
   */
  @NonNull
  public final ScalableTabLayout tabLayoutAll;

  @NonNull
  public final MaterialTextView tvWhatWeGained;

  @NonNull
  public final ViewPager2 viewPagerMyTickets;

  private PzLotteryFragmentMyTicketsBinding(@NonNull ConstraintLayout rootView,
      @NonNull PzLotteryToolbarBinding myTicketsAppbar,
      @NonNull MaterialButton myTicketsLotteriesButton,
      @NonNull HorizontalScrollView myTicketsLotteryButtons,
      @NonNull MaterialButton myTicketsLotteryResultsButton,
      @NonNull MaterialButton myTicketsMyTicketsButton,
      @NonNull LinearLayoutCompat ourWinnersButton, @NonNull MaterialTextView searchArea,
      @NonNull MaterialCardView searchLayout, @NonNull ScalableTabLayout tabLayoutAll,
      @NonNull MaterialTextView tvWhatWeGained, @NonNull ViewPager2 viewPagerMyTickets) {
    this.rootView = rootView;
    this.myTicketsAppbar = myTicketsAppbar;
    this.myTicketsLotteriesButton = myTicketsLotteriesButton;
    this.myTicketsLotteryButtons = myTicketsLotteryButtons;
    this.myTicketsLotteryResultsButton = myTicketsLotteryResultsButton;
    this.myTicketsMyTicketsButton = myTicketsMyTicketsButton;
    this.ourWinnersButton = ourWinnersButton;
    this.searchArea = searchArea;
    this.searchLayout = searchLayout;
    this.tabLayoutAll = tabLayoutAll;
    this.tvWhatWeGained = tvWhatWeGained;
    this.viewPagerMyTickets = viewPagerMyTickets;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzLotteryFragmentMyTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzLotteryFragmentMyTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so parent only supplies layout params; addView does
    // the attaching. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.pz_lottery_fragment_my_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzLotteryFragmentMyTicketsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Ids are checked in alphabetical order of their names: the five my_tickets_ ids first, then
    // our_winners_button, and viewPagerMyTickets last. When several views are absent, the message
    // names the earliest in that order.
    missingId: {
      id = R.id.my_tickets_appbar;
      View myTicketsAppbar = ViewBindings.findChildViewById(rootView, id);
      if (myTicketsAppbar == null) {
        break missingId;
      }
      // Built before the ten remaining lookups, so this nested binding is dropped if one of them
      // fails. An exception it throws bypasses this method's missing-view message.
      PzLotteryToolbarBinding binding_myTicketsAppbar = PzLotteryToolbarBinding.bind(myTicketsAppbar);

      id = R.id.my_tickets_lotteries_button;
      MaterialButton myTicketsLotteriesButton = ViewBindings.findChildViewById(rootView, id);
      if (myTicketsLotteriesButton == null) {
        break missingId;
      }

      id = R.id.my_tickets_lottery_buttons;
      HorizontalScrollView myTicketsLotteryButtons = ViewBindings.findChildViewById(rootView, id);
      if (myTicketsLotteryButtons == null) {
        break missingId;
      }

      id = R.id.my_tickets_lottery_results_button;
      MaterialButton myTicketsLotteryResultsButton = ViewBindings.findChildViewById(rootView, id);
      if (myTicketsLotteryResultsButton == null) {
        break missingId;
      }

      id = R.id.my_tickets_my_tickets_button;
      MaterialButton myTicketsMyTicketsButton = ViewBindings.findChildViewById(rootView, id);
      if (myTicketsMyTicketsButton == null) {
        break missingId;
      }

      id = R.id.our_winners_button;
      LinearLayoutCompat ourWinnersButton = ViewBindings.findChildViewById(rootView, id);
      if (ourWinnersButton == null) {
        break missingId;
      }

      id = R.id.searchArea;
      MaterialTextView searchArea = ViewBindings.findChildViewById(rootView, id);
      if (searchArea == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      MaterialCardView searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tabLayoutAll;
      ScalableTabLayout tabLayoutAll = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutAll == null) {
        break missingId;
      }

      id = R.id.tvWhatWeGained;
      MaterialTextView tvWhatWeGained = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatWeGained == null) {
        break missingId;
      }

      id = R.id.viewPagerMyTickets;
      // This is the last lookup, so passing it means all eleven views were found and the
      // constructor below receives only non-null values.
      ViewPager2 viewPagerMyTickets = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerMyTickets == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException
      // even though every lookup passed.
      return new PzLotteryFragmentMyTicketsBinding((ConstraintLayout) rootView,
          binding_myTicketsAppbar, myTicketsLotteriesButton, myTicketsLotteryButtons,
          myTicketsLotteryResultsButton, myTicketsMyTicketsButton, ourWinnersButton, searchArea,
          searchLayout, tabLayoutAll, tvWhatWeGained, viewPagerMyTickets);
    }
    // Reached only through a break. For example, when only the ViewPager2 is absent, id is
    // R.id.viewPagerMyTickets, and getResourceName returns its package:id/viewPagerMyTickets form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
