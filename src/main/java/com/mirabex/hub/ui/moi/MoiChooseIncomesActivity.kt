/*
 * Presents a checklist of incomes handed in by the caller and returns the ticked ones. Each
 * KeyValue is wrapped as a ServiceKeyValueProducts row for MoiChooseIncomeAdapter. That adapter
 * flips the row's isSelected and then calls onIncomeChecked, which keeps selectedIncomes in step
 * and gates Continue. Continue returns selectedIncomes under ext1Key with RESULT_OK, while the
 * toolbar back button finishes without setting a result. The base onCreate runs initData before
 * setupViews, so the lateinit title is set before it is read.
 */
package com.mirabex.hub.ui.moi

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.ActivityMoiChooseProductsOtherBinding
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.ui.moi.adapter.MoiChooseIncomeAdapter
import com.mirabex.hub.ui.moi.models.KeyValue
import com.mirabex.hub.ui.moi.models.ServiceKeyValueProducts

class MoiChooseIncomesActivity : PHMoiBaseActivity<ActivityMoiChooseProductsOtherBinding>(){
    override fun getLayoutId(): Int = R.layout.activity_moi_choose_products_other
    lateinit var title: String

    private var incomeItems: ArrayList<KeyValue> = arrayListOf()
    lateinit var adapter: MoiChooseIncomeAdapter

    private val selectedIncomes: ArrayList<ServiceKeyValueProducts> = arrayListOf()

    private val incomeProducts: ArrayList<ServiceKeyValueProducts> = arrayListOf()

    override fun initData(savedInstanceState: Bundle?) {
        // The caller must put the list under ext1Key, as createIntent does, or this non-null cast
        // fails. A missing title just becomes an empty string.
        incomeItems = intent.getSerializableExtra(PHBaseActivity.ext1Key) as ArrayList<KeyValue>
        title = intent.getStringExtra(PHBaseActivity.ext2Key) ?: ""

        setupAdapter()

        // Continue stays disabled until the first check change. After that, it is enabled only
        // while at least one income is ticked.
        binding.btnContinue.setEnabledCustom(false)
    }

    override fun setupViews() {
        binding.toolbar.tvTitle.text = title

        binding.toolbar.tvSubtitle.visibility = View.GONE
    }

    override fun listeners() {
        binding.btnContinue.setOnClickListener(::onConfirmClick)

        binding.toolbar.btnBack.setOnClickListener(::onCancelClick)
    }

    private fun onConfirmClick(view: View) {
        // The list keeps tick order: ticking B, then A, then unticking B returns [A].
        setResult(Activity.RESULT_OK, Intent().putExtra(PHBaseActivity.ext1Key, selectedIncomes))
        finish()
    }

    private fun onCancelClick(view: View) {
        finish()
    }

    private fun setupAdapter() {
        for (value in incomeItems) {
            incomeProducts.add(ServiceKeyValueProducts(value.key, value.value, "", false, false))
        }

        adapter = MoiChooseIncomeAdapter(incomeProducts, ::onIncomeChecked, false)

        binding.rvIncomes.setAdapter(adapter)
    }

    /**
     * The adapter has already written the new check state into item, so isSelected decides whether
     * to add or drop it. For example, tick A, tick B, then untick A: this leaves [B] and Continue
     * stays enabled. Untick B as well and the list is empty, so Continue is disabled.
     */
    private fun onIncomeChecked(position: Int, item: ServiceKeyValueProducts) {
        if (item.isSelected) selectedIncomes.add(item)
        if (!item.isSelected) selectedIncomes.remove(item)

        binding.btnContinue.setEnabledCustom(selectedIncomes.isNotEmpty())
    }

    companion object {
        fun createIntent(context: Context, items: ArrayList<KeyValue>, title: String) =
            Intent(context, MoiChooseIncomesActivity()::class.java)
                .putExtra(PHBaseActivity.ext1Key, items)
                .putExtra(PHBaseActivity.ext2Key, title)
    }
}
