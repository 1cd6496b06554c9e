/*
 * Declares the abstract data-binding class for the our-winners lottery tab layout. It holds final
 * references to eleven views of that layout, one of them a nested toolbar binding, plus a bindable
 * count string. Every static inflate and bind factory ends in the data-binding runtime, called
 * with the pz_lottery_tab_fragment_our_winners layout id. The result is cast to this type, and the
 * concrete subclass implements setCount to push the count into the view tree.
 */
package tr.com.seldefen.pazarama.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import tr.com.seldefen.pazarama.lottery.R;

public abstract class PzLotteryTabFragmentOurWinnersBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton lotteriesButton;

  /**
   * Wraps an included toolbar layout rather than a plain view, so the toolbar's own views are
   * reached through this binding's fields.
   */
  @NonNull
  public final PzLotteryToolbarBinding lotteryResultsAppbar;

  @NonNull
  public final MaterialButton lotteryResultsButton;

  @NonNull
  public final HorizontalScrollView lotteryResultsLotteryButtons;

  @NonNull
  public final ConstraintLayout lotteryResultsSearchArea;

  @NonNull
  public final MaterialButton myTicketsButton;

  @NonNull
  public final LinearLayoutCompat ourWinnersButton;

  @NonNull
  public final ConstraintLayout winnerCount;

  @NonNull
  public final TextView winnerLotteryCount;

  @NonNull
  public final TextView winnerLotteryCountTitle;

  @NonNull
  public final RecyclerView winnerrRcylr;

  /**
   * Last value given to setCount; getCount reads it back, and the subclass copies it into a text
   * view during the next binding pass. It stays null until a value is set.
   */
  @Bindable
  protected String mCount;

  /**
   * Called by the concrete subclass with views it has already located; _localFieldCount tells the
   * base class how many observable fields the layout listens to.
   */
  public PzLotteryTabFragmentOurWinnersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton lotteriesButton,
      PzLotteryToolbarBinding lotteryResultsAppbar, MaterialButton lotteryResultsButton,
      HorizontalScrollView lotteryResultsLotteryButtons,
      ConstraintLayout lotteryResultsSearchArea, MaterialButton myTicketsButton,
      LinearLayoutCompat ourWinnersButton, ConstraintLayout winnerCount,
      TextView winnerLotteryCount, TextView winnerLotteryCountTitle, RecyclerView winnerrRcylr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lotteriesButton = lotteriesButton;
    this.lotteryResultsAppbar = lotteryResultsAppbar;
    this.lotteryResultsButton = lotteryResultsButton;
    this.lotteryResultsLotteryButtons = lotteryResultsLotteryButtons;
    this.lotteryResultsSearchArea = lotteryResultsSearchArea;
    this.myTicketsButton = myTicketsButton;
    this.ourWinnersButton = ourWinnersButton;
    this.winnerCount = winnerCount;
    this.winnerLotteryCount = winnerLotteryCount;
    this.winnerLotteryCountTitle = winnerLotteryCountTitle;
    this.winnerrRcylr = winnerrRcylr;
  }

  /**
   * The subclass stores the value, marks it dirty and asks for a rebind, so the view text changes
   * on the next binding pass rather than at once.
   */
  public abstract void setCount(@Nullable String count);

  @Nullable
  public String getCount() {
    return mCount;
  }

  @NonNull
  public static PzLotteryTabFragmentOurWinnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component held by DataBindingUtil on to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PzLotteryTabFragmentOurWinnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the runtime creating the binding class registered for this layout id.
    return (PzLotteryTabFragmentOurWinnersBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pz_lottery_tab_fragment_our_winners, root, attachToRoot, component);
  }

  @NonNull
  public static PzLotteryTabFragmentOurWinnersBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form but without a parent, again using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PzLotteryTabFragmentOurWinnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return (PzLotteryTabFragmentOurWinnersBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pz_lottery_tab_fragment_our_winners, null, false, component);
  }

  public static PzLotteryTabFragmentOurWinnersBinding bind(@NonNull View view) {
    // Binds a view that already holds this layout's hierarchy, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PzLotteryTabFragmentOurWinnersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the base class bind with this layout id; the cast relies on the view having
    // been inflated from that layout.
    return (PzLotteryTabFragmentOurWinnersBinding)bind(component, view, R.layout.pz_lottery_tab_fragment_our_winners);
  }
}
