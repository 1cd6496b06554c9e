package com.sylatix.mcbp.core.lde;

/** Result of storing or activating a card profile. */
public enum Provision_DC_CP_Result {
	OK,
	ERROR_INVALID_DC_CP,
	ERROR_CARD_NOT_FOUND,
	ERROR_UNINITIALIZED_LDE
}
