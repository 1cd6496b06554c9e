package io.codevo.isbank.sealmfa

import android.content.Intent
import io.codevo.isbank.sealmfa.confirmation.ConfirmationHandler
import io.codevo.isbank.sealmfa.confirmation.ConfirmationParams
import io.codevo.isbank.sealmfa.confirmation.ConfirmationPrompter
import io.codevo.isbank.sealmfa.confirmation.prompter.SealConfirmationData

/**
 * SealConfirmationPrompter wraps a [ConfirmationPrompter] and launches a confirmation activity
 * when a confirmation is requested.
 *
 * @property data Configuration data containing the delegate prompter, context, and activity class.
 */
class SealConfirmationPrompter(@JvmField val data: SealConfirmationData) : ConfirmationPrompter {

    /**
     * Handles the confirmation request by delegating to the configured prompter
     * and starting the given confirmation activity.
     *
     * @param confirmationParams Parameters for confirmation (optional).
     * @param confirmationHandler Handler passed on to the configured prompter.
     */
    override fun onConfirmation(
        confirmationParams: ConfirmationParams?,
        confirmationHandler: ConfirmationHandler?
    ) {
        // Delegate the confirmation flow to the configured prompter
        data.confirmationPrompter.onConfirmation(
            confirmationParams,
            confirmationHandler
        )
        // Start the SealMFA confirmation UI
        val intent = Intent(
            data.parentContext,
            data.confirmationActivity
        )
        // This runs right after the delegate returns, even when params or handler are null. The
        // intent sets no FLAG_ACTIVITY_NEW_TASK, so Android requires parentContext to be an
        // Activity context.
        data.parentContext.startActivity(intent)
    }
}
