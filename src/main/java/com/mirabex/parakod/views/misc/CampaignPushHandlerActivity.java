package com.mirabex.parakod.views.misc;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.mirabex.parakod.R;
import com.mirabex.parakod.facelift.FaceLiftResponseListener;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.views.campaings.CampaignsDetailActivity;
import com.mirabex.parakod.views.campaings.flow.NewCampaignFlow;
import com.mirabex.parakod.views.campaings.model.CampaignObj;
import com.mirabex.parakod.views.campaings.model.NewCampaignListResponseObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

import java.util.Arrays;
import java.util.List;

/**
 * Entry point for a campaign push's tap and a campaign notification's row. It looks the campaign
 * of "EXTRA_ID" up in the campaigns list and opens its detail as the list does; a campaign no
 * longer listed is told as expired.
 */
public class CampaignPushHandlerActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String campaignId = getIntent().getStringExtra("EXTRA_ID");
        new NewCampaignFlow().fetchCampaigns(new FaceLiftResponseListener<NewCampaignListResponseObj>() {
            @Override
            public void onSuccess(NewCampaignListResponseObj response) {
                if (!response.isSuccess()) {
                    Utility.showResponseError(CampaignPushHandlerActivity.this, response.getRError(), CampaignPushHandlerActivity.this::finish);
                    return;
                }
                CampaignObj campaign = find(campaignId, response.getPublic(), response.getPrivate(), response.getPopular(), response.isAilem(), response.getPazarama());
                if (campaign == null) {
                    Utility.showErrorMessage(CampaignPushHandlerActivity.this, getString(R.string.text_notifications_expire), CampaignPushHandlerActivity.this::finish);
                    return;
                }
                startActivity(new Intent(CampaignPushHandlerActivity.this, CampaignsDetailActivity.class)
                        .putExtra("CampaignVO", campaign)
                        .putExtra("fromFlag", 1));
                finish();
            }

            @Override
            public void onFail() {
                Utility.showErrorMessage(CampaignPushHandlerActivity.this, "", CampaignPushHandlerActivity.this::finish);
            }

            @Override
            public void onUnauthorized(HeaderErrorResponse headerErrorResponse) {
                Utility.showHeaderError(CampaignPushHandlerActivity.this, headerErrorResponse);
            }
        });
    }

    @SafeVarargs
    private static CampaignObj find(String campaignId, List<CampaignObj>... lists) {
        for (List<CampaignObj> list : Arrays.asList(lists)) {
            if (list == null) continue;
            for (CampaignObj campaign : list) {
                if (campaignId != null && campaignId.equals(campaign.getCampaignId())) {
                    return campaign;
                }
            }
        }
        return null;
    }
}
