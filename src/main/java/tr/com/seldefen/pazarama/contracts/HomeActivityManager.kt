package tr.com.seldefen.pazarama.contracts

import android.content.Context
import android.content.Intent
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen

interface HomeActivityManager {
    fun newIntent(context: Context, targetScreenType: PazaramaTabTargetScreen?): Intent
    fun newIntent( context: Context, isNewLogin: Boolean, targetScreenType: PazaramaTabTargetScreen? ): Intent
    fun newIntentFromDeeplinkPip(context: Context): Intent
    fun newIntentForUserMergeSuccess( context: Context, userMergedSuccessfully: Boolean, userMergedTitle: String, userMergedDescription: String ): Intent
}
