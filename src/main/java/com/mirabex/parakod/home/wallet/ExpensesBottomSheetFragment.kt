package com.mirabex.parakod.home.wallet

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mirabex.parakod.customComponents.MaksimumTextView

/**
 * A bottom sheet with a title and one row per ExpenseObj (its text, and its icon when it has one);
 * a tapped row goes to the listener with its index. The sheet stays open until the caller
 * dismisses it.
 */
class ExpensesBottomSheetFragment : BottomSheetDialogFragment() {

    fun interface OnExpenseSelectedListener {
        fun onExpenseSelected(index: Int, expense: ExpenseObj)
    }

    private var itemSelectedListener: OnExpenseSelectedListener? = null

    fun setOnExpenseSelectedListener(listener: OnExpenseSelectedListener) {
        itemSelectedListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val padding = (16 * resources.displayMetrics.density).toInt()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        root.addView(MaksimumTextView(context).apply { text = requireArguments().getString(ARG_TITLE).orEmpty() })

        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val expenses = requireArguments().getSerializable(ARG_EXPENSES) as? ArrayList<ExpenseObj> ?: arrayListOf()
        expenses.forEachIndexed { index, expense ->
            val row = MaksimumTextView(context).apply {
                text = expense.strTitle ?: getString(expense.title)
                gravity = Gravity.CENTER_VERTICAL
                setPadding(0, padding, 0, padding)
                if (expense.icon != -1) {
                    setCompoundDrawablesRelativeWithIntrinsicBounds(expense.icon, 0, 0, 0)
                    compoundDrawablePadding = padding
                }
                setOnClickListener { itemSelectedListener?.onExpenseSelected(index, expense) }
            }
            root.addView(row)
        }
        return root
    }

    companion object {
        private const val ARG_TITLE = "ext_0"
        private const val ARG_EXPENSES = "ext_1"

        @JvmStatic
        fun newInstance(title: String, expenses: List<ExpenseObj>): ExpensesBottomSheetFragment =
            ExpensesBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TITLE, title)
                    putSerializable(ARG_EXPENSES, ArrayList(expenses))
                }
            }
    }
}
