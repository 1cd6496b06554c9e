/*
 * Shows a nine-page tutorial in a ViewPager with one indicator dot per page, the current dot drawn
 * pink and the rest gray. The dots are hidden on the last page. The "ext_1" flag, read in onCreate
 * before init, decides what the continue action does. If it is true, the home page is opened and
 * this activity stays on the stack. Otherwise RESULT_OK is returned with the launching intent and
 * the activity finishes.
 */
package com.mirabex.parakod.views.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.home.HomePageActivity;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.splash.HCETutorialCustomPagerAdapter;
import com.mirabex.parakod.utils.CustomOnPageChangeListener;
import com.mirabex.parakod.utils.Utility;

import java.util.ArrayList;
import java.util.List;

public class HCETutorialActivity extends BaseWalletActivity {
		
    private ViewPager viewPager;
    private boolean fromCampaign;

    /**
     * These are layout ids, not images; the array length sets the page count, the dot count and
     * which page counts as last.
     */
    private final int[] IMAGES = {
            R.layout.hce_tutorial_screen1,
            R.layout.hce_tutorial_screen2,
            R.layout.hce_tutorial_screen3,
            R.layout.hce_tutorial_screen4,
            R.layout.hce_tutorial_screen5,
            R.layout.hce_tutorial_screen6,
            R.layout.hce_tutorial_screen7,
            R.layout.hce_tutorial_screen8,
            R.layout.hce_tutorial_screen9};

    private List<ImageView> dots = null;
    private LinearLayout llDots;

    /**
     * Clears the container and rebuilds the list so that dots.get(i) always belongs to page i.
     */
    private void addDots() {
        dots = new ArrayList<>();
        llDots.removeAllViews();

        for (int i = 0; i < IMAGES.length; i++) {
            ImageView dot = new ImageView(this);
            dot.setImageDrawable(getResources().getDrawable(R.drawable.toggle_gray));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // setMargins takes pixels, so the dot spacing is 7px on each side whatever the screen
            // density.
            params.setMargins(7, 0, 7, 0);

            llDots.addView(dot, params);
            dots.add(dot);
        }
    }

    public static Intent create(Context ctx, boolean fromCampaign) {
        return new Intent(ctx, HCETutorialActivity.class).putExtra("ext_1", fromCampaign);
    }

    private void init() {
        Toolbar toolbar = findViewById(R.id.toolbar_pay_pink_two_line_filter_search);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.SearchFilterPink, "Mobil Temassız Ödeme", "Aktivasyon", toolbar);
        
        // The filter and search controls come from the base toolbar setup and may be null, so each
        // is hidden only if present.
        if (ActionBarFilter != null)
			ActionBarFilter.setVisibility(View.GONE);
        
        if (ActionBarSearch != null)
			ActionBarSearch.setVisibility(View.GONE);
		
        viewPager = findViewById(R.id.hce_tutorial_viewpager);
        llDots = findViewById(R.id.hce_tutorial_llIntroductionDots);
        viewPager.setAdapter(new HCETutorialCustomPagerAdapter(this, IMAGES));
        addDots();
        // selectDot must run after addDots, since dots is null until then.
        selectDot(0);
    }


    private void listeners() {
        viewPager.addOnPageChangeListener(new CustomOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectDot(position);
                // With nine pages, only position 8 yields false, hiding the dots on the final
                // page.
                boolean isVisible = position != IMAGES.length - 1;
                int visibility = Utility.visibilityInt(isVisible);
                llDots.setVisibility(visibility);
            }
        });
    }

    private void selectDot(final int pos) {
        Resources res = getResources();
        for (int i = 0; i < IMAGES.length; i++) {
            Drawable drawable = res.getDrawable(i == pos ? R.drawable.toggle_pink : R.drawable.toggle_gray);
            dots.get(i).setImageDrawable(drawable);
        }
    }

    public void devamClick(View view) {
        if (fromCampaign) {
            // Starts the home page without finishing this activity, and no result is set.
            Intent intent = HomePageActivity.createIntent(ctx);
            startActivity(intent);
        } else {
            // Returns the launching intent unchanged as the result data.
            setResult(Activity.RESULT_OK, getIntent());
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hce_tutorial_activity);
        fromCampaign = getIntent().getBooleanExtra("ext_1", false);
        init();
        listeners();
    }
}
