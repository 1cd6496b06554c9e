/*
 * Hosts the add-card screen in a single container and closes once that screen reports success.
 * Callers build it with newIntent. A fragment result under "ADD_CARD_REQUEST_KEY" makes the
 * activity return RESULT_OK to its caller and finish.
 */
package tr.com.seldefen.pazarama.cards.ui.addCard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.commit
import tr.com.seldefen.pazarama.cards.R
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity

class PzAddCardActivity : PzBaseActivity(R.layout.pz_cards_activity_add_card) {

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, PzAddCardActivity::class.java)
        }
    }

    /**
     * Initializes the fragment in the container.
     */
    private fun setupFragment(savedInstanceState: Bundle?) {
        currentFragmentId = R.id.container
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.commit(allowStateLoss = true) {
                setReorderingAllowed(true)
                add(currentFragmentId, AddCardFragment.newInstance(true))
            }
        }
    }

    private fun setupFragmentResultListener() {
        // The listener is tied to this activity's lifecycle, so it must be registered in onCreate,
        // before the fragment can send its result.
        supportFragmentManager.setFragmentResultListener(
            "ADD_CARD_REQUEST_KEY",
            this
        ) { _, _ ->
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupFragment(savedInstanceState)
        setupFragmentResultListener()
    }
}
