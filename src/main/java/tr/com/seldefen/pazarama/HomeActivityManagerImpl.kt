/*
 * Builds intents that open the home activity, each with its own launch flags and optional extras
 * for a target tab or a user-merge result. All builders except the deeplink one clear the
 * activities above an existing home instance and start a new task if needed, so they work from a
 * non-activity context. The login variant stores its flag in a shared mutable field and not in the
 * intent.
 */
package tr.com.seldefen.pazarama

import android.content.Context
import android.content.Intent
import tr.com.seldefen.pazarama.contracts.HomeActivityManager
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.ui.PazaramaHomeActivity

object HomeActivityManagerImpl : HomeActivityManager {

    private const val EXT_TARGET = "EXT_TARGET"
    /**
     * Global mutable state, set only by the login overload and never reset here. Its value
     * outlives the intent that set it and stays until the next login call overwrites it.
     */
    var IS_NEW_LOGIN = false

    override fun newIntent(context: Context, targetScreenType: PazaramaTabTargetScreen?): Intent {
        val intent = Intent(context, PazaramaHomeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        // The extra is added only when a target is given, so the receiving screen must handle its
        // absence.
        targetScreenType?.let { intent.putExtra(EXT_TARGET, it) }
        return intent
    }

    override fun newIntent(
        context: Context,
        isNewLogin: Boolean,
        targetScreenType: PazaramaTabTargetScreen?
    ): Intent {
        val intent = Intent(context, PazaramaHomeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        IS_NEW_LOGIN = isNewLogin
        targetScreenType?.let { intent.putExtra(EXT_TARGET, it) }
        return intent
    }

    override fun newIntentFromDeeplinkPip(context: Context): Intent {
        val intent = Intent(context, PazaramaHomeActivity::class.java)
        // This variant does not clear the task. It brings an existing home instance forward and
        // adds no extras at all.
        intent.flags =
            Intent.FLAG_ACTIVITY_SINGLE_TOP or
                    Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        return intent
    }

    override fun newIntentForUserMergeSuccess(
        context: Context,
        userMergedSuccessfully: Boolean,
        userMergedTitle: String,
        userMergedDescription: String
    ): Intent {
        val intent = Intent(context, PazaramaHomeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("userMergedSuccessfully", userMergedSuccessfully)
        intent.putExtra("userMergedTitle", userMergedTitle)
        intent.putExtra("userMergedDescription", userMergedDescription)
        return intent
    }
}
