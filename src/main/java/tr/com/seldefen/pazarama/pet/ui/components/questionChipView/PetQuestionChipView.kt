package tr.com.seldefen.pazarama.pet.ui.components.questionChipView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import tr.com.seldefen.pazarama.components.decorations.FlexBoxChipSpaceDecoration
import tr.com.seldefen.pazarama.extensions.getDp
import tr.com.seldefen.pazarama.network.response.Answer
import tr.com.seldefen.pazarama.network.response.SelectionValues
import tr.com.seldefen.pazarama.pet.databinding.PzPetComponentQuestionChipViewBinding

/**
 * A question with one-choice chips: the pet's gender or age options (SelectionValues) or a
 * record question's answers (Answer). The chosen item is reported through setOnItemSelected.
 */
class PetQuestionChipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    enum class DisplayType {
        GENDER_CHIPS,
        AGE_CHIPS,
        RECORD_CHIPS
    }

    private val binding: PzPetComponentQuestionChipViewBinding =
        PzPetComponentQuestionChipViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var onItemSelected: ((Any?) -> Unit)? = null

    /** Reads onItemSelected at click time, so the listener may be set after the items. */
    private val chipAdapter = PetChipViewAdapter { item -> onItemSelected?.invoke(item) }

    init {
        binding.rvChips.adapter = chipAdapter
        setDisplayType(DisplayType.RECORD_CHIPS)
    }

    fun setQuestionText(text: String?) {
        binding.question.text = text
    }

    /**
     * Gender chips stand in one row; age and answer chips wrap onto as many rows as they need.
     */
    fun setDisplayType(displayType: DisplayType) {
        binding.rvChips.run {
            while (itemDecorationCount > 0) removeItemDecorationAt(0)
            layoutManager = if (displayType == DisplayType.GENDER_CHIPS) {
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            } else {
                FlexboxLayoutManager(context).apply {
                    alignItems = AlignItems.BASELINE
                    flexDirection = FlexDirection.ROW
                    flexWrap = FlexWrap.WRAP
                    justifyContent = JustifyContent.FLEX_START
                }
            }
            addItemDecoration(FlexBoxChipSpaceDecoration(8.getDp()))
        }
    }

    fun setPetModelList(list: List<SelectionValues>?) {
        chipAdapter.setItems(list.orEmpty())
    }

    fun setRecordAnswersList(list: List<Answer?>?) {
        chipAdapter.setItems(list.orEmpty().filterNotNull().sortedBy { it.order })
    }

    /**
     * Selects the chip whose value equals [value]; null clears the selection. The listener is not
     * called.
     */
    fun setSelectedItemByValue(value: Int?) {
        val item = value?.let { v ->
            chipAdapter.currentList.firstOrNull {
                (it is SelectionValues && it.value == v) || (it is Answer && it.value == v)
            }
        }
        chipAdapter.setSelectedItem(item)
    }

    fun setOnItemSelected(listener: (Any?) -> Unit) {
        onItemSelected = listener
    }
}
