package com.mirabex.parakod.facelift.creditcards.alltransactions

import android.content.Intent
import android.os.Bundle
import com.mirabex.parakod.R
import com.mirabex.parakod.facelift.base.ActivityNavigation
import com.mirabex.parakod.facelift.util.ResourceHelperImpl
import com.mirabex.parakod.views.virtualcard.VirtualCardLimitAktarmaActivity
import com.mirabex.parakod.walletObjects.CreateVirtualCardResponse

/**
 * The screen that follows a card operation that ended OK. A virtual card created from the card
 * screens comes back under "virtualCard" and goes on to its limit transfer, marked as just
 * created, as the card detail and card settings screens do; other operations open nothing (null).
 */
class CardOperationSuccessNavigationHelper {

    /** [navigationRequestCode] is the request code the next screen is opened with. */
    fun getNavigation(navigationRequestCode: Int, requestCode: Int, data: Intent?): ActivityNavigation? {
        if (requestCode != ResourceHelperImpl.getInteger(R.integer.CREATE_VIRTUAL_CARD_REQUEST_CODE) &&
            requestCode != ResourceHelperImpl.getInteger(R.integer.CREATE_VIRTUAL_CARD_SUMMARY_REQUEST_CODE)
        ) return null
        val card = data?.getSerializableExtra("virtualCard") as? CreateVirtualCardResponse.VirtualCardItemBean ?: return null
        card.comingFromCreate = true
        val bundle = Bundle()
        bundle.putSerializable("ext_0", card)
        bundle.putString("cardToken", card.akil_cardToken)
        return ActivityNavigation(VirtualCardLimitAktarmaActivity::class.java, bundle, navigationRequestCode)
    }
}
