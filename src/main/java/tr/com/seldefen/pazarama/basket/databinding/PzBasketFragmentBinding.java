/*
 * Gives typed access to the views of the basket fragment layout that bind requires, so callers
 * need no lookups of their own. Either inflate overload builds the view tree and passes its root
 * to bind. bind looks up each child by resource ID in a fixed order and wraps the included toolbar
 * in its own binding. It calls the private constructor only when every lookup succeeds; otherwise
 * it throws a NullPointerException naming the first ID it could not find. An instance keeps no
 * state beyond the final view references set once at construction.
 */
package tr.com.seldefen.pazarama.basket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.basket.R;
import tr.com.seldefen.pazarama.basket.components.basketBottomProductsView.BasketPreviousAndFavoriteItemsView;
import tr.com.seldefen.pazarama.basket.components.basketPet.BasketPetItemView;
import tr.com.seldefen.pazarama.basket.components.basketbottombar.BasketExpandableBottomBarView;

/**
 * Every field is final and set only by the private constructor, so an instance can come only from
 * bind or from an inflate overload that ends in bind.
 */
public final class PzBasketFragmentBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. bind casts the passed root to ConstraintLayout, so
     * a layout whose top element has another type fails with a ClassCastException, and only after
     * all child lookups have passed.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout addCouponButton;

    @NonNull
    public final MaterialTextView addCouponText;

    @NonNull
    public final LinearLayout allCouponLl;

    /**
     * Holds a nested binding, not a view. bind finds the included view by R.id.appbar and passes
     * it to PzBasketToolbarBinding.bind, so the toolbar's children are reached through this
     * object.
     */
    @NonNull
    public final PzBasketToolbarBinding appbar;

    @NonNull
    public final BasketExpandableBottomBarView basketBottomBar;

    @NonNull
    public final RecyclerView basketList;

    @NonNull
    public final LinearLayout basketLl;

    @NonNull
    public final LinearLayout basketPromotionContainer;

    @NonNull
    public final RecyclerView basketPromotionRecycler;

    @NonNull
    public final MaterialTextView basketPromotionSubtitle;

    @NonNull
    public final MaterialTextView basketPromotionTitle;

    @NonNull
    public final LinearLayout basketPromotionTitleLl;

    @NonNull
    public final MaterialButton btnShopping;

    @NonNull
    public final MaterialTextView clearAll;

    @NonNull
    public final LinearLayout couponCl;

    @NonNull
    public final RecyclerView couponRcycler;

    @NonNull
    public final MaterialButton emptyBasketButton;

    /**
     * The emptyBasket fields and the empty fields further down come from distinct IDs, for example
     * R.id.emptyBasketContainer versus R.id.empty_container. They are separate views, so changing
     * one group leaves the other untouched.
     */
    @NonNull
    public final ConstraintLayout emptyBasketContainer;

    @NonNull
    public final AppCompatImageView emptyBasketImage;

    @NonNull
    public final MaterialTextView emptyBasketText;

    @NonNull
    public final MaterialTextView emptyBasketTitle;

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
    public final MaterialTextView icConfetti;

    @NonNull
    public final AppCompatImageView icRightArrow;

    @NonNull
    public final AppCompatImageView ivArrow;

    /**
     * The field name and its type use different words, previous versus favorite. The lookup casts
     * whatever view has R.id.layoutBasketAndPreviousView to BasketPreviousAndFavoriteItemsView.
     */
    @NonNull
    public final BasketPreviousAndFavoriteItemsView layoutBasketAndPreviousView;

    @NonNull
    public final BasketPetItemView layoutPetView;

    @NonNull
    public final AppCompatImageView plus;

    @NonNull
    public final MaterialTextView plusBanner;

    @NonNull
    public final LinearLayoutCompat plusBannerCard;

    @NonNull
    public final RecyclerView quotaRv;

    @NonNull
    public final NestedScrollView svBasket;

    @NonNull
    public final MaterialTextView txtSeeAllCoupon;

    /**
     * Typed as plain View, so any view class carrying this ID satisfies the lookup in bind.
     */
    @NonNull
    public final View viewLine;

    @NonNull
    public final View viewLine2;

    /**
     * Private, so only bind creates instances. Parameters follow field order and bind passes them
     * by position. Many of them share a type, such as MaterialTextView or RecyclerView, so a
     * swapped argument still compiles. Adding a view means changing the field, this parameter
     * list, the assignment and the call in bind together.
     */
    private PzBasketFragmentBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull LinearLayout addCouponButton,
            @NonNull MaterialTextView addCouponText,
            @NonNull LinearLayout allCouponLl,
            @NonNull PzBasketToolbarBinding appbar,
            @NonNull BasketExpandableBottomBarView basketBottomBar,
            @NonNull RecyclerView basketList,
            @NonNull LinearLayout basketLl,
            @NonNull LinearLayout basketPromotionContainer,
            @NonNull RecyclerView basketPromotionRecycler,
            @NonNull MaterialTextView basketPromotionSubtitle,
            @NonNull MaterialTextView basketPromotionTitle,
            @NonNull LinearLayout basketPromotionTitleLl,
            @NonNull MaterialButton btnShopping,
            @NonNull MaterialTextView clearAll,
            @NonNull LinearLayout couponCl,
            @NonNull RecyclerView couponRcycler,
            @NonNull MaterialButton emptyBasketButton,
            @NonNull ConstraintLayout emptyBasketContainer,
            @NonNull AppCompatImageView emptyBasketImage,
            @NonNull MaterialTextView emptyBasketText,
            @NonNull MaterialTextView emptyBasketTitle,
            @NonNull MaterialButton emptyButton,
            @NonNull ConstraintLayout emptyContainer,
            @NonNull AppCompatImageView emptyImage,
            @NonNull MaterialTextView emptyText,
            @NonNull MaterialTextView emptyTitle,
            @NonNull FrameLayout frameLayout,
            @NonNull MaterialTextView icConfetti,
            @NonNull AppCompatImageView icRightArrow,
            @NonNull AppCompatImageView ivArrow,
            @NonNull BasketPreviousAndFavoriteItemsView layoutBasketAndPreviousView,
            @NonNull BasketPetItemView layoutPetView,
            @NonNull AppCompatImageView plus,
            @NonNull MaterialTextView plusBanner,
            @NonNull LinearLayoutCompat plusBannerCard,
            @NonNull RecyclerView quotaRv,
            @NonNull NestedScrollView svBasket,
            @NonNull MaterialTextView txtSeeAllCoupon,
            @NonNull View viewLine,
            @NonNull View viewLine2) {
        this.rootView = rootView;
        this.addCouponButton = addCouponButton;
        this.addCouponText = addCouponText;
        this.allCouponLl = allCouponLl;
        this.appbar = appbar;
        this.basketBottomBar = basketBottomBar;
        this.basketList = basketList;
        this.basketLl = basketLl;
        this.basketPromotionContainer = basketPromotionContainer;
        this.basketPromotionRecycler = basketPromotionRecycler;
        this.basketPromotionSubtitle = basketPromotionSubtitle;
        this.basketPromotionTitle = basketPromotionTitle;
        this.basketPromotionTitleLl = basketPromotionTitleLl;
        this.btnShopping = btnShopping;
        this.clearAll = clearAll;
        this.couponCl = couponCl;
        this.couponRcycler = couponRcycler;
        this.emptyBasketButton = emptyBasketButton;
        this.emptyBasketContainer = emptyBasketContainer;
        this.emptyBasketImage = emptyBasketImage;
        this.emptyBasketText = emptyBasketText;
        this.emptyBasketTitle = emptyBasketTitle;
        this.emptyButton = emptyButton;
        this.emptyContainer = emptyContainer;
        this.emptyImage = emptyImage;
        this.emptyText = emptyText;
        this.emptyTitle = emptyTitle;
        this.frameLayout = frameLayout;
        this.icConfetti = icConfetti;
        this.icRightArrow = icRightArrow;
        this.ivArrow = ivArrow;
        this.layoutBasketAndPreviousView = layoutBasketAndPreviousView;
        this.layoutPetView = layoutPetView;
        this.plus = plus;
        this.plusBanner = plusBanner;
        this.plusBannerCard = plusBannerCard;
        this.quotaRv = quotaRv;
        this.svBasket = svBasket;
        this.txtSeeAllCoupon = txtSeeAllCoupon;
        this.viewLine = viewLine;
        this.viewLine2 = viewLine2;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the root's real
     * class without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has nothing to build layout params from. The root's own layout_
     * attributes are therefore not applied, and the caller must add the returned root to a
     * hierarchy itself.
     */
    @NonNull
    public static PzBasketFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PzBasketFragmentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false, so the inflater returns the layout's own root rather than
        // the parent, and that root is what bind needs. The parent is still passed so the root
        // receives layout params generated by it. Attaching is done separately by addView below.
        View root = inflater.inflate(R.layout.pz_basket_fragment, parent, false);
        // Passing true with a null parent throws a NullPointerException at addView. The parent may
        // be null only when not attaching.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also usable on a tree inflated elsewhere, as long as rootView is the root of this layout.
     * Children are found by ID below it, and the root itself must be a ConstraintLayout.
     */
    @NonNull
    public static PzBasketFragmentBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup, so after a break it still holds the ID that was just
        // missed. The error message relies on that.
        int id;
        // The labelled block is the single failure exit. Each null check breaks out of it and
        // skips the constructor call, and control falls through to the throw after the block. The
        // return inside is the only success path.
        missingId: {
            id = R.id.addCouponButton;
            // The generic result is cast to the local's declared type at the assignment. A view of
            // some other class that carries this ID therefore causes a ClassCastException, not a
            // null and a break.
            LinearLayout addCouponButton = ViewBindings.findChildViewById(rootView, id);
            if (addCouponButton == null) {
                break missingId;
            }

            id = R.id.addCouponText;
            MaterialTextView addCouponText = ViewBindings.findChildViewById(rootView, id);
            if (addCouponText == null) {
                break missingId;
            }

            id = R.id.allCouponLl;
            LinearLayout allCouponLl = ViewBindings.findChildViewById(rootView, id);
            if (allCouponLl == null) {
                break missingId;
            }

            id = R.id.appbar;
            // Fetched as a plain View because it is only the root of the included toolbar layout.
            // Its typed binding is made right after the null check.
            View appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }
            // The constructor receives this wrapper, not the raw view. It is built before the
            // bottom bar lookup, so the toolbar is handled before any later ID is checked.
            PzBasketToolbarBinding binding_appbar = PzBasketToolbarBinding.bind(appbar);

            // Some IDs are snake_case, like basket_bottom_bar, while locals and fields are
            // camelCase. Searching the layout by field name will not always find the matching ID.
            id = R.id.basket_bottom_bar;
            BasketExpandableBottomBarView basketBottomBar = ViewBindings.findChildViewById(rootView, id);
            if (basketBottomBar == null) {
                break missingId;
            }

            id = R.id.basket_list;
            RecyclerView basketList = ViewBindings.findChildViewById(rootView, id);
            if (basketList == null) {
                break missingId;
            }

            id = R.id.basketLl;
            LinearLayout basketLl = ViewBindings.findChildViewById(rootView, id);
            if (basketLl == null) {
                break missingId;
            }

            id = R.id.basketPromotionContainer;
            LinearLayout basketPromotionContainer = ViewBindings.findChildViewById(rootView, id);
            if (basketPromotionContainer == null) {
                break missingId;
            }

            id = R.id.basketPromotionRecycler;
            RecyclerView basketPromotionRecycler = ViewBindings.findChildViewById(rootView, id);
            if (basketPromotionRecycler == null) {
                break missingId;
            }

            id = R.id.basketPromotionSubtitle;
            MaterialTextView basketPromotionSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (basketPromotionSubtitle == null) {
                break missingId;
            }

            id = R.id.basketPromotionTitle;
            MaterialTextView basketPromotionTitle = ViewBindings.findChildViewById(rootView, id);
            if (basketPromotionTitle == null) {
                break missingId;
            }

            id = R.id.basketPromotionTitleLl;
            LinearLayout basketPromotionTitleLl = ViewBindings.findChildViewById(rootView, id);
            if (basketPromotionTitleLl == null) {
                break missingId;
            }

            id = R.id.btn_shopping;
            MaterialButton btnShopping = ViewBindings.findChildViewById(rootView, id);
            if (btnShopping == null) {
                break missingId;
            }

            id = R.id.clearAll;
            MaterialTextView clearAll = ViewBindings.findChildViewById(rootView, id);
            if (clearAll == null) {
                break missingId;
            }

            id = R.id.couponCl;
            LinearLayout couponCl = ViewBindings.findChildViewById(rootView, id);
            if (couponCl == null) {
                break missingId;
            }

            // The ID keeps the same spelling as the field, couponRcycler. Renaming one without the
            // other breaks the generated lookup.
            id = R.id.couponRcycler;
            RecyclerView couponRcycler = ViewBindings.findChildViewById(rootView, id);
            if (couponRcycler == null) {
                break missingId;
            }

            id = R.id.emptyBasketButton;
            MaterialButton emptyBasketButton = ViewBindings.findChildViewById(rootView, id);
            if (emptyBasketButton == null) {
                break missingId;
            }

            id = R.id.emptyBasketContainer;
            ConstraintLayout emptyBasketContainer = ViewBindings.findChildViewById(rootView, id);
            if (emptyBasketContainer == null) {
                break missingId;
            }

            id = R.id.emptyBasketImage;
            AppCompatImageView emptyBasketImage = ViewBindings.findChildViewById(rootView, id);
            if (emptyBasketImage == null) {
                break missingId;
            }

            id = R.id.emptyBasketText;
            MaterialTextView emptyBasketText = ViewBindings.findChildViewById(rootView, id);
            if (emptyBasketText == null) {
                break missingId;
            }

            id = R.id.emptyBasketTitle;
            MaterialTextView emptyBasketTitle = ViewBindings.findChildViewById(rootView, id);
            if (emptyBasketTitle == null) {
                break missingId;
            }

            // The snake_case empty_ IDs from here to empty_title fill the empty group, separate
            // from the emptyBasket group just above. Swapping an ID here would bind one group's
            // view into the other's field.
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

            id = R.id.icConfetti;
            MaterialTextView icConfetti = ViewBindings.findChildViewById(rootView, id);
            if (icConfetti == null) {
                break missingId;
            }

            id = R.id.icRightArrow;
            AppCompatImageView icRightArrow = ViewBindings.findChildViewById(rootView, id);
            if (icRightArrow == null) {
                break missingId;
            }

            id = R.id.ivArrow;
            AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.layoutBasketAndPreviousView;
            BasketPreviousAndFavoriteItemsView layoutBasketAndPreviousView = ViewBindings.findChildViewById(rootView, id);
            if (layoutBasketAndPreviousView == null) {
                break missingId;
            }

            id = R.id.layoutPetView;
            BasketPetItemView layoutPetView = ViewBindings.findChildViewById(rootView, id);
            if (layoutPetView == null) {
                break missingId;
            }

            id = R.id.plus;
            AppCompatImageView plus = ViewBindings.findChildViewById(rootView, id);
            if (plus == null) {
                break missingId;
            }

            id = R.id.plusBanner;
            MaterialTextView plusBanner = ViewBindings.findChildViewById(rootView, id);
            if (plusBanner == null) {
                break missingId;
            }

            id = R.id.plusBannerCard;
            LinearLayoutCompat plusBannerCard = ViewBindings.findChildViewById(rootView, id);
            if (plusBannerCard == null) {
                break missingId;
            }

            id = R.id.quotaRv;
            RecyclerView quotaRv = ViewBindings.findChildViewById(rootView, id);
            if (quotaRv == null) {
                break missingId;
            }

            id = R.id.svBasket;
            NestedScrollView svBasket = ViewBindings.findChildViewById(rootView, id);
            if (svBasket == null) {
                break missingId;
            }

            id = R.id.txtSeeAllCoupon;
            MaterialTextView txtSeeAllCoupon = ViewBindings.findChildViewById(rootView, id);
            if (txtSeeAllCoupon == null) {
                break missingId;
            }

            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.viewLine2;
            View viewLine2 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine2 == null) {
                break missingId;
            }

            // Reached only after all 40 child lookups succeeded. The ConstraintLayout cast of
            // rootView happens here, so a wrong root type surfaces only after every child was
            // found.
            return new PzBasketFragmentBinding((ConstraintLayout) rootView, addCouponButton, addCouponText, allCouponLl, binding_appbar, basketBottomBar, basketList, basketLl, basketPromotionContainer, basketPromotionRecycler, basketPromotionSubtitle, basketPromotionTitle, basketPromotionTitleLl, btnShopping, clearAll, couponCl, couponRcycler, emptyBasketButton, emptyBasketContainer, emptyBasketImage, emptyBasketText, emptyBasketTitle, emptyButton, emptyContainer, emptyImage, emptyText, emptyTitle, frameLayout, icConfetti, icRightArrow, ivArrow, layoutBasketAndPreviousView, layoutPetView, plus, plusBanner, plusBannerCard, quotaRv, svBasket, txtSeeAllCoupon, viewLine, viewLine2);
        }
        // Reached only through a break. getResourceName turns the int ID into a full name of the
        // form package:id/entry. For example, if clearAll were absent, the message would end in
        // :id/clearAll.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing ID is reported, because the lookups stop at the first failure. A
        // layout missing three views shows one per run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
