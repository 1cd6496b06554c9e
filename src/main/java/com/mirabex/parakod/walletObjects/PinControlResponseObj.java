package com.mirabex.parakod.walletObjects;

/** The answer of PinControl: the envelope's success flag and error only. */
public class PinControlResponseObj extends BaseResponseObj {
}
