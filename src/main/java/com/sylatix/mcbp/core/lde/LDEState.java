package com.sylatix.mcbp.core.lde;

/** Life-cycle state of the local data store. */
public enum LDEState {
	UNINITIALIZED,
	INITIALIZED
}
