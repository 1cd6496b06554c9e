package com.sylatix.mcbp.core.mcbpcards;

/**
 * How a contactless transaction ended: an M/Chip or mag-stripe payment completed or stopped at
 * the first tap (the terminal is to ask again after the cardholder's verification), or refused for
 * its context.
 */
public enum ContextType {
	MCHIP_FIRST_TAP,
	MCHIP_COMPLETED,
	MAGSTRIPE_FIRST_TAP,
	MAGSTRIPE_COMPLETED,
	/** The amount or currency differs from the one the cardholder prepared on the phone. */
	CONTEXT_CONFLICT,
	/** A zero amount at a transit merchant. */
	UNSUPPORTED_TRANSIT
}
