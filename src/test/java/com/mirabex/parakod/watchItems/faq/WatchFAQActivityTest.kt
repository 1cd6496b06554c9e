package com.mirabex.parakod.watchItems.faq

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.testing.rowOf
import org.robolectric.RuntimeEnvironment
import com.mirabex.parakod.R
import com.mirabex.parakod.testing.BankBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WatchFAQActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun theWatchQuestionsAreListedAndATapShowsTheAnswer() {
        backend.answers["WalkThroughWatchToPhone"] = """{"IsSuccess":true,"sliderList":[
            {"title":"Saatim uyumlu mu?","description":"Wear OS saatler desteklenir."},
            {"title":"Kartımı nasıl eklerim?","description":"Ayarlardan ekleyebilirsiniz."}]}"""
        val intent = WatchFAQActivity.createIntent(RuntimeEnvironment.getApplication())
        val screen = Robolectric.buildActivity(WatchFAQActivity::class.java, intent).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        val row = backend.waitFor { rowOf(list, 1) }
        // The FAQ content type (2) is asked for.
        assertTrue(backend.requests["WalkThroughWatchToPhone"]!!.contains("\"watchDisplayType\":2"))
        val answer = row.itemView.findViewById<TextView>(R.id.answerLabel)
        assertEquals("Kartımı nasıl eklerim?", row.itemView.findViewById<TextView>(R.id.questionLabel).text.toString())
        assertEquals(View.GONE, answer.visibility)

        row.itemView.performClick()
        assertEquals(View.VISIBLE, answer.visibility)
        assertEquals("Ayarlardan ekleyebilirsiniz.", answer.text.toString())
    }
}
