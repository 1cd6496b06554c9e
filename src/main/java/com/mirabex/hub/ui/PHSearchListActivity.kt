/*
 * Lets the user pick one item from a list passed in the intent and returns it to the caller.
 * onCreate reads the list and title, then chooses an adapter from the type of the first element.
 * PHItem lists get PHFilterAdapter and a search box that filters by value regardless of case,
 * while other lists get PHCardListIsyerim and the search container is hidden. Both adapters share
 * one row listener, which writes the tapped item into this activity's intent under the ext1 key
 * and finishes with RESULT_OK. A missing or empty list shows an info dialog and closes when the
 * dialog finishes.
 */
package com.mirabex.hub.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.ActivitySearchListBinding
import com.mirabex.hub.model.CardItem
import com.mirabex.hub.model.PHItem
import com.mirabex.hub.ui.list.PHCardListIsyerim
import com.mirabex.hub.ui.list.PHFilterAdapter
import com.mirabex.hub.util.getColorCompat
import com.mirabex.hub.util.RowClickListener
import com.mirabex.hub.util.SimpleDividerItemDecoration
import com.mirabex.hub.util.extensions.bindingOf

import java.io.Serializable
import java.util.ArrayList

class PHSearchListActivity : PHBaseActivity() {

    private val binding: ActivitySearchListBinding by bindingOf(R.layout.activity_search_list)

    companion object{
        // The list travels as a Serializable extra under the ext1 key, and the title goes under
        // the ext2 key.
        fun createIntent(context:Context,list: ArrayList<*>?,title:String): Intent = Intent(context,PHSearchListActivity::class.java).putExtra(getExt1Key(),list).putExtra(getExt2Key(),title)
    }

    private fun listener() {
        binding.toolbar.backButton.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_list)
        @Suppress("UNCHECKED_CAST")
        val list = intent.getSerializableExtra(getExt1Key()) as? ArrayList<Any>
        // This also sets the Activity's own title property, which is reused for the toolbar text
        // and the prompt.
        title = intent.getStringExtra(getExt2Key())

        // Search is only offered for PHItem lists
        if (list?.firstOrNull() != null && list.firstOrNull() !is PHItem){
            binding.toolbar.searchContainer.visibility = View.INVISIBLE
        }
        binding.toolbar.titleText.text = title
        listener()
        // Turkish prompt built from the title, so a title of "Şehir" gives "Lütfen Şehir
        // Seçiniz.".
        binding.infoText.text = "Lütfen $title Seçiniz."

        binding.toolbar.searchButton.setOnClickListener {
            binding.toolbar.titleLayout.visibility = View.GONE
            binding.toolbar.searchInput.visibility = View.VISIBLE
        }
        // Lowercasing with the first configured locale makes the filter follow that language's
        // case rules, such as Turkish dotted and dotless i.
        val locale = resources.configuration.locales.get(0)
        binding.recyclerView.addItemDecoration(SimpleDividerItemDecoration(ColorDrawable(getColorCompat(R.color.separator))))
        // Reuses the incoming intent as the result, so the ext1 extra now holds the chosen item
        // instead of the list; the row id is not used.
        val listener = RowClickListener<Serializable>{ id: Int, data: Serializable? ->
            intent.putExtra(getExt1Key(), data)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        if(list == null || list.isEmpty()) {
            showInfoDialog("Listelenecek öğe bulunamadı.") {
                finish()
            }
        } else if (list?.get(0) is PHItem) {
            @Suppress("UNCHECKED_CAST")
            binding.recyclerView.setAdapter(PHFilterAdapter(list as ArrayList<PHItem>, listener))
            binding.toolbar.searchInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Each keystroke filters the full original list, not the previous filtered
                    // result, so deleting characters brings items back. For example, typing "AN"
                    // keeps every value that contains "an" in any case.
                    val filtered = list.filter { (it as PHItem).value?.lowercase(locale)?.contains(s.toString().lowercase(locale))!! }
                    (binding.recyclerView.adapter as PHFilterAdapter).updateList(filtered)
                }
                override fun afterTextChanged(s: Editable) {}
            })

        } else {
            @Suppress("UNCHECKED_CAST")
            binding.recyclerView.setAdapter(PHCardListIsyerim(applicationContext,list as ArrayList<CardItem>,listener))
        }
    }
}
