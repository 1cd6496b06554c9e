/*
 * Gives typed access to the views of the basket fragment layout so callers can use them without
 * repeated id lookups. Each inflate overload builds the tree from pz_lottery_basket_fragment and
 * passes its root to bind. bind looks up every required child by id in a fixed order and stops at
 * the first one that is absent, throwing a NullPointerException that names that resource. The
 * appbar and bannerItemBasket children are wrapped in nested bindings through their own bind
 * methods. Those nested binds run in the middle of the sequence, so a failure inside one stops the
 * outer lookup at that point.
 */
package tr.com.seldefen.pazarama.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import tr.com.seldefen.pazarama.lottery.components.BasketExpandableBottomBarView;

public final class PzLotteryBasketFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a View; reach the toolbar itself through appbar.getRoot() or
   * appbar.toolbar.
   */
  @NonNull
  public final PzLotteryBasketToolbarBinding appbar;

  @NonNull
  public final PzLotteryBasketBannerItemBinding bannerItemBasket;

  /**
   * Declared as the app's own expandable bar type, so the lookup result is cast to it and a
   * different class under this id fails with a ClassCastException.
   */
  @NonNull
  public final BasketExpandableBottomBarView basketBottomBar;

  @NonNull
  public final RecyclerView basketList;

  @NonNull
  public final MaterialButton btnLotteries;

  @NonNull
  public final MaterialButton emptyButton;

  @NonNull
  public final ConstraintLayout emptyContainer;

  @NonNull
  public final AppCompatImageView emptyImage;

  @NonNull
  public final MaterialTextView emptyText;

  @NonNull
  public final MaterialTextView emptyTitle;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout loadingContainer;

  @NonNull
  public final MaterialTextView noTicketsDescription;

  @NonNull
  public final AppCompatImageView noTicketsIc;

  @NonNull
  public final LinearLayout noTicketsLayout;

  @NonNull
  public final MaterialTextView noTicketsTitle;

  private PzLotteryBasketFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull PzLotteryBasketToolbarBinding appbar,
      @NonNull PzLotteryBasketBannerItemBinding bannerItemBasket,
      @NonNull BasketExpandableBottomBarView basketBottomBar, @NonNull RecyclerView basketList,
      @NonNull MaterialButton btnLotteries, @NonNull MaterialButton emptyButton,
      @NonNull ConstraintLayout emptyContainer, @NonNull AppCompatImageView emptyImage,
      @NonNull MaterialTextView emptyText, @NonNull MaterialTextView emptyTitle,
      @NonNull FrameLayout frameLayout, @NonNull FrameLayout loadingContainer,
      @NonNull MaterialTextView noTicketsDescription, @NonNull AppCompatImageView noTicketsIc,
      @NonNull LinearLayout noTicketsLayout, @NonNull MaterialTextView noTicketsTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bannerItemBasket = bannerItemBasket;
    this.basketBottomBar = basketBottomBar;
    this.basketList = basketList;
    this.btnLotteries = btnLotteries;
    this.emptyButton = emptyButton;
    this.emptyContainer = emptyContainer;
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
    this.emptyTitle = emptyTitle;
    this.frameLayout = frameLayout;
    this.loadingContainer = loadingContainer;
    this.noTicketsDescription = noTicketsDescription;
    this.noTicketsIc = noTicketsIc;
    this.noTicketsLayout = noTicketsLayout;
    this.noTicketsTitle = noTicketsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzLotteryBasketFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the layout_* attributes on the layout's root produce no
    // LayoutParams until some container assigns them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzLotteryBasketFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach. LayoutInflater
    // returns the parent, not the new root, when it attaches, so attaching here would pass the
    // wrong view to bind. The parent is still used to build LayoutParams.
    View root = inflater.inflate(R.layout.pz_lottery_basket_fragment, parent, false);
    if (attachToParent) {
      // Attachment is done by hand so that root stays the layout's root. Calling with
      // attachToParent true and a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzLotteryBasketFragmentBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the id that was not found and
    // the error message can name it.
    int id;
    // Any break leaves this block and falls through to the throw below; only the return at its end
    // avoids the error.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The toolbar binding checks its own toolbarSubtitle and toolbarTitle here. If either is
      // missing, that bind throws first, and basket_list and the later ids are never checked.
      PzLotteryBasketToolbarBinding binding_appbar = PzLotteryBasketToolbarBinding.bind(appbar);
      id = R.id.bannerItemBasket;
      View bannerItemBasket = ViewBindings.findChildViewById(rootView, id);
      if (bannerItemBasket == null) {
        break missingId;
      }
      PzLotteryBasketBannerItemBinding binding_bannerItemBasket = PzLotteryBasketBannerItemBinding.bind(bannerItemBasket);
      id = R.id.basket_bottom_bar;
      // findChildViewById is generic and its result is cast to the declared type. A view that has
      // the right id but the wrong class therefore throws a ClassCastException rather than the
      // missing-view error.
      BasketExpandableBottomBarView basketBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (basketBottomBar == null) {
        break missingId;
      }
      id = R.id.basket_list;
      RecyclerView basketList = ViewBindings.findChildViewById(rootView, id);
      if (basketList == null) {
        break missingId;
      }
      id = R.id.btnLotteries;
      MaterialButton btnLotteries = ViewBindings.findChildViewById(rootView, id);
      if (btnLotteries == null) {
        break missingId;
      }
      id = R.id.empty_button;
      MaterialButton emptyButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyButton == null) {
        break missingId;
      }
      id = R.id.empty_container;
      ConstraintLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }
      id = R.id.empty_image;
      AppCompatImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }
      id = R.id.empty_text;
      MaterialTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }
      id = R.id.empty_title;
      MaterialTextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }
      id = R.id.loading_container;
      FrameLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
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

      // Reached only when all sixteen lookups succeeded, so every field is non-null, as the
      // annotations state.
      return new PzLotteryBasketFragmentBinding((ConstraintLayout) rootView, binding_appbar,
          binding_bannerItemBasket, basketBottomBar, basketList, btnLotteries, emptyButton,
          emptyContainer, emptyImage, emptyText, emptyTitle, frameLayout, loadingContainer,
          noTicketsDescription, noTicketsIc, noTicketsLayout, noTicketsTitle);
    }
    // getResourceName returns the full "package:id/name" form. For example, if basket_list is
    // absent the message ends in ":id/basket_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
