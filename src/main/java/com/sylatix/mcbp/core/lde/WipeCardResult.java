package com.sylatix.mcbp.core.lde;

/** Result of wiping a digitized card. */
public enum WipeCardResult {
	OK,
	ERROR_CARD_NOT_FOUND,
	ERROR_INVALID_DC_ID,
	ERROR_UNINITIALIZED_LDE
}
