package com.mirabex.hub.anadolusigorta.ui.descScreen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView
import com.mirabex.hub.anadolusigorta.ui.yurtDisiSeyahat.model.CoverIVOForTravel
import com.mirabex.hub.ui.PHBaseActivity

/**
 * The description of one travel insurance cover: its information title over its information text
 * (the cover's name when it has no title). Back closes it.
 */
class DescScreenASActivity : PHBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val cover = intent.getSerializableExtra(EXTRA_COVER) as? CoverIVOForTravel
        val padding = (16 * resources.displayMetrics.density).toInt()
        val content = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        content.addView(MaksimumTextView(this).apply {
            text = cover?.InfoTitle?.takeIf { it.isNotEmpty() } ?: cover?.description.orEmpty()
        })
        content.addView(MaksimumTextView(this).apply {
            text = cover?.InfoDesc.orEmpty()
            setPadding(0, padding, 0, 0)
        })
        setContentView(ScrollView(this).apply {
            addView(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })
    }

    companion object {
        private const val EXTRA_COVER = "ext_0"

        fun createIntent(context: Context, cover: CoverIVOForTravel): Intent =
            Intent(context, DescScreenASActivity::class.java).putExtra(EXTRA_COVER, cover)
    }
}
