/*
 * Declares the data-bound holder for the "our winners" item card: ten view fields plus two layout
 * variables, a formatted date string and a winner ticket model. The setters are abstract, so a
 * concrete subclass decides how a new value reaches the views, while the getters simply return the
 * stored fields. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * for this one layout id, using the default binding component when none is passed.
 */
package tr.com.seldefen.pazarama.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.lottery.R;
import tr.com.seldefen.pazarama.network.response.WinnerTicketList;

public abstract class PzLotteryOurWinnersItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView btnAddBasket;

  @NonNull
  public final ImageView dashes;

  @NonNull
  public final TextView drawDate;

  @NonNull
  public final TextView drawDateTitle;

  @NonNull
  public final AppCompatImageView drawImg;

  @NonNull
  public final TextView drawName;

  @NonNull
  public final TextView drawTitle;

  @NonNull
  public final TextView drawValue;

  @NonNull
  public final TextView drawValueTitle;

  @NonNull
  public final MaterialTextView tvLuckyTicket;

  /**
   * Backing fields for the two layout variables; only subclass setters write them, so reading
   * either back before its setter has run returns null.
   */
  @Bindable
  protected String mFormattedDate;

  @Bindable
  protected WinnerTicketList mLotteryModel;

  public PzLotteryOurWinnersItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView btnAddBasket, ImageView dashes, TextView drawDate, TextView drawDateTitle,
      AppCompatImageView drawImg, TextView drawName, TextView drawTitle, TextView drawValue,
      TextView drawValueTitle, MaterialTextView tvLuckyTicket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddBasket = btnAddBasket;
    this.dashes = dashes;
    this.drawDate = drawDate;
    this.drawDateTitle = drawDateTitle;
    this.drawImg = drawImg;
    this.drawName = drawName;
    this.drawTitle = drawTitle;
    this.drawValue = drawValue;
    this.drawValueTitle = drawValueTitle;
    this.tvLuckyTicket = tvLuckyTicket;
  }

  /**
   * Abstract so the concrete binding can both store the value and schedule an update of the views
   * that depend on it.
   */
  public abstract void setFormattedDate(@Nullable String formattedDate);

  @Nullable
  public String getFormattedDate() {
    return mFormattedDate;
  }

  public abstract void setLotteryModel(@Nullable WinnerTicketList lotteryModel);

  @Nullable
  public WinnerTicketList getLotteryModel() {
    return mLotteryModel;
  }

  /**
   * Uses the component set through DataBindingUtil.setDefaultComponent, which is null when none
   * was set.
   */
  @NonNull
  public static PzLotteryOurWinnersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PzLotteryOurWinnersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PzLotteryOurWinnersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding registered for its layout id;
    // with attachToRoot true the views are also added to root.
    return ViewDataBinding.<PzLotteryOurWinnersItemBinding>inflateInternal(inflater, R.layout.pz_lottery_our_winners_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PzLotteryOurWinnersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PzLotteryOurWinnersItemBinding>inflateInternal(inflater, R.layout.pz_lottery_our_winners_item, null, false, component);
  }

  /**
   * Binds a view that was already inflated; it must come from this layout, because the layout id
   * passed below selects the binding class.
   */
  public static PzLotteryOurWinnersItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PzLotteryOurWinnersItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding looked up for this layout id is a subclass of this type.
    return (PzLotteryOurWinnersItemBinding)bind(component, view, R.layout.pz_lottery_our_winners_item);
  }
}
