package io.codevo.isbank.sealmfa.pin;

import io.codevo.isbank.sealmfa.PublicApi;

/**
 * How the issuer judged a PIN.
 */
@PublicApi
public enum PinStatus
{
    INVALID,
    INSECURE,
    LOCKED,
    PREVIOUSLY_USED_PIN,
    DEVICE_LOCKED,
    INVALID_CAPTCHA,
    PIN_OPERATION_FAILED
}
