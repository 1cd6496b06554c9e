package com.mirabex.parakod.interfaces;

/**
 * What a spendings or period transactions list is given to report a free selection. The lists'
 * callers pass it without members, and the adapters only hold it.
 */
public interface SerbestSecimListener {
}
