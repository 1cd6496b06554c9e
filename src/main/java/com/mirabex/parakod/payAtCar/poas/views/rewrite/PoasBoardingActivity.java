/*
 * Shows a three-page onboarding carousel: a ViewPager is fed by parallel image, title and
 * info-text resource arrays, and a row of dot indicators tracks the current page. onCreate
 * inflates the layout, then init sets up the toolbar, adapter and dots. listeners then attaches
 * the page-change and button handlers, so dotViews already exists before any page-change callback
 * can run. The continue button opens the plate success screen with a fixed ticket string.
 */
package com.mirabex.parakod.payAtCar.poas.views.rewrite;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.maximum_wallet.HostEcoBaseActivity;
import com.mirabex.parakod.payAtCar.poas.views.PoasBoardingAdapter;
import com.mirabex.parakod.payAtCar.poas.views.PoasPlateSuccessActivity;
import com.mirabex.parakod.utils.CustomOnPageChangeListener;
import com.mirabex.parakod.utils.Utility;

import java.util.ArrayList;
import java.util.List;

public class PoasBoardingActivity extends HostEcoBaseActivity {

    /**
     * The three arrays are indexed by page position and must have the same length;
     * pageImages.length alone sets the number of dots and which page counts as the last one.
     */
    private static int[] pageImages = {R.drawable.poas1_android, R.drawable.poas2_android, R.drawable.poas3_android};

    private static int[] pageTitles = {
            R.string.str_po_boarding_title_1,
            R.string.str_po_boarding_title_2,
            R.string.str_po_boarding_title_3,
    };

    private static int[] pageInfoTexts = {
            R.string.str_po_boarding_info_1,
            R.string.str_po_boarding_info_2,
            R.string.str_po_boarding_info_3,
    };

    /**
     * Raw list of the dot ImageViews in page order, filled by addDots; selectDot casts each
     * element back to ImageView.
     */
    private List dotViews;

    private ViewPager viewPager;
    private LinearLayout dotsLayout;
    private MaksimumRoundedButton continueButton;

    private void addDots() {
        // With no pages there is nothing to indicate, so no dots are built and dotViews is left
        // unset.
        if (pageImages == null || pageImages.length == 0) {
            return;
        }

        dotViews = new ArrayList();
        // Clearing first keeps a repeated call from appending a second row of dots.
        dotsLayout.removeAllViews();

        for (int i = 0; i < pageImages.length; i++) {
            ImageView dot = new ImageView(ctx);
            // Every dot starts gray; selectDot then turns the current one pink.
            dot.setImageDrawable(getResources().getDrawable(R.drawable.toggle_gray));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // These margins are raw pixel values, not dp, so neighbouring dots sit 14 px apart (7
            // on each side).
            params.setMargins(7, 0, 7, 0);

            dotsLayout.addView(dot, params);
            dotViews.add(dot);
        }
    }

    private void init() {

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        setToolBar(LoginStatusEnum.NonLogin, str(R.string.title_activity_po_pay_to_go), "", toolbar);

        viewPager = (ViewPager) findViewById(R.id.poas_boarding_pager);
        dotsLayout = (LinearLayout) findViewById(R.id.poas_dots);
        continueButton = (MaksimumRoundedButton) findViewById(R.id.btnPoBoardingContinue);

        // The adapter receives the same arrays, so page i shows pageImages[i], pageTitles[i] and
        // pageInfoTexts[i].
        PoasBoardingAdapter adapter = new PoasBoardingAdapter(ctx, pageImages, pageTitles, pageInfoTexts);
        viewPager.setAdapter(adapter);

        addDots();
        // The page listener is only attached later in listeners(), so the first dot is highlighted
        // here by hand.
        selectDot(0);
    }

    private void listeners() {

        continueButton.setOnClickListener(view -> onContinueClicked(view));
        viewPager.addOnPageChangeListener(new CustomOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the pink dot in step with the page; with three pages, position 2 shows the
                // button and positions 0 and 1 hide it.
                selectDot(position);

                // The continue button is shown only on the last page
                continueButton.setVisibility(Utility.visibilityInt(position == pageImages.length - 1));
            }
        });
    }

    private void onContinueClicked(View view) {

        // The ticket passed on is this literal string, not a value read from any response.
        String sampleTicket = "35zek53";

        startActivity(PoasPlateSuccessActivity.newIntent(ctx, sampleTicket));
    }

    private void selectDot(int idx) {
        Resources res = getResources();
        // Every dot is repainted on each call, so only index idx stays pink; an idx outside 0 to
        // length-1 leaves all dots gray.
        for (int i = 0; i < pageImages.length; i++) {
            int drawableId;
            if (i == idx) {
                drawableId = R.drawable.toggle_pink;
            } else {
                drawableId = R.drawable.toggle_gray;
            }
            Drawable drawable = res.getDrawable(drawableId);
            ((ImageView) dotViews.get(i)).setImageDrawable(drawable);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before init looks up views by id.
        setContentView(R.layout.activity_poas_boarding);
        init();
        listeners();
    }
}
