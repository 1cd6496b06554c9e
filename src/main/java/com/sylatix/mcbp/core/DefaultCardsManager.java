package com.sylatix.mcbp.core;

import com.sylatix.mcbp.core.lde.services.LDEBusinessLogicService;
import com.sylatix.mcbp.core.mcbpcards.MCBPCard;
import com.sylatix.mcbp.userinterface.MakeDefaultListener;

/**
 * Chooses and reads the card used by default for contactless payments.
 */
public class DefaultCardsManager {

	private final LDEBusinessLogicService lde;

	public DefaultCardsManager(LDEBusinessLogicService lde) {
		this.lde = lde;
	}

	public void setAsDefaultContactless(MCBPCard card, MakeDefaultListener listener) {
		if (lde.setContactlessDefaultCard(card) < 0) {
			listener.onAbort();
		} else {
			listener.onSuccess();
		}
	}

	public MCBPCard getContactlessDefault() {
		return lde.getContactlessDefaultCard();
	}

	/** Whether the card is the current contactless default. */
	public boolean isDefaultContactless(MCBPCard card) {
		MCBPCard current = getContactlessDefault();
		return card != null && current != null && current.getDcId().equalsIgnoreCase(card.getDcId());
	}
}
