package com.mirabex.parakod.views.campaings;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.LocationFinder;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.views.campaings.flow.GetClosestCampaignByCampaignIdFlow;
import com.mirabex.parakod.views.campaings.model.CampaignObj;
import com.mirabex.parakod.walletObjects.GetClosestLBSObj;
import com.mirabex.parakod.walletObjects.LatLngObj;

import java.util.ArrayList;
import java.util.List;

/**
 * The places of a campaign around the customer, nearest first, as a plain list (name, address,
 * distance); no map is drawn. Opened from the campaign detail once location is on; the campaign
 * comes as "CampaignVO".
 */
public class CampaignsMapActivity extends BaseWalletActivity {

    private CampaignObj campaign;
    private final GetClosestCampaignByCampaignIdFlow flow = new GetClosestCampaignByCampaignIdFlow();

    public static Intent createIntent(Context context, CampaignObj campaign) {
        return new Intent(context, CampaignsMapActivity.class).putExtra("CampaignVO", campaign);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_campaigns_around_me);
        campaign = (CampaignObj) getIntent().getSerializableExtra("CampaignVO");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        setToolBar(LoginStatusEnum.PayLeftIconText, getString(R.string.nearCampaigns), "", toolbar);
        ((MaksimumTextView) findViewById(R.id.headerInfoText)).setText(campaign.getTitle());

        new LocationFinder(ctx).getLocation((error, location) -> {
            if (location != null)
                loadPlaces(location);
            else
                showNoPlaces();
        });
    }

    private void loadPlaces(Location location) {
        showMdialog();
        flow.execute(campaign.getCampaignId(), new LatLngObj(location.getLatitude(), location.getLongitude()), new CustomWalletResponseStatusListener() {
            @Override
            public void Success() {
                dismissMdialog();
                if (!flow.response.isSuccess()) {
                    Utility.showResponseError(ctx, flow.response.getRError(), finishRunnable);
                    return;
                }
                if (Utility.isEmptyList(flow.response.LBSList)) {
                    showNoPlaces();
                    return;
                }
                List<String> rows = new ArrayList<>();
                for (GetClosestLBSObj place : flow.response.LBSList) {
                    rows.add(place.Name + "\n" + place.Address + "\n" + place.DistanceStr);
                }
                ((ListView) findViewById(R.id.kampanya_near_me_recycle)).setAdapter(new ArrayAdapter<>(ctx, android.R.layout.simple_list_item_1, rows));
            }

            @Override
            public void unAuthorized() {
                Utility.showHeaderError(ctx, flow.errorResponse);
            }

            @Override
            public void Exception() {
                Utility.showErrorMessage(ctx, "", finishRunnable);
            }
        });
    }

    private void showNoPlaces() {
        findViewById(R.id.tvDescription).setVisibility(View.VISIBLE);
    }
}
