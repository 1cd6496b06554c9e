/*
 * Shows a list of choices that the caller passes in the intent as a serialized GenericListModel
 * under ext1Key, with an optional info banner and an optional toolbar search that filters rows as
 * the user types. Tapping a row writes the chosen item and its position into the launching intent,
 * returns it as an OK result and closes the screen.
 */
package com.mirabex.hub.ui.list.genericList

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.ActivityGenericListBinding
import com.mirabex.hub.anadolusigorta.enums.AppName
import com.mirabex.hub.network.PaymentHubInit
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.util.RowClickListener
import com.mirabex.hub.util.SimpleDividerItemDecoration
import com.mirabex.hub.util.extensions.bindLazy
import com.mirabex.hub.util.getColorRes
import com.mirabex.hub.util.hide
import com.mirabex.hub.util.visibleIf
import com.mirabex.hub.util.show
import java.io.Serializable

class GenericListActivity : PHBaseActivity() {

    private val bindingDelegate = bindLazy<ActivityGenericListBinding>(R.layout.activity_generic_list)
    private val binding get() = bindingDelegate.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_generic_list)
        // The non-null cast throws if the extra is missing or of another type, so callers must
        // always supply a GenericListModel.
        val listCl = intent.getSerializableExtra(ext1Key) as GenericListModel
        title = listCl.screenTitle
        supportActionBar?.hide()

        // For every app except MAXIMUMMOBIL, the gray filter search view is hidden, the tax
        // toolbar layout is installed and the info banner takes the toolbar color.
        if (PaymentHubInit.appName != AppName.MAXIMUMMOBIL) {
            binding.toolbar.toolbarPayGrayFilterSearch.visibleIf(false)
            setupToolbar(R.layout.toolbar_ph_tax)
            binding.tvInfo.setBackgroundColor(this.getColorRes(R.color.toolbarColor))
        }
        binding.toolbar.tvBaseToolbar.text = this.title
        listCl.let {
            // The banner appears only when isInfoText is true, and a null infoText would then
            // display as the text "null" because of toString().
            if (it.isInfoText) {
                binding.tvInfo.text = it.infoText.toString()
                binding.tvInfo.show()
            }
            if (it.isSearch) binding.toolbar.ivSearch.show()
        }
        binding.toolbar.ivBackButton.setOnClickListener {
            this.onBackPressed()
        }
        // Search only swaps the title for the edit field and nothing swaps it back, so the field
        // stays visible until the screen closes.
        binding.toolbar.ivSearch.setOnClickListener {
            binding.toolbar.tvBaseToolbar.hide()
            binding.toolbar.etToolSearch.show()
        }

        binding.rvItemList.addItemDecoration(SimpleDividerItemDecoration(ColorDrawable(this.getColorRes(R.color.separator))))
        // Row clicks hand the adapter position and the clicked item to returnResult.
        binding.rvItemList.adapter = GenericListAdapter(listCl.List, RowClickListener<Serializable> { position: Int, model: Serializable ->
            returnResult(position, model)
        })
        binding.toolbar.etToolSearch.setBackgroundColor(resources.getColor(android.R.color.transparent))
        binding.toolbar.etToolSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Each edit refilters from the adapter's full original set, so deleting characters
                // widens the results again.
                if (binding.rvItemList.adapter != null) {
                    (binding.rvItemList.adapter as GenericListAdapter).filterItems(s.toString())
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

    }


    /**
     * The incoming intent is reused as the result, so the caller gets back its own extras with
     * ext1Key now holding the chosen item instead of the list model. The position under ext2Key is
     * taken from the currently filtered list, not the original one.
     */
    private fun returnResult(position: Int, model: Serializable) {
        intent.putExtra(ext1Key, model)
        intent.putExtra(ext2Key, position)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

}
