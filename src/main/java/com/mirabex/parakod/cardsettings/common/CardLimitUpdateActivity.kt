/*
 * Lets the user start a limit increase or a limit decrease for the card passed in the "cardObj"
 * extra. Both rows first check ContentSettingsManager.isAllowLiraServices(). When it returns true,
 * the click only loads popup content by a PopupContentEnum key and shows a redirect dialog.
 * Otherwise it opens the increase or decrease screen with the card's token, limit and number. Only
 * the decrease screen is started for a result, under request code 701, and its RESULT_OK closes
 * this screen with RESULT_OK and then opens home.
 */
package com.mirabex.parakod.cardsettings.common

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityCardLimitUpdateBinding
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.utils.ContentSettingsManager
import com.mirabex.parakod.utils.PopupContentEnum
import com.mirabex.parakod.utils.createHomeIntent
import com.mirabex.parakod.utils.showIsCepRedirectDialogDefaults
import com.mirabex.parakod.utils.showPopupContent
import com.mirabex.parakod.walletObjects.CreditCardObj

@StabilityInferred(parameters = 0)
class CardLimitUpdateActivity : BaseWalletActivity() {

    /**
     * Nullable so onDestroy can drop it; the listeners are attached through safe calls, so with a
     * null binding they would silently not be set.
     */
    private var binding: ActivityCardLimitUpdateBinding? = null
    /**
     * Null when the extra is missing or holds another type, and then every card field passed to
     * the next screen is null.
     */
    private var creditCard: CreditCardObj? = null

    override fun onCreate(inState: Bundle?) {
        super.onCreate(inState)
        binding = DataBindingUtil.setContentView<ActivityCardLimitUpdateBinding>(
            this,
            R.layout.activity_card_limit_update
        )

        loadCardFromIntent()
        // Runs after setContentView so binding is already set; creditCard is read only when a row
        // is clicked, not when the listener is attached.
        listeners()
        setupToolbar()
    }

    override fun onDestroy() {
        super.onDestroy()
        this.binding = null
    }

    private fun listeners() {
        binding?.increaseLimitLayout?.setOnClickListener { onIncreaseLimitClick(it) }
        binding?.decreaseLimitLayout?.setOnClickListener { onDecreaseLimitClick(it) }
    }

    private fun loadCardFromIntent() {
        creditCard = intent.getSerializableExtra("cardObj") as? CreditCardObj
    }

    private fun onIncreaseLimitClick(view: View?) {
        if (ContentSettingsManager.isAllowLiraServices()) {
            showPopupContent(this, PopupContentEnum.LimitPopUpContent.key) { content, redirectUrl ->
                showIncreaseLimitPopup(
                    content = content,
                    redirectUrl = redirectUrl
                )
            }
            // The popup replaces navigation entirely; without this return the increase screen
            // would also open behind the dialog.
            return
        }

        // Always true, so the increase screen is always told a card is selected, while
        // isAdditionalCard still comes from the card and is null without one.
        val isMainCard = true
        startActivity(
            CardLimitIncreaseActivity.createIntent(
                context = this,
                isCardSelected = isMainCard,
                akilCardToken = creditCard?.akil_cardToken,
                akilCardLimit = creditCard?.akil_limit,
                akilcardNo = creditCard?.akil_cardNo,
                isAdditionalCard = creditCard?.isAkil_isEkKart
            )
        )
    }

    private fun showIncreaseLimitPopup(content: String?, redirectUrl: String?) {
        showIsCepRedirectDialogDefaults(
            context = this,
            title = str(R.string.text_limit_artırma),
            content = content,
            redirectUrl = redirectUrl
        )
    }

    private fun onDecreaseLimitClick(view: View?) {
        if (ContentSettingsManager.isAllowLiraServices()) {
            showPopupContent(this, PopupContentEnum.LimitDecreasePopUpContent.key) { content, redirectUrl ->
                showDecreaseLimitPopup(
                    content = content,
                    redirectUrl = redirectUrl
                )
            }
            return
        }
        // Started for a result so onActivityResult can react to request code 701 once the decrease
        // screen finishes.
        startActivityForResult(
            CardLimitDecreaseActivity.newIntent(
                context = this,
                cardToken = creditCard?.akil_cardToken,
                limit = creditCard?.akil_limit,
                cardNo = creditCard?.akil_cardNo
            ),
            701
        )
    }

    private fun showDecreaseLimitPopup(content: String?, redirectUrl: String?) {
        showIsCepRedirectDialogDefaults(
            context = this,
            title = str(R.string.limit_indirimi),
            content = content,
            redirectUrl = redirectUrl
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A successful limit decrease closes this screen and returns to home
        if (requestCode == 701 && resultCode == RESULT_OK) {
            // An empty Intent is enough, because the caller only receives RESULT_OK with no
            // extras.
            val intent = Intent()
            setResult(RESULT_OK, intent)
            finish()

            // finish() does not stop this method, so home is still started after the activity is
            // marked to close; any other request code or a cancelled result leaves this screen
            // open.
            val homeIntent = this.createHomeIntent()
            startActivity(homeIntent)
        }
    }

    private fun setupToolbar() {
        // Found by id rather than through binding, and registered as the support action bar before
        // setToolBar receives it.
        val toolbar = findViewById<Toolbar>(R.id.toolbarLimitUpdateDetail)

        setSupportActionBar(toolbar)

        setToolBar(
            LoginStatusEnum.SearchTransaction,
            getString(R.string.limit_decrease_toolbar),
            "",
            toolbar
        )
    }
}
