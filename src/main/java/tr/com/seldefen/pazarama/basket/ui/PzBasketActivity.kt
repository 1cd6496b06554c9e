package tr.com.seldefen.pazarama.basket.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.commit
import tr.com.seldefen.pazarama.basket.R
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity

/**
 * Hosts the basket on its own, for callers outside the shop's tab shell.
 */
class PzBasketActivity : PzBaseActivity(R.layout.pz_basket_activity) {

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, PzBasketActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentFragmentId = R.id.container
        // On recreation the fragment manager restores the basket, so it is added only once.
        if (savedInstanceState == null) {
            supportFragmentManager.commit(allowStateLoss = true) {
                setReorderingAllowed(true)
                add(currentFragmentId, BasketFragment.newInstance(isComeFromBasket = true))
            }
        }
    }
}
