package tr.com.seldefen.pazarama.banner.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.banner.databinding.PzBannerTextBinding

/**
 * ECOSYSTEM_TEXT banner: only the banner title as a line of text; it has no click.
 */
class HomeTextBannerAdapter(index: Int) : BaseBannerAdapter<PzBannerTextBinding>(index) {

    inner class HomeTextBannerViewHolder(val binding: PzBannerTextBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.title.text = banner.title
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        _binding = PzBannerTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeTextBannerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HomeTextBannerViewHolder).bind()
    }
}
