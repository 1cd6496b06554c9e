package com.sylatix.mcbp.userinterface;

/**
 * The UI registered with the card management service while a remote management runs.
 */
public interface UIListener {
}
