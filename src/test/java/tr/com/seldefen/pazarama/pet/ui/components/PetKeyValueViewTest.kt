package tr.com.seldefen.pazarama.pet.ui.components

import android.app.Activity
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.pet.R

@RunWith(RobolectricTestRunner::class)
class PetKeyValueViewTest {

    @Test
    fun keyAndValueReachTheInflatedLayout() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = PetKeyValueView(activity)
        view.key = "Irk"
        view.value = "Tekir"
        assertEquals("Irk", view.findViewById<TextView>(R.id.key)!!.text.toString())
        assertEquals("Tekir", view.findViewById<TextView>(R.id.value)!!.text.toString())
    }
}
