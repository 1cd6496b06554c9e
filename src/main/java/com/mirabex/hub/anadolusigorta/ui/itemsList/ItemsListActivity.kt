package com.mirabex.hub.anadolusigorta.ui.itemsList

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.listeners.RowClickListener
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView
import com.mirabex.hub.anadolusigorta.ui.itemsList.adapter.ItemListAdapter
import com.mirabex.hub.anadolusigorta.ui.itemsList.model.ItemListModel
import com.mirabex.hub.anadolusigorta.ui.itemsList.model.ItemModel
import com.mirabex.hub.ui.PHBaseActivity

/**
 * The insurance screens' picker: shows the rows of an ItemModel under its title, with the search
 * box and the info text when the model asks for them, and returns the tapped row under
 * "selectedModel" and its position under "position".
 */
class ItemsListActivity : PHBaseActivity() {

    private var adapter: ItemListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_items_list)
        val model = intent.getSerializableExtra(EXTRA_MODEL) as ItemModel

        findViewById<MaksimumTextView>(R.id.titleText).text = model.screenTitle
        findViewById<MaksimumTextView>(R.id.tvItemsInfo).apply {
            visibility = if (model.isInfoText) View.VISIBLE else View.GONE
            text = model.infoText
        }

        adapter = ItemListAdapter(model.list, object : RowClickListener<ItemListModel> {
            override fun onRowClick(model: ItemListModel, position: Int, view: View?) {
                setResult(
                    Activity.RESULT_OK,
                    Intent().putExtra("selectedModel", model).putExtra("position", position)
                )
                finish()
            }
        })
        findViewById<RecyclerView>(R.id.rvItems).apply {
            layoutManager = LinearLayoutManager(this@ItemsListActivity)
            adapter = this@ItemsListActivity.adapter
        }

        findViewById<EditText>(R.id.etItemsSearch).apply {
            visibility = if (model.isSearch) View.VISIBLE else View.GONE
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    adapter?.filter?.filter(s)
                }
                override fun afterTextChanged(s: Editable?) {}
            })
        }
    }

    companion object {
        private const val EXTRA_MODEL = "itemModel"

        fun createIntent(context: Context, model: ItemModel): Intent =
            Intent(context, ItemsListActivity::class.java).putExtra(EXTRA_MODEL, model)
    }
}
