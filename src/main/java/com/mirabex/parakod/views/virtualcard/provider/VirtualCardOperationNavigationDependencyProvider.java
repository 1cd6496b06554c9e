package com.mirabex.parakod.views.virtualcard.provider;

import com.mirabex.parakod.walletObjects.CreateVirtualCardResponse;

/**
 * What the virtual card screens are opened with: the virtual card and the token of its card.
 */
public interface VirtualCardOperationNavigationDependencyProvider {
    CreateVirtualCardResponse.VirtualCardItemBean getVirtualCardItem();

    String getCardToken();
}
