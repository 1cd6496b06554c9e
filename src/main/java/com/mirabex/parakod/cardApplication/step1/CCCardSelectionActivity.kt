/*
 * Shows the credit card types a customer can apply for as a paged carousel with position dots, and
 * passes the chosen card on to the logo selection screen. On creation it reads whether this is a
 * sports card application, selects the matching type on the shared step 1 flow, submits it and
 * waits for the listener. On success it keeps the response and the card list, builds the limit
 * options, fills the pager and dots and enables the continue button. The exception path, an empty
 * card list and an unsuccessful response each show an error dialog given finishRunnable. Each page
 * change updates the selected index, the dot and the card type flags that the continue click
 * forwards.
 */
package com.mirabex.parakod.cardApplication.step1

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import com.mirabex.hub.util.extensions.bindContentView
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityCardAppSelectionBinding
import com.mirabex.parakod.enums.DialogStatusEnum
import com.mirabex.parakod.maxiPara.adapter.CarouselEffectTransformer
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.utils.AnalyticsService
import com.mirabex.parakod.utils.CustomDialogClass
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener
import com.mirabex.parakod.utils.L
import com.mirabex.parakod.utils.PreferenceConnector
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.views.creditCardApplication.KartBasvurKartTuruActivity
import com.mirabex.parakod.walletObjects.CreditCardApplicationStep1Res
import com.mirabex.parakod.walletObjects.KartBasvuruDurumuDetailObject

class CCCardSelectionActivity : BaseWalletActivity() {

    companion object {
        fun createIntent(context: Context): Intent =
                Intent(context, CCCardSelectionActivity::class.java)
    }

    // Views
    private lateinit var dots: ArrayList<ImageView>

    // Vars
    private val binding by bindContentView<ActivityCardAppSelectionBinding>(R.layout.activity_card_app_selection)

    /**
     * Non-null cards from the step 1 response. It stays null until the request succeeds, and pages
     * and dots are indexed in its order.
     */
    private var cardList: List<CreditCardApplicationStep1Res.CardListBean>? = null
    /**
     * Index of the page on screen. It starts at 0 because the pager opens on the first card, and
     * it is changed only in onPageSelected.
     */
    private var selectedIndex: Int = 0

    /**
     * Assigned only on a successful response. onConfirmClick reads it, and the continue button is
     * enabled only after this assignment.
     */
    private lateinit var step1Res                    : CreditCardApplicationStep1Res
    private lateinit var items                       : ArrayList<KartBasvuruDurumuDetailObject>
    private        var mercedes                      = false
    private        var bjk                           = false
    private        var universite                    = false
    private        var initialFlag                   = true
    private        var youthCard                     = false
    private        var customLimitFlag               = false
    /**
     * Makes the Universite warning dialog appear only for the first Universite page selected.
     */
    private        var universiteWarningShown        = false
    private        var otherActivation               = false
    /**
     * Set to true once step 1 has loaded and the continue button is enabled, then forwarded to the
     * next screen.
     */
    private        var ready                         = false
    /**
     * True only when the customer's current limit string is exactly "0". It decides which limit
     * options go into items and which of them is preselected.
     */
    private        var hasExistingLimit              = false
    private        var sportsCardApplication : Boolean = false
    private        var applicationId         : Long? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_card_app_selection)

        binding.toolbar.toolbarTitle.text = resources.getString(R.string.text_aninda_basvuru)
        binding.header.headerTitle.text = resources.getString(R.string.cc_card_selection_header)

        // A missing extra counts as a default application.
        sportsCardApplication = intent.getBooleanExtra("isSportsCardApplication", false)

        loadApplicationStep1()
        init()
        AnalyticsService.trackEvent("KREDIKARTIBASVURUBASLANGIC")
    }

    /**
     * Adds one gray dot per card to dotsLayout with a 5 px right margin, and keeps dots in card
     * order so that selectDot can index dots by page position.
     */
    private fun createDots(){
        dots = arrayListOf()
        cardList?.forEach {
            ImageView(ctx).apply {
                setImageDrawable(this@CCCardSelectionActivity.resources.getDrawable(R.drawable.toggle_gray))

                val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)

                params.setMargins(0,0,5,0)

                binding.dotsLayout.addView(this, params)
                dots.add(this)
            }
        }
    }

    /**
     * Sends the card on the current page, or null if the index is out of range, to the logo
     * selection screen along with the step 1 response and the type flags.
     */
    private fun onConfirmClick(view: View) {
        val bean = cardList?.getOrNull(selectedIndex)
        startActivity(
            CCCardLogoSelectionActivity.createIntent(
                applicationContext,
                bean,
                step1Res,
                initialFlag,
                youthCard,
                universite,
                customLimitFlag,
                ready
            )
        )
    }

    private fun onCloseClick(view: View) = finish()

    /**
     * Shows the loading dialog, picks Sports or Default on the shared flow instance from the
     * sports extra, and submits step 1. The listener's branches then choose between error dialogs
     * and filling the screen.
     */
    private fun loadApplicationStep1() {
        showMdialogForInit()

        val flow = CCApplicationStep1Flow.orCreateInstance.apply {
            val applicationType = if (sportsCardApplication)
                CardApplicationTypes.Sports
            else
                CardApplicationTypes.Default

            this.selectCardApplicationType(applicationType)
        }

        flow.submitStep1Alternate(object : CustomWalletResponseStatusListener() {
            override fun unAuthorized() {
                // Shows the error text from the flow's header error response.
                Utility.showErrorWithReturn(ctx, flow.headerErrorResponse.errorText)
            }

            override fun Exception() {
                Utility.showErrorDialog(ctx, "", finishRunnable)
            }

            override fun Success() {
                showRoot()
                dismissMdialog()

                // A call that reaches Success can still carry a failed response, which the else
                // branch reports with the response error.
                if (flow.response.isSuccess) {
                    applicationId = flow.response.applicationId
                    step1Res = flow.response
                    // Null entries are dropped, so every index in cardList refers to a real card.
                    cardList = flow.response.cardList.toList().filterNotNull()

                    // With no cards there is nothing to page through, so the error is shown and
                    // the pager is never built.
                    if (cardList.isNullOrEmpty()) {
                        Utility.showErrorDialog(ctx, "Uygun başvurulabilir kart tipi bulunamadı", finishRunnable)
                        return
                    }

                    // The equality check already implies isNotEmpty, so the result is true only
                    // for "0". For example, "0" gives true, while "5000" or "" give false.
                    hasExistingLimit = step1Res.mbyCustomerInfo.currentCustomerLimit.isNotEmpty()
                            && step1Res.mbyCustomerInfo.currentCustomerLimit == "0"

                    // Shares the response through a static field on KartBasvurKartTuruActivity.
                    // The page listener also writes the selected index there.
                    KartBasvurKartTuruActivity.step1Response = flow.response
                    setupViewPager()

                    // Starting from the empty list made in init, setupViewPager adds one option
                    // when hasExistingLimit is true and two otherwise. So a limit of "0" gives [ek
                    // bilgi] with item 0 selected, and any other value gives [mevcut, yeni] with
                    // item 1 selected.
                    if (hasExistingLimit)
                        items[0].isSelected = true
                    else
                        items[1].isSelected = true

                    // The button is disabled in init and enabled only here, after step1Res and
                    // cardList are set.
                    binding.continueButton.setEnabledCustom(true)
                    ready = true

                    // Dots must exist before selectDot runs, because selectDot indexes dots by
                    // card position.
                    createDots()
                    selectDot(0)

                    // The page listener does not fire for the page already shown, so the first
                    // card's flags are set here, checking Mercedes, Universite and Youth in that
                    // order.
                    if (cardList?.firstOrNull()?.isMercedes == true) {
                        mercedes = true
                    } else if (cardList?.firstOrNull()?.isUniversite == true) {
                        universite = true
                    } else if (cardList?.firstOrNull()?.isYouthCard == true) {
                        youthCard = true
                    }
                } else {
                    Utility.showResponseError(ctx, flow.response.rError, finishRunnable)
                    setResult(Activity.RESULT_OK)
                }
            }
        })
    }

    /**
     * Adds the limit options to items, then sets up the card pager: the carousel transformer, an
     * adapter over cardList, 50 dp side padding, a 25 dp page margin and the page listener.
     */
    private fun setupViewPager() {
        if (!hasExistingLimit) {
            val s = resources.getString(R.string.kart_basvuru_mevcut_limit_secenek)
            items.add(KartBasvuruDurumuDetailObject(s, "", false))
        }
        if (hasExistingLimit) {
            val s = resources.getString(R.string.kart_basvuru_ek_bilgi_secenek)
            items.add(KartBasvuruDurumuDetailObject(s, "", false))
        } else {
            val s = resources.getString(R.string.kart_basvuru_yeni_limit_secenek)
            items.add(KartBasvuruDurumuDetailObject(s, "", false))
        }

        LinearLayoutManager(ctx)
        binding.viewPager.clipChildren = true
        binding.viewPager.setPageTransformer(false, CarouselEffectTransformer(this))
        binding.viewPager.adapter = cardList?.let {
            CCApplicationViewPagerAdapter(applicationContext, it)
        }
        binding.viewPager.setPadding(Utility.dpToPx(50f), 0, Utility.dpToPx(50f), 0)
        binding.viewPager.pageMargin = Utility.dpToPx(25f)

        // Each page sets flags by the first match in the order Mercedes, BJK, Universite, Youth,
        // other. bjk is never reset here, so it stays true after such a card has been shown.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(pos: Int) {
                // Keeps the static index, the dots and selectedIndex in step with the page before
                // the type flags change.
                KartBasvurKartTuruActivity.selectedCardIndex = pos
                selectDot(pos)
                selectedIndex = pos

                if (cardList?.getOrNull(pos)?.isMercedes == true) {
                    L.log(this::class.java.toString(), "Mercedes", "true")
                    mercedes = true
                    universite = false
                    youthCard = false
                    customLimitFlag = false
                } else if (cardList?.getOrNull(pos)?.isBjk == true) {
                    L.log(this::class.java.toString(), "BJK", "true")
                    bjk = true
                    universite = false
                    youthCard = false
                    customLimitFlag = false
                } else if (cardList?.getOrNull(pos)?.isUniversite == true) {
                    // The warning cannot be cancelled, and its single button only dismisses it.
                    if (!universiteWarningShown) {
                        CustomDialogClass(
                            this@CCCardSelectionActivity,
                            DialogStatusEnum.OneButtonWithImage,
                            resources.getString(R.string.text_uyari),
                            resources.getString(R.string.text_basvuru_uni_kart_uyari),
                            resources.getString(R.string.text_tamam_buyuk),
                            "",
                            1
                        ).apply {
                            show()
                            setCancelable(false)
                            firstButton.setOnClickListener {
                                dismiss()
                            }
                        }
                    }
                    universiteWarningShown = true
                    universite = true
                    youthCard = false
                    // Only Universite cards set customLimitFlag. Every other branch clears it.
                    customLimitFlag = true
                } else if (cardList?.getOrNull(pos)?.isYouthCard == true) {
                    mercedes = false
                    universite = false
                    customLimitFlag = false
                    youthCard = true
                } else {
                    L.log(this::class.java.toString(), "MercedesDegil", "false")
                    mercedes = false
                    youthCard = false
                    universite = false
                    customLimitFlag = false
                }
            }
        })
    }

    /**
     * Disables continue until step 1 loads, creates the empty items list that setupViewPager
     * fills, and reads the other-activation preference, which defaults to false.
     */
    private fun init() {
        binding.continueButton.setOnClickListener(::onConfirmClick)
        binding.continueButton.setEnabledCustom(false)

        items = arrayListOf()

        otherActivation = PreferenceConnector.readBoolean(
            applicationContext,
            "is_other_activation",
            false
        )

        binding.toolbar.backButton.setOnClickListener(::onCloseClick)
    }

    /**
     * Colors the dot at idx pink and all others gray. With three cards and idx 1, the dots read
     * gray, pink, gray. The dots must have been built from the same cardList, or dots[i] fails.
     */
    fun selectDot(idx: Int) {
        cardList?.forEachIndexed { i, _ ->
            val drawable =
                if (i == idx) resources.getDrawable(R.drawable.toggle_pink)
                else resources.getDrawable(R.drawable.toggle_gray)
            dots[i].setImageDrawable(drawable)
        }
    }
}
