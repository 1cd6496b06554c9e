/*
 * Shows the guarantee texts as rows: each title and description pair from the terms-of-use
 * response becomes one inflated row in guaranteesContainer. onCreate calls init, which sets the
 * toolbar title, hooks up the toolbar icon and asks the view model to fetch. The result comes back
 * through handleState, which either builds the rows or shows the error message.
 */
package com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.guarantees

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.base.BaseActivity
import com.mirabex.hub.anadolusigorta.base.VMState
import com.mirabex.hub.anadolusigorta.databinding.ActivityGuaranteesBinding
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView
import com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.model.TermsOfUseListModel

class GuaranteesActivity : BaseActivity<GuaranteesViewModel, ActivityGuaranteesBinding>() {

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, GuaranteesActivity()::class.java)
        }
    }

    override fun createViewModel() = GuaranteesViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // init must run after super.onCreate because it dereferences binding with !!, which throws
        // if binding is still null.
        init()
    }

    override fun getLayoutId() = R.layout.activity_guarantees

    private fun init() {
        binding!!.layoutToolbar.tvBaseToolbar.text =
            getString(R.string.ucusumguvende_toolbar_guarantees)
        listenerForToolbar(binding!!.layoutToolbar.ivBaseToolbar)
        viewModel?.fetchTermsOfUse()
    }

    /**
     * A null list adds nothing. Rows are appended without clearing the container, so each
     * TermsOfUse state adds another full set.
     */
    private fun addTermsRows(list: ArrayList<TermsOfUseListModel>?) {
        list?.forEach { model ->
            val view = LayoutInflater.from(this)
                .inflate(R.layout.row_title_text, binding!!.guaranteesContainer, false)
            val tvTitleRow = view.findViewById<MaksimumTextView>(R.id.tvTitleRow)
            val tvTextRow = view.findViewById<MaksimumTextView>(R.id.tvTextRow)

            tvTitleRow.text = model.title
            tvTextRow.text = model.description
            binding!!.guaranteesContainer.addView(view)
        }
    }

    override fun handleState(state: VMState?) {
        when (state) {
            is GuaranteesState.TermsOfUse -> state.body?.let {
                addTermsRows(it.content)
            }
            is GuaranteesState.NetworkError -> showError(state.message)
        }
    }

}
