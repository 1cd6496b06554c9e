/*
 * Callback that receives a single yes-or-no confirmation result, handed to
 * ConfirmationPrompter.onConfirmation alongside the parameters.
 */
package io.codevo.isbank.sealmfa.confirmation;

import io.codevo.isbank.sealmfa.PublicApi;

@PublicApi
public interface ConfirmationHandler
{
    void onConfirmationAcquired(boolean isConfirmed);
}
