/*
 * Implemented to present ConfirmationParams for confirmation and to report the answer through the
 * supplied ConfirmationHandler.
 */
package io.codevo.isbank.sealmfa.confirmation;

import io.codevo.isbank.sealmfa.PublicApi;

@PublicApi
public interface ConfirmationPrompter
{
    void onConfirmation(ConfirmationParams confirmationParams, ConfirmationHandler confirmationHandler);
}
