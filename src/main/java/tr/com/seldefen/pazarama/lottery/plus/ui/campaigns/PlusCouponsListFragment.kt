/*
 * Shows the user's coupon codes: the first coupon, when active, is the current code with its dates
 * and a copy button, and inactive coupons fill a list of past codes. onViewCreated runs initUI
 * (title, adapter, CMS-driven insurance text), then clickListener, then setCoupon with the list
 * passed to newInstance, or the list saved in arguments when that field is null. The adapter is
 * shared between initUI and setCoupon, and initUI must attach it first. onResume asks the host
 * activity to hide its tab view each time the screen returns.
 */
package tr.com.seldefen.pazarama.lottery.plus.ui.campaigns

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.core.view.isVisible

import kotlin.LazyThreadSafetyMode

import tr.com.seldefen.pazarama.components.NotificationType
import tr.com.seldefen.pazarama.extensions.fromHtml
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.lottery.R
import tr.com.seldefen.pazarama.lottery.databinding.PzLotteryPlusCampaignsListFragmentBinding
import tr.com.seldefen.pazarama.lottery.plus.adapters.PlusCouponAdapter
import tr.com.seldefen.pazarama.network.response.CampaignGetList
import tr.com.seldefen.pazarama.network.response.CmsResponseModel
import tr.com.seldefen.pazarama.resources.R as ResourcesR
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.listeners.PzTabViewVisibilityHandler
import tr.com.seldefen.pazarama.utils.viewBinding

class PlusCouponsListFragment :
    PzBaseFragment(R.layout.pz_lottery_plus_campaigns_list_fragment) {
    /**
     * Set only by newInstance and not saved in arguments, so it is null on a fragment built any
     * other way; initUI then leaves the insurance text as the layout defines it.
     */
    private var cms: CmsResponseModel? =null
    private var couponList: List<CampaignGetList>? =null
    private val binding: PzLotteryPlusCampaignsListFragmentBinding by viewBinding(PzLotteryPlusCampaignsListFragmentBinding::bind)

    /**
     * Resolved once on first use. It is null when the host activity does not implement
     * PzTabViewVisibilityHandler, and then onResume hides nothing.
     */
    private val bottomNavHandler by lazy(LazyThreadSafetyMode.NONE) {
        activity as? PzTabViewVisibilityHandler
    }
    private val plusCouponAdapter: PlusCouponAdapter by lazy { PlusCouponAdapter()}

    companion object {
        const val CODE_LIST = "code_list"
        /**
         * cms and couponList are set straight on the instance. When couponList is null, as after
         * recreation, onViewCreated reads the CODE_LIST argument instead.
         */
        fun newInstance(cms: CmsResponseModel?,couponList: List<CampaignGetList>?) =
            PlusCouponsListFragment().apply {
                // Saved under CODE_LIST so that onViewCreated can read it back with
                // getSerializable when the couponList field is empty.
                arguments = bundleOf(CODE_LIST to couponList)
                this.cms = cms
                this.couponList = couponList
            }
    }

    @SuppressLint("StringFormatInvalid")
    private fun clickListener() {
        with(binding){
            appbar.icBack.setOnSingleClickListener {
                navigationListener.onBackPressed()
            }
            copyIcon.setOnSingleClickListener {
                // Copies the current code shown on screen, using the same string as both clip
                // label and clip text.
                val text = couponText.text.toString()
                val clipboard = root.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                val clip = ClipData.newPlainText(text, text)
                // If the clipboard service is unavailable, nothing is copied, but the success
                // notification below still appears.
                clipboard?.setPrimaryClip(clip)

                val message = getStringFromLocale("COUPON_CODE_COPIED", ResourcesR.string::class.java, localTextFieldName = "pz_lottery_plus_code_copy")
                showNotification(NotificationType.SUCCESS, message)
            }
        }
    }

    private fun initUI() = with(binding){
        appbar.toolbarTitle.text = getStringFromLocale("MY_COUPON_CODES", ResourcesR.string::class.java, localTextFieldName = "pz_lottery_plus_coupon")
        couponListRV.adapter = plusCouponAdapter
        insuranceText.apply {
            // Each property is checked against both names. A repeated name overwrites the earlier
            // value, and a missing one leaves the view unchanged.
            cms?.cmsModel?.properties?.forEach { prop ->
                if (prop.propName == "isAnadoluCampaign") {
                    // Only the exact string "true" shows the text; any other value hides it.
                    isVisible = prop.propValue == "true"
                }
                if (prop.propName == "anadoluCampaignContactText") {
                    text = prop.propValue.fromHtml()
                }
            }
        }
    }

    // Inactive coupons are listed as past ones; the first coupon is shown as current only when it is active.
    private fun setCoupon(codeList: List<CampaignGetList>?) = with(binding){
        // A coupon whose isActive is null is neither past nor current.
        val couponTemp: List<CampaignGetList>? = codeList?.filter { it.isActive == false }

        // Example: with [A active, B inactive, C inactive], A is shown as current and B and C as
        // past. With [B inactive, A active], nothing is set as current and only B is listed.
        codeList?.firstOrNull()?.let { coupon ->
            if (coupon.isActive == true) {
                createdDate.text = "${getStringFromLocale("CREATION_DATE", ResourcesR.string::class.java, localTextFieldName = "pz_creation_date")}: ${coupon.createdDate}"
                expireDate.text = "${getStringFromLocale("VALIDITY_DATE", ResourcesR.string::class.java, localTextFieldName = "pz_validity_date")}: ${coupon.validToDate}"
                couponText.text = coupon.code
            }
        }
        // The current section is visible only when the code text is non-blank, so it hides when no
        // active first coupon filled it.
        nowCouponLl.isVisible = couponText.text?.isNullOrBlank() == false
        nowCoupon.text = getStringFromLocale("CURRENT_COUPON_CODE", ResourcesR.string::class.java, localTextFieldName = "pz_lottery_plus_now_coupon")
        pastCoupon.text = getStringFromLocale("PAST_COUPON_CODES", ResourcesR.string::class.java, localTextFieldName = "pz_lottery_plus_past_coupon")
        plusCouponAdapter.setItems(couponTemp)
        // A null or empty past list hides the past section.
        pastCouponLl.isVisible = couponTemp.isNullOrEmpty().not()
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the tab view stays hidden after returning from another screen.
        bottomNavHandler?.hideTabView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        clickListener()
        // couponList takes priority. The argument is used only when the field is null, and a saved
        // value of the wrong type becomes null through the safe cast.
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        setCoupon(codeList = couponList ?: arguments?.getSerializable(CODE_LIST) as? List<CampaignGetList>)
    }

}
