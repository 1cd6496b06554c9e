/*
 * Shows a searchable list of tax offices given by the caller and returns the one the user taps.
 * createIntent stores the list under "ext_1". onCreate reads it back and hands it to a
 * COSTaxOfficesAdapter. A row click sets RESULT_OK with the chosen office under "res1" and
 * finishes, and getSelectedOffice reads that extra from the returned intent. The search field's
 * listener looks up the adapter on each text change, so it relies on onCreate having attached a
 * COSTaxOfficesAdapter.
 */
package com.mirabex.parakod.checkoutStamp.selection.taxOffice

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.mirabex.hub.util.extensions.contentView
import com.mirabex.parakod.R
import com.mirabex.parakod.checkoutStamp.selection.TaxOffice
import com.mirabex.parakod.databinding.ActivityNearBranchesListBinding
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.utils.addAfterTextChangedListener
import com.mirabex.parakod.utils.show

class COSTaxOfficesActivity : BaseWalletActivity() {


    private val binding by contentView<ActivityNearBranchesListBinding>(R.layout.activity_near_branches_list)
    /**
     * Sets up the toolbar, the info text and the search box that opens and closes. onCreate calls
     * it before the list is read or the adapter is attached.
     */
    fun init() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar_pay_gray_filter_search)

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        setToolBar(LoginStatusEnum.SearchTransaction, "Vergi Dairesi Seçimi", "", toolbar)

        binding.tvInfo.show()
        binding.tvInfo.text = "Lütfen Vergi Dairesi Seçimi yapınız."

        /**
         * Search Part
         */

        ActionBarSearch.show()
        //Arama
        ActionBarSearch.setOnClickListener {

            // The title's visibility is the toggle state. When the title is visible, search is
            // closed and this click opens it; otherwise the click closes search and restores the
            // title.
            if (ActionBarTitleTextView.visibility == View.VISIBLE) {
                ActionBarSearch.setImageResource(R.drawable.icon_clear_black)
                edittext_toolbar_search.visibility = View.VISIBLE
                edittext_toolbar_search.requestFocus()
                ActionBarTitleTextView.visibility = View.GONE
                Utility.toggleKeyboard(ctx)
            } else {

                ActionBarSearch.setImageResource(R.drawable.icon_search_color)
                edittext_toolbar_search.visibility = View.GONE
                // If the text listener fires for this change, filter receives an empty string
                // (length 0 < minQueryLength 1), which restores the full list.
                edittext_toolbar_search.setText("")
                ActionBarTitleTextView.visibility = View.VISIBLE
                Utility.hideKeyboard(edittext_toolbar_search)
            }


        }

        edittext_toolbar_search.setBackgroundColor(Utility.getColorCompat(android.R.color.transparent))


        // Each text change filters the adapter's list in place. The cast assumes
        // recyclerView.adapter is the COSTaxOfficesAdapter set in onCreate.
        edittext_toolbar_search.addAfterTextChangedListener { txt ->
            (binding.recyclerView.adapter as COSTaxOfficesAdapter).filter(txt)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        init()
        // Reads back the list that createIntent stored under the same key.
        val items = intent.getSerializableExtra("ext_1") as ArrayList<TaxOffice>
        // The adapter gets this same ArrayList as its displayed list and changes it whenever
        // filter runs.
        binding.recyclerView.adapter = COSTaxOfficesAdapter(items) { _, item ->
            setResult(Activity.RESULT_OK, Intent().putExtra("res1", item))
            finish()

        }

    }

    companion object {

        fun createIntent(ctx: Context, items: ArrayList<TaxOffice>) =
            Intent(ctx, COSTaxOfficesActivity::class.java)
                .putExtra(
                    "ext_1", items
                )

        /**
         * Reads the "res1" extra that onCreate's row-click handler puts into the result.
         */
        fun getSelectedOffice(intent: Intent?): TaxOffice =
            intent?.getSerializableExtra("res1") as TaxOffice
    }

}
