package com.mirabex.parakod.notifications.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.hub.model.PHItem;
import com.mirabex.hub.ui.digitalExtension.DigitalExtensionActivty;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.go.GoPaymentActivity;
import com.mirabex.parakod.home.HomePageActivity;
import com.mirabex.parakod.iala.IALASummaryActivity;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.maximum_wallet.WalletApplication;
import com.mirabex.parakod.notifications.home.data.GetNottifyMessagesResObj.MessageList;
import com.mirabex.parakod.payAtCar.aytemiz.notifResult.AytemizNotificationResultActivity;
import com.mirabex.parakod.payAtCar.opet.dolumAnimation.OpetDolumAnimationActivity;
import com.mirabex.parakod.payAtCar.opet.paymentSummary.OpetPaymentSummaryActivity;
import com.mirabex.parakod.payAtCar.poas.views.PoasMainActivity;
import com.mirabex.parakod.sendMoney.moneysend.SendMoneyTransferTypeSelectionActivity;
import com.mirabex.parakod.spendingLimits.home.SpendingLimitsHomeActivity;
import com.mirabex.parakod.splash.DeepLinkManager;
import com.mirabex.parakod.utils.L;
import com.mirabex.parakod.utils.PreferenceConnector;
import com.mirabex.parakod.utils.RowClickListener;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.views.misc.CampaignPushHandlerActivity;

import java.util.ArrayList;

/**
 * Notification list with two modes. Normal mode shows a read/unread indicator; selection mode
 * shows checkboxes for bulk removal. Tapping a row opens a screen chosen by the message's push
 * type.
 */
public class NotificationsRecycleAdapter extends RecyclerView.Adapter<NotificationsRecycleAdapter.NotificationViewHolder> {
    private ArrayList<MessageList> messages;
    private final RowClickListener<MessageList> clickListener;
    /**
     * Captured in onCreateViewHolder, so it is null until the first holder is created. All
     * navigation methods here depend on it.
     */
    private Context context;
    public ArrayList<MessageList> selectedMessages;
    private boolean selectionActive;
    private boolean allChecked;
    private boolean normalMode;
    /**
     * Ids marked read on this device. A row is styled unread only if the message is unread and its
     * id is absent from this list.
     */
    private ArrayList readIds;

    public NotificationsRecycleAdapter(RowClickListener<MessageList> clickListener) {
        this.messages = new ArrayList<>();
        this.readIds = new ArrayList<>();
        selectedMessages = new ArrayList<>();
        this.clickListener = clickListener;
        this.normalMode = true;
    }

    /**
     * A second tap on the same message removes it, so the list never holds it twice. Membership
     * relies on MessageList equality.
     */
    private void toggleSelection(MessageList messageList, View view) {
        if (selectedMessages.contains(messageList)) selectedMessages.remove(messageList);
        else selectedMessages.add(messageList);
    }

    /**
     * Order is listener, row redraw, then navigation. Any exception from navigation is only
     * logged. Examples are a null extra, a null push type reaching the switch, a non-numeric IALA
     * id, or a context that is not a BaseWalletActivity.
     */
    private void onMessageClick(NotificationViewHolder holder, MessageList messageList, View v) {
        if (clickListener == null)
            return;

        clickListener.onRowClick(holder.getAdapterPosition(), messageList);
        notifyItemChanged(holder.getAdapterPosition());

        try {
            // The message is looked up by the current adapter position rather than taken from the
            // one captured at bind time.
            handlePush(holder, messages.get(holder.getAdapterPosition()));
        } catch (Exception e) {
            Log.e("Notification", "Notif Try Catch Exception: " + e.getMessage());
        }
    }

    private void onPaymentSummaryConfirmed(MessageList messageList) {
        openPaymentSummary(messageList);
    }

    /**
     * Push types without a case here go through DeepLinkManager, and only when context is an
     * Activity. The types listed with a bare break deliberately open nothing.
     */
    private void handlePush(NotificationViewHolder holder, MessageList messageList) {
        Intent intent;
        switch (messageList.extra.pushtype) {
            case IALA:
                // Long.parseLong throws on a non-numeric id. That propagates to onMessageClick's
                // catch, so nothing opens.
                if (!Utility.isNullOrEmpty(messageList.extra.objectid))
                    context.startActivity(IALASummaryActivity.createIntent(context,
                            Long.parseLong(messageList.extra.objectid)));
                break;
            case OPET_FAILED:
                break;
            case OPET_START:
                // A null objectid makes openDolumAnimation's parseInt throw NumberFormatException,
                // which opens the home page instead.
                if (messageList.timeDifference)
                    openDolumAnimation(messageList.extra.objectid);
                break;
            case KKPT:
                context.startActivity(new Intent(context, SendMoneyTransferTypeSelectionActivity.class));
                break;
            case HCE:
                break;
            case OPET_SUCCESS:
                // Asks for confirmation first. Only the positive button opens the payment summary;
                // the negative button does nothing.
                if (messageList.timeDifference && !Utility.isNullOrEmpty(messageList.extra.objectid))
                    Utility.showTwoButtonDialogWithTexts(context, "", context.getString(R.string.opet_payment_request),
                            context.getString(R.string.text_evet),
                            context.getString(R.string.text_hayir), 2,
                            () -> onPaymentSummaryConfirmed(messageList), null);
                break;
            case POASSTART:
                if (!Utility.isNullOrEmpty(messageList.extra.objectid)) {
                    int stationId;
                    try {
                        // Parsing first means a non-numeric id is logged and nothing is stored or
                        // opened.
                        stationId = Integer.parseInt(messageList.extra.objectid);

                        intent = new Intent(context, PoasMainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        PreferenceConnector.writeInteger(context, "SHOW_POAS_PROCESS_ID", stationId);
                        context.startActivity(intent);
                    } catch (NumberFormatException nfe) {
                        L.logException(nfe);
                    }
                }
                break;
            case CAMPAIGN:
                if (!Utility.isNullOrEmpty(messageList.extra.objectid)) {
                    intent = new Intent(context, CampaignPushHandlerActivity.class)
                            .putExtra("EXTRA_ID", messageList.extra.objectid);
                    context.startActivity(intent);
                }
                break;
            case GO_PUSH:
                if (!Utility.isNullOrEmpty(messageList.extra.objectid)) {
                    Intent goIntent = new Intent(context, GoPaymentActivity.class);
                    goIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    goIntent.putExtra("go_transaction_id", messageList.extra.objectid);
                    context.startActivity(goIntent);
                }
                break;
            case AYTEMIZ:
                context.startActivity(AytemizNotificationResultActivity.createIntent(context, messageList.extra.objectid, false));
                break;
            case GA_MASTER_CARD:
            case GA_SAMSUNG:
            case GA_E_HAMAL:
            case GA_TROY:
                break;
            case PFM_LIMITS:
                context.startActivity(SpendingLimitsHomeActivity.createIntent(context).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                break;
            case NONE:
                break;
            case DIGITALEXTENSION:
                // The cast throws if context is not a BaseWalletActivity. The screen opens only
                // when ensureCustomerActivated returns false.
                if (!Utility.ensureCustomerActivated((BaseWalletActivity) context, 11)) {
                    context.startActivity(DigitalExtensionActivty.createIntent(context, new PHItem("InstitutionType", "7"), "GetComponents", context.getString(R.string.my_documents_and_digital_extensions)
                            , "", false));
                }
                break;
            default:
                if (context instanceof Activity) {
                    // The push type's value is left on the application instance for
                    // DeepLinkManager to act on.
                    WalletApplication.getInstance().pendingPushType = "" + messageList.extra.pushtype.getValue();
                    new DeepLinkManager((Activity) context).navigateToDeepLink();
                }

        }
    }

    /**
     * Both read and unread styles set the colour and the background. A recycled row therefore
     * never keeps part of its previous style.
     */
    private void applyReadStyle(NotificationViewHolder holder) {
        NotificationViewHolder.getDayTimeText(holder)
                .setTextColor(NotificationViewHolder.getRowView(holder).getResources()
                        .getColor(R.color.wallet_sixty_transparent_gray));
        NotificationViewHolder.getHeadIndicator(holder).setBackgroundResource(R.drawable.rounded_gray_background);
    }

    private void applyUnreadStyle(NotificationViewHolder holder) {
        NotificationViewHolder.getDayTimeText(holder).setTextColor(NotificationViewHolder.getRowView(holder).getResources().getColor(R.color.wallet_title_color));
        NotificationViewHolder.getHeadIndicator(holder).setBackgroundResource(R.drawable.rounded_pink_background);
    }

    /**
     * Resets only the display flags. selectedMessages is left unchanged.
     */
    public void clearSelection() {
        allChecked = false;
        selectionActive = false;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    /**
     * Appends without checking for duplicates.
     */
    public void addMessages(ArrayList msgs) {
        messages.addAll(msgs);
        notifyDataSetChanged();
    }

    public void setNormalMode(boolean normal) {
        this.normalMode = normal;
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so changes made through it need a notify call to show.
     */
    public ArrayList<MessageList> getMessages() {
        return messages;
    }

    /**
     * The id is sent as an int extra. A non-numeric or null id opens the home page instead.
     */
    public void openDolumAnimation(String orderId) {
        int stationId;
        try {
            stationId = Integer.parseInt(orderId);
            Intent dolumIntent = new Intent(context, OpetDolumAnimationActivity.class);
            dolumIntent.putExtra("objectid", stationId);
            dolumIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(dolumIntent);
        } catch (NumberFormatException nfe) {
            context.startActivity(new Intent(context, HomePageActivity.class));
        }
    }

    @Override
    public void onBindViewHolder(NotificationViewHolder holder, int position) {
        MessageList messageList = messages.get(position);

        NotificationViewHolder.getDayTimeText(holder).setText(messageList.notificationDateStr);
        NotificationViewHolder.getContentText(holder).setText(messageList.content);
        NotificationViewHolder.getTitleText(holder).setText(messageList.title);

        // The server flag and the local readIds both count as read.
        if (!messageList.isRead && !readIds.contains(messageList.id))
            applyUnreadStyle(holder);
        else applyReadStyle(holder);

        // Every row's checkbox is set from allChecked alone.
        NotificationViewHolder.getCheckBox(holder).setChecked(allChecked);
        // A click listener is used here rather than a checked-change listener, so the setChecked
        // above never adds to the selection.
        NotificationViewHolder.getCheckBox(holder).setOnClickListener((v) -> toggleSelection(messageList, v));

        // Normal mode shows the indicator and hides the checkbox. Selection mode does the reverse.
        if (normalMode) {
            NotificationViewHolder.getHeadIndicator(holder).setVisibility(View.VISIBLE);
            NotificationViewHolder.getCheckBox(holder).setVisibility(View.GONE);
            if (!messageList.isRead && !readIds.contains(messageList.id))
                applyUnreadStyle(holder);
            else applyReadStyle(holder);

        } else {
            NotificationViewHolder.getCheckBox(holder).setVisibility(View.VISIBLE);
            NotificationViewHolder.getHeadIndicator(holder).setVisibility(View.GONE);
        }

        NotificationViewHolder.getRowView(holder).setOnClickListener(v -> onMessageClick(holder, messageList, v));
    }

    @Override
    public NotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycle_item_notification, parent, false);
        // Taken from the parent, so it is the context of the screen hosting the list.
        context = parent.getContext();
        return new NotificationViewHolder(v);
    }

    public void removeMessage(MessageList messageList) {
        messages.remove(messageList);
        notifyDataSetChanged();
    }

    /**
     * Removal uses MessageList equality. The selection is emptied afterwards so removed messages
     * cannot be removed again.
     */
    public void removeSelected() {
        messages.removeAll(selectedMessages);
        notifyDataSetChanged();
        selectedMessages.clear();
    }

    /**
     * Only checks every row visually. selectedMessages is not filled here.
     */
    public void selectAll() {
        allChecked = true;
        selectionActive = true;
        notifyDataSetChanged();
    }

    public static class NotificationViewHolder extends RecyclerView.ViewHolder {
        private View rowView;
        private MaksimumTextView titleText;
        private MaksimumTextView contentText;
        private MaksimumTextView dayTimeText;
        private View headIndicator;

        private CheckBox checkBox;

        public NotificationViewHolder(View itemView) {
            super(itemView);
            rowView = itemView;
            titleText = (MaksimumTextView) AppConnectInternal.findViewById(itemView, R.id.textview_notification_title);
            contentText = (MaksimumTextView) AppConnectInternal.findViewById(rowView, R.id.textview_primary_line);
            dayTimeText = (MaksimumTextView) AppConnectInternal.findViewById(rowView, R.id.textview_day_time);
            headIndicator = AppConnectInternal.findViewById(rowView, R.id.rounded_view_head);
            checkBox = (CheckBox) AppConnectInternal.findViewById(rowView, R.id.checkbox_item);
        }

        static CheckBox getCheckBox(NotificationViewHolder holder) {
            return holder.checkBox;
        }

        static View getRowView(NotificationViewHolder holder) {
            return holder.rowView;
        }

        static View getHeadIndicator(NotificationViewHolder holder) {
            return holder.headIndicator;
        }

        static MaksimumTextView getDayTimeText(NotificationViewHolder holder) {
            return holder.dayTimeText;
        }

        static MaksimumTextView getTitleText(NotificationViewHolder holder) {
            return holder.titleText;
        }

        static MaksimumTextView getContentText(NotificationViewHolder holder) {
            return holder.contentText;
        }
    }

    /**
     * Same fallback as openDolumAnimation: a non-numeric id opens the home page.
     */
    public void openPaymentSummary(MessageList messageList) {
        int stationId;
        try {
            stationId = Integer.parseInt(messageList.extra.objectid);
            Intent dolumIntent = new Intent(context, OpetPaymentSummaryActivity.class);
            dolumIntent.putExtra("objectid", stationId);
            dolumIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(dolumIntent);
        } catch (NumberFormatException nfe) {
            context.startActivity(new Intent(context, HomePageActivity.class));
        }
    }

    /**
     * Keeps the caller's list itself, not a copy. It triggers no redraw, so the new read state
     * shows from the next bind.
     */
    public void setReadIds(ArrayList readList) {
        readIds = readList;
    }
}
