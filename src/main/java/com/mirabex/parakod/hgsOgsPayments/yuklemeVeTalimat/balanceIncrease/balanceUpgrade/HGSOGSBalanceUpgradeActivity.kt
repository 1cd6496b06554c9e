/*
 * Drives the screen for topping up the balance of a toll device (HGS or OGS) that was chosen on an
 * earlier screen. onCreate reads the process object and plate list from the intent, then
 * loadDetail fetches the device detail. On the first success it loads the customer's payment cards
 * and replays the plate, and later the card whose token matches the device, through
 * onActivityResult as if picker screens had returned them. The approve button builds an approve
 * request from the selected plate, the selected card, the typed amount and the detail response,
 * then opens the summary screen.
 */
package com.mirabex.parakod.hgsOgsPayments.yuklemeVeTalimat.balanceIncrease.balanceUpgrade

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.mirabex.hub.util.extensions.lazyViewBinding
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityHgsOgsBalanceUpgradeBinding
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.enums.PaymentProcessTypeV2
import com.mirabex.parakod.flows.GetCustomerCardsForPaymentFlow
import com.mirabex.parakod.hgsOgsPayments.general.data.HGSOGSProcessObj
import com.mirabex.parakod.hgsOgsPayments.general.data.HgsOgsStatus
import com.mirabex.parakod.hgsOgsPayments.general.data.HgsOgsType
import com.mirabex.parakod.hgsOgsPayments.general.data.TollMenuType
import com.mirabex.parakod.hgsOgsPayments.general.main.flows.HGSOGSPlateObj
import com.mirabex.parakod.hgsOgsPayments.yuklemeVeTalimat.balanceIncrease.balanceUpgradeSummary.HGSOGSBalanceUpgradeSummaryActivity
import com.mirabex.parakod.hgsOgsPayments.yuklemeVeTalimat.balanceIncrease.balanceUpgradeSummary.flow.HGSOGSBalanceUpgradeApproveReq
import com.mirabex.parakod.hgsOgsPayments.yuklemeVeTalimat.instructionUpdate.main.flow.HGSOGSGetDetailFlow
import com.mirabex.parakod.hgsOgsPayments.yuklemeVeTalimat.instructionUpdate.main.flow.HGSOGSGetDetailReq
import com.mirabex.parakod.hgsOgsPayments.yuklemeVeTalimat.instructionUpdate.main.flow.HGSOGSGetDetailRes
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.paymentHelper.PaymentCardActivityV2
import com.mirabex.parakod.paymentHelper.model.PaymentCardModelV2
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener
import com.mirabex.parakod.utils.MoneyTextWatcherV2
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.utils.addAfterTextChangedListener
import com.mirabex.parakod.utils.intOrZero
import com.mirabex.parakod.walletObjects.GetCustomerCardsForPaymentResponse
import com.mirabex.parakod.walletObjects.PaymentCardMerged

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.ArrayList
import java.util.Currency

class HGSOGSBalanceUpgradeActivity : BaseWalletActivity() {

    private val binding: ActivityHgsOgsBalanceUpgradeBinding by lazyViewBinding(R.layout.activity_hgs_ogs_balance_upgrade)

    private lateinit var hgsOgsProcessObj: HGSOGSProcessObj

    private lateinit var plateListForAdapter: ArrayList<HGSOGSPlateObj>

    /**
     * Stays true until the first successful detail load. After that, loadDetail reuses cardsRes
     * instead of requesting cards again, and a plate result in onActivityResult triggers a fresh
     * detail load.
     */
    private var shouldLoadCards = true

    private lateinit var detailReq: HGSOGSGetDetailReq

    /**
     * Assigned only when a detail response succeeds. The approve click and selectMatchingCard read
     * it, so using them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var detailRes: HGSOGSGetDetailRes

    /**
     * Assigned only when the card request succeeds. The card button click guards its read of it
     * with try/catch.
     */
    private lateinit var cardsRes: GetCustomerCardsForPaymentResponse

    companion object {
        /**
         * The extra keys "ext_1" and "ext_2" must match the keys read in onCreate. Both objects
         * travel as Serializable extras.
         */
        fun createIntent(context: Context, hgsOgsProcessObj: HGSOGSProcessObj, plateListForAdapter: ArrayList<HGSOGSPlateObj>): Intent {
            return Intent(context, HGSOGSBalanceUpgradeActivity::class.java)
                .putExtra("ext_1", hgsOgsProcessObj)
                .putExtra("ext_2", plateListForAdapter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_hgs_ogs_balance_upgrade)

        // These casts throw if an extra is missing or has another type, so the screen depends on
        // being started through createIntent.
        hgsOgsProcessObj = intent.getSerializableExtra("ext_1") as HGSOGSProcessObj
        plateListForAdapter = intent.getSerializableExtra("ext_2") as ArrayList<HGSOGSPlateObj>

        // The order matters: init titles the toolbar from the process object, and loadDetail
        // dereferences selectedTransaction and selectedPlate with !!, so both must already be set
        // by the caller.
        init()
        listeners()
        loadDetail()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both request codes use the key "ext_0", and the value is cast according to the code
        // below.
        val pm = data?.getSerializableExtra("ext_0")

        // Code 701 carries a plate and 702 a card. Other codes and non-OK results are ignored.
        // loadDetail and selectMatchingCard also call this method directly with RESULT_OK to reuse
        // the same display path.
        if (resultCode == RESULT_OK && requestCode == 701) {
            hgsOgsProcessObj.selectedPlate = (pm as HGSOGSPlateObj)
            showPlateInfo()
            // On the first pass, loadDetail itself calls in here while shouldLoadCards is still
            // true, so no second detail request is made. Later plate results refetch detail for
            // the new device.
            if (!shouldLoadCards) {
                loadDetail()
            }
            updateApproveButton()
        } else if (resultCode == RESULT_OK && requestCode == 702) {
            hgsOgsProcessObj.selectedCard = (pm as PaymentCardMerged)
            showCardInfo()
            updateApproveButton()
        }
    }

    private fun init() {
        setSupportActionBar(binding.g.d)
        setToolBar(LoginStatusEnum.SearchTransaction, "${hgsOgsProcessObj.selectedTransactionText} Yükleme", "", binding.g.d)
    }

    private fun listeners() {
        val ms = Currency.getInstance("TRY")
        val moneyTextWatcher = MoneyTextWatcherV2(binding.d, ms)
        binding.d.addTextChangedListener(moneyTextWatcher)
        // When the field loses focus and holds text, the amount is parsed and rewritten with two
        // decimals as lira. For example, a parsed value of 12.5 becomes "12.50" before
        // formatLiraString.
        binding.d.setOnFocusChangeListener { _, b ->
            if (!b && !binding.d.text.isNullOrEmpty()) {
                val txt = Utility.parseAmountSafe(binding.d.text.toString())
                // The watcher is detached while setText runs, so it does not reprocess the
                // programmatic text, and is reattached right after.
                binding.d.removeTextChangedListener(moneyTextWatcher)
                // "0.00" always keeps an integer digit, so 0.5 formats as "0.50".
                val formatter: NumberFormat = DecimalFormat("0.00")
                binding.d.setText(
                    Utility.formatLiraString(
                        ctx,
                        (formatter.format(txt))
                    )
                )
                binding.d.addTextChangedListener(moneyTextWatcher)
            }
        }
        binding.d.addAfterTextChangedListener {
            updateApproveButton()
        }
        binding.c.setOnClickListener {
        }
        // Opens the card picker with request 702. The model carries the process object and the
        // cached card response, and the chosen card comes back through onActivityResult.
        binding.b.setOnClickListener {
            val v = PaymentCardModelV2()
            v.type = PaymentProcessTypeV2.HGSOGS
            v.sectionCode = ""
            v.merchantId = ""
            v.data = hgsOgsProcessObj
            try {
                // Reading an unassigned lateinit throws. Catching that here lets the picker open
                // with a null response when cards have not loaded yet.
                v.response = cardsRes
            } catch (e: Exception) {
                v.response = null
            }
            startActivityForResult(PaymentCardActivityV2.createIntent(ctx, v), 702)
        }
        binding.a.setOnClickListener {
            // The !! relies on updateApproveButton enabling the button only after a plate is set.
            // An AchAccountNo that is not numeric becomes 0, and a missing card gives branch 0 and
            // an empty token.
            val req = HGSOGSBalanceUpgradeApproveReq(
                hgsOgsProcessObj.selectedPlate!!.gadgetType.value,
                hgsOgsProcessObj.selectedPlate!!.gadgetId,
                Utility.parseAmountSafe(binding.d.text.toString()),
                2,
                2,
                hgsOgsProcessObj.selectedCard?.cardBranch?.toInt().intOrZero(),
                detailRes.deviceDetail.AchAccountNo.toIntOrNull().intOrZero(),
                hgsOgsProcessObj.selectedCard?.akil_cardToken.orEmpty(),
                false
            )
            startActivity(HGSOGSBalanceUpgradeSummaryActivity.createIntent(ctx, hgsOgsProcessObj, req))
        }
    }

    private fun updateApproveButton() {
        // The button is enabled only when a card, a plate and a non-empty amount are all present.
        // For example, with a card and a plate set but the field at "", the result is false.
        binding.a.setEnabledCustom(
            if (hgsOgsProcessObj.selectedCard != null) {
                (hgsOgsProcessObj.selectedPlate != null && binding.d.text.toString() != "")
            } else {
                false
            }
        )
    }

    /**
     * Requests the customer's cards for the HGSOGS payment type. On success it stores the response
     * and preselects the card that matches the device's card token, if the list is not empty.
     */
    private fun loadCards() {
        showMdialog()
        val flow = GetCustomerCardsForPaymentFlow.getInstance()
        flow.setParameters(PaymentProcessTypeV2.HGSOGS.value, 1, "", "")


        flow.execute(object : CustomWalletResponseStatusListener() {
            override fun unAuthorized() {
                Utility.showHeaderError(ctx, flow.errorResponse)
            }

            override fun Exception() {
                Utility.showErrorMessage(ctx, "", null)
            }

            override fun Success() {
                dismissMdialog()
                val res = flow.response
                if (res != null) {
                    if (res.isSuccess) {
                        cardsRes = res
                        if (res.cards.isNotEmpty()) {
                            selectMatchingCard(res.cards)
                        }
                    } else {
                        checkCardError(res.rError)
                    }
                }
            }
        })
    }

    private fun loadDetail() {
        // The content stays hidden until a successful response calls showRoot. The selected
        // transaction maps to the HGS gadget type when its id is TollMenuType.HGS, and to OGS
        // otherwise.
        hideRoot()
        showMdialog()
        val type = if (hgsOgsProcessObj.selectedTransaction!!.id == TollMenuType.HGS) {
            HgsOgsType.HGS.value
        } else {
            HgsOgsType.OGS.value
        }
        detailReq = HGSOGSGetDetailReq(
            gadgetType = type,
            GadgetId = hgsOgsProcessObj.selectedPlate!!.gadgetId,
            PlateText = hgsOgsProcessObj.selectedPlate!!.plateText
        )
        val flow = HGSOGSGetDetailFlow()

        flow.sendDetailRequest(detailReq, object : CustomWalletResponseStatusListener() {
            override fun unAuthorized() {
                Utility.showHeaderError(ctx, flow.errorResponse)
            }

            override fun Exception() {
                Utility.showErrorMessage(ctx, "", finishRunnable)
            }

            override fun Success() {
                dismissMdialog()
                val res = flow.response
                if (res != null) {
                    if (res.isSuccess) {
                        showRoot()

                        detailRes = res

                        binding.m.text = str(
                            R.string.txt_hgs_ogs_balance_upgrade_info_text,
                            res.deviceDetail.HgsNickName,
                            res.deviceDetail.GadgetId
                        )

                        // The balance is stored on the shared process object, which the approve
                        // click later passes to the summary screen.
                        hgsOgsProcessObj.lastBalanceAmount = res.deviceDetail.Balance
                        binding.o.text = res.deviceDetail.BalanceStr
                        // First success: start the card request, which is asynchronous, and replay
                        // the current plate as a 701 result to fill the plate info.
                        // shouldLoadCards is still true during that call, so it does not loop back
                        // here. Later loads match the new device's token against the cached cards
                        // instead.
                        if(shouldLoadCards) {
                            loadCards()
                            onActivityResult(701, RESULT_OK, Intent()
                                .putExtra("ext_0",hgsOgsProcessObj.selectedPlate))
                        } else {
                            selectMatchingCard(cardsRes.cards)
                        }
                        shouldLoadCards = false
                    } else {
                        Utility.showErrorMessage(ctx, res.rError.description, finishRunnable)
                    }
                }
            }
        })
    }

    /**
     * Performs a linear search. The first card whose token equals the device's CardToken is
     * delivered as a 702 result. If no card matches, the current card selection is left as it was.
     */
    private fun selectMatchingCard(cards: ArrayList<PaymentCardMerged>) {
        for (index in cards.indices) {
            if (cards[index].akil_cardToken == detailRes.deviceDetail.CardToken) {
                onActivityResult(702, RESULT_OK, Intent().putExtra("ext_0",cards[index]))
                break
            }
        }
    }

    private fun showPlateInfo() {
        binding.q.visibility = View.VISIBLE
        binding.s.visibility = View.VISIBLE
        binding.r.visibility = View.VISIBLE

        binding.l.text = "${hgsOgsProcessObj.selectedTransactionText} Seçin"
        binding.q.text = Utility.formatCardGroups(hgsOgsProcessObj.selectedPlate!!.plateText)
        binding.s.text = hgsOgsProcessObj.selectedPlate!!.gadgetId
        // Any status other than HgsOgsStatus.Active is shown as "İPTAL".
        binding.r.text = if (hgsOgsProcessObj.selectedPlate!!.gadgetStatus == HgsOgsStatus.Active) {
            "AKTİF"
        } else {
            "İPTAL"
        }

        // The plate row is clickable only when there is more than one plate to choose from.
        binding.c.isClickable = plateListForAdapter.size > 1
    }

    private fun showCardInfo() {
        val card = hgsOgsProcessObj.selectedCard!!
        binding.k.text = (card.cardNo)
        binding.j.text = (("BAKİYE: ${card.balanceAmountStr}"))
        binding.i.text = (("K. LİMİT: ${card.availableLimitStr}"))

        // Both the balance line and the limit line follow the same showBalance() check.
        Utility.setViewVisible(binding.j, card.showBalance())
        Utility.setViewVisible(binding.i, card.showBalance())
    }

}
