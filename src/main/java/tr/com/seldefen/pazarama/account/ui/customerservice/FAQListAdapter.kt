package tr.com.seldefen.pazarama.account.ui.customerservice

import android.annotation.SuppressLint
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.account.databinding.PzAccountItemFaqBinding
import tr.com.seldefen.pazarama.extensions.fromHtml
import tr.com.seldefen.pazarama.network.response.FrequentlyAskedQuestion

/**
 * The FAQ list: each row shows a question and, while open, its answer. A tap on a row opens or
 * closes it; an opened row is reported to [itemOpen] with its position. Links inside an answer
 * go to [openLocalWeb] with the link and the question title.
 */
class FAQListAdapter(
    private val itemOpen: (Int) -> Unit,
    private val openLocalWeb: (String, String?) -> Unit
) : RecyclerView.Adapter<FAQListAdapter.FAQViewHolder>() {

    private var items: List<FrequentlyAskedQuestion> = emptyList()
    private var openPosition: Int? = null

    /** Replaces the list; [openIndex] is the row shown open (and reported to [itemOpen]). */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<FrequentlyAskedQuestion>?, openIndex: Int?) {
        items = list.orEmpty()
        openPosition = openIndex?.takeIf { it in items.indices }
        notifyDataSetChanged()
        openPosition?.let(itemOpen)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FAQViewHolder =
        FAQViewHolder(PzAccountItemFaqBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: FAQViewHolder, position: Int) {
        holder.bind(items[position], position == openPosition)
    }

    inner class FAQViewHolder(private val binding: PzAccountItemFaqBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val previous = openPosition
                openPosition = if (previous == position) null else position
                previous?.let { notifyItemChanged(it) }
                if (previous != position) {
                    notifyItemChanged(position)
                    itemOpen(position)
                }
            }
        }

        fun bind(item: FrequentlyAskedQuestion, isOpen: Boolean) = with(binding) {
            pzQuestionLabel.text = item.title.orEmpty()
            pzAnswerLabel.text = answerWithLocalLinks(item)
            pzAnswerLabel.movementMethod = LinkMovementMethod.getInstance()
            pzAnswerLabel.isVisible = isOpen
            pzImage.rotation = if (isOpen) 180f else 0f
            pzView.visibility = if (bindingAdapterPosition == itemCount - 1) View.INVISIBLE else View.VISIBLE
        }

        private fun answerWithLocalLinks(item: FrequentlyAskedQuestion): CharSequence {
            val spanned = item.description.fromHtml() ?: return ""
            val builder = SpannableStringBuilder(spanned)
            builder.getSpans(0, builder.length, URLSpan::class.java).forEach { span ->
                val start = builder.getSpanStart(span)
                val end = builder.getSpanEnd(span)
                val flags = builder.getSpanFlags(span)
                builder.removeSpan(span)
                builder.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) = openLocalWeb(span.url, item.title)
                }, start, end, flags)
            }
            return builder
        }
    }
}
