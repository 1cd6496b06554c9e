package io.codevo.isbank.sealmfa.pin;

import io.codevo.isbank.sealmfa.PublicApi;

/**
 * Takes the PIN the user entered. The reporter hears how the PIN was judged.
 */
@PublicApi
public interface PinHandler
{
    void onPinAcquired(UserPin userPin, PinStatusReporter pinStatusReporter);
}
