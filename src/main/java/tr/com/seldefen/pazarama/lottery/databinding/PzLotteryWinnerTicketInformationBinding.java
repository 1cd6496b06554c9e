/*
 * Binds a winner-ticket information layout with a ConstraintLayout root: a header area, lottery
 * name, number and date rows, a description title, a winners label, two RecyclerViews, a scroll
 * view and two separators. inflate builds the tree and hands it to bind, which looks up nineteen
 * children by id in a fixed order and passes them, with the root, to the private constructor. bind
 * is the only path to an instance, so each field is non-null once a binding exists. A layout
 * lacking any of the nineteen makes bind throw a NullPointerException naming the first missing
 * resource.
 */
package tr.com.seldefen.pazarama.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.lottery.R;

public final class PzLotteryWinnerTicketInformationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout dateLayout;

    @NonNull
    public final TextView dateTextView;

    @NonNull
    public final TextView descriptionTitle;

    @NonNull
    public final MaterialTextView header;

    /**
     * A ConstraintLayout found inside the root; unlike the root, it can be looked up because it is
     * a descendant.
     */
    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final TextView itemNameTv;

    @NonNull
    public final AppCompatImageView ivBottomSheetIndicator;

    /**
     * Found by the id lottery_info_recyclerView; the field name is its camel-case form, so search
     * the layout for the underscored id.
     */
    @NonNull
    public final RecyclerView lotteryInfoRecyclerView;

    @NonNull
    public final LinearLayout lotteryNameLayout;

    @NonNull
    public final TextView lotteryNoTitleTv;

    @NonNull
    public final TextView lotteryNoTv;

    @NonNull
    public final LinearLayout lotteryNumberLayout;

    /**
     * R.id.pzBackButton is the same constant the toolbar binding uses; each binding searches only
     * its own root, so the two do not interfere.
     */
    @NonNull
    public final AppCompatImageView pzBackButton;

    @NonNull
    public final RecyclerView rvTickets;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Typed as plain View, so the lookup accepts whatever view class the layout uses for this id;
     * the same holds for seperator2.
     */
    @NonNull
    public final View seperator;

    @NonNull
    public final View seperator2;

    @NonNull
    public final TextView tvWinners;

    /**
     * The parameters follow the fields' alphabetical order, and many share a type (six TextView,
     * three AppCompatImageView, three LinearLayout, two RecyclerView, two View), so a swap between
     * same-typed arguments compiles silently.
     */
    private PzLotteryWinnerTicketInformationBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout dateLayout, @NonNull TextView dateTextView,
            @NonNull TextView descriptionTitle, @NonNull MaterialTextView header,
            @NonNull ConstraintLayout headerLayout, @NonNull AppCompatImageView image,
            @NonNull TextView itemNameTv, @NonNull AppCompatImageView ivBottomSheetIndicator,
            @NonNull RecyclerView lotteryInfoRecyclerView, @NonNull LinearLayout lotteryNameLayout,
            @NonNull TextView lotteryNoTitleTv, @NonNull TextView lotteryNoTv,
            @NonNull LinearLayout lotteryNumberLayout, @NonNull AppCompatImageView pzBackButton,
            @NonNull RecyclerView rvTickets, @NonNull NestedScrollView scrollView,
            @NonNull View seperator, @NonNull View seperator2, @NonNull TextView tvWinners) {
        this.rootView = rootView;
        this.dateLayout = dateLayout;
        this.dateTextView = dateTextView;
        this.descriptionTitle = descriptionTitle;
        this.header = header;
        this.headerLayout = headerLayout;
        this.image = image;
        this.itemNameTv = itemNameTv;
        this.ivBottomSheetIndicator = ivBottomSheetIndicator;
        this.lotteryInfoRecyclerView = lotteryInfoRecyclerView;
        this.lotteryNameLayout = lotteryNameLayout;
        this.lotteryNoTitleTv = lotteryNoTitleTv;
        this.lotteryNoTv = lotteryNoTv;
        this.lotteryNumberLayout = lotteryNumberLayout;
        this.pzBackButton = pzBackButton;
        this.rvTickets = rvTickets;
        this.scrollView = scrollView;
        this.seperator = seperator;
        this.seperator2 = seperator2;
        this.tvWinners = tvWinners;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PzLotteryWinnerTicketInformationBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PzLotteryWinnerTicketInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach; parent only supplies layout params, and the addView below
        // attaches when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.pz_lottery_winner_ticket_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PzLotteryWinnerTicketInformationBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be named in the error.
        int id;
        // Each step sets id before its lookup, so a break reports the first missing view in this
        // order; if dateTextView and tvWinners were both absent, the message would name
        // dateTextView.
        missingId: {
            id = R.id.dateLayout;
            LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
            if (dateLayout == null) {
                break missingId;
            }

            id = R.id.dateTextView;
            TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
            if (dateTextView == null) {
                break missingId;
            }

            id = R.id.descriptionTitle;
            TextView descriptionTitle = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTitle == null) {
                break missingId;
            }

            id = R.id.header;
            MaterialTextView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.headerLayout;
            ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.itemNameTv;
            TextView itemNameTv = ViewBindings.findChildViewById(rootView, id);
            if (itemNameTv == null) {
                break missingId;
            }

            id = R.id.ivBottomSheetIndicator;
            AppCompatImageView ivBottomSheetIndicator = ViewBindings.findChildViewById(rootView, id);
            if (ivBottomSheetIndicator == null) {
                break missingId;
            }

            // This is the only lookup here whose id spelling differs from its field name.
            id = R.id.lottery_info_recyclerView;
            RecyclerView lotteryInfoRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (lotteryInfoRecyclerView == null) {
                break missingId;
            }

            id = R.id.lotteryNameLayout;
            LinearLayout lotteryNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (lotteryNameLayout == null) {
                break missingId;
            }

            id = R.id.lotteryNoTitleTv;
            TextView lotteryNoTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (lotteryNoTitleTv == null) {
                break missingId;
            }

            id = R.id.lotteryNoTv;
            TextView lotteryNoTv = ViewBindings.findChildViewById(rootView, id);
            if (lotteryNoTv == null) {
                break missingId;
            }

            id = R.id.lotteryNumberLayout;
            LinearLayout lotteryNumberLayout = ViewBindings.findChildViewById(rootView, id);
            if (lotteryNumberLayout == null) {
                break missingId;
            }

            id = R.id.pzBackButton;
            AppCompatImageView pzBackButton = ViewBindings.findChildViewById(rootView, id);
            if (pzBackButton == null) {
                break missingId;
            }

            // rvTickets is a second RecyclerView, separate from lotteryInfoRecyclerView; the two
            // ids must stay distinct, or both fields would point at the same list.
            id = R.id.rvTickets;
            RecyclerView rvTickets = ViewBindings.findChildViewById(rootView, id);
            if (rvTickets == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.seperator;
            View seperator = ViewBindings.findChildViewById(rootView, id);
            if (seperator == null) {
                break missingId;
            }

            id = R.id.seperator2;
            View seperator2 = ViewBindings.findChildViewById(rootView, id);
            if (seperator2 == null) {
                break missingId;
            }

            // tvWinners is the last check, so reaching the constructor means all nineteen lookups
            // returned a view.
            id = R.id.tvWinners;
            TextView tvWinners = ViewBindings.findChildViewById(rootView, id);
            if (tvWinners == null) {
                break missingId;
            }

            // Only the root is cast; a root that is not a ConstraintLayout throws
            // ClassCastException even when every child was found.
            return new PzLotteryWinnerTicketInformationBinding((ConstraintLayout) rootView,
                    dateLayout, dateTextView, descriptionTitle, header, headerLayout, image,
                    itemNameTv, ivBottomSheetIndicator, lotteryInfoRecyclerView, lotteryNameLayout,
                    lotteryNoTitleTv, lotteryNoTv, lotteryNumberLayout, pzBackButton, rvTickets,
                    scrollView, seperator, seperator2, tvWinners);
        }
        // getResourceName converts the numeric id into its package:type/entry name before it is
        // appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
