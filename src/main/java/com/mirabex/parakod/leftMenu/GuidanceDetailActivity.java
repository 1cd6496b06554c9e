/*
 * Shows a swipeable series of guide images for one section, with a row of dot indicators that
 * follows the current page. onCreate reads a RetrieveHelpUrlMappingRes from the "ext_0" extra and
 * a section number from "DETAIL_TYPE", picks the matching image list and hands it to
 * GuidanceDetailAdapter for the ViewPager. It then builds the dots with addDots and highlights the
 * first one. A page-change listener calls selectDot on every selection, so the dotViews and
 * dotCount that addDots fills are the state selectDot reads.
 */
package com.mirabex.parakod.leftMenu;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.AnalyticsService;
import com.mirabex.parakod.walletObjects.RetrieveHelpUrlMappingRes;

import java.util.ArrayList;
import java.util.List;

public class GuidanceDetailActivity extends BaseWalletActivity {

    ViewPager pager;

    GuidanceDetailAdapter adapter;

    LinearLayout dotContainer;

    ImageButton exitButton;

    private int dotCount;

    private List dotViews;

    /**
     * onCreate replaces this with the list for the chosen section; detail types 1 to 4 each pick a
     * list, and any other value leaves this empty list in place.
     */
    private ArrayList items = new ArrayList<RetrieveHelpUrlMappingRes.GuidanceDetailImage>();

    private int detailType;

    private RetrieveHelpUrlMappingRes helpUrlMapping;

    /**
     * Rebuilds the indicator row with one gray ImageView per item, each with 10 px left and right
     * margins, and keeps them in dotViews in page order so selectDot can address them by index. On
     * a null or empty list it returns before touching dotCount or the container.
     */
    public void addDots() {

        if (items == null || items.size() == 0) {

            return;
        }
        else {

            dotCount = items.size();
        }

        dotViews = new ArrayList();
        // Clearing the container first keeps it in step with the fresh dotViews list if addDots
        // runs more than once.
        dotContainer.removeAllViews();

        ImageView imageView = null;

        for (int i = 0; i < dotCount; i++) {

            imageView = new ImageView(this);

            imageView.setImageDrawable(getResources().getDrawable(R.drawable.toggle_gray));

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            lp.setMargins(10, 0, 10, 0);

            dotContainer.addView(imageView, lp);

            dotViews.add(imageView);

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try{
            // requestWindowFeature has to run before content is set, so it comes ahead of
            // super.onCreate and setContentView; any exception is only logged, and the screen
            // still opens.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }catch (Exception e) {
            Log.e("Crash",e.toString());
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guidance_detail);

        helpUrlMapping = (RetrieveHelpUrlMappingRes) getIntent().getSerializableExtra("ext_0");

        // -1 is the default when the intent carries no DETAIL_TYPE extra, which leads to the
        // finish() call below.
        detailType = getIntent().getIntExtra("DETAIL_TYPE", -1);

        if (detailType == -1) {

            finish();

        }

        pager = findViewById(R.id.vp_guidance_detail);
        dotContainer = findViewById(R.id.llGuidanceDetailDots);
        exitButton = findViewById(R.id.imgBtnGuidanceDetailExit);

        // the detail type selects which guide section is shown
        switch (detailType) {

            case 1:

                AnalyticsService.trackScreen("Kullanım Kılavuzu/Fırsatlar Sekmesi");

                items = helpUrlMapping.getOpportunityList();

                break;

            case 2:

                AnalyticsService.trackScreen("Kullanım Kılavuzu/Ödemeler Sekmesi");

                items = helpUrlMapping.getPaymentsList();

                break;

            case 3:

                AnalyticsService.trackScreen("Kullanım Kılavuzu/Kartlarım Sekmesi");

                items = helpUrlMapping.getMyCardsList();

                break;

            case 4:

                AnalyticsService.trackScreen("Kullanım Kılavuzu/Kart Detayları");

                items = helpUrlMapping.getCardDetailsList();

                break;

        }

        adapter = new GuidanceDetailAdapter(this, items);

        pager.setAdapter(adapter);

        addDots();

        // Highlights the first dot to match the pager's initial page 0.
        selectDot(0);

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

                selectDot(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AppConnectInternal.collectButtonClickEvent(view);

                finish();

            }
        });

    }

    /**
     * Repaints every dot: the dot whose index equals the selected page gets toggle_pink and the
     * rest get toggle_gray. For example, with 3 dots and index 1, dots 0 and 2 are gray and dot 1
     * is pink. An index outside 0 to dotCount-1 leaves all dots gray.
     */
    public void selectDot(int index) {

        Resources res = getResources();

        for (int i = 0; i < dotCount; i++) {

            int drawableId = (i == index) ? (R.drawable.toggle_pink) : (R.drawable.toggle_gray);

            Drawable drawable = res.getDrawable(drawableId);

            ((ImageView) dotViews.get(i)).setImageDrawable(drawable);

        }

    }

}
