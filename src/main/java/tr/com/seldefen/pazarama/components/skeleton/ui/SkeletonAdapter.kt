/*
 * Feeds a RecyclerView one row that holds a SkeletonView. The adapter always reports one item and
 * inflates the item binding for each holder. On bind it hands the stored model and padding options
 * to createSkeletonViews. A null model leaves the row's skeleton empty.
 */
package tr.com.seldefen.pazarama.components.skeleton.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.components.databinding.PzSkeletonAdapterItemBinding
import tr.com.seldefen.pazarama.components.skeleton.model.SkeletonModel

class SkeletonAdapter constructor(private val data: SkeletonModel?, private val useDefaultPadding: Boolean? = true, private val paddingRight: Int? = null,
private val paddingLeft: Int? = null,
private val paddingTop: Int? = null,
private val paddingBottom: Int? = null) :
    RecyclerView.Adapter<SkeletonAdapter.SkeletonViewHolder>() {

    override fun onBindViewHolder(holder: SkeletonViewHolder, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SkeletonViewHolder {
        val binding =
            PzSkeletonAdapterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SkeletonViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // Fixed at one row, so the whole skeleton layout lives in a single holder whatever the
        // model contains.
        return 1
    }

    inner class SkeletonViewHolder(private val binding: PzSkeletonAdapterItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            // The padding arguments are passed on unchanged, so their nulls are resolved inside
            // createSkeletonViews.
            data?.let {
                binding.skeletonView.createSkeletonViews(it, useDefaultPadding, paddingRight, paddingLeft,
                    paddingTop, paddingBottom)
            }
        }
    }

}
