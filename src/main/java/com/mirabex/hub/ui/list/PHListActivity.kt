package com.mirabex.hub.ui.list

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.model.CardItem
import com.mirabex.hub.model.Component
import com.mirabex.hub.model.PHItem
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.util.RowClickListener
import com.mirabex.hub.util.SimpleDividerItemDecoration
import com.mirabex.hub.util.getColorCompat
import java.io.Serializable

/**
 * The hub's single-choice list: shows the items it is started with (key-value items, cards or
 * components) under the given title and returns the one tapped under ext1Key with RESULT_OK.
 * Key-value lists can be filtered by the search field.
 */
class PHListActivity : PHBaseActivity() {

    companion object {

        fun createIntent(context: Context, list: List<*>?, title: String): Intent =
            Intent(context, PHListActivity::class.java)
                .putExtra(ext1Key, list?.let { ArrayList(it) })
                .putExtra(ext2Key, title)

        fun newIntent(context: Context, list: List<*>?, title: String): Intent =
            createIntent(context, list, title)

        fun createListIntent(context: Context, list: List<*>?, title: String): Intent =
            createIntent(context, list, title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ph_list)
        setupToolbar(R.layout.toolbar_ph_steps)
        supportActionBar?.show()

        @Suppress("UNCHECKED_CAST")
        val list = intent.getSerializableExtra(ext1Key) as? ArrayList<Any?> ?: arrayListOf()
        findViewById<TextView>(R.id.tvToolbarTitle)?.text = intent.getStringExtra(ext2Key).orEmpty()
        findViewById<ImageView>(R.id.ivBack)?.setOnClickListener { onBackPressed() }

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.addItemDecoration(SimpleDividerItemDecoration(ColorDrawable(getColorCompat(R.color.separator))))
        val search = findViewById<EditText>(R.id.etSearch)

        // The launching intent is reused as the result, the chosen item written over the list.
        val returnItem = { item: Serializable? ->
            intent.putExtra(ext1Key, item)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        when (list.firstOrNull()) {
            is CardItem -> {
                search.visibility = View.GONE
                @Suppress("UNCHECKED_CAST")
                recyclerView.adapter = PHCardListAdapter(this, list as ArrayList<CardItem>,
                    RowClickListener { _, item -> returnItem(item) })
            }
            is PHItem -> {
                @Suppress("UNCHECKED_CAST")
                val adapter = PHSimpleListAdapter(ArrayList(list as ArrayList<PHItem>),
                    RowClickListener { _, item -> returnItem(item) })
                recyclerView.adapter = adapter
                search.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        adapter.filterItems(s?.toString().orEmpty())
                    }
                })
            }
            else -> {
                // Components (and any other items) are listed by their title; the tapped one is
                // returned as it came.
                search.visibility = View.GONE
                val rows = ArrayList(list.map { PHItem(null, (it as? Component)?.title ?: it?.toString()) })
                recyclerView.adapter = PHSimpleListAdapter(rows,
                    RowClickListener { position, _ -> returnItem(list[position] as? Serializable) })
            }
        }
    }
}
