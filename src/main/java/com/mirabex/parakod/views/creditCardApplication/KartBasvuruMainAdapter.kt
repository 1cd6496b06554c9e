package com.mirabex.parakod.views.creditCardApplication

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.R
import com.mirabex.parakod.customComponents.MaksimumTextView
import com.mirabex.parakod.walletObjects.KartBasvuruObject

/**
 * The choice list of the card application and card settings screens: each row shows its text and
 * a tick for isSelected. The screens handle taps themselves (RecyclerTouchListener), change the
 * items' isSelected and call notifyDataSetChanged.
 */
class KartBasvuruMainAdapter(
    private val context: Context,
    private val items: ArrayList<KartBasvuruObject>
) : RecyclerView.Adapter<KartBasvuruMainAdapter.MyViewHolder>() {

    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: MaksimumTextView = itemView.findViewById(R.id.text_kart_basvur)
        val checkBox: CheckBox = itemView.findViewById(R.id.checkbox_kart_basvur)
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder =
        MyViewHolder(LayoutInflater.from(context).inflate(R.layout.kart_basvuru_list_item, parent, false))

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = items[position]
        holder.textView.text = item.text
        holder.checkBox.isChecked = item.isSelected
    }
}
