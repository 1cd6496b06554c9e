package com.sylatix.mcbp.core.lde;

/** Result of wiping the single-use keys of a card. */
public enum WipeSukResult {
	OK,
	ERROR_CARD_NOT_FOUND,
	ERROR_INVALID_DC_ID,
	ERROR_UNINITIALIZED_LDE
}
