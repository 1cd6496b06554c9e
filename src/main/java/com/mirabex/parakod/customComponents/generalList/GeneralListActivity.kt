package com.mirabex.parakod.customComponents.generalList

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import java.io.Serializable

/**
 * The shared picker: lists [GeneralListModel.items] under its title, each row's text from
 * [GeneralListModel.globalCallback] (the item's toString() when none is set), and returns the
 * chosen item as the "selected" extra. Without a button a tap chooses; with one, a tap marks the
 * row and the button chooses it. A searchable model gets a field that filters the rows by text.
 */
class GeneralListActivity : BaseWalletActivity() {

    private lateinit var model: GeneralListModel<*>
    private var shown: List<Int> = emptyList()
    private var selectedIndex = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        model = intent.getSerializableExtra(EXTRA_MODEL) as GeneralListModel<*>
        title = model.screenTitle
        selectedIndex = model.selectedItemIndex

        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        root.addView(TextView(this).apply { text = model.screenTitle })
        if (model.showHeaderInfoText) root.addView(TextView(this).apply { text = model.infoText })

        val texts = model.items.map { GeneralListModel.globalCallback?.invoke(it) ?: it.toString() }
        shown = texts.indices.toList()
        val adapter = ArrayAdapter(this, model.rowLayout, android.R.id.text1, ArrayList(texts))
        val list = ListView(this)
        list.adapter = adapter
        list.choiceMode = if (model.showRowChecks) ListView.CHOICE_MODE_SINGLE else ListView.CHOICE_MODE_NONE
        if (model.showRowChecks && selectedIndex >= 0) list.setItemChecked(selectedIndex, true)

        if (model.searchable) {
            root.addView(EditText(this).apply {
                doAfterTextChanged { query ->
                    shown = texts.indices.filter { texts[it].contains(query.toString(), ignoreCase = true) }
                    adapter.clear()
                    adapter.addAll(shown.map { texts[it] })
                    list.clearChoices()
                    shown.indexOf(selectedIndex).takeIf { it >= 0 && model.showRowChecks }
                        ?.let { list.setItemChecked(it, true) }
                }
            })
        }
        root.addView(list, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))

        list.setOnItemClickListener { _, _, position, _ ->
            selectedIndex = shown[position]
            if (!model.showButton) returnSelected()
        }
        if (model.showButton) {
            root.addView(Button(this).apply {
                text = model.buttonText
                setOnClickListener { if (selectedIndex >= 0) returnSelected() }
            })
        }
        setContentView(root)
    }

    private fun returnSelected() {
        setResult(RESULT_OK, Intent().putExtra(EXTRA_SELECTED, model.items[selectedIndex] as Serializable))
        finish()
    }

    companion object {
        private const val EXTRA_MODEL = "ext_0"
        private const val EXTRA_SELECTED = "selected"

        @JvmStatic
        fun createIntent(context: Context, model: GeneralListModel<*>): Intent =
            Intent(context, GeneralListActivity::class.java).putExtra(EXTRA_MODEL, model)
    }
}
