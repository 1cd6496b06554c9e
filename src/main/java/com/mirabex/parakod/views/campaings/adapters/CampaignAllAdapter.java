/*
 * Shows a searchable campaign list in a RecyclerView, with up to four horizontal slider rows above
 * it, one per non-empty special campaign list, and a single empty-state row when every visible
 * list is empty. The constructor keeps a full copy and a visible copy of each list;
 * filterCampaigns rebuilds the visible copies from the full ones by title text and category, then
 * redraws. getItemCount also sets specialItemCount, which bindCommonItem and the join flow
 * subtract or add to convert between adapter positions and visibleCampaigns indexes. Join buttons
 * post a request through CampaignApplyRequestFlow and, on success, mark the row joined and
 * announce the change on the event bus.
 */
package com.mirabex.parakod.views.campaings.adapters;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.sylatix.mcbp.mirabex.CustomerSession;
import com.mirabex.parakod.R;
import com.mirabex.parakod.cardApplication.step1.CCCardSelectionActivity;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.DialogStatusEnum;
import com.mirabex.parakod.utils.AnalyticsService;
import com.mirabex.parakod.utils.ApplicationConstants;
import com.mirabex.parakod.utils.BusProvider;
import com.mirabex.parakod.utils.CustomDialogClass;
import com.mirabex.parakod.utils.CustomOnPageChangeListener;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.L;
import com.mirabex.parakod.utils.RowClickListener;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.views.campaings.flow.CampaignApplyRequestFlow;
import com.mirabex.parakod.views.campaings.gamification.GamificationSelectActivity;
import com.mirabex.parakod.views.campaings.model.CampaignObj;
import com.mirabex.parakod.views.creditCardApplication.KartBasvurKartTuruActivity;
import com.mirabex.parakod.views.loadingDialog.LoadingManager;
import com.mirabex.parakod.walletObjects.BindImageOptions;
import com.mirabex.parakod.walletObjects.CategoryFilterVO;
import com.mirabex.parakod.walletObjects.event.CampaignChangeEvent;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class CampaignAllAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Activity activity;
    /**
     * Visible lists are what the rows read; filterCampaigns clears and refills them in place, so
     * the list objects themselves never change after construction.
     */
    public ArrayList visibleCampaigns;
    public ArrayList visibleFirstSpecialCampaigns;
    public ArrayList visibleSecondSpecialCampaigns;
    public ArrayList visibleThirdSpecialCampaigns;
    public ArrayList visibleFourthSpecialCampaigns;
    private RowClickListener rowClickListener;
    private final String secondSectionTitle;
    private final String firstSectionTitle;
    /**
     * Full lists are never modified after construction and are the source every filter pass starts
     * from.
     */
    private final List allCampaigns;
    private final List allFirstSpecialCampaigns;
    private final List allSecondSpecialCampaigns;
    private final List allThirdSpecialCampaigns;
    private final List allFourthSpecialCampaigns;
    /**
     * One LoadingManager is shared by every join request started from this adapter.
     */
    private final LoadingManager loadingManager = new LoadingManager();

    // number of slider rows shown above the campaign list
    private int specialItemCount = 0;

    public CampaignAllAdapter(Activity activity,
                              List<CampaignObj> allCampaignObjs,
                              List<CampaignObj> allCampaignObjsFirst,
                              List<CampaignObj> allCampaignObjsSecond,
                              String secondSectionTitle, List<CampaignObj> allCampaignObjsThrid,
                              String firstSectionTitle, List<CampaignObj> allCampaignObjsFourth) {
        this.activity = activity;
        // new ArrayList copies only the list, not the CampaignObj elements, so the full and
        // visible lists share the same objects and a change made through one shows through the
        // other.
        this.allCampaigns = new ArrayList<>(allCampaignObjs);
        this.visibleCampaigns = new ArrayList<>(allCampaignObjs);
        this.allFirstSpecialCampaigns = new ArrayList<>(allCampaignObjsFirst);
        this.visibleFirstSpecialCampaigns = new ArrayList<>(allCampaignObjsFirst);
        this.allSecondSpecialCampaigns = new ArrayList<>(allCampaignObjsSecond);
        this.allThirdSpecialCampaigns = new ArrayList<>(allCampaignObjsThrid);
        this.secondSectionTitle = secondSectionTitle;
        this.firstSectionTitle = firstSectionTitle;
        this.visibleSecondSpecialCampaigns = new ArrayList<>(allCampaignObjsSecond);
        this.visibleThirdSpecialCampaigns = new ArrayList<>(allCampaignObjsThrid);
        this.allFourthSpecialCampaigns = new ArrayList<>(allCampaignObjsFourth);
        this.visibleFourthSpecialCampaigns = new ArrayList<>(allCampaignObjsFourth);
        // The @Subscribe method below receives events only after this registration.
        BusProvider.register(this);
    }

    public void setRowClickListener(RowClickListener listener) {
        this.rowClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Starts from the plain campaign count and adds one row per non-empty slider list, e.g. 10
        // campaigns with the second and first special lists non-empty give 12.
        int itemCount = visibleCampaigns.size();
        if (!Utility.isEmptyList(visibleSecondSpecialCampaigns)) {
            itemCount++;
        }
        if (!Utility.isEmptyList(visibleThirdSpecialCampaigns)) {
            itemCount++;
        }
        if (!Utility.isEmptyList(visibleFirstSpecialCampaigns)) {
            itemCount++;
        }
        if (!Utility.isEmptyList(visibleFourthSpecialCampaigns)) {
            itemCount++;
        }

        // When nothing is visible, one row is still reported so the empty-state view (type 3) can
        // be shown.
        if (itemCount == 0) {
            return 1;
        }

        // specialItemCount is recomputed here as a side effect, so the position-to-index
        // conversion in bindCommonItem relies on this method having run after the latest change to
        // the visible lists.
        specialItemCount = 0;
        if (!Utility.isEmptyList(visibleSecondSpecialCampaigns)) {
            specialItemCount++;
        }
        if (!Utility.isEmptyList(visibleThirdSpecialCampaigns)) {
            specialItemCount++;
        }
        if (!Utility.isEmptyList(visibleFirstSpecialCampaigns)) {
            specialItemCount++;
        }
        if (!Utility.isEmptyList(visibleFourthSpecialCampaigns)) {
            specialItemCount++;
        }

        return itemCount;
    }

    // 0: campaign row, 1/2/4/5: slider sections, 3: empty state
    @Override
    public int getItemViewType(int position) {
        // All five visible lists empty is the same condition under which getItemCount reports its
        // single row, so position 0 becomes the empty state.
        if (Utility.isEmptyList(visibleCampaigns)
                && Utility.isEmptyList(visibleSecondSpecialCampaigns)
                && Utility.isEmptyList(visibleThirdSpecialCampaigns)
                && Utility.isEmptyList(visibleFirstSpecialCampaigns)
                && Utility.isEmptyList(visibleFourthSpecialCampaigns)) {
            return 3;
        }

        boolean isSecondListEmpty = visibleSecondSpecialCampaigns.isEmpty();
        boolean isThirdListEmpty = visibleThirdSpecialCampaigns.isEmpty();
        boolean isFirstListEmpty = visibleFirstSpecialCampaigns.isEmpty();
        boolean isFourthListEmpty = visibleFourthSpecialCampaigns.isEmpty();

        // Flags follow the on-screen order of the sliders: second list, third list, first list,
        // fourth list; counting the true flags before a list tells how many sliders sit above it.
        List<Boolean> booleans = new ArrayList<>();
        booleans.add(!isSecondListEmpty);
        booleans.add(!isThirdListEmpty);
        booleans.add(!isFirstListEmpty);
        booleans.add(!isFourthListEmpty);

        // Position 0 goes to the first non-empty list in that order, so types 5, 2, 1 and 4 are
        // tried in turn.
        if (position == 0 && !isSecondListEmpty) {
            return 5;
        } else if (position == 0 && !isThirdListEmpty) {
            return 2;
        } else if (position == 0 && !isFirstListEmpty) {
            return 1;
        } else if (position == 0 && !isFourthListEmpty) {
            return 4;
        } else if (position == 1 && !isThirdListEmpty && countTrueFlags(booleans.subList(0, 1)) == 1) {
            return 2;
        } else if (position == 1 && !isFirstListEmpty && countTrueFlags(booleans.subList(0, 2)) == 1) {
            return 1;
        } else if (position == 1 && !isFourthListEmpty && countTrueFlags(booleans.subList(0, 3)) == 1) {
            return 4;
        } else if (position == 2 && !isFirstListEmpty && countTrueFlags(booleans.subList(0, 2)) == 2) {
            return 1;
        } else if (position == 2 && !isFourthListEmpty && countTrueFlags(booleans.subList(0, 3)) == 2) {
            return 4;
        } else if (position == 3 && !isFourthListEmpty && countTrueFlags(booleans.subList(0, 3)) == 3) {
            return 4;
        } else {
            return 0;
        }
    }

    /**
     * Counts the true entries in a prefix of the flag list built by getItemViewType; an empty
     * prefix gives 0.
     */
    private Integer countTrueFlags(List<Boolean> booleans) {
        int count = 0;
        for (Boolean bool : booleans) {
            if (bool) {
                count++;
            }
        }
        return count;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        int viewType = viewHolder.getItemViewType();
        // Types 1, 2, 4 and 5 all use the slider holder, and bindSpecialItem picks the list from
        // the type.
        if (viewType == 1 || viewType == 2 || viewType == 4 || viewType == 5) {
            bindSpecialItem((SpecialItemViewHolder) viewHolder);
        } else if (viewType == 3) {
            // the empty state needs no binding
        } else {
            bindCommonItem((CommonItemViewHolder) viewHolder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Must create the same holder class for each type that onBindViewHolder casts to, or the
        // cast there fails.
        if (viewType == 1 || viewType == 2 || viewType == 4 || viewType == 5) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.campaign_recycler_special_item, parent, false);
            return new SpecialItemViewHolder(view);
        } else if (viewType == 3) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.template_camp_empty, parent, false);
            return new EmptyViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.campaigns_slider_item_layout, parent, false);
            return new CommonItemViewHolder(view);
        }
    }

    private void bindSpecialItem(SpecialItemViewHolder holder) {
        if (holder.getItemViewType() == 1) {
            // Type 1 shows the first special list, type 4 the fourth, type 5 the second with
            // secondSectionTitle, and the remaining slider type 2 the third list with
            // firstSectionTitle.
            holder.sliderAdapter = new CampaignsSliderAdapter(activity, this.visibleFirstSpecialCampaigns);
            holder.titleView.setText(R.string.campSpecialHeader);
        } else if (holder.getItemViewType() == 4) {
            holder.sliderAdapter = new CampaignsSliderAdapter(activity, this.visibleFourthSpecialCampaigns);
            holder.titleView.setText("PAZARAMA KAMPANYALARI");
        } else if (holder.getItemViewType() == 5) {
            holder.sliderAdapter = new CampaignsSliderAdapter(activity, this.visibleSecondSpecialCampaigns);
            holder.titleView.setText(this.secondSectionTitle);
        } else {
            holder.sliderAdapter = new CampaignsSliderAdapter(activity, this.visibleThirdSpecialCampaigns);
            holder.titleView.setText(this.firstSectionTitle);
        }

        // A new slider adapter is attached on every bind; buildDots must run before selectDot
        // because selectDot reads the dot views that buildDots creates.
        holder.viewPager.setAdapter(holder.sliderAdapter);
        holder.buildDots();
        // currentPage survives on a recycled holder, so a rebound slider opens on the page last
        // selected there.
        holder.viewPager.setCurrentItem(holder.currentPage);
        holder.selectDot(holder.currentPage);

        // A one-page slider hides both arrows and the dots; otherwise the arrows follow the
        // current page.
        if (holder.sliderAdapter.getCount() == 1) {
            holder.rightArrow.setVisibility(View.GONE);
            holder.leftArrow.setVisibility(View.GONE);
            holder.dotsContainer.setVisibility(View.GONE);
        } else {
            holder.updateArrowVisibility();
        }
    }

    private void bindCommonItem(CommonItemViewHolder holder, int position) {
        boolean isLogin = ApplicationConstants.userStatus.isLogin();
        // Converts the adapter position to a visibleCampaigns index by skipping the slider rows,
        // e.g. position 5 with two sliders above gives index 3.
        int index = position - specialItemCount;

        CampaignObj displayedObj = (CampaignObj) visibleCampaigns.get(index);
        holder.newBadge.setVisibility(Utility.visibilityInt(displayedObj.IsNewCampaign));
        holder.infoText.setText(displayedObj.getTitle());

        LinearLayout lnrCover = (LinearLayout) AppConnectInternal.findViewById(holder.itemView, R.id.lnrCover);

        // Only the first visible campaign gets the header row; it is added at index 0 when the
        // cover layout still has just its own child, so a rebind does not add a second copy.
        if (visibleCampaigns.indexOf(displayedObj) == 0) {
            View view = LayoutInflater.from(holder.itemView.getContext()).inflate(R.layout.row_campaign_header, lnrCover, false);
            TextView tv1 = (TextView) AppConnectInternal.findViewById(view, R.id.tv1);
            tv1.setText("TÜM KAMPANYALAR");

            if (lnrCover.getChildCount() == 1) {
                lnrCover.addView(view, 0);
            }
        } else if (lnrCover.getChildCount() == 2) {
            lnrCover.removeViewAt(0);
        }

        if (!TextUtils.isEmpty(displayedObj.getImageUrl())) {
            BindImageOptions options = new BindImageOptions.Builder(displayedObj.getImageUrl(), holder.thumbImage)
                    .size(Utility.getDisplayMetrics3(this.activity).xdpi, 180)
                    .build();
            Utility.bindImage(options);
        }

        // A category id that does not parse as an int becomes -1 before it is mapped to an icon.
        int campaignIconId = Utility.parseIntOrDefault(displayedObj.getCategoryId(), -1);
        holder.categoryIcon.setVisibility(View.VISIBLE);
        holder.categoryIcon.setImageResource(Utility.getCategoryIcon(campaignIconId));

        holder.lastDayText.setText(displayedObj.getEndDate());
        holder.daysLeftText.setText(Utility.getRemainingDaysText(displayedObj));

        // This click listener is set on every bind and may be replaced below for gamification
        // campaigns; the index it captures is the visibleCampaigns index, not the adapter
        // position.
        holder.joinButton.setOnClickListener(view -> onJoinButtonClick(displayedObj, holder, index, view));
        // Reset on every bind because holders are reused; only the joined branch shows it again.
        holder.successIcon.setVisibility(View.GONE);

        // Without a campaign code there is nothing to join, so the button is blanked and disabled.
        if (TextUtils.isEmpty(displayedObj.getCampaignCode())) {
            holder.joinButton.setText("");
            holder.joinButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
            holder.joinButton.setEnabled(false);
            holder.joinButton.setBackgroundColor(Color.TRANSPARENT);
            holder.joinButton.setTextColor(activity.getResources().getColor(R.color.wallet_regular_pink));
        } else {
            // The join button is offered when the campaign is not joined, or when there is neither
            // an active session nor a logged-in user; otherwise the row shows the joined state.
            if ((!Utility.isSessionActive() && !isLogin) || !displayedObj.isJoined()) {
                holder.joinButton.setText(R.string.join);
                holder.joinButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
                holder.joinButton.setEnabled(true);
                holder.joinButton.setBackgroundResource(R.drawable.rounded_stroke_wallet_pink);
                holder.joinButton.setTextColor(activity.getResources().getColor(R.color.wallet_regular_pink));

                // Gamification campaigns keep the join styling but relabel the button and send the
                // click to category selection instead of the join request.
                if (displayedObj.MaximumAppGamificationFlag) {
                    holder.joinButton.setText(R.string.chooseCategory);
                    holder.joinButton.setOnClickListener(view -> openGamificationSelect(displayedObj, view));
                }
            } else {
                holder.successIcon.setVisibility(View.VISIBLE);
                markButtonJoined(holder.joinButton);
            }
        }

        // The row click is wired only if a listener is set at bind time; setting one later affects
        // rows only as they are rebound.
        if (rowClickListener != null) {
            holder.itemView.setOnClickListener(v -> notifyRowClick(index, displayedObj, v));
        }
    }


    /**
     * Shared by the bind step and the successful join callback so both produce the same disabled
     * joined look.
     */
    private void markButtonJoined(Button button) {
        button.setText(R.string.joined);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
        button.setEnabled(false);
        button.setTextColor(Color.WHITE);
        button.setBackgroundResource(R.drawable.rounded_pink_background);
    }

    private void showApplyDialog(String message) {
        CustomDialogClass dialog = new CustomDialogClass(activity, DialogStatusEnum.TwoButtonWithImage, "", message,
                activity.getString(R.string.text_vazgec_buyuk), activity.getString(R.string.text_basvur), 1);
        dialog.setCancelable(false);
        dialog.firstButton.setOnClickListener(view -> dismissDialog(dialog, view));
        dialog.secondButton.setOnClickListener(view -> onApplyDialogConfirm(dialog, view));
        dialog.show();
    }

    private void onApplyDialogConfirm(CustomDialogClass dialog, View view) {
        dialog.dismiss();
        // The card application screens open only when ensureCustomerActivated returns false; which
        // one depends on isOtherActivationEnabled.
        if (!Utility.ensureCustomerActivated(activity, 1002)) {
            if (Utility.isOtherActivationEnabled()) {
                activity.startActivity(KartBasvurKartTuruActivity.newIntent(activity, Utility.isOtherActivationEnabled(), false));
            } else {
                activity.startActivity(CCCardSelectionActivity.Companion.createIntent(activity));
            }
        }
    }

    /**
     * The view argument exists only to match the click listener shape.
     */
    private static void dismissDialog(CustomDialogClass dialog, View view) {
        dialog.dismiss();
    }

    private void onJoinButtonClick(CampaignObj campaignObj, CommonItemViewHolder holder, int position, View view) {
        onJoinClicked(campaignObj, holder, position);
    }

    private void notifyRowClick(int position, CampaignObj campaignObj, View view) {
        rowClickListener.onRowClick(position, campaignObj);
    }

    private void openGamificationSelect(CampaignObj obj, View view) {
        Intent intent = GamificationSelectActivity.createIntent(activity, obj);
        activity.startActivity(intent);
    }

    private void onJoinClicked(CampaignObj obj, CommonItemViewHolder holder, int position) {
        Utility.trackAdjustEvent(ApplicationConstants.campaignJoinEventToken);
        AnalyticsService.trackEvent("M31_Kampanyalar_Sayfası_Katıl_butonu");

        // With a stored LK_VALUE preference and both device and user ids in CustomerSession the
        // request goes straight out; otherwise it is sent only if ensureCustomerActivated returns
        // false.
        if (!Utility.isNullOrEmpty(Utility.getPreferenceString(activity, "LK_VALUE")) &&
                !Utility.isNullOrEmpty(CustomerSession.deviceID) &&
                !Utility.isNullOrEmpty(CustomerSession.userID)) {
            applyToCampaign(obj, holder, position);
        } else if (!Utility.ensureCustomerActivated(activity, 1000)) {
            applyToCampaign(obj, holder, position);
        }
    }

    /**
     * Shows the loading dialog, so the activity must be an AppCompatActivity. The Success and
     * Exception callbacks hide the dialog again.
     */
    private void applyToCampaign(CampaignObj obj, CommonItemViewHolder holder, int position) {
        // Cast here, so the activity passed to the constructor must be an AppCompatActivity before
        // any join is attempted.
        loadingManager.showLoading((AppCompatActivity) activity);

        CampaignApplyRequestFlow flow = CampaignApplyRequestFlow.getInstance();
        // Request fields come from the clicked campaign; the flow is a shared instance whose
        // response and errorResponse are read back in the callbacks.
        flow.prepareRequest("Campaigns", obj.getCampaignCode(), obj.getCampaignType(), obj.MaximumAppEvamCampaignID, obj.getCampaignSource());
        flow.submit(new CustomWalletResponseStatusListener() {
            @Override
            public void Exception() {
                loadingManager.hideLoading((AppCompatActivity) activity);
                Utility.showErrorMessage(activity, "", null);
            }

            @Override
            public void Success() {
                loadingManager.hideLoading((AppCompatActivity) activity);

                // A successful response updates the button at once, records the joined state on
                // the shared object, and then asks for a rebind of the row.
                if (flow.response.isSuccess()) {
                    markButtonJoined(holder.joinButton);
                    obj.setJoined(true);
                    // position is the visibleCampaigns index, so specialItemCount is added back to
                    // get the adapter position.
                    notifyItemChanged(position + specialItemCount);
                    // Other subscribers, including this adapter's own onCampaignChangeEvent, learn
                    // of the join through this event.
                    BusProvider.post(new CampaignChangeEvent((CampaignObj) Utility.convertByJson(obj, CampaignObj.class)));

                    // Action code "1" asks for the card application dialog with the server's
                    // message.
                    if (flow.response.getActionCode().equals("1")) {
                        showApplyDialog(flow.response.getActionMessage());
                    }

                    // A promotion code error shows a warning and skips opening the detail page;
                    // otherwise OpenDetailPage forwards to the row listener when one is set.
                    if (flow.response.IsPromotionCodeError) {
                        Utility.showSimpleError(activity, activity.getString(R.string.text_uyari), flow.response.PromotionCodeMessage, null);
                    } else if (flow.response.OpenDetailPage && rowClickListener != null) {
                        rowClickListener.onRowClick(position, obj);
                    }
                } else if (flow.response.getRError().getCode().equalsIgnoreCase("W142")) {
                    showApplyDialog(flow.response.getRError().getDescription());
                } else if (flow.response.getRError().getCode().equalsIgnoreCase("W711")) {
                    Utility.ensureCustomerActivated(activity, 1000);
                } else {
                    Utility.showResponseError(activity, flow.response.getRError(), null);
                }
            }

            @Override
            public void unAuthorized() {
                Utility.showHeaderError(activity, flow.errorResponse);
            }
        });
    }

    @Subscribe
    public void onCampaignChangeEvent(CampaignChangeEvent event) {
        L.i("onCampaignChangeEvent " + event);
        // Looks up the campaign by id in the full list; since visible lists hold the same objects,
        // the update reaches the shown rows. Only the first match is updated.
        for (CampaignObj obj : (List<CampaignObj>) allCampaigns) {
            if (obj.getCampaignId().equals(event.campaign.getCampaignId())) {
                obj.setJoined(event.campaign.isJoined());
                obj.setLiked(event.campaign.isLiked());
                notifyDataSetChanged();
                break;
            }
        }
    }

    public void filterCampaigns(String query, CategoryFilterVO category) {
        List filteredCampaigns = new ArrayList();
        List filteredFirstSpecialCampaigns = new ArrayList();
        List filteredSecondSpecialCampaigns = new ArrayList();
        List filteredThirdSpecialCampaigns = new ArrayList();
        List filteredFourthSpecialCampaigns = new ArrayList();

        // An empty or null query keeps every campaign in each list; otherwise a campaign stays
        // when its title contains the query, ignoring case.
        if (TextUtils.isEmpty(query)) {
            filteredCampaigns.addAll(allCampaigns);
            filteredFirstSpecialCampaigns.addAll(allFirstSpecialCampaigns);
            filteredSecondSpecialCampaigns.addAll(allThirdSpecialCampaigns);
            filteredThirdSpecialCampaigns.addAll(allFourthSpecialCampaigns);
            filteredFourthSpecialCampaigns.addAll(allSecondSpecialCampaigns);
        } else {
            // The filtered locals are named differently from their sources, but each list ends up
            // in the visible list of the same name, e.g. the third full list reaches
            // visibleThirdSpecialCampaigns through filteredSecondSpecialCampaigns.
            for (CampaignObj obj : (List<CampaignObj>) allCampaigns) {
                if (Utility.containsIgnoreCase(obj.getTitle(), query)) {
                    filteredCampaigns.add(obj);
                }
            }

            for (CampaignObj obj : (List<CampaignObj>) allFirstSpecialCampaigns) {
                if (Utility.containsIgnoreCase(obj.getTitle(), query)) {
                    filteredFirstSpecialCampaigns.add(obj);
                }
            }

            for (CampaignObj obj : (List<CampaignObj>) allThirdSpecialCampaigns) {
                if (Utility.containsIgnoreCase(obj.getTitle(), query)) {
                    filteredSecondSpecialCampaigns.add(obj);
                }
            }

            for (CampaignObj obj : (List<CampaignObj>) allFourthSpecialCampaigns) {
                if (Utility.containsIgnoreCase(obj.getTitle(), query)) {
                    filteredThirdSpecialCampaigns.add(obj);
                }
            }

            for (CampaignObj obj : (List<CampaignObj>) allSecondSpecialCampaigns) {
                if (Utility.containsIgnoreCase(obj.getTitle(), query)) {
                    filteredFourthSpecialCampaigns.add(obj);
                }
            }
        }

        // Cleared in place rather than replaced, so anything holding these public lists keeps
        // seeing the current contents.
        visibleCampaigns.clear();
        visibleFirstSpecialCampaigns.clear();
        visibleThirdSpecialCampaigns.clear();
        visibleFourthSpecialCampaigns.clear();
        visibleSecondSpecialCampaigns.clear();

        // A null category applies only the text filter.
        if (category == null) {
            visibleCampaigns.addAll(filteredCampaigns);
            visibleFirstSpecialCampaigns.addAll(filteredFirstSpecialCampaigns);
            visibleThirdSpecialCampaigns.addAll(filteredSecondSpecialCampaigns);
            visibleFourthSpecialCampaigns.addAll(filteredThirdSpecialCampaigns);
            visibleSecondSpecialCampaigns.addAll(filteredFourthSpecialCampaigns);
        } else {
            for (CampaignObj obj : (List<CampaignObj>) filteredCampaigns) {
                // Both sides are parsed as ints with different defaults, 0 and 1, so two
                // unparsable values never match; "3" against "3" keeps the campaign.
                if (Utility.parseIntOrDefault(obj.getCategoryId(), 0) == Utility.parseIntOrDefault(category.position, 1)) {
                    visibleCampaigns.add(obj);
                }
            }

            for (CampaignObj obj : (List<CampaignObj>) filteredFirstSpecialCampaigns) {
                if (Utility.parseIntOrDefault(obj.getCategoryId(), 0) == Utility.parseIntOrDefault(category.position, 1)) {
                    visibleFirstSpecialCampaigns.add(obj);
                }
            }

            for (CampaignObj obj : (List<CampaignObj>) filteredSecondSpecialCampaigns) {
                if (Utility.parseIntOrDefault(obj.getCategoryId(), 0) == Utility.parseIntOrDefault(category.position, 1)) {
                    visibleThirdSpecialCampaigns.add(obj);
                }
            }

            for (CampaignObj obj : (List<CampaignObj>) filteredThirdSpecialCampaigns) {
                if (Utility.parseIntOrDefault(obj.getCategoryId(), 0) == Utility.parseIntOrDefault(category.position, 1)) {
                    visibleFourthSpecialCampaigns.add(obj);
                }
            }

            for (CampaignObj obj : (List<CampaignObj>) filteredFourthSpecialCampaigns) {
                if (Utility.parseIntOrDefault(obj.getCategoryId(), 0) == Utility.parseIntOrDefault(category.position, 1)) {
                    visibleSecondSpecialCampaigns.add(obj);
                }
            }
        }

        L.i("allSize:" + allCampaigns.size() +
                " filteredSize:" + visibleCampaigns.size() +
                " q:" + query +
                " category:" + category);

        notifyDataSetChanged();
    }

    /**
     * Holds the views of one plain campaign row, looked up once when the row is created.
     */
    public class CommonItemViewHolder extends RecyclerView.ViewHolder {
        public MaksimumTextView infoText;
        public ImageView newBadge;
        public MaksimumTextView lastDayText;
        public MaksimumTextView daysLeftText;
        public ImageView thumbImage;
        public MaksimumRoundedButton joinButton;
        public View successIcon;
        public ImageView categoryIcon;
        /**
         * Refers to the same view as the inherited itemView field.
         */
        public View itemView;

        public CommonItemViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.infoText = (MaksimumTextView) AppConnectInternal.findViewById(itemView, R.id.textview_kampanya_info);
            this.lastDayText = (MaksimumTextView) AppConnectInternal.findViewById(itemView, R.id.textview_last_day);
            this.daysLeftText = (MaksimumTextView) AppConnectInternal.findViewById(itemView, R.id.textview_day_left);
            this.thumbImage = (ImageView) AppConnectInternal.findViewById(itemView, R.id.thumb_imageview);
            this.categoryIcon = (ImageView) AppConnectInternal.findViewById(itemView, R.id.icon_kategori);
            this.joinButton = (MaksimumRoundedButton) AppConnectInternal.findViewById(itemView, R.id.btnJoin);
            this.newBadge = (ImageView) AppConnectInternal.findViewById(itemView, R.id.ivNewBudged);
            this.successIcon = AppConnectInternal.findViewById(itemView, R.id.ivSuccess);
        }
    }


    /**
     * Drives one horizontal slider with arrows and a row of dots; the dots in pageItems must stay
     * in step with the attached slider adapter's page count.
     */
    public class SpecialItemViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout dotsContainer;
        public List pageItems;
        public ImageView leftArrow;
        public ImageView rightArrow;
        public TextView titleView;
        /**
         * Page shown by this holder; selectDot updates it and bindSpecialItem restores it on
         * rebind.
         */
        public int currentPage = 0;
        public CampaignsSliderAdapter sliderAdapter;
        public ViewPager viewPager;
        public View itemView;

        public SpecialItemViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.dotsContainer = (LinearLayout) AppConnectInternal.findViewById(itemView, R.id.dots);
            this.leftArrow = (ImageView) AppConnectInternal.findViewById(itemView, R.id.imageview_left_arrow);
            this.rightArrow = (ImageView) AppConnectInternal.findViewById(itemView, R.id.imageview_right_arrow);
            this.titleView = (TextView) AppConnectInternal.findViewById(itemView, R.id.textview_size_ozel);
            this.viewPager = (ViewPager) AppConnectInternal.findViewById(itemView, R.id.viewpager_kampanya);

            // Swipes and arrow clicks both end up here, which keeps the dots and arrows matched to
            // the page.
            this.viewPager.addOnPageChangeListener(new CustomOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    selectDot(position);
                    updateArrowVisibility();
                }
            });

            this.leftArrow.setOnClickListener(v -> onLeftArrowClick(v));
            this.rightArrow.setOnClickListener(v -> onRightArrowClick(v));
        }

        /**
         * Hides the left arrow on the first page and the right arrow on the last, e.g. with 3
         * pages and page 2 shown only the left arrow stays.
         */
        private void updateArrowVisibility() {
            boolean isFirstPage = viewPager.getCurrentItem() == 0;
            leftArrow.setVisibility(Utility.visibilityInt(!isFirstPage));

            boolean isLastPage = viewPager.getCurrentItem() == viewPager.getAdapter().getCount() - 1;
            rightArrow.setVisibility(Utility.visibilityInt(!isLastPage));
        }

        /**
         * On the first page the current item is set again, so the pager stays on page 0.
         */
        private void onLeftArrowClick(View view) {
            int currentItem = viewPager.getCurrentItem();
            if (currentItem > 0) {
                currentItem--;
                viewPager.setCurrentItem(currentItem);
            } else if (currentItem == 0) {
                viewPager.setCurrentItem(currentItem);
            }
        }

        /**
         * Past the last page ViewPager clamps the item to the last page, so no bounds check is
         * needed here.
         */
        private void onRightArrowClick(View view) {
            int nextPage = viewPager.getCurrentItem() + 1;
            viewPager.setCurrentItem(nextPage);
        }

        /**
         * Rebuilds the dots from scratch so a recycled holder never keeps dots from a slider with
         * a different page count.
         */
        public void buildDots() {
            pageItems = new ArrayList<>();
            dotsContainer.removeAllViews();
            for (int i = 0; i < sliderAdapter.getCount(); i++) {
                ImageView dotImage = new ImageView(activity);
                dotImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.toggle_gray2));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                // Margins here are in pixels, leaving 5 px between dots.
                layoutParams.setMargins(0, 0, 5, 0);
                dotsContainer.addView(dotImage, layoutParams);
                pageItems.add(dotImage);
            }
            // Tells the slider adapter its data changed before the stored page is highlighted.
            sliderAdapter.notifyDataSetChanged();
            selectDot(currentPage);
        }

        /**
         * Marks the selected page's dot pink and all others gray; the loop reads pageItems by the
         * adapter's count, so buildDots must have run for the same adapter.
         */
        public void selectDot(int selectedPage) {
            currentPage = selectedPage;
            Resources resources = activity.getResources();
            for (int i = 0; i < sliderAdapter.getCount(); i++) {
                int drawableId = i == selectedPage ? R.drawable.toggle_pink : R.drawable.toggle_gray2;
                Drawable dotDrawable = resources.getDrawable(drawableId);
                ((ImageView) pageItems.get(i)).setImageDrawable(dotDrawable);
            }
        }
    }

    /**
     * Holds the single row shown when every visible list is empty; onBindViewHolder leaves it as
     * inflated.
     */
    public class EmptyViewHolder extends RecyclerView.ViewHolder {
        public TextView emptyText;
        public ViewGroup emptyContainer;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            this.emptyContainer = (ViewGroup) itemView;
            this.emptyText = (TextView) emptyContainer.findViewById(R.id.tv);
        }
    }

}
