/*
 * Shows a titled, wrapping list of food filter chips backed by PetFoodChipViewAdapter. Assigning
 * foodModelList sets up the RecyclerView on first use, picks the filter group matching
 * chipListType and hands that group's values to the adapter. Adapter clicks are forwarded to the
 * onItemSelected and onSeeAllClicked callbacks. Set chipListType, isEditPet and isFromFilterList
 * before foodModelList, because its setter reads them at assignment time.
 */
package tr.com.seldefen.pazarama.pet.ui.components.foodChipView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.textview.MaterialTextView
import tr.com.seldefen.pazarama.components.decorations.FlexBoxChipSpaceDecoration
import tr.com.seldefen.pazarama.extensions.getDp
import tr.com.seldefen.pazarama.extensions.isNull
import tr.com.seldefen.pazarama.network.response.ProductFilterModel
import tr.com.seldefen.pazarama.network.response.PzProductFilterValueModel
import tr.com.seldefen.pazarama.pet.databinding.PzPetComponentFoodChipViewBinding

class PetFoodChipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: PzPetComponentFoodChipViewBinding =
        PzPetComponentFoodChipViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Created on first access. The listener reads the callback properties only when a click
     * happens, so callbacks assigned after setup still receive events.
     */
    private val petFoodChipViewAdapter: PetFoodChipViewAdapter by lazy {
        PetFoodChipViewAdapter(object : PetFoodChipViewAdapter.OnItemClickListener {
            override fun onItemSelected(item: PzProductFilterValueModel?) {
                this@PetFoodChipView.onItemSelected?.invoke(item)
            }

            override fun onSeeAllClicked() {
                this@PetFoodChipView.onSeeAllClicked?.invoke()
            }
        })
    }

    enum class ChipListType {
        FOOD_BRAND,
        FOOD_TYPE,
        FOOD_FLAVOR
    }

    var chipListType: ChipListType? = null
        set(value) {
            field = value
            petFoodChipViewAdapter.chipListType = value
        }

    var foodModelList: List<ProductFilterModel?>? = null
        set(value) {
            field = value
            setupRecyclerViewIfNeeded()
            // Passes null when chipListType is unset or no group matches, for example FOOD_FLAVOR
            // with no "aroma" group in the list.
            petFoodChipViewAdapter.setInitialItems(filterItemListByType(field)?.value)
            // Both flags are one-shot: they are cleared after one use, so later assignments stop
            // after setInitialItems unless a flag is set again.
            if (isFromFilterList || isEditPet) {
                petFoodChipViewAdapter.displaySelectedItems()
                isFromFilterList = false
                isEditPet = false
            }
        }

    var isEditPet = false
    var isFromFilterList = false
    var onItemSelected: ((PzProductFilterValueModel?) -> Unit)? = null
    var onSeeAllClicked: (() -> Unit)? = null

    var title: String? = null
        set(value) {
            field = value
            setTitle()
        }

    private fun setupRecyclerViewIfNeeded() {
        binding.rvChips.run {
            // A present adapter marks setup as done, so repeated foodModelList assignments do not
            // add the layout manager or spacing decoration a second time.
            if (isNull(adapter)) {
                layoutManager = FlexboxLayoutManager(context).apply {
                    alignItems = AlignItems.BASELINE
                    flexDirection = FlexDirection.ROW
                    flexWrap = FlexWrap.WRAP
                    justifyContent = JustifyContent.FLEX_START
                }
                addItemDecoration(FlexBoxChipSpaceDecoration(8.getDp()))
                adapter = petFoodChipViewAdapter
            }
        }
    }

    // Picks the filter group whose parent SEO name matches the current chip type
    fun filterItemListByType(foodModelList: List<ProductFilterModel?>?): ProductFilterModel? {
        val parentSeoName = when (chipListType) {
            ChipListType.FOOD_BRAND -> "marka"
            ChipListType.FOOD_TYPE -> "mama-turu"
            ChipListType.FOOD_FLAVOR -> "aroma"
            else -> return null
        }
        // Only the first group whose parentSeoName equals the chosen name is used. Null entries
        // never match, and a null list yields null.
        return foodModelList?.firstOrNull { it?.parentSeoName == parentSeoName }
    }

    private fun setTitle(): MaterialTextView = binding.foodTitle.run {
        // Only an empty label is filled, so once a title is shown, later title assignments leave
        // the displayed text unchanged.
        if (text.isNullOrEmpty()) {
            text = title
        }
        this
    }
}
