package com.mirabex.parakod.facelift.creditcards.nfc

import com.mirabex.parakod.hce.utils.HCEManager
import com.mirabex.parakod.maximum_wallet.WalletApplication

/**
 * Tells whether a card's digitized (HCE) copy can pay contactless on this device: the HCE
 * wallet must hold a local card under that digital card id.
 */
class HCECompatibilityHelper {
    companion object {
        @JvmStatic
        fun isCompatible(digitalCardId: String?): Boolean {
            if (digitalCardId.isNullOrEmpty()) return false
            val services = WalletApplication.getInstance().getBusinessServices()
            return HCEManager.getInstance().findCardByDcId(services, digitalCardId) != null
        }
    }
}
