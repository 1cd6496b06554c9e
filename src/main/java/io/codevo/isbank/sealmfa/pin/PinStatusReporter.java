package io.codevo.isbank.sealmfa.pin;

import io.codevo.isbank.sealmfa.PublicApi;

/**
 * Hears the status of a PIN that was handed over, with the issuer's answer in the extras.
 */
@PublicApi
public interface PinStatusReporter
{
    void onPinStatus(PinStatusResponse response);
}
