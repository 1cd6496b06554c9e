package tr.com.seldefen.pazarama.detail

import tr.com.seldefen.pazarama.detail.databinding.PzProductDetailListenAiSummaryLayoutBinding

class AudioDurationUpdater(
    private val binding: PzProductDetailListenAiSummaryLayoutBinding,
    private val fragment: ProductDetailFragment,
    private val productVoiceUrl: String
) {
    /**
     * Sets null text when audioPlayer is null. Otherwise suspends until getDuration returns for
     * this URL.
     */
    suspend operator fun invoke() {
        binding.duration.text =
            fragment.audioPlayer?.getDuration(
                audioUrl = productVoiceUrl
            )
    }
}
