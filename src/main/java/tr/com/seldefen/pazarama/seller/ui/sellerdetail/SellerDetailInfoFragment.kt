/*
 * Shows a seller's legal and contact details from a SellerDetailInfoUiModel, switching to a
 * donation-institution layout for one delivery type. newInstance puts the model in the arguments.
 * onViewCreated fills the labels, writes the model's values over them, forwards scroll changes to
 * the listener and reports the screen to analytics. Labels come from getLocaleText, and each call
 * pairs a text key with a bundled string resource.
 */
package tr.com.seldefen.pazarama.seller.ui.sellerdetail

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import tr.com.seldefen.analytics.dataroid.TelnenixAnalyticsManager
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.seller.databinding.PzSellerFragmentDetailInfoBinding
import tr.com.seldefen.pazarama.seller.model.SellerDetailInfoUiModel
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.utils.viewBinding
import kotlin.LazyThreadSafetyMode

class SellerDetailInfoFragment : PzBaseFragment(tr.com.seldefen.pazarama.seller.R.layout.pz_seller_fragment_detail_info) {

    companion object {
        private const val KEY_INFO_MODAL = "key_infoModal"
        /**
         * Replaces kep and mersisNo when they fail isNotNullOrBlank, so a blank kep shows as "-".
         * Other values, such as taxNumber, are shown as given.
         */
        private const val EMPTY_LINE = "-"

        /**
         * This is the only place scrollListener is set. It lives in a field, not the arguments, so
         * only this instance holds it. A null infoModal is still put under the key and leaves the
         * value fields unbound.
         */
        fun newInstance(
            infoModal: SellerDetailInfoUiModel?,
            scrollListener: NestedScrollListener
        ) = SellerDetailInfoFragment().apply {
            arguments = bundleOf(
                KEY_INFO_MODAL to infoModal
            )
            this.scrollListener = scrollListener
        }
    }

    private val binding by viewBinding(PzSellerFragmentDetailInfoBinding::bind)
    /**
     * Read from the arguments on first access and then cached. NONE skips locking, since only
     * onViewCreated reads it.
     */
    private val infoModal: SellerDetailInfoUiModel? by lazy(LazyThreadSafetyMode.NONE) { arguments?.get(KEY_INFO_MODAL) as? SellerDetailInfoUiModel }
    private var scrollListener: NestedScrollListener? = null

    private fun listeners() {
        with(binding) {
            // Passes every scroll change on with a fixed false as the last argument, and does
            // nothing while scrollListener is null.
            scrollview.setOnScrollChangeListener { nestedScrollView: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
                scrollListener?.onScrolled(
                    nestedScrollView!!,
                    scrollX,
                    scrollY,
                    oldScrollX,
                    oldScrollY,
                    false
                )
            }
        }
    }

    /**
     * Fills only the labels. Four of them get a trailing colon through string concatenation, which
     * is what the suppressed lint check flags.
     */
    @SuppressLint("SetTextI18n")
    private fun setFirebaseText() {
        appTextKeys

        with(binding) {
            kepTitle.text =
                getLocaleText(
                    "KEP_ADDRESS",
                    str(R.string.pz_seller_detail_info_kep_title)
                )

            tradeNameTitle.text =
                getLocaleText(
                    "COMPANY_COMMERCIAL_TITLE",
                    str(R.string.pz_seller_detail_info_trade_name)
                )

            mersisNoTitle.text =
                getLocaleText(
                    "MERSIS_NUMBER",
                    str(R.string.pz_seller_detail_info_mersis_title)
                )

            taxNumberTitle.text =
                getLocaleText(
                    "TAX_NO",
                    str(R.string.pz_seller_detail_info_tax_title)
                )

            contactNumberTitle.text =
                getLocaleText(
                    "CONTACT_INFO",
                    str(R.string.pz_seller_detail_info_contact_title)
                )

            donationNameTitle.text =
                getLocaleText(
                    "INSTITUTION_TO_BE_DONATED",
                    str(R.string.pz_seller_detail_info_donation_name)
                )

            // A label placed in the contactNumber value field. onViewCreated overwrites it with
            // sellerContactNumber, so it stays only when there is no model.
            contactNumber.text =
                getLocaleText(
                    "SELLER_CONTACT_INFO",
                    str(R.string.pz_seller_detail_info_contact_tool_text)
                )

            contactAddressInfoTitle.text =
                "${
                    getLocaleText(
                        "ADDRESS_INFORMATION",
                        str(R.string.pz_order_address_title)
                    )
                }:"

            contactEMailTitle.text =
                "${
                    getLocaleText(
                        "EMAIL_ADDRESS",
                        str(R.string.pz_hint_email)
                    )
                }:"

            contactAddressCityTitle.text =
                "${
                    getLocaleText(
                        "CITY",
                        str(R.string.pz_city)
                    )
                }:"

            contactAddressDistrictTitle.text =
                "${
                    getLocaleText(
                        "DISTRICT",
                        str(R.string.pz_address_title_district)
                    )
                }:"
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before the model block, or this label would overwrite the real contact number.
        setFirebaseText()

        infoModal?.let { infoModal ->
            with(binding) {
                tradeName.text = infoModal.sellerTradeName
                kep.text = infoModal.kep.takeIf { it.isNotNullOrBlank() }
                    ?: EMPTY_LINE
                mersisNo.text = infoModal.mersisNo.takeIf { it.isNotNullOrBlank() }
                    ?: EMPTY_LINE
                taxNumber.text = infoModal.taxNumber
                contactNumber.text = infoModal.sellerContactNumber
                contactEMail.text = infoModal.eMail
                contactAddressInfo.text = infoModal.sellerAddress
                contactAddressCity.text = infoModal.sellerCityName
                contactAddressDistrict.text = infoModal.sellerDistrictName

                // Delivery type 5 is shown with the donation institution layout
                infoContainer.isVisible =
                    infoModal.deliveryType != 5
                // Exactly one container is visible. Keep both checks and the title branch below on
                // the same value so the layout and the title agree.
                donationInfoContainer.isVisible =
                    infoModal.deliveryType == 5

                appTextKeys

                // Type 5 gets the donation text with no colon. Any other value, for example 3,
                // gets the store title followed by ':'.
                infoTitle.text = if (infoModal.deliveryType == 5) {
                    getLocaleText(
                        "INSTITUTION_INFORMATION",
                        str(R.string.pz_seller_detail_donation_about)
                    )
                } else {
                    val infoTitle = getLocaleText(
                        "STORE_INFO",
                        str(R.string.pz_seller_detail_about)
                    )

                    "$infoTitle:"
                }
                // Set for every delivery type, though its container shows only for type 5.
                donationName.text = infoModal.sellerName
            }
        }

        listeners()
        // Reported on each view creation, whether or not a model was passed.
        TelnenixAnalyticsManager.getInstance().trackScreen(activity, "sellerDetailInfo")
    }
}
