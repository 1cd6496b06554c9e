package com.sylatix.mcbp.utils;

/**
 * Source of the timers that the payment library hands to its business services. Nothing in the
 * library starts a timer from it yet.
 */
public class MCBPTimerFactory {
}
