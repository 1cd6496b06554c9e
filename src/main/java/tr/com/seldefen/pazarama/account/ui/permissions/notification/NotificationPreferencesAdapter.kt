package tr.com.seldefen.pazarama.account.ui.permissions.notification

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.account.databinding.PzAccountPermissionsItemBinding
import tr.com.seldefen.pazarama.network.response.NotificationPreference

/**
 * One switch row per notification preference. A tap reports the row position and the preference
 * with its new state; the list shown changes only when [setItems] is called again.
 */
class NotificationPreferencesAdapter(
    private val onSwitchChanged: (Int, NotificationPreference) -> Unit
) : RecyclerView.Adapter<NotificationPreferencesAdapter.PreferenceViewHolder>() {

    private var items: List<NotificationPreference> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<NotificationPreference>?) {
        items = list.orEmpty()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreferenceViewHolder =
        PreferenceViewHolder(PzAccountPermissionsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: PreferenceViewHolder, position: Int) = holder.bind(items[position])

    inner class PreferenceViewHolder(private val binding: PzAccountPermissionsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.permissionItemSwitch.setOnClickListener {
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                onSwitchChanged(position, items[position].copy(enabled = binding.permissionItemSwitch.isChecked))
            }
        }

        fun bind(item: NotificationPreference) = with(binding) {
            permissionItemTitle.text = item.title.orEmpty()
            permissionItemMessage.text = item.description.orEmpty()
            permissionItemMessage.isVisible = !item.description.isNullOrEmpty()
            permissionItemSwitch.isChecked = item.enabled
        }
    }
}
