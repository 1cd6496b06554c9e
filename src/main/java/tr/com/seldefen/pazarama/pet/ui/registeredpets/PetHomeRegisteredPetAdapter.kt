/*
 * Shows a list of PetProfile cards, where each item is either a pet card or an add-pet card
 * depending on its isAddPetItem flag and the size of the list. getItemViewType uses a layout
 * resource id as the view type. onCreateViewHolder builds the matching holder, and
 * onBindViewHolder repeats the same test so each cast lands on the right holder. Pet cards pass
 * their item to onSeeProfileClick when the profile button is tapped, and the add card calls
 * addPetClick. The companion DiffCallback lets submitted lists be compared item by item.
 */
package tr.com.seldefen.pazarama.pet.ui.registeredpets

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.dp
import tr.com.seldefen.pazarama.extensions.drawable
import tr.com.seldefen.pazarama.extensions.isEmpty
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.showTextOrGone
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.extensions.toUtcLong
import tr.com.seldefen.pazarama.network.request.PetGender
import tr.com.seldefen.pazarama.network.response.PetProfile
import tr.com.seldefen.pazarama.pet.R
import tr.com.seldefen.pazarama.pet.databinding.PzItemBasePetBinding
import tr.com.seldefen.pazarama.pet.databinding.PzPetAddViewBinding
import tr.com.seldefen.pazarama.pet.utils.toBirthdayFormat
import tr.com.seldefen.pazarama.utils.DiffCallback

class PetHomeRegisteredPetAdapter(
    private val onSeeProfileClick: (petProfile: PetProfile) -> Unit,
    private val addPetClick: () -> Unit
) : ListAdapter<PetProfile, RecyclerView.ViewHolder>(diffCallback) {
    inner class MyRegisteredPetViewHolder(private val binding: PzItemBasePetBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Weights as inflated, read once per holder, so bind can restore them after an earlier
         * bind on this recycled holder set a weight to 1f.
         */
        private val petTypeWeight = (binding.petType.layoutParams as LinearLayout.LayoutParams).weight
        private val petAgeWeight = (binding.petAge.layoutParams as LinearLayout.LayoutParams).weight

        init {
            // The listener is attached once per holder, so the position is read at click time
            // instead of being captured at bind.
            binding.seePetProfileButton.setOnSingleClickListener {
                // NO_POSITION is reported while the holder is being removed or is not yet laid out;
                // getItem would fail on it.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onSeeProfileClick(getItem(bindingAdapterPosition))
                }
            }
        }

        /**
         * Runs on every bind. It sets the card's size and margin, fills in the image, name, genus
         * and age, then sets the weights and the gender icon.
         */
        fun bind(petProfile: PetProfile) {
            // Assigning layoutParams back, not only changing them, makes the view request a new
            // layout with a width of 320dp and an end margin of 16dp.
            binding.root.layoutParams = binding.root.layoutParams.apply {
                width = 320.dp
            }
            binding.root.layoutParams = (binding.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
                marginEnd = 16.dp
            }
            binding.petImage.loadUrl(petProfile.imageUrl)
            binding.petName.text = petProfile.name.orEmpty()
            binding.petType.text = petProfile.genus?.name.orEmpty()
            binding.petExtraInfo.showTextOrGone("")
            // A non-blank birthDate wins over the age name: it is parsed to a UTC timestamp and
            // formatted as a birthday. A null or blank birthDate falls back to age?.name.
            binding.petAge.text =
                when {
                    petProfile.birthDate.isNotNullOrBlank() -> {
                        petProfile.birthDate?.toUtcLong()?.toBirthdayFormat()
                    }
                    else -> petProfile.age?.name
                }
            // Passes the text just set, which is null when neither birthDate nor age gives a
            // value.
            binding.petAge.showTextOrGone(binding.petAge.text?.toString())
            // Give the remaining weight to whichever text is still shown
            if ("".isEmpty() && petProfile.age?.name.isNullOrEmpty()) {
                (binding.petType.layoutParams as LinearLayout.LayoutParams).apply {
                    // With no age name, the type label takes weight 1f and the age label goes back
                    // to its inflated weight.
                    weight = 1f
                    binding.petType.layoutParams = this
                }
                (binding.petAge.layoutParams as LinearLayout.LayoutParams).apply {
                    weight = petAgeWeight
                    binding.petAge.layoutParams = this
                }
            } else if ("".isEmpty()) {
                (binding.petType.layoutParams as LinearLayout.LayoutParams).apply {
                    // Here the type label gets its inflated weight back and the age label takes
                    // 1f. In both branches both labels are written, so a recycled holder drops the
                    // previous pet's weights.
                    weight = petTypeWeight
                    binding.petType.layoutParams = this
                }
                (binding.petAge.layoutParams as LinearLayout.LayoutParams).apply {
                    weight = 1f
                    binding.petAge.layoutParams = this
                }
            } else if (petProfile.age?.name.isNullOrEmpty()) {
                (binding.petExtraInfo.layoutParams as LinearLayout.LayoutParams).apply {
                    weight = 1f
                    binding.petExtraInfo.layoutParams = this
                }
            }

            // Gender is matched on its raw value against the PetGender types. A null or any other
            // value clears the image, so a recycled card does not keep the previous pet's icon.
            binding.petGender.setImageDrawable(
                when (petProfile.gender?.value) {
                    PetGender.MAN.type -> drawable(R.drawable.pz_ic_pet_gender_male)
                    PetGender.WOMAN.type -> drawable(R.drawable.pz_ic_pet_gender_female)
                    else -> null
                }
            )

        }


    }

    /**
     * The addPetClick parameter shadows the adapter property of the same name, which
     * onCreateViewHolder passes in.
     */
    inner class PetAddViewHolder(
        private val binding: PzPetAddViewBinding,
        addPetClick: () -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnSingleClickListener {
                addPetClick()
            }
        }

        fun bind() {
            PzDataManager.pazaramaAppTextKeys
            binding.addPetText.setText(
                "ADD",
                R.string.pz_add_pet.str()
            )
        }
    }


    companion object {
        /**
         * Items count as the same when their ids match, so a changed pet with the same id is
         * treated as an update. Contents are compared with ==, so any inequality rebinds the card.
         */
        private val diffCallback: DiffCallback<PetProfile> = DiffCallback(
            areItemsTheSame = { oldItem: PetProfile, newItem: PetProfile -> oldItem.id == newItem.id },
            areContentsTheSame = { oldItem: PetProfile, newItem: PetProfile -> oldItem == newItem }
        )
    }

    /**
     * Layout ids serve as view types, which keeps them distinct. Example: [pet, pet, add] gives
     * base, base, add-view. A list holding only the add item has size 1, so it falls to super,
     * which returns 0, and onCreateViewHolder turns that into a pet card.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            getItem(position).isAddPetItem != true -> R.layout.pz_item_base_pet
            currentList.size > 1 -> R.layout.pz_pet_add_view
            else -> super.getItemViewType(position)
        }
    }


    /**
     * Must mirror getItemViewType branch for branch, or the casts below throw ClassCastException
     * on a holder of the other type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            getItem(position).isAddPetItem != true -> {
                (holder as MyRegisteredPetViewHolder).bind(
                    getItem(position)
                )
            }
            currentList.size > 1 -> {
                (holder as PetAddViewHolder).bind()
            }
            else -> {
                (holder as MyRegisteredPetViewHolder).bind(
                    getItem(position)
                )
            }
        }
    }


    /**
     * Any view type other than the two layout ids, including the default 0, gets a pet card
     * holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.pz_item_base_pet -> {
                MyRegisteredPetViewHolder(
                    PzItemBasePetBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }
            R.layout.pz_pet_add_view -> {
                PetAddViewHolder(
                    PzPetAddViewBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    ), addPetClick
                )
            }
            else -> {
                MyRegisteredPetViewHolder(
                    PzItemBasePetBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                )
            }
        }
    }
}
