package io.codevo.isbank.sealmfa.confirmation.prompter

import android.app.Activity
import android.content.Context
import io.codevo.isbank.sealmfa.MarkerAnnotation
import io.codevo.isbank.sealmfa.confirmation.ConfirmationPrompter

/**
 * This struct stores the information used to prompt the user for confirmation.
 *
 * @property confirmationActivity the activity class used for the confirmation.
 * @property confirmationPrompter the prompter that asks for the confirmation.
 * @property parentContext the parent context.
 */
@MarkerAnnotation
data class SealConfirmationData(
    var confirmationActivity: Class<out Activity>,

    var confirmationPrompter: ConfirmationPrompter,

    var parentContext: Context
)
