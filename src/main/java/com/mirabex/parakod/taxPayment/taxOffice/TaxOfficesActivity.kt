/*
 * Shows a searchable list of tax offices for the tax handed in by createIntent and returns the
 * office the user picks. onCreate runs init, which reads that tax and wires the toolbar search,
 * then loadTaxOffices, which asks the shared TaxOfficesFlow for the offices and installs a
 * TaxOfficesAdapter when the answer succeeds. Search text goes to the adapter's filter, and
 * tapping a row ends the activity with that office as its result.
 */
package com.mirabex.parakod.taxPayment.taxOffice

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.mirabex.hub.util.extensions.contentView
import com.mirabex.parakod.R
import com.mirabex.parakod.checkoutStamp.selection.taxOffice.TaxOfficesAdapter
import com.mirabex.parakod.databinding.ActivityNearBranchesListBinding
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.enums.TaxFeeType
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.taxPayment.taxType.TaxItemRes
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.utils.addAfterTextChangedListener
import com.mirabex.parakod.utils.show

class TaxOfficesActivity : BaseWalletActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_near_branches_list)

        // init has to run first, because it sets taxCode, which loadTaxOffices reads.
        init()
        loadTaxOffices()
    }

    lateinit var taxCode: TaxItemRes.Tax
    private val binding by contentView<ActivityNearBranchesListBinding>(R.layout.activity_near_branches_list)

    fun init() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar_pay_gray_filter_search)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        setToolBar(LoginStatusEnum.SearchTransaction, "Vergi Dairesi Seçimi", "", toolbar)

        binding.tvInfo.show()
        binding.tvInfo.text = "Lütfen Vergi Dairesi Seçimi yapınız."

        // The extra is the one createIntent puts under "ext_1". If it is missing or has another
        // type, the cast throws and the activity fails to start.
        taxCode = intent.getSerializableExtra("ext_1") as TaxItemRes.Tax

        ActionBarSearch!!.show()
        val activity = this

        with(ActionBarSearch!!) {
            setOnClickListener { activity.toggleSearch(activity, it) }
        }
        edittext_toolbar_search.setBackgroundColor(Utility.getColorCompat(android.R.color.transparent))
        edittext_toolbar_search.addAfterTextChangedListener { s ->
            activity.filterOffices(activity, s)
        }
    }

    private fun toggleSearch(activity: TaxOfficesActivity, view: View) {
        // The title's visibility decides the mode. A visible title means search is closed, so this
        // opens the search box. Otherwise it closes the box, empties its text and brings the title
        // back.
        if (activity.ActionBarTitleTextView!!.visibility == View.VISIBLE) {
            activity.ActionBarSearch!!.setImageResource(R.drawable.icon_clear_black)
            activity.edittext_toolbar_search.visibility = View.VISIBLE
            activity.edittext_toolbar_search.requestFocus()
            activity.ActionBarTitleTextView!!.visibility = View.GONE
            Utility.toggleKeyboard(activity.ctx)
        } else {
            activity.ActionBarSearch!!.setImageResource(R.drawable.icon_search_color)
            activity.edittext_toolbar_search.visibility = View.GONE
            activity.edittext_toolbar_search.setText("")
            activity.ActionBarTitleTextView!!.visibility = View.VISIBLE
            Utility.hideKeyboard(activity.edittext_toolbar_search)
        }
    }

    /**
     * Works only on the adapter that loadTaxOffices sets after a successful response.
     */
    private fun filterOffices(activity: TaxOfficesActivity, it: String) {
        (activity.binding.recyclerView.adapter as TaxOfficesAdapter).filter(it)
    }

    fun loadTaxOffices() {
        showMdialog()
        // The flow is a shared singleton, so it holds the request and the last response between
        // calls. submitRequest must come before fetchTaxOffices, because the fetch serializes that
        // request.
        val b = TaxOfficesFlow.getOrCreateInstance()
        // The tax's code has to map to a TaxFeeType. If fromCode returns null, the !! throws here.
        b.submitRequest(TaxFeeType.fromCode(taxCode.code)!!)
        b.fetchTaxOffices(object : CustomWalletResponseStatusListener() {
            override fun unAuthorized() {
                Utility.showHeaderError(ctx, b.headerErrorResponse)
            }

            override fun Success() {
                dismissMdialog()

                // A successful transport can still carry a failed business response. In that case
                // the list is not built, and the response's rError is shown together with
                // finishRunnable.
                if (b.response.isSuccess) {
                    binding.recyclerView.adapter = TaxOfficesAdapter(b.response.TaxOffices) { i, office ->
                        finishWithOffice(this@TaxOfficesActivity, i, office)
                    }
                } else
                    Utility.showResponseError(
                        ctx,
                        b.response.rError,
                        finishRunnable
                    )
            }

            override fun Exception() {
                Utility.showErrorMessage(ctx, getString(R.string.error_desc), null)
            }
        })
    }

    private fun finishWithOffice(
        activity: TaxOfficesActivity,
        i: Int,
        office: TaxOfficesRes.TaxOffice
    ) {
        // The office goes back under the same "ext_1" key that carried the tax in, so the caller
        // reads a TaxOffice from that key.
        activity.setResult(Activity.RESULT_OK, Intent().putExtra("ext_1", office))
        activity.finish()
    }


    companion object {
        /**
         * Builds the launch intent whose extra init reads back at startup.
         */
        fun createIntent(ctx: Context, taxCode: TaxItemRes.Tax): Intent =
            Intent(ctx, TaxOfficesActivity::class.java).putExtra("ext_1", taxCode)
    }
}
