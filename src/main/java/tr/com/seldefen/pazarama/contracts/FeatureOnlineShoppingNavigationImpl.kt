package tr.com.seldefen.pazarama.contracts

import android.content.Context
import android.content.Intent
import tr.com.seldefen.pazarama.ui.PzOnlineShoppingActivity

/**
 * Opens the online-shopping container from any context.
 */
class FeatureOnlineShoppingNavigationImpl(private val context: Context) : FeatureOnlineShoppingNavigation {

    override fun launch() {
        val intent = PzOnlineShoppingActivity.newIntent(context)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }
}
