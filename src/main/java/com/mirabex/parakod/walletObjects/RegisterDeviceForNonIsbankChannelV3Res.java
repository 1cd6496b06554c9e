package com.mirabex.parakod.walletObjects;

/** The answer of the device registration for a customer of another bank (RegisterDeviceForNonIsbankChannelV3); no caller reads a field of it yet. */
public class RegisterDeviceForNonIsbankChannelV3Res extends BaseResponseObj {
}
