/*
 * Shows a list of PHItem values passed in by the launching intent, with a title and an info text,
 * and returns the row the user taps. createIntent packs the list, title and info under ext1Key,
 * ext2Key and ext3Key, and onCreate reads them back before init binds the texts and adapter and
 * listeners wires the back button. A tap goes from FHSimpleListAdapter through the
 * RowClickListener into finishWithResult, which ends the activity with RESULT_OK.
 */
package com.mirabex.hub.ui.pays.faturasizHatOdeme

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.ActivityFhlistBinding
import com.mirabex.hub.model.PHItem
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.util.RowClickListener
import com.mirabex.hub.util.extensions.viewBinding
import java.io.Serializable
import java.util.ArrayList

class FHListActivity : PHBaseActivity() {

    companion object {
        fun createIntent(
            context: Context,
            items: ArrayList<PHItem>?,
            title: String?,
            info: String?
        ): Intent {
            return Intent(context, FHListActivity::class.java).putExtra(ext1Key, items)
                .putExtra(ext2Key, title).putExtra(ext3Key, info)
        }
    }

    lateinit var items: ArrayList<PHItem>

    lateinit var title: String

    lateinit var info: String

    val binding: ActivityFhlistBinding by viewBinding(R.layout.activity_fhlist)

    /**
     * Reuses the launching intent as the result, so ext1Key now holds the single chosen item
     * instead of the list, while the title and info extras stay attached; position is not used.
     */
    private fun finishWithResult(position: Int, selectedItem: Serializable) {
        intent.putExtra(ext1Key, selectedItem)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun goBack(view: View?) {
        onBackPressed()
    }

    fun init() {
        binding.toolbar.titleText.text = title
        binding.infoText.text = info
        val rowClickListener = object : RowClickListener<Serializable> {
            override fun onRowClick(position: Int, selectedItem: Serializable) {
                finishWithResult(position, selectedItem)
            }
        }
        binding.recyclerView.adapter = FHSimpleListAdapter(items, rowClickListener)
    }

    fun listeners() {
        binding.toolbar.backButton.setOnClickListener { goBack(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fhlist)
        // A missing extra, or one that is not an ArrayList, makes this cast throw.
        items = intent.getSerializableExtra(ext1Key) as ArrayList<PHItem>
        // getStringExtra returns null for an absent extra, and toString turns that into the text
        // "null", which is what the toolbar would show.
        title = intent.getStringExtra(ext2Key).toString()
        info = intent.getStringExtra(ext3Key).toString()
        init()
        listeners()
    }
}
