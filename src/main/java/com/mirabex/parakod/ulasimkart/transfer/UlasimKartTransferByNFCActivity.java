package com.mirabex.parakod.ulasimkart.transfer;

import com.mirabex.parakod.ulasimkart.dashboard_no_card.UlasimKartApplyInstructionNFCActivity;

/**
 * The result screen's balance refresh: writes the card's pending loads onto the tapped card. It is
 * the balance-update screen on its own layout (ulasimkart_transfer_by_nfc), under the name the
 * result screen opens.
 */
public class UlasimKartTransferByNFCActivity extends UlasimKartApplyInstructionNFCActivity {
}
