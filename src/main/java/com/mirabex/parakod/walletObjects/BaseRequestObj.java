package com.mirabex.parakod.walletObjects;

import java.io.Serializable;

/**
 * The base of every request body that the bank's backend calls send (serialized to JSON by Gson).
 */
public class BaseRequestObj implements Serializable {
}
