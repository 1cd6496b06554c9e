/*
 * Shows pet profiles in swipeable rows with image, name, type, age and gender icon, and a delete
 * action revealed by swiping. Lists arrive through setItems and are diffed by the ListAdapter, and
 * MyPetsViewHolder.bind fills each row. Row taps and delete taps go back through the two
 * constructor callbacks with the position and profile. The isSwiping flag on the adapter is shared
 * by every row: swipe listeners write it and row taps read it.
 */
package tr.com.seldefen.pazarama.pet.ui.registeredpets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.daimajia.swipe.SwipeLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.extensions.isEmpty
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.showTextOrGone
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.extensions.toUtcLong
import tr.com.seldefen.pazarama.extensions.drawable
import tr.com.seldefen.pazarama.network.request.PetGender
import tr.com.seldefen.pazarama.network.response.PetProfile
import tr.com.seldefen.pazarama.pet.R
import tr.com.seldefen.pazarama.pet.databinding.PzItemPetBinding
import tr.com.seldefen.pazarama.pet.utils.toBirthdayFormat
import tr.com.seldefen.pazarama.resources.R as ResourcesR
import tr.com.seldefen.pazarama.utils.DiffCallback

class MyPetsAdapter(
    private val onRowClick: (Int, PetProfile) -> Unit,
    private val onActionClick: (Int, PetProfile) -> Unit
) : ListAdapter<PetProfile, MyPetsAdapter.MyPetsViewHolder>(diffCallback) {

    /**
     * A row that starts opening or closing sets this true, and the end of that movement sets it
     * false; any row's swipe blocks taps on all rows.
     */
    var isSwiping = false

    companion object {
        /**
         * The first lambda matches rows by id and the second compares whole profiles with ==, so a
         * profile edited under the same id can be rebound in place.
         */
        private val diffCallback: DiffCallback<PetProfile> =
            DiffCallback({ oldItem, newItem: PetProfile -> oldItem.id == newItem.id },
                { oldItem, newItem: PetProfile -> oldItem == newItem })
    }

    /**
     * ListAdapter ignores a resubmitted identical list instance, so a mutated ArrayList passed
     * again shows no change; a new list is needed.
     */
    fun setItems(petList: ArrayList<PetProfile>) {
        submitList(petList)
    }

    override fun onBindViewHolder(holder: MyPetsViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyPetsViewHolder {
        return MyPetsViewHolder(
            PzItemPetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    inner class MyPetsViewHolder(private val binding: PzItemPetBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Original layout weights, read once per holder before any bind changes them, so bind can
         * restore them on a recycled row.
         */
        private val petTypeWeight =
            (binding.basePetLayout.petType.layoutParams as LinearLayout.LayoutParams).weight
        private val petAgeWeight =
            (binding.basePetLayout.petAge.layoutParams as LinearLayout.LayoutParams).weight

        init {
            binding.basePetLayout.root.setOnSingleClickListener {
                // bindingAdapterPosition is NO_POSITION while a row is being removed or not yet
                // laid out, and getItem would fail with that index.
                if (!isSwiping && bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onRowClick(bindingAdapterPosition, getItem(bindingAdapterPosition))
                }
            }
            // Delete taps do not check isSwiping.
            binding.delete.setOnSingleClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onActionClick(bindingAdapterPosition, getItem(bindingAdapterPosition))
                }
            }

            // Row clicks are ignored while a swipe is in progress
            binding.root.addSwipeListener(object : SwipeLayout.SwipeListener {
                override fun onStartOpen(layout: SwipeLayout?) {
                    isSwiping = true
                }

                override fun onOpen(layout: SwipeLayout?) {
                    isSwiping = false
                }

                override fun onStartClose(layout: SwipeLayout?) {
                    isSwiping = true
                }

                override fun onClose(layout: SwipeLayout?) {
                    isSwiping = false
                }

                override fun onUpdate(layout: SwipeLayout?, leftOffset: Int, topOffset: Int) {}

                override fun onHandRelease(
                    layout: SwipeLayout?,
                    xvel: Float,
                    yvel: Float
                ) {
                }
            })
        }

        fun bind(petProfile: PetProfile) {
            binding.basePetLayout.apply {
                // Each view is set on every bind because recycled rows keep the previous profile's
                // state.
                seePetProfileButton.visibility = View.GONE
                petImage.loadUrl(petProfile.imageUrl)
                petName.setText(petProfile.name)
                petType.setText(petProfile.genus?.name)
                petExtraInfo.showTextOrGone("")
                // A non-blank birth date is parsed to a UTC timestamp and formatted; otherwise the
                // age category name is used, and a null result hides the age view.
                val petAgeText = if (petProfile.birthDate.isNotNullOrBlank()) petProfile.birthDate?.toUtcLong()?.toBirthdayFormat() else petProfile.age?.name
                petAge.showTextOrGone(petAgeText)
                // With no age name, petType takes weight 1 and petAge gets its original weight
                // back; otherwise petType is restored and petAge takes 1. The test reads age?.name
                // even when the shown text came from birthDate.
                if ("".isEmpty() && petProfile.age?.name.isNullOrEmpty()) {
                    petType.layoutParams =
                        (petType.layoutParams as LinearLayout.LayoutParams).apply {
                            weight = 1f
                        }
                    petAge.layoutParams =
                        (petAge.layoutParams as LinearLayout.LayoutParams).apply {
                            weight = petAgeWeight
                        }
                } else if ("".isEmpty()) {
                    petType.layoutParams =
                        (petType.layoutParams as LinearLayout.LayoutParams).apply {
                            weight = petTypeWeight
                        }
                    petAge.layoutParams =
                        (petAge.layoutParams as LinearLayout.LayoutParams).apply {
                            weight = 1f
                        }
                }
                // A null or unmatched gender value clears the icon, so a recycled row does not
                // keep the previous pet's symbol.
                petGender.setImageDrawable(
                    when (petProfile.gender?.value) {
                        PetGender.MAN.type -> drawable(R.drawable.pz_ic_pet_gender_male)
                        PetGender.WOMAN.type -> drawable(R.drawable.pz_ic_pet_gender_female)
                        else -> null
                    }
                )
            }
            binding.delete.setText("DELETE", str(ResourcesR.string.pz_delete))
        }
    }
}
