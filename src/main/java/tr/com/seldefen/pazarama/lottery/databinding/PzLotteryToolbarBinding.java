/*
 * Binds a toolbar layout whose root is a MaterialToolbar: a back button, a share icon, a basket
 * icon with a badge text, and a title text. inflate creates the tree and passes it to bind, which
 * finds five children by id, takes the root itself as the toolbar field, and builds the binding
 * through the private constructor. The same root is therefore returned by both getRoot and
 * toolbar. If any of the five children is missing, bind throws a NullPointerException that names
 * the first one not found.
 */
package tr.com.seldefen.pazarama.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.lottery.R;

public final class PzLotteryToolbarBinding implements ViewBinding {
    @NonNull
    private final MaterialToolbar rootView;

    @NonNull
    public final MaterialTextView badgeCountLotteryBasket;

    @NonNull
    public final AppCompatImageView basketIcon;

    @NonNull
    public final AppCompatImageView pzBackButton;

    @NonNull
    public final AppCompatImageView shareIconToolbar;

    /**
     * Same object as rootView; kept as its own field so callers can reach the toolbar without
     * going through getRoot.
     */
    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final MaterialTextView toolbarTitle;

    private PzLotteryToolbarBinding(@NonNull MaterialToolbar rootView,
            @NonNull MaterialTextView badgeCountLotteryBasket,
            @NonNull AppCompatImageView basketIcon, @NonNull AppCompatImageView pzBackButton,
            @NonNull AppCompatImageView shareIconToolbar, @NonNull MaterialToolbar toolbar,
            @NonNull MaterialTextView toolbarTitle) {
        this.rootView = rootView;
        this.badgeCountLotteryBasket = badgeCountLotteryBasket;
        this.basketIcon = basketIcon;
        this.pzBackButton = pzBackButton;
        this.shareIconToolbar = shareIconToolbar;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @NonNull
    public MaterialToolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static PzLotteryToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PzLotteryToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false means parent only supplies layout params; the addView below attaches when
        // asked, and parent must then be non-null.
        View root = inflater.inflate(R.layout.pz_lottery_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PzLotteryToolbarBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be named in the error.
        int id;
        // The lookup order is badgeCountLotteryBasket, basketIcon, pzBackButton, shareIconToolbar,
        // toolbarTitle; for example, if basketIcon and toolbarTitle are both missing, the message
        // names basketIcon.
        missingId: {
            id = R.id.badgeCountLotteryBasket;
            MaterialTextView badgeCountLotteryBasket = ViewBindings.findChildViewById(rootView, id);
            if (badgeCountLotteryBasket == null) {
                break missingId;
            }

            id = R.id.basketIcon;
            AppCompatImageView basketIcon = ViewBindings.findChildViewById(rootView, id);
            if (basketIcon == null) {
                break missingId;
            }

            id = R.id.pzBackButton;
            AppCompatImageView pzBackButton = ViewBindings.findChildViewById(rootView, id);
            if (pzBackButton == null) {
                break missingId;
            }

            id = R.id.shareIconToolbar;
            AppCompatImageView shareIconToolbar = ViewBindings.findChildViewById(rootView, id);
            if (shareIconToolbar == null) {
                break missingId;
            }

            // The root is cast, not looked up, because ViewBindings.findChildViewById searches
            // only descendants of rootView; id keeps the shareIconToolbar id, which does no harm
            // since this step cannot break, and a root of another type throws ClassCastException.
            MaterialToolbar toolbar = (MaterialToolbar) rootView;

            id = R.id.toolbarTitle;
            MaterialTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            // The arguments are positional, and three of them are AppCompatImageView in a row, so
            // swapping basketIcon, pzBackButton or shareIconToolbar would still compile but bind
            // the wrong icon.
            return new PzLotteryToolbarBinding((MaterialToolbar) rootView, badgeCountLotteryBasket,
                    basketIcon, pzBackButton, shareIconToolbar, toolbar, toolbarTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName turns the id into its package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
