/*
 * Shows a banner's pet food donation section: a title, a details button, an optional agreement
 * text and an optional progress block for donated versus target kilograms. Texts come from
 * PzDataManager text keys, with string resources passed alongside. The whole view is hidden when
 * the banner has no petFoodDonation data, and the details button reports the holder's position
 * with the banner.
 */
package tr.com.seldefen.pazarama.banner.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.banner.databinding.PzBannerPetFoodDonationItemBinding
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.isEmpty
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.extensions.toKg
import tr.com.seldefen.pazarama.network.response.PzBanner
import tr.com.seldefen.pazarama.resources.R

class PetFoodDonationAdapter(
    index: Int,
    val onItemClick: (itemIndex: Int, pzBanner: PzBanner) -> Unit
) :
    BaseBannerAdapter<PzBannerPetFoodDonationItemBinding>(index, onItemClick) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as PetFoodDonationViewHolder
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding =
            PzBannerPetFoodDonationItemBinding.inflate(layoutInflater, parent, false)
        return PetFoodDonationViewHolder(binding)
    }

    inner class PetFoodDonationViewHolder(val binding: PzBannerPetFoodDonationItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.detailsButton.setOnSingleClickListener {
                onItemClick(bindingAdapterPosition, banner)
            }
        }

        /**
         * apply returns the donation data, so the elvis branch runs only when petFoodDonation is
         * null and then hides the whole root view.
         */
        fun bind() = banner.petFoodDonation?.apply {
            binding.apply {
                donationBannerTitle.setText(
                    PzDataManager.pazaramaAppTextKeys.CATALOG_TITLE_PET_CHARITY,
                    str(R.string.pz_pet_food_donation_title)
                )
                detailsButton.setText(
                    PzDataManager.pazaramaAppTextKeys.CATALOG_BUTTON_PET_DETAILS,
                    str(R.string.pz_btn_click_for_details)
                )
                // pz_empty_text is passed to getLocaleText for the CATALOG_INFO_PET_CAMPAIGN key,
                // and the agreement layout is hidden when the returned text is empty.
                val text = binding.root.context.getString(R.string.pz_empty_text)
                val donationAgreement =
                    PzDataManager.pazaramaAppTextKeys.CATALOG_INFO_PET_CAMPAIGN.getLocaleText(text)
                binding.donationAgreement.setText(donationAgreement)
                if (donationAgreement.isEmpty()){
                    donationAgreementLayout.visibility = View.GONE
                }
                if (showTotalDonation.orFalse()) {
                    donationAmountProgressLayout.visibility = View.VISIBLE
                    donatedAmountTitle.text =
                        (PzDataManager.pazaramaAppTextKeys.CATALOG_INFO_DONATE_PET_FOOD.getLocaleText(
                            root.context.getString(R.string.pz_pet_food_donated)
                        ) + " ${grandTotalDonationAmountInKg ?: 0}").toKg()
                    // Here targetDonationAmount is still the view; the local declared on the next
                    // line shadows it from then on, so the view must be set first.
                    targetDonationAmount.text = ((desiredDonationInKg ?: 0).toString()).toKg()
                    val targetDonationAmount = desiredDonationInKg ?: 0
                    val donationAmount: Float = grandTotalDonationAmountInKg?.toFloat() ?: 0f
                    // The bar uses real values only when more than 10 percent of the target is
                    // donated; otherwise it keeps its existing max and shows progress 10. For
                    // example, target 500 and donated 120 gives 0.24, so max is 500 and progress
                    // 120; donated 30 gives 0.06, so progress is 10. A zero target with zero
                    // donated gives NaN, which fails the test.
                    if (donationAmount / targetDonationAmount > 10f / 100) {
                        foodDonationProgressBar.max = targetDonationAmount
                        foodDonationProgressBar.progress = donationAmount.toInt()
                    } else {
                        foodDonationProgressBar.progress = 10
                    }
                }
            }
        } ?: binding.run {
            root.visibility = View.GONE
        }
    }
}
