package com.sylatix.mcbp.core.lde;

/** Result of storing a single-use key. */
public enum ProvisionSUKResult {
	OK,
	ERROR_CARD_NOT_FOUND,
	ERROR_INVALID_DC_ID,
	ERROR_INVALID_DC_SUK,
	ERROR_UNINITIALIZED_LDE
}
