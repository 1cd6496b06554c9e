package tr.com.seldefen.pazarama.account.ui.permissions.communication

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.account.databinding.PzAccountPermissionsItemBinding
import tr.com.seldefen.pazarama.network.response.CommunicationPermissionsItem
import tr.com.seldefen.pazarama.network.response.NotificationSettingType

/**
 * One switch row per permission: its title, its explanation and its state. A tap reports the row
 * and its new state to [onSwitchChanged].
 */
class CommunicationPermissionsAdapter(
    private val onSwitchChanged: (CommunicationPermissionsItem, Boolean) -> Unit
) : RecyclerView.Adapter<CommunicationPermissionsAdapter.PermissionViewHolder>() {

    private var items: MutableList<CommunicationPermissionsItem> = mutableListOf()

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<CommunicationPermissionsItem>) {
        items = list.toMutableList()
        notifyDataSetChanged()
    }

    /** Sets the switch of the row of [type] without reporting it. */
    fun updateSwitchStatus(type: NotificationSettingType, isChecked: Boolean) {
        val index = items.indexOfFirst { it.id == type }
        if (index < 0) return
        items[index] = items[index].copy(switchStatus = isChecked)
        notifyItemChanged(index)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PermissionViewHolder =
        PermissionViewHolder(PzAccountPermissionsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: PermissionViewHolder, position: Int) = holder.bind(items[position])

    inner class PermissionViewHolder(private val binding: PzAccountPermissionsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.permissionItemSwitch.setOnClickListener {
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val isChecked = binding.permissionItemSwitch.isChecked
                items[position] = items[position].copy(switchStatus = isChecked)
                onSwitchChanged(items[position], isChecked)
            }
        }

        fun bind(item: CommunicationPermissionsItem) = with(binding) {
            permissionItemTitle.text = item.text.orEmpty()
            permissionItemMessage.text = item.message.orEmpty()
            permissionItemMessage.isVisible = !item.message.isNullOrEmpty()
            permissionItemSwitch.isChecked = item.isChecked
        }
    }
}
