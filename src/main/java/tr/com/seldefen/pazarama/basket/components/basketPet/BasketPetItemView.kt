/*
 * Shows the basket's pet donation section: a list of pet items, a header, an expandable
 * description and a progress bar toward a donation target. bind(listener) must run before
 * updatePetList, because the adapter is a lateinit property created during bind. updatePetList
 * fills the list and texts, stores the details deeplink and, when showTotalDonation is present,
 * updates the progress bar. Taps on items and on the donation list go to the BasketListener; the
 * detail tap reads the most recently stored deeplink.
 */
package tr.com.seldefen.pazarama.basket.components.basketPet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import tr.com.seldefen.pazarama.basket.databinding.PzBasketPetItemViewBinding
import tr.com.seldefen.pazarama.basket.ui.BasketListener
import tr.com.seldefen.pazarama.components.decorations.MemberItemDecoration
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.extensions.toggleExpansion
import tr.com.seldefen.pazarama.network.request.PzRemoteTextKeysConfig
import tr.com.seldefen.pazarama.network.response.PetDonations
import tr.com.seldefen.pazarama.resources.R

class BasketPetItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Passing true attaches the inflated layout to this view as its child.
     */
    private val binding = PzBasketPetItemViewBinding.inflate(LayoutInflater.from(context), this, true)
    private lateinit var basketPetItemAdapter: BasketPetItemAdapter
    private var petDeeplink: String? = null
    /**
     * Holds the description's open state; each arrow tap replaces it with the value that
     * toggleExpansion returns.
     */
    private var isExpanded = false

    private fun decorationRv() {
        binding.apply {
            petBasketRv?.addItemDecoration(MemberItemDecoration())
        }
    }

    private fun setupRecyclerView(listener: BasketListener) {
        binding.apply {
            basketPetItemAdapter =
                BasketPetItemAdapter(
                    addBasketListener = { item ->
                        listener.addBasketPet(item)
                    },
                )

            petBasketRv.adapter = basketPetItemAdapter
        }
    }

    private fun donationHandler(basketPetResponse: PetDonations?) {
        binding.apply {
            petDescription.setText(basketPetResponse?.detailMessage?.text)
            donateKg.setText(basketPetResponse?.counterInfo?.message?.text)
            donateTotalKg.setText("${basketPetResponse?.counterInfo?.desiredDonationInKg} kg")
            updateDonationProgress(
                basketPetResponse?.counterInfo?.desiredDonationInKg,
                basketPetResponse?.counterInfo?.grandTotalDonationAmountInKg,
            )
        }
    }

    private fun updateDonationProgress(
        donation: Int?,
        totalDonation: Int?,
    ) {
        binding.apply {
            // When either value is null or the total is zero, the bar and the arrow keep their
            // previous state.
            if (donation != null && totalDonation != null && totalDonation > 0) {
                // Example: a total of 250 kg against a target of 1000 gives 25%. A target of 0
                // gives Infinity, which the clamps below turn into 100.
                val percentage = (totalDonation.toFloat() / donation.toFloat()) * 100
                // The bar never shows less than 10 or more than 100; a 5% total still shows 10.
                val adjustedProgress = percentage.coerceAtLeast(10f).coerceAtMost(100f)
                donationProgressBar.progress = adjustedProgress.toInt()

                // Place the arrow under the progress end once the bar has been laid out
                donationProgressBar.post {
                    val progressBarWidth = donationProgressBar.width
                    val clampedProgress = percentage.coerceIn(0f, 100f)
                    // The arrow ends its width plus 30 px left of the progress end. Example: width
                    // 1000, 25% and arrow width 40 give 250 - 70 = 180; at 5% the result is -20
                    // and is clamped to 0.
                    val arrowPositionInPx = (clampedProgress * progressBarWidth / 100f) - (progressArrow.width + 30)
                    progressArrow.translationX = arrowPositionInPx.coerceIn(0f, (progressBarWidth - progressArrow.width).toFloat())
                }
            }
        }
    }

    private fun clickListener(listener: BasketListener) {
        binding.apply {
            arrowDescription.setOnClickListener {
                isExpanded = descriptionLayout.toggleExpansion(isExpanded, arrowDescription, R.dimen.pz_dimen_44, R.drawable.pz_avm_ic_arrow_down, R.drawable.pz_avm_ic_arrow_up)
            }

            petDonationRv.setOnClickListener {
                // The deeplink is read when the tap happens, so it is whatever the last
                // updatePetList stored, or null before any update.
                listener.getDetail(petDeeplink)
            }
        }
    }

    private fun setupViews(basketPetViewListener: BasketListener) {
        setupRecyclerView(listener = basketPetViewListener)
        decorationRv()
        clickListener(listener = basketPetViewListener)
        staticString()
    }

    fun getAppTextKeys(): PzRemoteTextKeysConfig = PzDataManager.pazaramaAppTextKeys

    private fun staticString() {
        getAppTextKeys()
        binding.petDetailText.setText("BASKET_TEXT_CLICK_FOR_PET_DETAILS", str(R.string.pz_basket_pet_detail))
    }

    fun bind(listener: BasketListener) {
        setupViews(listener)
    }

    fun updatePetList(basketPetResponse: PetDonations?) {
        binding.apply {
            petDeeplink = basketPetResponse?.detailsDeeplink
            // If items is null, the previous list stays in place; notifyDataSetChanged rebinds the
            // visible rows in either case.
            basketPetItemAdapter.run {
                basketPetResponse?.items?.let { setItems(it) }
                notifyDataSetChanged()
            }
            petTitle.setText(basketPetResponse?.headerMessage?.text)
            // A null flag counts as false and hides the donation block.
            donationCl.isVisible = basketPetResponse?.showTotalDonation.orFalse()
            descriptionLayout.isVisible = basketPetResponse?.detailMessage?.text.isNotNullOrBlank()
            arrowDescription.isVisible = basketPetResponse?.detailMessage?.text.isNotNullOrBlank()
            // The check is only for non-null, so the progress values are also computed when the
            // flag is false and the block is hidden.
            if (basketPetResponse?.showTotalDonation.isNotNull()) {
                donationHandler(basketPetResponse)
            }
        }
    }
}
