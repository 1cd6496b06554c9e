/*
 * Implements a Google Tag Manager custom tag that only logs each parameter map it receives. @Keep
 * preserves the class that Tag Manager instantiates by name.
 */
package tr.com.seldefen.analytics.dataroid

import android.util.Log

import androidx.annotation.Keep

import com.google.android.gms.tagmanager.CustomTagProvider

@Keep
class TagManager : CustomTagProvider {

    companion object {
        private val item: String = "test"
    }

    init {
        Log.d("TELNENIX-->", "test")
    }

    override fun execute(map: Map<String, Any>) {
        Log.d("D-ENGAGE-EVENT ---> ", map.toString())
    }
}
