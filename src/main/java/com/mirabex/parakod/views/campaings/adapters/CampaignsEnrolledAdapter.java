/*
 * Shows a vertical list of campaigns under one header row, and the header holds a horizontal list
 * of expired campaigns. Row 0 is always the header, and rows 1 to n map to visibleCampaigns at
 * position minus one. filterCampaigns rebuilds both visible lists from the unfiltered copies and
 * refreshes the nested CampaignExpiredAdapter, which shares the visibleExpired list. Tapping Join
 * runs CampaignApplyRequestFlow behind a progress dialog. On success the row is redrawn as joined
 * and a CampaignChangeEvent is posted on the bus. On failure an error dialog appears, and code
 * W142 instead offers a card application.
 */
package com.mirabex.parakod.views.campaings.adapters;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.sylatix.mcbp.mirabex.CustomerSession;
import com.mirabex.parakod.R;
import com.mirabex.parakod.cardApplication.step1.CCCardSelectionActivity;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.DialogStatusEnum;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.AnalyticsService;
import com.mirabex.parakod.utils.ApplicationConstants;
import com.mirabex.parakod.utils.BusProvider;
import com.mirabex.parakod.utils.CustomDialogClass;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.L;
import com.mirabex.parakod.utils.RowClickListener;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.views.campaings.CampaignsDetailActivity;
import com.mirabex.parakod.views.campaings.flow.CampaignApplyRequestFlow;
import com.mirabex.parakod.views.campaings.model.CampaignObj;
import com.mirabex.parakod.views.creditCardApplication.KartBasvurKartTuruActivity;
import com.mirabex.parakod.walletObjects.BindImageOptions;
import com.mirabex.parakod.walletObjects.CategoryFilterVO;
import com.mirabex.parakod.walletObjects.event.CampaignChangeEvent;

import java.util.ArrayList;
import java.util.List;

public class CampaignsEnrolledAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * getItemViewType returns this value for every position above 0.
     */
    public static int viewTypeCampaign = 0;
    public static int viewTypeExpired = 1;
    /**
     * Unfiltered copy of the constructor's campaigns. filterCampaigns only reads it.
     */
    private List allCampaigns;
    /**
     * Campaigns currently shown, starting at adapter position 1. filterCampaigns clears and
     * refills this same list.
     */
    public ArrayList visibleCampaigns;
    private List allExpired;
    private BaseWalletActivity walletActivity;
    /**
     * Stays null until the header has been bound with at least one visible expired campaign. Each
     * such bind replaces it.
     */
    private CampaignExpiredAdapter expiredAdapter;
    private RowClickListener rowClickListener;

    /**
     * Expired campaigns currently shown. bindExpiredList hands this same list to the nested
     * adapter, so filterCampaigns refills it in place instead of replacing it.
     */
    private List visibleExpired;

    public CampaignsEnrolledAdapter(BaseWalletActivity walletActivity, List<CampaignObj> campaigns, List<CampaignObj> expired) {
        // Null lists are treated as empty, so the copies below and getItemCount always have a list
        // to work with.
        if (campaigns == null) {
            campaigns = new ArrayList();
        }
        if (expired == null) {
            expired = new ArrayList();
        }
        // The expired flag is set on the caller's own objects, not on copies, before the lists are
        // copied.
        for (CampaignObj item : expired) {
            item.IsExpiredCampaign = true;
        }
        this.walletActivity = walletActivity;
        allCampaigns = new ArrayList(campaigns);
        visibleCampaigns = new ArrayList(campaigns);
        allExpired = new ArrayList(expired);
        visibleExpired = new ArrayList(expired);
    }

    public void setRowClickListener(RowClickListener clickListener) {
        rowClickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        // One extra row for the header at position 0. With no visible campaigns the count is 1,
        // and the header alone shows either the expired list or the no-campaign message.
        return visibleCampaigns.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return viewTypeExpired;
        } else {
            return viewTypeCampaign;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        L.i("onBindViewHolder viewType:" + holder.getItemViewType() + " position:" + position);
        // Both texts are hidden first so a rebound header keeps no earlier state. The four
        // branches then cover every case. Both lists non-empty shows the title, the subtitle and
        // the expired list. Only expired items shows the title and the list. Only campaigns shows
        // just the subtitle. Neither shows noCampaignMessage as the title.
        if (holder.getItemViewType() == viewTypeExpired) {

            final ExpiredViewHolder h = (ExpiredViewHolder) holder;
            h.titleView.setVisibility(View.GONE);
            h.subtitleView.setVisibility(View.GONE);
            if (!visibleCampaigns.isEmpty() && !visibleExpired.isEmpty()) {
                h.titleView.setText(R.string.expiredCampaigns);
                h.titleView.setVisibility(View.VISIBLE);
                h.subtitleView.setVisibility(View.VISIBLE);
                bindExpiredList(h);
            } else if (visibleCampaigns.isEmpty() && !visibleExpired.isEmpty()) {
                h.titleView.setText(R.string.expiredCampaigns);
                h.titleView.setVisibility(View.VISIBLE);
                bindExpiredList(h);
            } else if (!visibleCampaigns.isEmpty() && visibleExpired.isEmpty()) {
                h.subtitleView.setVisibility(View.VISIBLE);
            } else if (visibleCampaigns.isEmpty() && visibleExpired.isEmpty()) {
                h.titleView.setText(R.string.noCampaignMessage);
                h.titleView.setVisibility(View.VISIBLE);
            }
        } else {
            final MyViewHolder vh = (MyViewHolder) holder;
            // Position is offset by one because of the header, so position 3 reads
            // visibleCampaigns.get(2).
            final CampaignObj item = (CampaignObj) visibleCampaigns.get(position - 1);
            vh.infoText.setText(item.getTitle());
            if (!TextUtils.isEmpty(item.getImageUrl())) {
                // The image is requested at full screen width and 180dp converted to pixels for
                // the current display.
                final BindImageOptions opt = new BindImageOptions.Builder(item.getImageUrl(), vh.thumbImage)
                        .size(Utility.getDisplayMetrics3(walletActivity).widthPixels, Utility.dipToPixels(180, walletActivity))
                        .placeholder(R.drawable.kampanya_placeholder)
                        .build();
                Utility.bindImage(opt);
            } else {
                vh.thumbImage.setImageResource(R.drawable.kampanya_placeholder);
            }
            final int categoryId = Utility.parseIntOrDefault(item.getCategoryId(), -1);
            vh.categoryIcon.setVisibility(View.VISIBLE);
            vh.categoryIcon.setImageResource(Utility.getCategoryIcon(categoryId));
            vh.lastDayText.setText(item.getLastDay());
            vh.daysLeftText.setText(Utility.getRemainingDaysText(item));

            // A user who is not logged in still counts as logged in when the stored LK_VALUE, the
            // device id and the user id are all non-empty. The joined look is only drawn when this
            // holds.
            boolean loggedIn = true;
            if (!ApplicationConstants.userStatus.isLogin()) {
                String LK = Utility.getPreferenceString(walletActivity, "LK_VALUE");
                if (Utility.isNullOrEmpty(LK) || Utility.isNullOrEmpty(CustomerSession.deviceID) || Utility.isNullOrEmpty(CustomerSession.userID)) {
                    loggedIn = false;
                }
            }

            // The lambda captures the bind-time position, which applyToCampaign later uses for
            // notifyItemChanged and for the row listener.
            vh.joinButton.setOnClickListener(v -> onJoinButtonClick(item, vh, position, v));
            // Reset first because rows are recycled. Only the joined branch shows it again.
            vh.successIcon.setVisibility(View.GONE);
            // Without a campaign id the button is emptied, disabled and made transparent, so the
            // row offers no join action.
            if (TextUtils.isEmpty(item.getCampaignId())) {
                vh.joinButton.setText("");
                vh.joinButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                vh.joinButton.setEnabled(false);
                vh.joinButton.setBackgroundColor(Color.TRANSPARENT);
                vh.joinButton.setTextColor(walletActivity.getResources().getColor(R.color.wallet_regular_pink));

            } else if (loggedIn && item.isJoined()) {
                vh.successIcon.setVisibility(View.VISIBLE);
                markJoined(vh.joinButton);
            } else {
                vh.joinButton.setText(R.string.join);
                vh.joinButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                vh.joinButton.setEnabled(true);
                vh.joinButton.setBackgroundResource(R.drawable.rounded_stroke_wallet_pink);
                vh.joinButton.setTextColor(walletActivity.getResources().getColor(R.color.wallet_regular_pink));
            }
            if (rowClickListener != null) {
                // The click listener is set only when a rowClickListener exists at bind time.
                vh.root.setOnClickListener(v -> onRowClicked(holder, item, v));
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        L.i("onCreateViewHolder viewType:" + viewType);
        if (viewType == viewTypeExpired) {
            final View v2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_expired_campaign, parent, false);
            return new ExpiredViewHolder(v2);
        } else {
            final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.campaigns_slider_item_layout, parent, false);
            return new MyViewHolder(v);
        }
    }

    /**
     * Each header bind creates a new horizontal layout manager and a new CampaignExpiredAdapter
     * over the shared visibleExpired list. Tapping an expired item opens its detail screen.
     */
    private void bindExpiredList(ExpiredViewHolder h) {
        final RecyclerView rv = h.campaignList;
        final LinearLayoutManager lm = new LinearLayoutManager(rv.getContext(), LinearLayoutManager.HORIZONTAL, false);
        rv.setLayoutManager(lm);
        expiredAdapter = new CampaignExpiredAdapter(visibleExpired, (position, item1) -> openCampaignDetail(h, position, item1));
        h.campaignList.setAdapter(expiredAdapter);
    }

    private void onJoinButtonClick(CampaignObj item, MyViewHolder h, int position, View v) {
        joinCampaign(item, h, position);
    }

    /**
     * Logs the analytics event first. The apply runs at once when stored credentials exist. For a
     * guest it runs only when ensureCustomerActivated returns false, and nothing happens here when
     * it returns true.
     */
    private void joinCampaign(final CampaignObj item, final MyViewHolder vh, final int position) {
        AnalyticsService.logEvent("M31_Kampanyalar_Sayfası_Katıl_butonu");
        String LK = Utility.getPreferenceString(walletActivity, "LK_VALUE");
        // The user is a guest when any one of LK_VALUE, the device id or the user id is empty.
        boolean isGuest = Utility.isNullOrEmpty(LK) || Utility.isNullOrEmpty(CustomerSession.deviceID) || Utility.isNullOrEmpty(CustomerSession.userID);
        if (!isGuest) {
            applyToCampaign(item, vh, position);
        } else if (!Utility.ensureCustomerActivated(walletActivity, 1000)) {
            applyToCampaign(item, vh, position);
        }
    }

    /**
     * Shows the progress dialog. The success path dismisses it through dismissMdialog, and the
     * error paths through dismissMdialog or showErrorDialog.
     */
    private void applyToCampaign(final CampaignObj item, final MyViewHolder vh, final int position) {
        walletActivity.showMdialog();
        final CampaignApplyRequestFlow flow = CampaignApplyRequestFlow.getInstance();
        flow.prepareRequest("Campaigns", item.getCampaignId(), item.getCampaignCode(), item.MaximumAppEvamCampaignID, item.getPromotionCode());
        flow.submit(new CustomWalletResponseStatusListener() {
            @Override
            public void Exception() {
                showErrorDialog("");
            }

            @Override
            public void Success() {
                // The Success callback only means the call completed. response.isSuccess decides
                // between the joined path and the error path.
                if (flow.response.isSuccess()) {
                    walletActivity.dismissMdialog();
                    // The button is restyled at once and the item is flagged joined.
                    // notifyItemChanged then rebinds the row, which keeps the joined look only
                    // while the user counts as logged in.
                    markJoined(vh.joinButton);
                    item.setJoined(true);
                    CampaignsEnrolledAdapter.this.notifyItemChanged(position);
                    // Bus subscribers learn of the join only after the local item has been marked
                    // joined.
                    BusProvider.post(new CampaignChangeEvent((CampaignObj) Utility.convertByJson(item, CampaignObj.class)));
                    // A promotion code error is shown as a warning even though the join succeeded.
                    // Otherwise the row listener runs when the response asks for the detail page
                    // and a listener is set.
                    if (flow.response.IsPromotionCodeError) {
                        //show error
                        Utility.showSimpleError(walletActivity, walletActivity.getString(R.string.text_uyari), flow.response.PromotionCodeMessage, null);
                    } else if (flow.response.OpenDetailPage && rowClickListener != null) {
                        rowClickListener.onRowClick(position, item);
                    }
                } else {
                    walletActivity.dismissMdialog();
                    // W142, compared ignoring case, opens the two-button dialog that can start a
                    // card application. Any other code shows the plain error dialog.
                    if (flow.response.getRError().getCode().equalsIgnoreCase("W142")) {
                        showApplyDialog(flow.response.getRError().getDescription());
                    } else {
                        showErrorDialog(flow.response.getRError().getDescription());
                    }
                }
            }

            @Override
            public void unAuthorized() {
                showErrorDialog("");
            }
        });
    }

    /**
     * Joined style is disabled white text on a filled pink background. The same style is used
     * right after a successful apply and when a joined item is rebound.
     */
    private void markJoined(Button button) {
        button.setText(R.string.joined);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        button.setEnabled(false);
        button.setTextColor(Color.WHITE);
        button.setBackgroundResource(R.drawable.rounded_pink_background);
    }

    //region expired campaigns
    private static void openCampaignDetail(ExpiredViewHolder holder, int position, CampaignObj item) {
        // The detail activity is started from the nested list's context and receives the tapped
        // expired item under CampaignVO.
        final Intent intent = new Intent(holder.campaignList.getContext(), CampaignsDetailActivity.class);
        intent.putExtra("CampaignVO", item);
        intent.putExtra("fromFlag", 2);
        holder.campaignList.getContext().startActivity(intent);
    }
    //endregion

    //region errors
    private void showErrorDialog(String description) {
        // The progress dialog is dismissed here, so the Exception and unAuthorized callbacks need
        // no dismiss of their own.
        walletActivity.dismissMdialog();
        // An empty description, such as the empty string those callbacks pass, falls back to
        // error_desc.
        if (TextUtils.isEmpty(description)) {
            description = walletActivity.getString(R.string.error_desc);
        }
        CustomDialogClass dialog = new CustomDialogClass(walletActivity, DialogStatusEnum.OneButtonWithImage, "", description, walletActivity.getString(R.string.text_tamam_buyuk), "", 1);
        dialog.setCancelable(false);
        dialog.firstButton.setOnClickListener(v -> dismissErrorDialog(dialog, v));
        dialog.show();
    }

    /**
     * The first button only closes the dialog. The second closes it and starts a card application.
     * The listeners are attached after show.
     */
    private void showApplyDialog(String description) {
        final CustomDialogClass dialog = new CustomDialogClass(walletActivity, DialogStatusEnum.TwoButtonWithImage, walletActivity.getString(R.string.text_uyari), description
                , walletActivity.getResources().getString(R.string.text_vazgec_buyuk), walletActivity.getString(R.string.text_basvur), 1);
        dialog.setCancelable(false);
        dialog.show();
        dialog.firstButton.setOnClickListener(view -> dismissApplyDialog(dialog, view));
        dialog.secondButton.setOnClickListener(view -> startCardApplication(dialog, view));
    }

    private static void dismissApplyDialog(CustomDialogClass dialog, View v1) {
        dialog.dismiss();
    }

    private static void dismissErrorDialog(CustomDialogClass dialog, View v) {
        dialog.dismiss();
    }

    private void startCardApplication(CustomDialogClass dialog, View view) {
        dialog.dismiss();
        // This flag chooses the card-type screen over CCCardSelectionActivity and is also passed
        // into that screen's intent.
        if (Utility.isOtherActivationEnabled()) {
            walletActivity.startActivity(KartBasvurKartTuruActivity.newIntent(walletActivity, Utility.isOtherActivationEnabled(), false));
        } else {
            walletActivity.startActivity(CCCardSelectionActivity.Companion.createIntent(walletActivity));
        }
    }
    //endregion

    private void onRowClicked(RecyclerView.ViewHolder holder, CampaignObj item, View v) {
        // Reports the holder's adapter position at tap time, unlike the join button, which keeps
        // the bind-time position.
        rowClickListener.onRowClick(holder.getAdapterPosition(), item);
    }

    /**
     * Holds one campaign row's views, looked up once when the row is inflated.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public View root;
        public MaksimumTextView infoText;
        public MaksimumTextView lastDayText;
        public MaksimumTextView daysLeftText;
        public ImageView thumbImage;
        public ImageView categoryIcon;
        public MaksimumRoundedButton joinButton;
        public View successIcon;

        public MyViewHolder(View view) {

            super(view);
            this.root = view;
            infoText = (MaksimumTextView) AppConnectInternal.findViewById(view, R.id.textview_kampanya_info);//text view for campaigns
            lastDayText = (MaksimumTextView) AppConnectInternal.findViewById(view, R.id.textview_last_day);  //text view for displaying the last date
            daysLeftText = (MaksimumTextView) AppConnectInternal.findViewById(view, R.id.textview_day_left);   //text view for displaying the day left text
            thumbImage = (ImageView) AppConnectInternal.findViewById(view, R.id.thumb_imageview);   //image view for displaying the image for the campaigns
            categoryIcon = (ImageView) AppConnectInternal.findViewById(view, R.id.icon_kategori);  //image view for displaying the icon for campaigns
            joinButton = (MaksimumRoundedButton) AppConnectInternal.findViewById(view, R.id.btnJoin);//button view for the campaigns
            successIcon = AppConnectInternal.findViewById(view, R.id.ivSuccess);
        }
    }

    /**
     * Holds the header's nested expired list and its two texts, whose visibility onBindViewHolder
     * sets for each case.
     */
    public class ExpiredViewHolder extends RecyclerView.ViewHolder {

        public View root;
        public RecyclerView campaignList;
        public TextView titleView;
        public TextView subtitleView;

        public ExpiredViewHolder(View view) {
            super(view);
            this.root = view;
            campaignList = (RecyclerView) AppConnectInternal.findViewById(view, R.id.rv);//recycler view of campaigns
            titleView = (TextView) AppConnectInternal.findViewById(view, R.id.tv1);
            subtitleView = (TextView) AppConnectInternal.findViewById(view, R.id.tv2);
        }
    }

    /**
     * Filters in two passes. First comes a case-insensitive title match, where an empty or null
     * query keeps everything. Then a non-null category narrows the result by category id. The
     * results refill the visible lists and both adapters are notified.
     */
    public void filterCampaigns(String query, CategoryFilterVO category) {
        final List tmpShowing = new ArrayList();
        final List tmpExpired = new ArrayList();
        if (TextUtils.isEmpty(query)) {
            tmpShowing.addAll(allCampaigns);
            tmpExpired.addAll(allExpired);
        } else {
            for (Object campaignObj : allCampaigns) {
                if (Utility.containsIgnoreCase(((CampaignObj) campaignObj).getTitle(), query)) {
                    tmpShowing.add(campaignObj);
                }

            }
            for (Object expiredObj : allExpired) {
                if (Utility.containsIgnoreCase(((CampaignObj) expiredObj).getTitle(), query)) {
                    tmpExpired.add(expiredObj);
                }
            }
        }
        // Clearing in place keeps visibleExpired the same object the nested adapter holds.
        visibleCampaigns.clear();
        visibleExpired.clear();

        if (category == null) {
            visibleCampaigns.addAll(tmpShowing);
            visibleExpired.addAll(tmpExpired);
        } else {
            for (Object campaignObj : tmpShowing) {
                // The two parse fallbacks differ on purpose in effect. An unparseable campaign
                // category becomes 0 and an unparseable filter position becomes 1, so two
                // unparseable values never match. For example, a campaign with "3" is kept for
                // position "3".
                if (Utility.parseIntOrDefault(((CampaignObj) campaignObj).getCategoryId(), 0) == Utility.parseIntOrDefault(category.position, 1)) {
                    visibleCampaigns.add(campaignObj);
                }
            }
            for (Object expiredObj : tmpExpired) {
                if (Utility.parseIntOrDefault(((CampaignObj) expiredObj).getCategoryId(), 0) == Utility.parseIntOrDefault(category.position, 1)) {
                    visibleExpired.add(expiredObj);
                }
            }
        }
        L.i("allSize:" + allCampaigns.size() + " filteredSize:" + visibleCampaigns.size() + " q:" + query + " category:" + category);
        // This rebinds the header, which builds a new nested adapter when expired items remain.
        // The call below also refreshes the nested adapter from the last header bind.
        notifyDataSetChanged();
        if (expiredAdapter != null) {
            expiredAdapter.notifyDataSetChanged();
        }
    }
}
