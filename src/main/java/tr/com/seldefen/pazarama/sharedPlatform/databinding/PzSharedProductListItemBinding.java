/*
 * Wraps a product card whose CardView root holds an image pager, a like button, badges, stamps, a
 * rating, a price view, an add-to-basket button and a count-down section. The inflate overloads
 * pass the inflated root to bind. bind looks up each required child in a fixed order, stops at the
 * first missing one and reports its id. On the way it turns the count-down view into its own
 * PzSharedLayoutCountDownBinding. Every field of a built instance is set, and productListCv is the
 * root itself.
 */
package tr.com.seldefen.pazarama.sharedPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.components.ProductCardPriceView;
import tr.com.seldefen.pazarama.components.loopingViewPager.LoopingViewPager;
import tr.com.seldefen.pazarama.sharedPlatform.R;

public final class PzSharedProductListItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final LinearLayout badges;

    @NonNull
    public final TextView bestSellingProductSubtitle;

    @NonNull
    public final MaterialButton btnAddBasket;

    @NonNull
    public final MaterialTextView commentCount;

    /**
     * Holds a nested binding rather than a view. Its getRoot returns the count-down view, and its
     * own fields reach the label, text and guideline inside it.
     */
    @NonNull
    public final PzSharedLayoutCountDownBinding countDownLayout;

    @NonNull
    public final AppCompatImageView imageLike;

    @NonNull
    public final CardView imageLikeButton;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final AppCompatImageView legislativeIcon;

    @NonNull
    public final LinearLayout llDots;

    @NonNull
    public final LoopingViewPager loopingImageViewPager;

    @NonNull
    public final ProductCardPriceView productCardPriceView;

    /**
     * Holds the same CardView as rootView, so getRoot and productListCv refer to one object.
     */
    @NonNull
    public final CardView productListCv;

    @NonNull
    public final TextView productSubtitle;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final LinearLayoutCompat ratingBarLayout;

    @NonNull
    public final LinearLayout stamps;

    /**
     * Barrier is a ConstraintLayout helper, but it is still found by id like the views and must be
     * present.
     */
    @NonNull
    public final Barrier topBarrier;

    @NonNull
    public final MaterialTextView tvProductName;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * present.
     */
    private PzSharedProductListItemBinding(@NonNull CardView rootView, @NonNull LinearLayout badges,
            @NonNull TextView bestSellingProductSubtitle, @NonNull MaterialButton btnAddBasket,
            @NonNull MaterialTextView commentCount,
            @NonNull PzSharedLayoutCountDownBinding countDownLayout,
            @NonNull AppCompatImageView imageLike, @NonNull CardView imageLikeButton,
            @NonNull AppCompatImageView imageView, @NonNull AppCompatImageView legislativeIcon,
            @NonNull LinearLayout llDots, @NonNull LoopingViewPager loopingImageViewPager,
            @NonNull ProductCardPriceView productCardPriceView, @NonNull CardView productListCv,
            @NonNull TextView productSubtitle, @NonNull RatingBar ratingBar,
            @NonNull LinearLayoutCompat ratingBarLayout, @NonNull LinearLayout stamps,
            @NonNull Barrier topBarrier, @NonNull MaterialTextView tvProductName) {
        this.rootView = rootView;
        this.badges = badges;
        this.bestSellingProductSubtitle = bestSellingProductSubtitle;
        this.btnAddBasket = btnAddBasket;
        this.commentCount = commentCount;
        this.countDownLayout = countDownLayout;
        this.imageLike = imageLike;
        this.imageLikeButton = imageLikeButton;
        this.imageView = imageView;
        this.legislativeIcon = legislativeIcon;
        this.llDots = llDots;
        this.loopingImageViewPager = loopingImageViewPager;
        this.productCardPriceView = productCardPriceView;
        this.productListCv = productListCv;
        this.productSubtitle = productSubtitle;
        this.ratingBar = ratingBar;
        this.ratingBarLayout = ratingBarLayout;
        this.stamps = stamps;
        this.topBarrier = topBarrier;
        this.tvProductName = tvProductName;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static PzSharedProductListItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Without a parent, the layout_ attributes on the CardView root have no container to turn
        // them into params, and the root is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PzSharedProductListItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed regardless, so the parent only builds layout params. addView below
        // attaches when asked and throws if attachToParent is true but parent is null.
        View root = inflater.inflate(R.layout.pz_shared_product_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PzSharedProductListItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            // The lookup order decides which id is reported when several children are missing.
            // With both badges and stamps absent, for example, only badges appears in the message.
            id = R.id.badges;
            LinearLayout badges = ViewBindings.findChildViewById(rootView, id);
            if (badges == null) {
                break missingId;
            }

            id = R.id.bestSellingProductSubtitle;
            TextView bestSellingProductSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (bestSellingProductSubtitle == null) {
                break missingId;
            }

            id = R.id.btnAddBasket;
            MaterialButton btnAddBasket = ViewBindings.findChildViewById(rootView, id);
            if (btnAddBasket == null) {
                break missingId;
            }

            id = R.id.commentCount;
            MaterialTextView commentCount = ViewBindings.findChildViewById(rootView, id);
            if (commentCount == null) {
                break missingId;
            }

            id = R.id.countDownLayout;
            // Fetched as a plain View. The nested bind below casts it to ConstraintLayout and
            // looks up its own children.
            View countDownLayout = ViewBindings.findChildViewById(rootView, id);
            if (countDownLayout == null) {
                break missingId;
            }
            // If a child inside the count-down section is missing, the nested bind throws its own
            // NullPointerException naming that inner id, and the outer message path is skipped. A
            // count-down view that is not a ConstraintLayout throws ClassCastException there.
            PzSharedLayoutCountDownBinding binding_countDownLayout = PzSharedLayoutCountDownBinding.bind(countDownLayout);

            id = R.id.imageLike;
            AppCompatImageView imageLike = ViewBindings.findChildViewById(rootView, id);
            if (imageLike == null) {
                break missingId;
            }

            id = R.id.imageLikeButton;
            CardView imageLikeButton = ViewBindings.findChildViewById(rootView, id);
            if (imageLikeButton == null) {
                break missingId;
            }

            id = R.id.imageView;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.legislativeIcon;
            AppCompatImageView legislativeIcon = ViewBindings.findChildViewById(rootView, id);
            if (legislativeIcon == null) {
                break missingId;
            }

            id = R.id.llDots;
            LinearLayout llDots = ViewBindings.findChildViewById(rootView, id);
            if (llDots == null) {
                break missingId;
            }

            id = R.id.loopingImageViewPager;
            // LoopingViewPager and ProductCardPriceView come from the components package. Each
            // lookup casts its result to the declared type, so a view with that id of another type
            // throws ClassCastException in bind.
            LoopingViewPager loopingImageViewPager = ViewBindings.findChildViewById(rootView, id);
            if (loopingImageViewPager == null) {
                break missingId;
            }

            id = R.id.productCardPriceView;
            ProductCardPriceView productCardPriceView = ViewBindings.findChildViewById(rootView, id);
            if (productCardPriceView == null) {
                break missingId;
            }

            // The root itself is taken without a lookup, so this step cannot break out of the
            // block. A root that is not a CardView throws ClassCastException here, but only after
            // every lookup before it has succeeded.
            CardView productListCv = (CardView) rootView;

            id = R.id.productSubtitle;
            TextView productSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (productSubtitle == null) {
                break missingId;
            }

            id = R.id.ratingBar;
            RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.ratingBarLayout;
            LinearLayoutCompat ratingBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (ratingBarLayout == null) {
                break missingId;
            }

            id = R.id.stamps;
            LinearLayout stamps = ViewBindings.findChildViewById(rootView, id);
            if (stamps == null) {
                break missingId;
            }

            id = R.id.topBarrier;
            Barrier topBarrier = ViewBindings.findChildViewById(rootView, id);
            if (topBarrier == null) {
                break missingId;
            }

            id = R.id.tvProductName;
            MaterialTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
            if (tvProductName == null) {
                break missingId;
            }

            // The nested binding object is stored rather than the raw count-down view, so callers
            // reach the count-down children through countDownLayout.
            return new PzSharedProductListItemBinding((CardView) rootView, badges,
                    bestSellingProductSubtitle, btnAddBasket, commentCount, binding_countDownLayout,
                    imageLike, imageLikeButton, imageView, legislativeIcon, llDots,
                    loopingImageViewPager, productCardPriceView, productListCv, productSubtitle,
                    ratingBar, ratingBarLayout, stamps, topBarrier, tvProductName);
        }
        // A missing tvProductName, for example, leaves id at R.id.tvProductName, and
        // getResourceName turns it into a package:id/tvProductName style name for the message. A
        // failure inside the count-down section never reaches this line.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
