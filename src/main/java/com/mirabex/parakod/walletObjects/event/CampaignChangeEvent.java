package com.mirabex.parakod.walletObjects.event;

import com.mirabex.parakod.views.campaings.model.CampaignObj;

/** Posted on the event bus when the customer joined or liked a campaign, so that lists showing it follow. */
public class CampaignChangeEvent {
    public final CampaignObj campaign;

    public CampaignChangeEvent(CampaignObj campaign) {
        this.campaign = campaign;
    }
}
