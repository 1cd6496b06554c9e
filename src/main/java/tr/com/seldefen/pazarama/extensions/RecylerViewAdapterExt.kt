/*
 * Runs notifyDataSetChanged on the main dispatcher in a new coroutine scope, so it can be called
 * from any thread but applies later, not inline.
 */
package tr.com.seldefen.pazarama.extensions

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@SuppressLint("NotifyDataSetChanged")
fun <T : RecyclerView.Adapter<*>> T.reloadUISafely() {
    CoroutineScope(Dispatchers.Main).launch {
        notifyDataSetChanged()
    }
}
