/*
 * Builds a three-tab header for pet screens: information, type/breed and food. Tab labels come
 * from app text keys when the view is built. Assigning petType decides which tabs are shown, and
 * changeCurrentTab highlights one tab by index. Set isEditPet before petType, because it is read
 * only inside the petType setter.
 */
package tr.com.seldefen.pazarama.pet.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.get
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.show
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.network.request.PzRemoteTextKeysConfig
import tr.com.seldefen.pazarama.pet.R
import tr.com.seldefen.pazarama.pet.data.PetTypeValues
import tr.com.seldefen.pazarama.pet.databinding.PzPetTabsViewBinding
import tr.com.seldefen.pazarama.resources.R as ResourcesR

class PetTabsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: PzPetTabsViewBinding =
        PzPetTabsViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setTabNames()
    }

    /**
     * Each assignment reruns the visibility rules, so a later change to isEditPet has no effect
     * until petType is set again.
     */
    var petType: Int? = null
        set(value) {
            field = value
            changeTabVisibility()
        }

    var isEditPet: Boolean = false


    private fun changeTabVisibility() {
        // When petType is null, tab visibility is left unchanged, but the root show call below
        // still runs.
        petType?.let {
            val isVisible = (it == PetTypeValues.DOG.index || it == PetTypeValues.CAT.index)
            // Uses the child at index 2, the food tab, which appears only for the DOG or CAT
            // index.
            binding.tabTitles[2].visibility = if (isVisible) View.VISIBLE else View.GONE
            binding.tabViews[2].visibility = if (isVisible) View.VISIBLE else View.GONE

            // This only hides tab 1, the breed tab; nothing here shows it again when isEditPet is
            // false.
            if (isEditPet) {
                binding.tabTitles[1].visibility = View.GONE
                binding.tabViews[1].visibility = View.GONE
            }
        }

        binding.root.show()
    }

    private val appTextKeys: PzRemoteTextKeysConfig get() = PzDataManager.getPazaramaAppTextKeys()

    private fun setTabNames() {
        binding.tabInformationsTitle.setText(appTextKeys.INFORMATIONS, str(R.string.pz_pet_informations))
        binding.tabPetBreedTitle.setText(appTextKeys.TYPE_BREED, str(R.string.pz_pet_ırk))
        binding.tabPetFoodTitle.setText(appTextKeys.MAMA, str(R.string.pz_pet_mama))
    }

    /**
     * Index 0, 1 and 2 map to information, breed and food. For example, tab = 1 turns the breed
     * label blue and the other two grey. Any index outside 0 to 2 greys all three.
     */
    fun changeCurrentTab(tab: Int) {
        val textViews = arrayOf(
            binding.tabInformationsTitle, binding.tabPetBreedTitle, binding.tabPetFoodTitle
        )

        for ((index, textView) in textViews.withIndex()) {
            if (index == tab) {
                textView.setTextColor(ContextCompat.getColor(context, ResourcesR.color.pzBlue500))
                binding.tabViews[index].background = ContextCompat.getDrawable(
                    context, ResourcesR.drawable.pz_bg_blue_rounded
                )
            } else {
                textView.setTextColor(ContextCompat.getColor(context, ResourcesR.color.pz_silver))
                binding.tabViews[index].background = ContextCompat.getDrawable(
                    context, ResourcesR.drawable.pz_bg_gray_rounded
                )
            }
        }
    }
}
