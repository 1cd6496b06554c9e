/*
 * Shows inbox messages in a RecyclerView list and limits the visible rows to a short initial count
 * until setSeeMoreButtonClicked raises the limit. Each row gets a card colour from its read state,
 * its title and date, and an optional rounded image loaded through Glide. A long message body is
 * cut short and ends in a clickable span. Tapping the card or the delete icon passes the row's
 * current message to the constructor callbacks. Tapping the span replaces the whole list with
 * copies in which only that message is marked expanded, and DIFF_CALLBACK then finds the changed
 * rows.
 */
package tr.com.seldefen.pazarama.account.ui.inbox

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.ViewTarget
import tr.com.seldefen.pazarama.account.R
import tr.com.seldefen.pazarama.account.databinding.PzAccountItemInboxBinding
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.models.PzInboxMessage
import tr.com.seldefen.pazarama.utils.PzContextManager

internal class InboxMessageAdapter(
    private val onClick: (PzInboxMessage) -> Unit,
    private val onDelete: (PzInboxMessage) -> Unit
) : ListAdapter<PzInboxMessage, InboxMessageAdapter.InboxViewHolder>(DIFF_CALLBACK) {

    /**
     * Only ever set to true here and never reset, so once raised the larger limit holds for the
     * life of this adapter.
     */
    private var isSeeMoreButtonClicked = false

    /**
     * The visible count is the list size capped by the current limit. With 30 messages that is 5
     * before see-more and 18 after. With 3 messages it is 3 either way.
     */
    override fun getItemCount() = if (isSeeMoreButtonClicked) {
        currentList.take(INBOX_EXPANDED_MESSAGE_LIMIT).size
    } else {
        currentList.take(INBOX_INITIAL_MESSAGE_LIMIT).size
    }

    /**
     * Switches getItemCount to the expanded limit first, then reports a change range that starts
     * at the initial limit.
     */
    fun setSeeMoreButtonClicked() {
        isSeeMoreButtonClicked = true
        notifyItemRangeChanged(INBOX_INITIAL_MESSAGE_LIMIT, INBOX_EXPANDED_MESSAGE_LIMIT)
    }

    override fun onBindViewHolder(holder: InboxViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InboxViewHolder {
        val binding =
            PzAccountItemInboxBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InboxViewHolder(binding)
    }

    inner class InboxViewHolder(private val binding: PzAccountItemInboxBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Both colours are resolved once, when the holder is created, not on every bind.
         */
        private val readMessageBackgroundColor = ContextCompat.getColor(
            binding.root.context, R.color.pz_account_inbox_read_message_background
        )
        private val unreadMessageBackgroundColor = ContextCompat.getColor(
            binding.root.context, R.color.pz_account_inbox_unread_message_background
        )

        init {
            // Listeners are set once per holder, and the position is read at click time, so a
            // recycled holder reports the item it shows now. Clicks are ignored while the holder
            // has no adapter position.
            binding.cardViewInboxItem.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onClick(getItem(bindingAdapterPosition))
                }
            }

            binding.imgInboxItemDelete.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onDelete(getItem(bindingAdapterPosition))
                }
            }
        }

        private fun setInboxItemMessage(
            textView: TextView,
            inboxItem: PzInboxMessage
        ) {
            // With no data or no message, the method returns early and the text view keeps
            // whatever text it already had.
            val message = inboxItem.data?.message ?: return
            // Long messages are cut and end with a clickable text that expands them
            if (message.length > MESSAGE_DETAIL_LENGTH_LIMIT && !inboxItem.messageExpanded) {
                // A 600-character message that is not expanded becomes its first 500 characters,
                // then the ellipsis string, then the localized label. A message of exactly 500
                // characters fails the strict check and is shown whole.
                val spannable = SpannableStringBuilder()
                val spanQuit = object : ClickableSpan() {
                    override fun onClick(textView: View) {
                        // The index is taken before submitList replaces the list, and it is found
                        // by equality with the message as it was bound. The mapping sets
                        // messageExpanded to true on this message and false on every other one, so
                        // any message expanded earlier collapses.
                        val positionToUpdate = currentList.indexOf(inboxItem)
                        submitList(currentList.map { pzInboxMessage ->
                            pzInboxMessage.copy(messageExpanded = pzInboxMessage == inboxItem)
                        })

                        // submitList may apply its diff later, so this asks for a rebind of the
                        // row at its old index.
                        notifyItemChanged(positionToUpdate)
                    }

                    override fun updateDrawState(drawState: TextPaint) {
                        super.updateDrawState(drawState)
                        drawState.isUnderlineText = true
                        drawState.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                        drawState.color = Color.BLACK
                    }
                }
                spannable.append(message.take(MESSAGE_DETAIL_LENGTH_LIMIT) + PzContextManager.getString(R.string.pz_account_message_ellipsize))
                // The looked-up text is appended after the ellipsis and becomes the tapped part.
                spannable.append(
                    getStringFromLocale(
                        PzDataManager.pazaramaAppTextKeys.LOG_OUT,
                        null,
                        tr.com.seldefen.pazarama.resources.R.string::class.java,
                        "pz_account_quit",
                        null
                    )
                )
                // The span runs back from the end of the built text by the character count held in
                // the integer resource.
                spannable.setSpan(
                    spanQuit,
                    spannable.length - PzContextManager.getInteger(R.integer.pz_account_inbox_ellipsize_length),
                    spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                textView.text = spannable
                // Without a movement method the ClickableSpan does not receive taps.
                textView.movementMethod = LinkMovementMethod.getInstance()
            } else {
                textView.text = message
            }
        }

        /**
         * Returns Glide's target for the image, or null when the message has no data. In that case
         * the title, message, image and time are not touched.
         */
        fun bind(item: PzInboxMessage): ViewTarget<ImageView, Drawable>? = with(binding) {
            cardViewInboxItem.setCardBackgroundColor(
                if (item.isClicked.orFalse()) readMessageBackgroundColor else unreadMessageBackgroundColor
            )
            item.data?.run {
                tvInboxItemTitle.text = title.orEmpty()
                setInboxItemMessage(tvInboxItemMessage, item)
                imgInboxItemImage.visibility =
                    if (mediaUrl.isNotNullOrBlank()) View.VISIBLE else View.GONE
                tvInboxItemTimeStamp.text = receiveDate
                // The load runs even when mediaUrl is null or blank; the view is hidden in that
                // case.
                Glide.with(imgInboxItemImage.context).load(mediaUrl).transform(
                    RoundedCorners(
                        PzContextManager.getInteger(R.integer.pz_account_inbox_image_radius)
                    )
                ).into(imgInboxItemImage)
            }
        }
    }

    companion object {
        /**
         * Public so that callers can compare the list size against these limits.
         */
        const val INBOX_INITIAL_MESSAGE_LIMIT = 5
        const val INBOX_EXPANDED_MESSAGE_LIMIT = 18

        private const val MESSAGE_DETAIL_LENGTH_LIMIT = 500

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PzInboxMessage>() {
            // Rows are matched by id alone, so a copy with the same id counts as the same row.
            override fun areItemsTheSame(oldItem: PzInboxMessage, newItem: PzInboxMessage) =
                oldItem.id == newItem.id

            // Full equality decides whether a row is rebound. messageExpanded is a copy parameter,
            // so toggling it changes equality.
            override fun areContentsTheSame(oldItem: PzInboxMessage, newItem: PzInboxMessage) =
                oldItem == newItem
        }
    }
}
