package tr.com.seldefen.pazarama.account.ui.personalInformations.deleteAccount

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.account.R
import tr.com.seldefen.pazarama.account.databinding.PzAccountDeletionReasonItemBinding
import tr.com.seldefen.pazarama.account.databinding.PzAccountFragmentAccountDeletionSubjectBottomSheetBinding
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.network.response.AccountDeletionReasonModel
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.utils.viewBinding

/**
 * Account deletion, step "why": the user picks one reason and may add a note (at most
 * [MAX_DESCRIPTION_LENGTH] characters); the complete button, enabled once a reason is picked,
 * reports the reason's id and name and the note, then closes the sheet.
 */
class AccountDeletionSubjectBottomSheetFragment :
    RoundedBottomSheetDialogFragment(R.layout.pz_account_fragment_account_deletion_subject_bottom_sheet) {

    private val binding by viewBinding(PzAccountFragmentAccountDeletionSubjectBottomSheetBinding::bind)

    private val reasons: List<AccountDeletionReasonModel> by lazy(LazyThreadSafetyMode.NONE) {
        (arguments?.get(KEY_REASONS) as? ArrayList<*>)?.filterIsInstance<AccountDeletionReasonModel>().orEmpty()
    }

    /** Held only in memory: a sheet recreated by the system closes without reporting. */
    private var onConfirmClick: ((Int?, String?, String?) -> Unit)? = null

    private var selectedPosition = RecyclerView.NO_POSITION

    override val isCoverContent: Boolean
        get() = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            tvHeaderDeleteAccount.text = "ACCOUNT_DELETION_REASON".getStringFromLocale(resourceName = "pz_account_deletion_subject_title")
            tvWriteReview.text = "WRITE_YOUR_REASON".getStringFromLocale(resourceName = "pz_account_deletion_subject_description")
            completeSelectionButton.text = "COMPLETE".getStringFromLocale(resourceName = "pz_complete")
            completeSelectionButton.isEnabled = false
            deletionSubjectRecyclerView.adapter = ReasonAdapter()
            cancellationSubjectText.setMaxLength(MAX_DESCRIPTION_LENGTH)
            updateRemainingCount(0)
            cancellationSubjectText.editText.doAfterTextChanged { updateRemainingCount(it?.length ?: 0) }
            completeSelectionButton.setOnSingleClickListener {
                val reason = reasons.getOrNull(selectedPosition) ?: return@setOnSingleClickListener
                onConfirmClick?.invoke(reason.id, reason.name, cancellationSubjectText.getText())
                dismiss()
            }
        }
    }

    private fun updateRemainingCount(length: Int) {
        binding.cancellationSubjectTextRemainingLetterCount.text = "${MAX_DESCRIPTION_LENGTH - length}"
    }

    private inner class ReasonAdapter : RecyclerView.Adapter<ReasonAdapter.ReasonViewHolder>() {

        override fun getItemCount(): Int = reasons.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReasonViewHolder =
            ReasonViewHolder(PzAccountDeletionReasonItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ReasonViewHolder, position: Int) {
            holder.binding.accountDeletionReasonTitle.text = reasons[position].name.orEmpty()
            holder.binding.radioBtnAccountDeletion.isChecked = position == selectedPosition
        }

        inner class ReasonViewHolder(val binding: PzAccountDeletionReasonItemBinding) :
            RecyclerView.ViewHolder(binding.root) {
            init {
                binding.root.setOnClickListener { select() }
                binding.radioBtnAccountDeletion.setOnClickListener { select() }
            }

            @SuppressLint("NotifyDataSetChanged")
            private fun select() {
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return
                selectedPosition = bindingAdapterPosition
                this@AccountDeletionSubjectBottomSheetFragment.binding.completeSelectionButton.isEnabled = true
                notifyDataSetChanged()
            }
        }
    }

    companion object {
        private const val KEY_REASONS = "key_account_deletion_reasons"
        private const val MAX_DESCRIPTION_LENGTH = 250

        fun newInstance(
            data: List<AccountDeletionReasonModel>?,
            onConfirmClick: (Int?, String?, String?) -> Unit
        ) = AccountDeletionSubjectBottomSheetFragment().apply {
            arguments = bundleOf(KEY_REASONS to ArrayList(data.orEmpty()))
            this.onConfirmClick = onConfirmClick
        }
    }
}
