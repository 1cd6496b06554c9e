package com.mirabex.parakod.maximum_wallet;

/**
 * Base of the ecosystem partner screens (pay at the pump: Opet, Aytemiz, Doldur Geç, Poas):
 * a wallet activity.
 */
public class HostEcoBaseActivity extends BaseWalletActivity {
}
