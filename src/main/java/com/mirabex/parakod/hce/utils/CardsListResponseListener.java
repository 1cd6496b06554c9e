/*
 * On a successful credit-card list response, this reads the device's installed payment cards. If
 * there is at least one, it makes cardId the default card and posts the response on the event bus;
 * with no local cards it only writes a log line. hceManager, cardId, services and context must all
 * be set before onSuccess runs.
 */
package com.mirabex.parakod.hce.utils;

import android.content.Context;

import com.sylatix.mcbp.core.BusinessServices;
import com.sylatix.mcbp.core.mcbpcards.MCBPCard;
import com.mirabex.parakod.facelift.DefaultFaceLiftResponseLister;
import com.mirabex.parakod.facelift.creditcards.model.GetCreditCardsListResponse;
import com.mirabex.parakod.utils.BusProvider;
import com.mirabex.parakod.utils.L;

class CardsListResponseListener extends DefaultFaceLiftResponseLister<GetCreditCardsListResponse> {
    HCEManager hceManager;
    String cardId;
    BusinessServices services;
    Context context;



    @Override
    public void onSuccess(GetCreditCardsListResponse obj) {
        super.onSuccess(obj);

        MCBPCard[] localCards = hceManager.getLocalCards(services);
        if (null == localCards) {
            L.debug(this.getClass().toString(), "Default", "Success: localcards null");
        } else {
            // An empty array is handled like null: the default is not changed and nothing is
            // posted.
            if (localCards.length == 0) {
                L.debug(this.getClass().toString(), "Default", "Success: localcards null");
            } else {
                HCEManager.getInstance().setDefaultCard(context, cardId, services);
                BusProvider.getInstance().post(obj);
            }


        }
    }


}
