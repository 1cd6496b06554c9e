package com.sylatix.mcbp.core.lde;

import com.sylatix.mcbp.core.mcbpcards.MCBPCard;

/**
 * The cards of the wallet, or why they could not be read.
 */
public class GetAllCardResult {

	private final LDEState state;
	private final MCBPCard[] cards;

	public GetAllCardResult(LDEState state, MCBPCard[] cards) {
		this.state = state;
		this.cards = cards;
	}

	public LDEState getState() {
		return state;
	}

	public MCBPCard[] getCards() {
		return cards;
	}
}
