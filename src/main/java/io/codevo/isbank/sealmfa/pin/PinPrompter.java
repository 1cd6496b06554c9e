package io.codevo.isbank.sealmfa.pin;

import io.codevo.isbank.sealmfa.PublicApi;

/**
 * Asks the user for a PIN; the answer goes back through the handler.
 */
@PublicApi
public interface PinPrompter
{
    void onPinRequested(PinRequestParams pinRequestParams, PinHandler pinHandler);
}
