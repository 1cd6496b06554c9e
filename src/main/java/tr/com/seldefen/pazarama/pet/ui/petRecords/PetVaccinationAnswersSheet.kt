/*
 * Bottom sheet that lets the user pick one vaccination answer from a list and confirm it with an
 * apply button. newInstance stores the title, the answers, the preselected answer and the callback
 * on the instance. onViewCreated then fills in the title and button text, fills the list, checks
 * the preselected row and wires up the button. The adapter's row callback keeps selectedAnswer
 * current, and the apply button passes that answer to selectedAnswerCallback before closing the
 * sheet.
 */
package tr.com.seldefen.pazarama.pet.ui.petRecords

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import kotlin.LazyThreadSafetyMode
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.network.response.Answer
import tr.com.seldefen.pazarama.pet.R
import tr.com.seldefen.pazarama.pet.databinding.PzPetVaccinationAnswersSheetBinding
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.utils.viewBinding

internal class PetVaccinationAnswersSheet : RoundedBottomSheetDialogFragment(R.layout.pz_pet_vaccination_answers_sheet) {

    companion object {
        fun newInstance(
            title: String,
            answers: List<Answer>?,
            selectedAnswer: Answer?,
            selectedAnswerCallback: (Answer) -> Unit
        ): PetVaccinationAnswersSheet {
            return PetVaccinationAnswersSheet().apply {
                sheetTitle = title
                this.answers = answers
                this.selectedAnswer = selectedAnswer
                this.selectedAnswerCallback = selectedAnswerCallback
            }
        }
    }

    private var sheetTitle: String? = null
    private var selectedAnswerCallback: ((Answer) -> Unit)? = null
    private var answers: List<Answer>? = null
    private var selectedAnswer: Answer? = null
    private val binding by viewBinding(PzPetVaccinationAnswersSheetBinding::bind)

    /**
     * Each row pick overwrites selectedAnswer, including the one made by setSelectedAnswer during
     * setup, so the apply button reports the latest choice.
     */
    private val answersAdapter: PetVaccinationAnswersAdapter by lazy(LazyThreadSafetyMode.NONE) {
        PetVaccinationAnswersAdapter(
            onRowClick = { selectedAnswer = it }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        initRecyclerView()
        listener()
    }

    private fun initRecyclerView() {
        binding.recyclerViewAnswer.run {
            layoutManager = LinearLayoutManager(context)
            adapter = answersAdapter
            // On the first submit the list is applied at once, so currentList is already filled
            // when setSelectedAnswer looks up the preselected answer. Null answers give an empty
            // list, and then no row is checked.
            answersAdapter.submitList(answers?.toList())
            answersAdapter.setSelectedAnswer(selectedAnswer)
            setHasFixedSize(true)
        }
    }

    private fun listener() {
        binding.btnApplySelection.setOnSingleClickListener {
            // Without a selection the callback is skipped, but the sheet is still dismissed.
            selectedAnswer?.let { selectedAnswerCallback?.invoke(it) }
            dismiss()
        }
    }

    private fun setupUI() {
        binding.run {
            title.setText(sheetTitle)
            getAppTextKeys()
            btnApplySelection.setText(
                "APPLY_SELECTION",
                str(tr.com.seldefen.pazarama.resources.R.string.pz_apply_this_selection)
            )
        }
    }

    override val isCoverContent: Boolean
        get() = true
}
