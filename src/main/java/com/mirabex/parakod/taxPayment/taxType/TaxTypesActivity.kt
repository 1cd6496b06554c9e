/*
 * Screen that lets the user pick a tax type and returns the choice to the caller. onCreate sets up
 * the toolbar with a search field that can be toggled, then loads the list through the shared
 * TaxListFlow while the content is hidden behind a progress dialog. On success it installs a
 * TaxTypesAdapter whose row click puts the chosen Tax in the result and finishes the screen. Each
 * change to the search text is passed to that adapter's filter.
 */
package com.mirabex.parakod.taxPayment.taxType

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.mirabex.hub.util.extensions.inflateBinding
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityNearBranchesListBinding
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.utils.addAfterTextChangedListener
import com.mirabex.parakod.utils.show

class TaxTypesActivity : BaseWalletActivity() {
    private val binding by inflateBinding<ActivityNearBranchesListBinding>(R.layout.activity_near_branches_list)

    fun init() {
        val toolbar = findViewById<View>(R.id.toolbar_pay_gray_filter_search) as Toolbar
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayShowTitleEnabled(false)
        setToolBar(
            LoginStatusEnum.SearchTransaction,
            "Harç Tipi Seçimi",
            "", toolbar,
        )
        binding.tvInfo.show()
        binding.tvInfo.text = "Harç tipi seçiniz."
        this.ActionBarSearch.show()
        // The search icon toggles between the title and the search field, and each text change
        // filters the list.
        this.ActionBarSearch.setOnClickListener { onSearchToggled(it) }
        this.edittext_toolbar_search.setBackgroundColor(
            Utility.getColorCompat(android.R.color.transparent),
        )
        this.edittext_toolbar_search.addAfterTextChangedListener { onSearchTextChanged(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        loadTaxTypes()
    }

    /**
     * Uses the title's visibility as the toggle state: a visible title means search is closed, so
     * it opens the field, focuses it and shows the keyboard; otherwise it hides the field, clears
     * its text and shows the title again.
     */
    private fun onSearchToggled(view: View?) {
        if (this.ActionBarTitleTextView.visibility == View.VISIBLE) {
            this.ActionBarSearch.setImageResource(R.drawable.icon_clear_black)
            this.edittext_toolbar_search.visibility = View.VISIBLE
            this.edittext_toolbar_search.requestFocus()
            this.ActionBarTitleTextView.visibility = View.GONE
            Utility.toggleKeyboard(this.ctx)
        } else {
            this.ActionBarSearch.setImageResource(R.drawable.icon_search_color)
            this.edittext_toolbar_search.visibility = View.GONE
            this.edittext_toolbar_search.setText("")
            this.ActionBarTitleTextView.visibility = View.VISIBLE
            Utility.hideKeyboard(this.edittext_toolbar_search)
        }
    }

    private fun onSearchTextChanged(str: String) {
        // Expects the adapter installed by a successful load to already be on the RecyclerView.
        val taxTypesAdapter = this.binding.recyclerView.adapter as TaxTypesAdapter
        taxTypesAdapter.filter(str)
    }

    fun loadTaxTypes() {
        // Content stays hidden and the dialog stays shown until the Success callback reverses
        // both.
        hideRoot()
        showMdialog()
        val taxListFlow = TaxListFlow.getInstance()
        taxListFlow.loadTaxTypes(
            object : CustomWalletResponseStatusListener() {
                override fun Success() {
                    showRoot()
                    dismissMdialog()
                    // A delivered response can still carry a failure flag; in that case its error
                    // is shown and finishRunnable is passed along.
                    if (taxListFlow.response.isSuccess) {
                        binding.recyclerView.adapter =
                            TaxTypesAdapter(
                                taxListFlow.response.Taxes,
                            ) { i, tax ->
                                returnTaxAndFinish(this@TaxTypesActivity, i, tax)
                            }
                    } else {
                        Utility.showResponseError(
                            ctx,
                            taxListFlow.response.rError,
                            finishRunnable,
                        )
                    }
                }

                override fun Exception() {
                    Utility.showErrorMessage(ctx, "", finishRunnable)
                }

                // Reads headerErrorResponse, which TaxListFlow sets just before it calls
                // unAuthorized.
                override fun unAuthorized() {
                    Utility.showErrorWithReturn(ctx, taxListFlow.headerErrorResponse.errorText)
                }
            },
        )
    }

    private fun returnTaxAndFinish(
        taxTypesActivity: TaxTypesActivity,
        i: Int,
        tax: TaxItemRes.Tax,
    ) {
        // Result code -1 is Android's RESULT_OK; the Tax is sent under the key ext_0 as a
        // Serializable extra.
        taxTypesActivity.setResult(-1, Intent().putExtra("ext_0", tax))
        taxTypesActivity.finish()
    }

    companion object {
        /**
         * Plain intent for starting this screen; callers read the chosen tax from the activity
         * result.
         */
        fun createIntent(context: Context): Intent =
            Intent(
                context,
                TaxTypesActivity::class.java,
            )
    }
}
