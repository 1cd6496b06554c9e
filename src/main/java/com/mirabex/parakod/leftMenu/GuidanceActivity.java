/*
 * Shows a list of guide entries and, on each tap, opens GuidanceDetailWebViewActivity with a fixed
 * URL constant for that entry. onCreate inflates the layout and records the screen view. uiInit
 * binds the toolbar and the six clickable rows, and uiListeners attaches a click handler to each
 * row, so uiListeners depends on uiInit having assigned the fields. The four numbered rows report
 * the click through AppConnectInternal.collectButtonClickEvent before navigating, while the HCE
 * tutorial and lnrKazanclarim rows use method references that navigate without reporting.
 */
package com.mirabex.parakod.leftMenu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.AnalyticsService;
import com.mirabex.parakod.utils.ApplicationConstants;

public class GuidanceActivity extends BaseWalletActivity {

    private LinearLayout firstItem;
    private LinearLayout secondItem;
    private LinearLayout thirdItem;
    private LinearLayout fourthItem;

    private LinearLayout hceTutorialItem;
    private LinearLayout earningsItem;

    /**
     * Builds a plain explicit intent with no extras, because the screen needs no input to render.
     */
    public static Intent createIntent(Context ctx) {

        Intent intent = new Intent(ctx, GuidanceActivity.class);

        return intent;

    }

    /**
     * The View parameter is unused; it exists only so the method matches View.OnClickListener and
     * can be passed as this::openHceTutorial.
     */
    private void openHceTutorial(View view) {

        startActivity(GuidanceDetailWebViewActivity.createIntent(ctx, ApplicationConstants.HCE_TUTORIAL_URL));

    }

    private void openEarnings(View view) {

        startActivity(GuidanceDetailWebViewActivity.createIntent(ctx, ApplicationConstants.EARNINGS_URL));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.guidance_activity);

        AnalyticsService.trackScreen("Kullanım Kılavuzu");

    }

    @Override
    public void uiInit() {
        // The toolbar becomes the support action bar before setToolBar is given the same instance
        // along with the title and the SearchTransaction status.
        Toolbar toolbar = findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.SearchTransaction, "Kullanım Kılavuzu", "", toolbar);

        firstItem = findViewById(R.id.item1);
        secondItem = findViewById(R.id.item2);
        thirdItem = findViewById(R.id.item3);
        fourthItem = findViewById(R.id.item4);

        hceTutorialItem = findViewById(R.id.lnrHCETutorial);
        earningsItem = findViewById(R.id.lnrKazanclarim);

    }

    @Override
    public void uiListeners() {

        // The listeners are registered in the order first, fourth, third, second, which has no
        // effect, since each row is bound to the URL constant carrying its own number.
        firstItem.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                AppConnectInternal.collectButtonClickEvent(view);

                startActivity(GuidanceDetailWebViewActivity.createIntent(ctx, ApplicationConstants.GUIDANCE_ITEM1_URL));
            }
        });

        fourthItem.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                AppConnectInternal.collectButtonClickEvent(view);

                startActivity(GuidanceDetailWebViewActivity.createIntent(ctx, ApplicationConstants.GUIDANCE_ITEM4_URL));
            }
        });

        thirdItem.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                AppConnectInternal.collectButtonClickEvent(view);

                startActivity(GuidanceDetailWebViewActivity.createIntent(ctx, ApplicationConstants.GUIDANCE_ITEM3_URL));
            }
        });

        secondItem.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                AppConnectInternal.collectButtonClickEvent(view);

                startActivity(GuidanceDetailWebViewActivity.createIntent(ctx, ApplicationConstants.GUIDANCE_ITEM2_URL));
            }
        });

        hceTutorialItem.setOnClickListener(this::openHceTutorial);
        earningsItem.setOnClickListener(this::openEarnings);

    }

}
