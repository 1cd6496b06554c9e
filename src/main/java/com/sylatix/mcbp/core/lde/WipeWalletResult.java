package com.sylatix.mcbp.core.lde;

/** Result of wiping the whole wallet. */
public enum WipeWalletResult {
	OK,
	ERROR_UNINITIALIZED_LDE
}
