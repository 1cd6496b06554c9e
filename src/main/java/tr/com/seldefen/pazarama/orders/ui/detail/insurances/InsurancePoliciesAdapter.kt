package tr.com.seldefen.pazarama.orders.ui.detail.insurances

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.network.response.InsurancePolicy
import tr.com.seldefen.pazarama.orders.databinding.PzOrdersItemInsurancePolicyBinding

/**
 * The policies of an insured product, one row each. A policy with a link opens it; one without
 * a link reports its message (why the policy cannot be shown yet) instead.
 */
internal class InsurancePoliciesAdapter(
    private val onPolicyClick: (InsurancePolicy) -> Unit,
    private val onError: (String) -> Unit,
) : ListAdapter<InsurancePolicy, InsurancePoliciesAdapter.PolicyViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PolicyViewHolder(
        PzOrdersItemInsurancePolicyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: PolicyViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class PolicyViewHolder(private val binding: PzOrdersItemInsurancePolicyBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(policy: InsurancePolicy) {
            binding.tvPolicy.text = policy.name?.text
            binding.root.setOnSingleClickListener {
                if (policy.url.isNullOrBlank()) {
                    policy.message?.takeIf { it.isNotBlank() }?.let(onError)
                } else {
                    onPolicyClick(policy)
                }
            }
        }
    }

    private companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<InsurancePolicy>() {
            override fun areItemsTheSame(oldItem: InsurancePolicy, newItem: InsurancePolicy) = oldItem.url == newItem.url

            override fun areContentsTheSame(oldItem: InsurancePolicy, newItem: InsurancePolicy) = oldItem == newItem
        }
    }
}
