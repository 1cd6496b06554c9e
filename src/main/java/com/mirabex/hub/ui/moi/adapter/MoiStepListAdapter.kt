/*
 * Supplies a fixed three-row list of application steps with no backing data. onCreateViewHolder
 * inflates moi_step_item, and the ViewHolder looks up its three views once per cell.
 * onBindViewHolder then picks the icon, title and description purely from the row position.
 */
package com.mirabex.hub.ui.moi.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView
import com.mirabex.hub.util.inflateView

class MoiStepListAdapter(private val context: Context) :
    RecyclerView.Adapter<MoiStepListAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItemCount is fixed at 3, so only positions 0 to 2 are ever bound and no else branch
        // is needed. Adding a step means changing both places.
        when (position) {
            0 -> {
                holder.circleImage.setImageResource(R.drawable.ic_dokuman)
                holder.titleView.text = "Başvuru formunu doldurun."
                // getText keeps any styling in the string resource, which getString would drop.
                holder.descView.text = context.getText(R.string.moi_step1)
            }

            1 -> {
                holder.circleImage.setImageResource(R.drawable.ic_kimlik)
                holder.titleView.text = "Kimliğinizi doğrulayın."
                holder.descView.text = context.getText(R.string.moi_step2)
            }

            2 -> {
                holder.circleImage.setImageResource(R.drawable.ic_mobil_gorusme)
                holder.titleView.text = "Müşteri temsilciniz ile görüşün."
                holder.descView.text = context.getText(R.string.moi_step3)
            }
        }
    }

    // Inflates the cell layout from xml when needed
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflateView(R.layout.moi_step_item))
    }

    override fun getItemCount(): Int {
        return 3
    }

    // Provides a direct reference to each of the views within a data item
    class ViewHolder(root: View) : RecyclerView.ViewHolder(root) {
        private val rootView: View = root
        /**
         * moi_step_item must define tvTitle, tvDesc and ivCircle with these view types, or
         * creating the holder fails.
         */
        val titleView: MaksimumTextView = rootView.findViewById(R.id.tvTitle)
        val descView: MaksimumTextView = rootView.findViewById(R.id.tvDesc)
        val circleImage: ImageView = rootView.findViewById(R.id.ivCircle)
    }
}
