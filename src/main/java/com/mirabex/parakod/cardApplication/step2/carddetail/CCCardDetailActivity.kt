/*
 * Card detail screen of the card application. onCreate reads the chosen card, the step-one
 * response and several flags from the intent and preferences. It then asks the shared
 * CCAllocationDescriptionFlow for the card's allocation description, applies the card's consent
 * type and sets up the link text and the back button. Mercedes cards get a form text with two
 * clickable spans and other cards get one. Each span opens the contract screen with the card's
 * first contract and a GenelForm code.
 */
package com.mirabex.parakod.cardApplication.step2.carddetail

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import com.mirabex.hub.util.extensions.dataBinding
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityCardAppSelectionBinding
import com.mirabex.parakod.enums.KartBasvuruMuaffakatnameType
import com.mirabex.parakod.enums.YouthCardTypeEnum
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener
import com.mirabex.parakod.utils.PreferenceConnector
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.views.creditCardApplication.KrediKartBasvurSozlesmesiActivity
import com.mirabex.parakod.walletObjects.CreditCardApplicationStep1Res

class CCCardDetailActivity: BaseWalletActivity() {

    private var youthCard: Boolean = false
    private var universityCard: Boolean = false
    private var incomeText: Boolean = false
    private var uniCard: Boolean = false
    private var otherActivation: Boolean = false
    private var limitIncrease: Boolean = false
    /**
     * Starts as true, but onCreate overwrites it with the intent extra, which defaults to false.
     */
    private var limitWay: Boolean = true
    private var consentType: KartBasvuruMuaffakatnameType = KartBasvuruMuaffakatnameType.REQUIRED

    lateinit var cardObj: CreditCardApplicationStep1Res.CardListBean

    lateinit var step1Response: CreditCardApplicationStep1Res

    private val binding = dataBinding<ActivityCardAppSelectionBinding>(R.layout.activity_card_app_selection)
    private val viewBinding get() = binding.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_card_app_selection)
        viewBinding.toolbar.toolbarTitle.text = resources.getString(R.string.text_aninda_basvuru)
        viewBinding.header.headerTitle.text = resources.getString(R.string.cc_card_selection_header)

        // "ext_0" and "ext_1" must hold these serializable types, or the cast fails and onCreate
        // crashes.
        cardObj = (intent.getSerializableExtra("ext_0") as CreditCardApplicationStep1Res.CardListBean)
        step1Response = (intent.getSerializableExtra("ext_1")) as CreditCardApplicationStep1Res
        limitWay = intent.getBooleanExtra("isLimitWay", false)
        youthCard = intent.getBooleanExtra("isYouthCard", false)
        uniCard = intent.getBooleanExtra("IsteUniCard", false)
        incomeText = intent.getBooleanExtra("IncomeText", false)
        limitIncrease = intent.getBooleanExtra("isLimitIncrease", false)
        // Read from shared preferences rather than the intent, with false when the key is absent.
        otherActivation =
            PreferenceConnector.readBoolean(applicationContext, "is_other_activation", false)

        // Enum constants are single instances, so === gives the same result as == here.
        universityCard = cardObj.youthCardType === YouthCardTypeEnum.Universiteli

        // The request is asynchronous, so the consent and listener setup below runs before any
        // reply arrives.
        loadCardAllocationDesc()

        // When isOptional is null, consentType keeps its REQUIRED initializer.
        updateConsentType(cardObj.isOptional)

        listeners()

    }

    // Keeps the current consent type when none is given
    fun updateConsentType(type: KartBasvuruMuaffakatnameType?) {
        if (type == null) return
        consentType = type
    }

    private fun listeners() {
        if(cardObj.isMercedes) {
            val spannable =
                SpannableString(getString(R.string.kart_basvuru_bilgi_talep_formu_mercedes))
            val secondClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val intent:Intent = Intent(ctx, KrediKartBasvurSozlesmesiActivity::class.java)
                    intent.putExtra("MercedesCartMi", cardObj.isMercedes);
                    intent.putExtra("BJKMi", cardObj.isBjk);
                    // The two spans differ only in this code: 0 for the first link and 2 for the
                    // second.
                    intent.putExtra("GenelForm", 0);
                    // Assumes cardContracts is non-empty; an empty list throws
                    // IndexOutOfBoundsException when the link is tapped.
                    intent.putExtra("ContractContent", cardObj.cardContracts[0].contractContent);
                    startActivity(intent);
                }

                // Draws the link text in the pink wallet color with an underline.
                override fun updateDrawState(textPaint: TextPaint) {
                    textPaint.setColor(ContextCompat.getColor(ctx, R.color.wallet_regular_pink))
                    textPaint.setUnderlineText(true)
                }
            }
            val secondClickableSpan1 = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val intent = Intent(ctx, KrediKartBasvurSozlesmesiActivity::class.java)
                    intent.putExtra("MercedesCartMi", cardObj.isMercedes);
                    intent.putExtra("BJKMi", cardObj.isBjk);
                    intent.putExtra("GenelForm", 2);
                    intent.putExtra("ContractContent", cardObj.cardContracts[0].contractContent);
                    startActivity(intent);
                }

                override fun updateDrawState(textPaint: TextPaint) {
                    textPaint.setColor(ContextCompat.getColor(ctx, R.color.wallet_regular_pink))
                    textPaint.setUnderlineText(true)
                }
            }

            // These are fixed character offsets, 0–64 and 70–95, so the Mercedes string resource
            // must be at least 95 characters long or setSpan throws.
            spannable.setSpan(secondClickableSpan, 0, 64, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(secondClickableSpan1, 70, 95, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        }else
        {
            showFormLinkText()
        }

        // Runs once during setup, in addition to any calls made later through the checked-change
        // listener.
        onAgreementToggled()

        val agreementCheckedListener = CompoundButton.OnCheckedChangeListener { _, _ -> onAgreementToggled() }
        viewBinding.toolbar.backButton.setOnClickListener { _ -> finish() }

    }

    private fun onAgreementToggled() {
    }

    private fun loadCardAllocationDesc() {
        // Exception and Success both hide the dialog again; unAuthorized only shows the header
        // error text.
        showMdialog()
        val flow = CCAllocationDescriptionFlow.getOrCreateInstance()
        // A null cardID is sent as an empty string instead of failing.
        flow.selectCard(cardObj.cardID?: "")
        flow.requestDescription(object : CustomWalletResponseStatusListener() {

            override fun Exception() {
                showRoot()
                dismissMdialog()
                Utility.showErrorMessage(ctx,"",null)
            }

            override fun Success() {
                showRoot()
                dismissMdialog()
                // Success fires on any non-null reply, so the parsed isSuccess flag decides
                // whether rError is shown.
                if (!flow.response.isSuccess) {
                    Utility.showResponseError(ctx,flow.response.rError,null)
                }
            }

            override fun unAuthorized() {
                // The flow sets headerErrorResponse just before calling this method, so it is
                // initialized here.
                Utility.showErrorWithReturn(ctx, flow.headerErrorResponse.errorText)
            }

        })
    }


    private fun showFormLinkText() {
        val spannable =
            SpannableString(resources.getString(R.string.kart_basvuru_bilgi_talep_formu))
        val secondClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent:Intent = Intent(ctx, KrediKartBasvurSozlesmesiActivity::class.java)
                intent.putExtra("MercedesCartMi", cardObj.isMercedes);
                intent.putExtra("BJKMi", cardObj.isBjk);
                intent.putExtra("GenelForm", 0);
                intent.putExtra("ContractContent", cardObj.cardContracts[0].contractContent);
                startActivity(intent);
            }

            override fun updateDrawState(textPaint: TextPaint) {
                textPaint.setColor(ContextCompat.getColor(ctx, R.color.wallet_regular_pink))
                textPaint.setUnderlineText(true)
            }
        }
        // The single span covers offsets 0–63, so the non-Mercedes string must be at least 63
        // characters long.
        spannable.setSpan(secondClickableSpan, 0, 63, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    companion object
}
