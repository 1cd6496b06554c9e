package tr.com.seldefen.pazarama.lottery.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import kotlin.LazyThreadSafetyMode
import tr.com.seldefen.pazarama.components.NotificationType
import tr.com.seldefen.pazarama.extensions.copyToClipBoard
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.lottery.R
import tr.com.seldefen.pazarama.lottery.adapters.LotteryTicketsAdapter
import tr.com.seldefen.pazarama.lottery.databinding.PzLotteryTicketInformationBinding
import tr.com.seldefen.pazarama.network.response.Draw
import tr.com.seldefen.pazarama.resources.R as ResourcesR
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showNotification
import tr.com.seldefen.pazarama.utils.viewBinding

/**
 * The tickets of one ordered draw, coloured by status (continuing, won, lost) as the legend shows.
 * Tapping a ticket's copy icon copies its number.
 */
class LotteryTicketsBottomSheetFragment :
    RoundedBottomSheetDialogFragment(R.layout.pz_lottery_ticket_information) {

    private val binding by viewBinding(PzLotteryTicketInformationBinding::bind)

    /** Set by newInstance as a field, so a sheet rebuilt by the system shows no tickets. */
    private var draw: Draw? = null

    private val ticketsAdapter by lazy(LazyThreadSafetyMode.NONE) {
        LotteryTicketsAdapter { ticket ->
            val number = ticket.no.orEmpty()
            context?.copyToClipBoard("ticketNo", number)
            showNotification(
                NotificationType.SUCCESS,
                number + " " + getStringFromLocale("COPIED", null, ResourcesR.string::class.java, "pz_copied", null)
            )
        }
    }

    companion object {
        private const val TICKET_COLUMNS = 2

        fun newInstance(draw: Draw?) = LotteryTicketsBottomSheetFragment().apply {
            this.draw = draw
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            itemNameTv.text = draw?.drawName
            // An updated draw date replaces the original one, as on the ticket lists.
            pzLotteryTextview.text = draw?.updatedDrawDate?.takeIf { it.isNotBlank() } ?: draw?.drawDate
            header.text = getStringFromLocale("MY_TICKETS", null, ResourcesR.string::class.java, "pz_lottery_my_tickets", null)
            rvTickets.layoutManager = GridLayoutManager(requireContext(), TICKET_COLUMNS)
            rvTickets.adapter = ticketsAdapter
            ticketsAdapter.setItems(draw?.tickets)
            pzBackButton.setOnClickListener { dismiss() }
        }
    }
}
