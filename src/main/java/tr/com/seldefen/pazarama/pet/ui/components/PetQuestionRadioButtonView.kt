/*
 * Builds a compound view that shows a question with two radio choices, laid out either
 * horizontally or vertically, chosen once from the pzIsHorizontal XML attribute. The Orientation
 * enum holds the question text and fills whichever panel matches, hiding the other. Setting
 * questionText is what triggers that filling. Checked ids from both radio groups go to a single
 * caller-supplied listener.
 */
package tr.com.seldefen.pazarama.pet.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.network.request.PzRemoteTextKeysConfig
import tr.com.seldefen.pazarama.pet.R
import tr.com.seldefen.pazarama.pet.databinding.PzPetComponentQuestionRadiobuttonViewBinding
import tr.com.seldefen.pazarama.resources.R as ResourcesR

class PetQuestionRadioButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates the layout and attaches it to this view, so both radio panels exist as children
     * from construction onward.
     */
    private val binding: PzPetComponentQuestionRadiobuttonViewBinding =
        PzPetComponentQuestionRadiobuttonViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var orientation: Orientation? = null

    private var isHorizontal: Boolean = false

    /**
     * Each assignment copies the text into the orientation constant and redraws through setView.
     * Until it is first set, no code here changes panel visibility or Yes/No labels, so the
     * layout's own defaults show.
     */
    var questionText: String? = null
        set(value) {
            field = value
            // Enum constants are single objects, so this text is held on HORIZONTAL or VERTICAL
            // itself and is the same for every view that uses that constant.
            orientation?.question = value
            orientation?.setView(binding)
        }

    private var onCheckedChangeListener: ((Int) -> Unit)? = null

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.PzQuestionRadioButtonView,
            0,
            0
        )

        // A missing attribute reads as false, which makes the view VERTICAL.
        isHorizontal =
            typedArray.getBoolean(R.styleable.PzQuestionRadioButtonView_pzIsHorizontal, false)
        typedArray.recycle()

        orientation = Orientation.getOrientationType(isHorizontal)
        listeners()
    }

    private fun listeners() {
        // Both groups forward to the same listener, so a caller gets ids from whichever panel is
        // in use.
        binding.radioGroupHorizontal.setOnCheckedChangeListener { _, i ->
            onCheckedChangeListener?.invoke(i)
        }

        binding.radioGroupVertical.setOnCheckedChangeListener { _, i ->
            onCheckedChangeListener?.invoke(i)
        }
    }

    /**
     * The horizontal group is searched first. An id found in neither group is ignored.
     */
    fun check(checkedId: Int) {
        if (binding.radioGroupHorizontal.findViewById<View>(checkedId) != null) {
            binding.radioGroupHorizontal.check(checkedId)
        } else if (binding.radioGroupVertical.findViewById<View>(checkedId) != null) {
            binding.radioGroupVertical.check(checkedId)
        }
    }

    /**
     * RadioGroup reports a cleared selection as -1, so the listener may receive -1 here.
     */
    fun clearCheck() {
        binding.radioGroupHorizontal.clearCheck()
        binding.radioGroupVertical.clearCheck()
    }

    /**
     * Replaces any listener set before; only one is kept.
     */
    fun onCheckedChangeListener(listener: ((Int) -> Unit)) {
        onCheckedChangeListener = listener
    }

    enum class Orientation {
        HORIZONTAL,
        VERTICAL;

        /**
         * A getter with no backing field, so the text keys are fetched again on every access.
         */
        private val appTextKeys: PzRemoteTextKeysConfig get() = PzDataManager.getPazaramaAppTextKeys()
        var question: String? = null

        companion object {
            fun getOrientationType(isHorizontal: Boolean): Orientation {
                return if (isHorizontal) HORIZONTAL else VERTICAL
            }
        }

        private fun setViewForHorizontalView(binding: PzPetComponentQuestionRadiobuttonViewBinding) {
            binding.horizontalRadioView.visibility = View.VISIBLE
            binding.verticalRadioView.visibility = View.GONE
            binding.rdBtnYesHorizontal.setText(appTextKeys.YES, str(ResourcesR.string.pz_yes))
            binding.rdBtnNoHorizontal.setText(appTextKeys.NO, str(ResourcesR.string.pz_no))
            binding.questionHorizontal.text = question
        }

        private fun setViewForVerticalView(binding: PzPetComponentQuestionRadiobuttonViewBinding) {
            binding.verticalRadioView.visibility = View.VISIBLE
            binding.horizontalRadioView.visibility = View.GONE
            binding.rdBtnYesVertical.setText(appTextKeys.YES, str(ResourcesR.string.pz_yes))
            binding.rdBtnNoVertical.setText(appTextKeys.NO, str(ResourcesR.string.pz_no))
            binding.questionVertical.text = question
        }

        fun setView(binding: PzPetComponentQuestionRadiobuttonViewBinding) {
            when (this) {
                HORIZONTAL -> {
                    setViewForHorizontalView(binding)
                }

                VERTICAL -> {
                    setViewForVerticalView(binding)
                }
            }
        }
    }
}
