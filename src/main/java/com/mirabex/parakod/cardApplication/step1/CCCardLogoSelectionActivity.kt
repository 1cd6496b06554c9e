/*
 * Shows a swipeable pager of logo options for the chosen credit card, then submits step 2 of the
 * card application with the picked logo and opens the next screen. onCreate reads the intent
 * extras and starts loadAllocationDescriptions, which fills cardLogoList and buttonDetails, builds
 * the pager and the dot indicators, and highlights the first dot. Page swipes keep selectedIndex,
 * the dots and the description text in step. The apply button either calls submitApplication with
 * the selected logo code or, for the special card, opens the deep link from buttonDetails.
 */
package com.mirabex.parakod.cardApplication.step1

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.viewpager.widget.ViewPager
import com.mirabex.hub.util.extensions.lazyBinding
import com.mirabex.parakod.R
import com.mirabex.parakod.cardApplication.step2.CCPersonalDetailsActivity
import com.mirabex.parakod.cardApplication.step2.carddetail.ButtonDetails
import com.mirabex.parakod.cardApplication.step2.carddetail.CCAllocationDescRes
import com.mirabex.parakod.cardApplication.step2.carddetail.CCAllocationDescriptionFlow
import com.mirabex.parakod.databinding.ActivityCardAppLogoSelectionBinding
import com.mirabex.parakod.enums.ApplicationOptionEnum
import com.mirabex.parakod.enums.YouthCardTypeEnum
import com.mirabex.parakod.flows.CreditCardApplicationStep2V7Flow
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener
import com.mirabex.parakod.utils.PreferenceConnector
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.utils.openDeepLink
import com.mirabex.parakod.views.creditCardApplication.KartBasvurDigerBankaMusteriActivity
import com.mirabex.parakod.views.creditCardApplication.KartBasvurDosyaYuklemeActivity
import com.mirabex.parakod.views.creditCardApplication.KartBasvurKartTuruActivity
import com.mirabex.parakod.walletObjects.CreditCardApplicationStep1Res
import com.mirabex.parakod.walletObjects.CreditCardApplicationStep2V7Res

/**
 * Every field below is read from intent extras in onCreate or filled by the network callbacks, so
 * onCreate must run before any of them is used.
 */
class CCCardLogoSelectionActivity : BaseWalletActivity() {

    companion object {
        /**
         * Each extra key here must match the key onCreate reads back. The cardType argument is
         * stored as isYouthCard, isWay as isLimitWay and income as IncomeText; a missing boolean
         * reads back as false.
         */
        fun createIntent(
            context: Context,
            cardBean: CreditCardApplicationStep1Res.CardListBean?,
            step1Res: CreditCardApplicationStep1Res,
            isWay: Boolean,
            cardType: Boolean,
            isteUniCard: Boolean,
            income: Boolean,
            increase: Boolean
        ): Intent {
            val intent = Intent(context, CCCardLogoSelectionActivity::class.java)
            intent.putExtra("ext_0", cardBean)
            intent.putExtra("ext_1", step1Res)
            intent.putExtra("isLimitWay", isWay)
            intent.putExtra("isYouthCard", cardType)
            intent.putExtra("IsteUniCard", isteUniCard)
            intent.putExtra("IncomeText", income)
            intent.putExtra("isLimitIncrease", increase)
            return intent
        }
    }

    //region fields
    private val binding: ActivityCardAppLogoSelectionBinding by lazyBinding<ActivityCardAppLogoSelectionBinding>(this, R.layout.activity_card_app_logo_selection)
    /**
     * cardID from this bean decides the special-card case and is sent with the submission, falling
     * back to an empty string when the bean is null.
     */
    var cardBean: CreditCardApplicationStep1Res.CardListBean? = null
        private set
    var step1Res: CreditCardApplicationStep1Res? = null
        private set
    /**
     * Set only after a successful step 2 response, and then passed on to the personal details
     * screen.
     */
    var step2Res: CreditCardApplicationStep2V7Res? = null
    private var limitWay = true
    private var youthCard = false
    private var isRestricted = false
    private var hasIncome = false
    private var isteUniCard = false
    /**
     * Read from preferences in init(); it picks which branch of routing submitApplication uses.
     */
    private var otherActivation = false
    private var limitIncrease = false
    /**
     * Index of the page now shown in the pager. It starts at 0 to match the pager's first page and
     * is read when the apply button is tapped.
     */
    private var selectedIndex = 0
    /**
     * Holds one indicator per logo, in the same order, so dots[i] belongs to cardLogoList[i] and
     * to pager page i.
     */
    private lateinit var dots: ArrayList<ImageView>
    /**
     * Assigned only when the description response succeeds, which is why the click handler checks
     * isInitialized before reading it.
     */
    lateinit var cardLogoList: ArrayList<CCAllocationDescRes>
    /**
     * Comes from the description response and supplies the special button's label and its deep
     * link.
     */
    private var buttonDetails: ButtonDetails? = null
    //endregion

    private fun createDots() {
        // Adds one gray dot per logo in list order, so page i maps to dots[i]; selectDot later
        // turns one of them pink.
        dots = ArrayList()
        val count = cardLogoList.size


        for (i in 0 until count) {
            val imageView = ImageView(this.ctx)
            imageView.setImageDrawable(this.resources.getDrawable(R.drawable.toggle_gray))

            val rightSpacing = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // setMargins takes pixels, so the gap after each dot is 5 px rather than 5 dp.
            rightSpacing.setMargins(0, 0, 5, 0)
            binding.llDots.addView(imageView, rightSpacing)

            dots.add(imageView)
        }
    }

    // Card "10" gets a deep-link button instead of a logo application
    private val specialCardCheck: Boolean by lazy { cardBean?.cardID == "10" }

    private fun isSpecialCard(): Boolean {
        return specialCardCheck
    }

    private fun loadAllocationDescriptions() {
        // The loading dialog stays up until the Exception or Success callback dismisses it.
        showMdialogForInit()
        val flow = CCAllocationDescriptionFlow.getOrCreateInstance()
        // With no bean, an empty card ID is selected.
        flow.selectCard(cardBean?.cardID ?: "")

        flow.requestDescription(object : CustomWalletResponseStatusListener() {
            override fun Exception() {
                dismissMdialog()
                Utility.showErrorMessage(ctx, "", null)
            }

            override fun Success() {

                showRoot()
                dismissMdialog()

                // The transport succeeded, but the response body can still report failure; in that
                // case its error is shown and the pager stays empty.
                if (flow.response.isSuccess) {

                    cardLogoList = flow.response.cardGroups
                    buttonDetails = flow.response.cardButtonContainerDetail
                    setupPager(cardLogoList)
                    // With an empty list the pager gets an empty adapter, no dots are created and
                    // the description is left as it is. The button is still styled.
                    if (cardLogoList.isNotEmpty()) {
                        binding.tvDescription.text = cardLogoList[0].details
                        createDots()
                        // Highlights the first dot, matching the pager's starting page and
                        // selectedIndex = 0.
                        selectDot(0)
                    }
                    styleButton(isSpecialCard(), buttonDetails?.buttonText)
                } else {
                    Utility.showResponseError(ctx, flow.response.getRError(), null)
                }
            }

            override fun unAuthorized() {
                // On an unauthorized response the error text from the response header is shown.
                Utility.showErrorWithReturn(ctx, flow.headerErrorResponse.errorText)
            }
        })
    }

    /**
     * Sends step 2 with the Long application option, the chosen logo code and the step 1
     * application ID, or 0L when step1Res is missing.
     */
    private fun submitApplication(cardID: String, logoCode: String) {
        showMdialog()
        val flow = CreditCardApplicationStep2V7Flow()
        flow.submitStep2(cardID, ApplicationOptionEnum.Long, logoCode, step1Res?.applicationId ?: 0L)
        flow.sendStep2Request(object : CustomWalletResponseStatusListener() {
            override fun Exception() {
                // The error dialog gets finishRunnable here, while the description load passes
                // null.
                Utility.showErrorMessage(ctx, "", finishRunnable)
            }

            override fun Success() {

                showRoot()
                dismissMdialog()

                if (flow.creditCardApplicationStep2Res.isSuccess) {
                    step2Res = flow.creditCardApplicationStep2Res

                    // Both responses are stored in static fields of KartBasvurKartTuruActivity, so
                    // later screens can reach them without intent extras.
                    KartBasvurKartTuruActivity.step2Response = flow.creditCardApplicationStep2Res
                    KartBasvurKartTuruActivity.step1Response = step1Res

                    // For other-bank activation, Mercedes, university and university youth cards
                    // go to the document upload screen and all other cards go to the other-bank
                    // customer screen. Without that activation, the same card checks choose
                    // between document upload and personal details.
                    if (otherActivation) {
                        if (cardBean?.isMercedes == true || cardBean?.isUniversite == true || (youthCard && cardBean?.youthCardType == YouthCardTypeEnum.Universiteli) ||
                            (youthCard && cardBean?.youthCardType == YouthCardTypeEnum.Universiteli)
                        ) {
                            val tmpIntent = Intent(applicationContext, KartBasvurDosyaYuklemeActivity::class.java)
                            tmpIntent.putExtra("MercedesCard", cardBean?.isMercedes)
                            tmpIntent.putExtra("IsteUniCard", cardBean?.isUniversite)
                            tmpIntent.putExtra("isYouthCard", youthCard)
                            // True only when youthCardType equals Universiteli; a null type
                            // compares false and gives false.
                            tmpIntent.putExtra("isYouthUni", (cardBean?.youthCardType ?: false) == YouthCardTypeEnum.Universiteli)
                            // On this screen, ext_0 carries the limitWay boolean, not the card
                            // bean that createIntent stores under the same key.
                            tmpIntent.putExtra("ext_0", limitWay)
                            tmpIntent.putExtra("IncomeText", hasIncome)
                            tmpIntent.putExtra("SessionIdLogin", "")
                            tmpIntent.putExtra("isFastWay", false)
                            tmpIntent.putExtra("OtherBankCustomer", otherActivation)
                            tmpIntent.putExtra("isNewWay", true)
                            tmpIntent.putExtra("cardObj", cardBean)
                            tmpIntent.putExtra("isLimitIncrease", limitIncrease)
                            startActivity(tmpIntent)
                        } else {
                            // The other-bank screen receives only the income flag and OtherBank =
                            // true.
                            val tmpIntent = Intent(applicationContext, KartBasvurDigerBankaMusteriActivity::class.java)
                            tmpIntent.putExtra("IncomeText", hasIncome)
                            tmpIntent.putExtra("OtherBank", true)
                            startActivity(tmpIntent)
                        }
                    } else {
                        if (cardBean?.isMercedes == true ||
                            cardBean?.isUniversite == true || (youthCard && cardBean?.youthCardType == YouthCardTypeEnum.Universiteli) ||
                            (otherActivation && youthCard && cardBean?.youthCardType == YouthCardTypeEnum.Universiteli)
                        ) {
                            val tmpIntent = Intent(applicationContext, KartBasvurDosyaYuklemeActivity::class.java)
                            tmpIntent.putExtra("MercedesCard", cardBean?.isMercedes)
                            tmpIntent.putExtra("IsteUniCard", cardBean?.isUniversite)
                            tmpIntent.putExtra("isYouthCard", youthCard)
                            tmpIntent.putExtra("isYouthUni", (cardBean?.youthCardType ?: false) == YouthCardTypeEnum.Universiteli)
                            tmpIntent.putExtra("ext_0", limitWay)
                            tmpIntent.putExtra("IncomeText", hasIncome)
                            tmpIntent.putExtra("SessionIdLogin", "")
                            tmpIntent.putExtra("isFastWay", false)
                            tmpIntent.putExtra("OtherBankCustomer", otherActivation)
                            tmpIntent.putExtra("isNewWay", true)
                            tmpIntent.putExtra("cardObj", cardBean)
                            tmpIntent.putExtra("isLimitIncrease", limitIncrease)
                            startActivity(tmpIntent)
                        } else {
                            // Personal details receives both step responses, the flags read in
                            // onCreate and an empty string as the last argument.
                            startActivity(
                                CCPersonalDetailsActivity.createIntentV7(
                                    applicationContext, step1Res, step2Res,
                                    limitIncrease, youthCard, isteUniCard, isRestricted, ""
                                )
                            )
                        }
                    }
                } else {
                    Utility.showResponseError(ctx, flow.creditCardApplicationStep2Res.getRError(), finishRunnable)
                }
            }

            override fun unAuthorized() {
                Utility.showErrorWithReturn(ctx, flow.headerErrorResponse.errorText)
            }
        })
    }

    /**
     * Only the special card gets the blue background and the response's label, and a null
     * buttonText leaves the button without text. Other cards keep the layout's own button style.
     */
    private fun styleButton(special: Boolean, buttonText: String?) {
        if (special) {
            binding.btnApply.background = AppCompatResources.getDrawable(this, R.drawable.rounded_blue_iscep_background)
            binding.btnApply.text = buttonText
        }
    }

    private fun setupPager(list: ArrayList<CCAllocationDescRes>) {
        binding.viewPager.adapter = CCApplicationCardLogoViewPagerAdapter(applicationContext, list)
        // Each page is inset by 50 dp on the left and right, and neighbouring pages are set 25 dp
        // apart.
        binding.viewPager.setPadding(Utility.dpToPx(50f), 0, Utility.dpToPx(50f), 0)
        binding.viewPager.pageMargin = Utility.dpToPx(25f)

        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // Keeps the dot, index and description in step. For example, swiping to page 2 turns
            // dots[2] pink, sets selectedIndex to 2 and shows cardLogoList[2].details.
            override fun onPageSelected(position: Int) {
                selectDot(position)
                selectedIndex = position
                binding.tvDescription.text = cardLogoList[position].details
            }
        })
    }

    private fun init() {
        binding.btnApply.setOnClickListener {
            // A normal card submits the selected logo. For the special card, a missing deep link
            // makes the tap do nothing.
            if (!isSpecialCard()) {

                // Taps are ignored until the descriptions have loaded, because cardLogoList is
                // unassigned before then.
                if (!::cardLogoList.isInitialized) return@setOnClickListener
                // An empty logo list sends "0" as the logo code; otherwise the code of the page on
                // screen is sent.
                val logoCode = if (cardLogoList.isEmpty())
                    "0"
                else
                    cardLogoList[selectedIndex].logoCode

                submitApplication(cardBean?.cardID ?: "", logoCode)
            } else {
                buttonDetails?.deepLink?.let {
                    openDeepLink(it)
                }
            }
        }
        // Read once at startup, before any submission can start, and used by submitApplication's
        // routing.
        otherActivation = PreferenceConnector.readBoolean(applicationContext, "is_other_activation", false)
        binding.toolbar.btnBack.setOnClickListener { finish() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_card_app_logo_selection)
        binding.toolbar.tvTitle.text = resources.getString(R.string.text_aninda_basvuru)

        // as? gives null when the extra is missing or of another type; the later code handles a
        // null cardBean and step1Res through safe calls.
        this.cardBean = intent.getSerializableExtra("ext_0") as? CreditCardApplicationStep1Res.CardListBean
        this.step1Res = intent.getSerializableExtra("ext_1") as? CreditCardApplicationStep1Res
        this.limitWay = intent.getBooleanExtra("isLimitWay", false)
        this.youthCard = intent.getBooleanExtra("isYouthCard", false)
        this.isteUniCard = intent.getBooleanExtra("IsteUniCard", false)
        this.hasIncome = intent.getBooleanExtra("IncomeText", false)
        this.limitIncrease = intent.getBooleanExtra("isLimitIncrease", false)

        // The request runs asynchronously, so init() attaches the button listeners and reads the
        // preference before any response arrives.
        loadAllocationDescriptions()
        init()
    }

    /**
     * Sets the dot at idx to pink and every other dot to gray. It needs dots to hold one entry for
     * each item in cardLogoList.
     */
    fun selectDot(idx: Int) {
        for (i in 0 until cardLogoList.size) {
            var drawable: Drawable?
            drawable = if (i == idx) {
                this.resources.getDrawable(R.drawable.toggle_pink)
            } else {
                this.resources.getDrawable(R.drawable.toggle_gray)
            }
            dots[i].setImageDrawable(drawable)
        }
    }

}
