/*
 * A compound view that shows a question with a toggle, and while the toggle is on it reveals a
 * description field, two option checkboxes and a chip list, each only if its styled attribute
 * enables it. The three feature flags are read once in init. Assigning questionText wires the
 * listeners, so toggle and checkbox changes reach the callback properties only after that. Setters
 * and user edits report state through the callbacks, which the host assigns.
 */
package tr.com.seldefen.pazarama.pet.ui.components

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import kotlin.jvm.JvmOverloads
import tr.com.seldefen.pazarama.components.R
import tr.com.seldefen.pazarama.components.decorations.FlexBoxChipSpaceDecoration
import tr.com.seldefen.pazarama.extensions.dp
import tr.com.seldefen.pazarama.extensions.isNull
import tr.com.seldefen.pazarama.network.response.Answer
import tr.com.seldefen.pazarama.pet.databinding.PzPetComponentToggleDescriptionViewBinding
import tr.com.seldefen.pazarama.pet.ui.components.questionChipView.PetChipViewAdapter

class PetToggleDescriptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: PzPetComponentToggleDescriptionViewBinding =
        PzPetComponentToggleDescriptionViewBinding.inflate(LayoutInflater.from(context), this, true)

    var onToggleStateChanged: (Boolean) -> Unit = {}
    var onCheckStateChanged: ((Boolean, Boolean) -> Unit)? = null
    var onDescriptionTextChanged: (String) -> Unit = {}

    /**
     * Each questionText assignment runs listeners() again. The checked-change listeners are simply
     * replaced, but this flag keeps a second TextWatcher from being added to the description.
     */
    private var isDescriptionWatcherAdded = false

    // Setting the question also attaches the view's listeners
    var questionText: String? = null
        set(value) {
            field = value
            setQuestionText()
            listeners()
        }
    var checkBoxOptionAText: String? = null
        set(value) {
            field = value
            fillCheckboxText()
        }
    var checkBoxOptionBText: String? = null
        set(value) {
            field = value
            fillCheckboxText()
        }

    var onItemSelected: ((Any?) -> Unit)? = null

    var recordAnswersList: List<Answer?>? = null
        set(value) {
            field = value
            // The chip RecyclerView is configured lazily on the first list assignment. When
            // hasChip is false, setup returns early and no adapter is attached, but the items are
            // still stored in the adapter.
            if (binding.rvChips.adapter.isNull()) {
                setRecordRecyclerView()
            }
            // Null answers are dropped, and a null list becomes an empty one.
            petChipViewAdapter.setItems(value?.filterNotNull() ?: emptyList())
        }

    /**
     * The click lambda reads onItemSelected at click time, so a callback assigned after creation
     * is still used.
     */
    private val petChipViewAdapter by lazy {
        PetChipViewAdapter {
            onItemSelected?.invoke(it)
        }
    }

    /**
     * These have no initializer and are set in init. The defaults are description on, checkbox off
     * and chip off.
     */
    private var hasDescription: Boolean
    private var hasCheckbox: Boolean
    private var hasChip: Boolean

    init {
        with(context.obtainStyledAttributes(attrs, R.styleable.PzToggleDescriptionView, 0, 0)) {
            hasDescription = getBoolean(R.styleable.PzToggleDescriptionView_pzHasDescription, true)
            hasCheckbox = getBoolean(R.styleable.PzToggleDescriptionView_pzHasCheckbox, false)
            hasChip = getBoolean(R.styleable.PzToggleDescriptionView_pzHasChip, false)
            recycle()
        }
    }

    private fun setQuestionText() {
        binding.question.run {
            // The text is replaced only when it is null or empty, so a later questionText
            // assignment does not overwrite a question already shown.
            if ((text?.isEmpty() != false)) {
                text = questionText
            }
        }
    }

    private fun fillCheckboxText() {
        binding.run {
            // The option titles are not applied when the checkbox feature is off.
            if (!hasCheckbox) return

            checkBoxOptionA.itemTitle.run {
                text = checkBoxOptionAText
            }

            checkBoxOptionB.itemTitle.run {
                text = checkBoxOptionBText
            }
        }
    }

    private fun listeners() {
        binding.run {
            toggle.setOnCheckedChangeListener { _, isChecked ->
                description.isVisible = isChecked && hasDescription
                // Turning the toggle off resets the description and the checkboxes
                if (!isChecked) {
                    description.clearText()
                    // Unchecking both boxes fires each checkbox listener if its state changed.
                    // clearCheck then reports (false, false) once more on its own.
                    clearCheck()
                }
                checkBoxView.isVisible = isChecked && hasCheckbox
                // The host is notified before the chip list's visibility is updated.
                onToggleStateChanged(isChecked)
                rvChips.isVisible = isChecked && hasChip
            }

            checkBoxOptionA.itemCheck.setOnCheckedChangeListener { _, isChecked ->
                checkBoxOptionA.itemCheck.isChecked = isChecked
                // Each box reports both states, reading the other box's current state. For
                // example, checking A while B is checked sends (true, true).
                onCheckStateChanged?.invoke(isChecked, checkBoxOptionB.itemCheck.isChecked)
            }

            checkBoxOptionB.itemCheck.setOnCheckedChangeListener { _, isChecked ->
                checkBoxOptionB.itemCheck.isChecked = isChecked
                onCheckStateChanged?.invoke(checkBoxOptionA.itemCheck.isChecked, isChecked)
            }

            if (!isDescriptionWatcherAdded) {
                isDescriptionWatcherAdded = true
                description.editText.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        onDescriptionTextChanged(s.toString())
                    }

                    override fun afterTextChanged(s: Editable?) {}
                })
            }
        }
    }

    private fun setRecordRecyclerView() {
        if (!hasChip) return

        binding.rvChips.run {
            // This guards against configuring twice, so the item decoration is added only once.
            if (adapter != null) return
            layoutManager = FlexboxLayoutManager(context).apply {
                alignItems = AlignItems.FLEX_START
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
                justifyContent = JustifyContent.FLEX_START
            }
            // Chips are spaced by 8 dp, converted to pixels by the dp extension.
            addItemDecoration(FlexBoxChipSpaceDecoration(spaceBetweenItems = 8.dp))
            adapter = petChipViewAdapter
        }
    }

    fun setPlaceHolder(hint: String) {
        binding.description.setHint(hint)
    }

    fun setToggle(isChecked: Boolean) {
        binding.toggle.isChecked = isChecked
        // The callback fires here even when the state is unchanged and the checked-change listener
        // does not run.
        onToggleStateChanged(
            isChecked,
        )
    }

    fun setDescriptionText(text: String) {
        binding.description.text = text
        onDescriptionTextChanged(text)
    }

    fun setCheck(isCheckedA: Boolean, isCheckedB: Boolean) {
        // Nothing is reported directly here. Callers hear only through the checkbox listeners,
        // which exist after questionText is set and fire only on a real state change.
        binding.checkBoxOptionA.itemCheck.isChecked = isCheckedA
        binding.checkBoxOptionB.itemCheck.isChecked = isCheckedB
    }

    /**
     * The return value is the callback's result, or null when onCheckStateChanged is not assigned.
     */
    fun clearCheck(): Unit? {
        binding.checkBoxOptionA.itemCheck.isChecked = false
        binding.checkBoxOptionB.itemCheck.isChecked = false
        return onCheckStateChanged?.invoke(false, false)
    }

    fun setSelectedItemByValue(value: Int?) {
        var selectedAnswer: Answer? = null
        // A null value clears the selection and notifies onItemSelected with null. A non-null
        // value only marks the first answer whose value matches, without invoking onItemSelected.
        // For example, 3 against answer values 1 and 3 selects the second, and no match leaves the
        // selection unchanged.
        if (value == null) {
            petChipViewAdapter.setSelectedItem(null)
            onItemSelected?.invoke(null)
        } else {
            recordAnswersList?.firstOrNull { it?.value == value }?.let { selectedAnswer = it }
        }

        selectedAnswer?.let {
            petChipViewAdapter.setSelectedItem(it)
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        binding.apply {
            toggle.isEnabled = enabled
            description.isEnabled = enabled
            checkBoxOptionA.root.isEnabled = enabled
            checkBoxOptionB.root.isEnabled = enabled
            rvChips.isEnabled = enabled
        }

        // A disabled view is dimmed to 40% opacity as well as having its child controls disabled.
        alpha = if (enabled) 1f else .4f
    }
}
