/*
 * Shows a credit card's installment plans grouped by statement month. A horizontal bar list picks
 * the month, and a list below shows that month's installment rows, each with a segmented progress
 * bar and action buttons. After the view exists, bindViews looks up the views and sendRequest
 * starts GetInstallmentsFlow for the card token taken from the arguments. On success the response
 * is grouped into monthlyTotals, the largest monthly total becomes the bar adapter's scale, and
 * the first month fills the list and header texts. The fragment and ListAdapter share
 * visibleItems: month selection and search filtering both rewrite it, and the adapter reads its
 * rows and count from it.
 */
package com.mirabex.parakod.facelift.creditcards.installments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.customviews.TaksitViewObject;
import com.mirabex.parakod.facelift.creditcards.cardtransactions.FaceliftCardTransactionFragment;
import com.mirabex.parakod.facelift.error.FaceliftErrorComponentUIModel;
import com.mirabex.parakod.facelift.error.FaceliftErrorView;
import com.mirabex.parakod.facelift.util.ResourceHelperImpl;
import com.mirabex.parakod.fastCardOperations.installments.InstallmentsBarRecylerListAdapter;
import com.mirabex.parakod.fastCardOperations.installments.close.CloseInstallmentsGetAccountsActivity;
import com.mirabex.parakod.fastCardOperations.plusInstallment.AdditionalInstallmentStatusType;
import com.mirabex.parakod.fastCardOperations.plusInstallment.PlusInstallmentProcessObj;
import com.mirabex.parakod.fastCardOperations.plusInstallment.cancel.PlusInstallmentCancelActivity;
import com.mirabex.parakod.fastCardOperations.plusInstallment.list.PlusInstallmentActivity;
import com.mirabex.parakod.flows.GetInstallmentsFlow;
import com.mirabex.parakod.utils.AndroidExtensionsKt;
import com.mirabex.parakod.utils.ContentSettingsManager;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.L;
import com.mirabex.parakod.utils.PopupContentEnum;
import com.mirabex.parakod.utils.PopupContentExtensionsKt;
import com.mirabex.parakod.utils.RecylerViewClickListener;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.CreditCardObj;
import com.mirabex.parakod.walletObjects.InstallmentObject;
import com.mirabex.parakod.walletObjects.InstallmentsTempVO;
import com.mirabex.parakod.walletObjects.InstallmentsTotalTempVO;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;

/**
 * Overrides canShowFilter and onSearchTextChanged from FaceliftCardTransactionFragment, so search
 * text coming from the parent filters this fragment's installment list.
 */
public class FaceliftCardCreditCardInstallmentsFragment extends FaceliftCardTransactionFragment {

    private ListView installmentListView;
    private RecyclerView barRecyclerView;
    private MaksimumTextView categoryTextView;
    private MaksimumTextView totalTextView;
    private MaksimumTextView dateTextView;
    private LinearLayout parentLayout;

    /**
     * Largest monthly total of the last grouped response, in whole units, passed to the bar
     * adapter as its scale; reset to 0 before each grouping.
     */
    private int barCount = 0;

    private ViewSwitcher listSwitcher;
    private GetInstallmentsFlow installmentsFlow;

    private ArrayList<InstallmentObject> installmentItems = new ArrayList<>();
    /**
     * Buffer for the rows of the month being grouped; after each month it is handed to that
     * month's InstallmentsTotalTempVO and replaced with a new list, so months never share a list.
     */
    private ArrayList<InstallmentsTempVO> currentMonthItems = new ArrayList<>();
    /**
     * One entry per response month, in response order, so an index here matches both the response
     * list index and the bar adapter position.
     */
    private ArrayList<InstallmentsTotalTempVO> monthlyTotals = new ArrayList<>();

    private CreditCardObj creditCard;

    private ListAdapter listAdapter;
    private InstallmentsBarRecylerListAdapter barAdapter;
    /**
     * Backing list of listAdapter, created in onCreateView so it exists before any response
     * arrives.
     */
    private ArrayList<InstallmentsTempVO> visibleItems;

    private ViewSwitcher mainSwitcher;
    private FaceliftErrorView errorView;
    private FaceliftErrorView emptyErrorView;

    /**
     * Pixel width shared by the segments of one row's installment bar: screen width minus 86dp,
     * divided evenly in getView.
     */
    private int barWidth;
    /**
     * Holds the current month's total truncated to an int while the loop looks for the largest
     * one.
     */
    private int maxMonthlyAmount;

    private FaceliftErrorComponentUIModel emptyStateModel;
    private FaceliftErrorComponentUIModel errorStateModel;

    // Child indexes of the main view switcher
    private final int successStatusCode = 0;
    /**
     * Empty and error results both go to child 1; showEmptyOrErrorState binds either model into
     * errorView there.
     */
    private final int emptyStatusCode = 1;
    private final int errorStatusCode = 1;


    /**
     * Builds both state models once; the empty model has no action, while the error model's action
     * runs retryRequest, which sends the request again.
     */
    public FaceliftCardCreditCardInstallmentsFragment() {
        this.emptyStateModel = new FaceliftErrorComponentUIModel(ResourceHelperImpl.INSTANCE.getString(R.string.transactions_credit_card_installments_empty), null);
        this.errorStateModel = new FaceliftErrorComponentUIModel(ResourceHelperImpl.INSTANCE.getString(R.string.transactions_credit_card_error_description), () -> retryRequest());
    }

    /**
     * Must run after inflation and before sendRequest, because the request callbacks write into
     * these views. For example, if 86dp converts to 258px on a 1080px-wide screen, barWidth is
     * 822.
     */
    private void bindViews(View v) {
        this.barWidth = Utility.getDisplayMetrics3(v.getContext()).widthPixels - Utility.dipToPixels(86, v.getContext());

        this.installmentListView = (ListView) AppConnectInternal.findViewById(v, R.id.listview_taksit);
        this.installmentListView.setFastScrollEnabled(true);

        this.barRecyclerView = (RecyclerView) AppConnectInternal.findViewById(v, R.id.rvBarView);
        this.barRecyclerView.setLayoutManager(new LinearLayoutManager(v.getContext(), LinearLayoutManager.HORIZONTAL, false));

        this.categoryTextView = (MaksimumTextView) AppConnectInternal.findViewById(v, R.id.textview_kategori);
        this.totalTextView = (MaksimumTextView) AppConnectInternal.findViewById(v, R.id.textview_payment_total);
        this.dateTextView = (MaksimumTextView) AppConnectInternal.findViewById(v, R.id.textview_date);
        this.parentLayout = (LinearLayout) AppConnectInternal.findViewById(v, R.id.parent_linear);

        this.listSwitcher = (ViewSwitcher) AppConnectInternal.findViewById(v, R.id.viewSwitcherInstallmentList);

        this.mainSwitcher = (ViewSwitcher) AppConnectInternal.findViewById(v, R.id.fragmentFaceliftCardInstallmentsViewSwitcher);
        this.emptyErrorView = (FaceliftErrorView) AppConnectInternal.findViewById(v, R.id.fragmentFaceliftCardInstallmentsLayoutEmptyStage);
        this.errorView = (FaceliftErrorView) AppConnectInternal.findViewById(v, R.id.fragmentFaceliftCardInstallmentsLayoutError);
        // Only binds the empty text into emptyErrorView; the displayed switcher child is not
        // changed here.
        showEmptyState();
    }

    @Override
    public boolean canShowFilter() {
        return false;
    }

    /**
     * Does nothing until the first successful response creates listAdapter. After filtering, the
     * count and total are recomputed from the filtered rows, so the header reflects only matching
     * merchants.
     */
    @Override
    public void onSearchTextChanged(String query) {
        if (this.listAdapter != null) {
            this.listAdapter.applyFilter(query);
            this.categoryTextView.setText(this.listAdapter.getCount() + " işlem");
            // The double total is turned into a string by concatenation before formatting, for
            // example 1250.5 becomes "1250.5".
            this.totalTextView.setText(Utility.formatLiraString(getContext(), this.listAdapter.getTotalSplitAmount() + ""));
        }
    }

    private void showEmptyState() {
        FaceliftErrorComponentUIModel model = new FaceliftErrorComponentUIModel(ResourceHelperImpl.INSTANCE.getString(R.string.transactions_credit_card_installments_empty), null);
        this.emptyErrorView.bind(model);
    }

    /**
     * Returns Unit so the method can be used as the Kotlin function the error model calls on
     * retry.
     */
    private Unit retryRequest() {
        sendRequest();
        return Unit.INSTANCE;
    }

    /**
     * Expects arguments set by newInstance; creditCard read here is required later by sendRequest
     * and by every row action.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_facelift_card_installments, container, false);
        this.visibleItems = new ArrayList<>();

        Bundle args = getArguments();
        this.creditCard = (CreditCardObj) args.getSerializable("creditCardObj");

        return view;
    }

    /**
     * Stores the card as a serializable argument under the same key onCreateView reads.
     */
    public static Fragment newInstance(CreditCardObj card) {
        Bundle args = new Bundle();
        args.putSerializable("creditCardObj", card);

        Fragment fragment = new FaceliftCardCreditCardInstallmentsFragment();
        fragment.setArguments(args);

        return fragment;
    }


    /**
     * Views are bound first because the request's callbacks update them.
     */
    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bindViews(view);
        sendRequest();
    }

    /**
     * The two source flags are always opposite: true when called from a row's close button, false
     * from the close-remaining button. The card token, number and level go as ext_1, ext_2 and
     * ext_3.
     */
    private void startCloseInstallmentsActivity(InstallmentsTempVO obj, boolean isFromInstallments) {
        Intent intent = new Intent(getContext(), CloseInstallmentsGetAccountsActivity.class);

        intent.putExtra("tnxGuid", obj.getTnxGuid());
        intent.putExtra("tnxTotalAmount", obj.getTotalAmount());

        intent.putExtra("transactionDate", obj.getTransactionDate());
        intent.putExtra("transactionDescription", obj.getTransactionDescription());
        intent.putExtra("tnxTotalAmount", obj.getTotalAmount());
        intent.putExtra("tnxMerchantName", obj.getMerchantName());

        intent.putExtra("paidInstNumber", obj.getPaidInstNumber());
        intent.putExtra("totalInstNumber", obj.getTotalInstNumber());
        intent.putExtra("totalSatementInstallAmount", obj.getTotalSatementInstallAmount());

        intent.putExtra("isFromInstallments", isFromInstallments);
        intent.putExtra("isFromAdditional", !isFromInstallments);

        intent.putExtra("ext_1", creditCard.getAkil_cardToken());
        intent.putExtra("ext_2", creditCard.getAkil_cardNo());
        intent.putExtra("ext_3", creditCard.getAkil_cardLevel());


        startActivity(intent);


    }

    /**
     * Parses a day.month.year string and reformats it as day, Turkish month abbreviation and year.
     * On a parse failure the exception is logged and null is returned, which then becomes the
     * row's date text.
     */
    private String formatReleaseDate(String date) {
        DateFormat inputDateFormat = new SimpleDateFormat("dd.MM.yyyy");
        DateFormat outputDateFormat = new SimpleDateFormat("dd MMM yyyy", new Locale("TR"));


        String inputDateStr = date;
        Date inputDate = null;
        try {
            inputDate = inputDateFormat.parse(inputDateStr);
            String outputDateStr = outputDateFormat.format(inputDate);
            return outputDateStr;
        } catch (ParseException e) {
            L.exception(e);
        }
        return null;

    }

    /**
     * Binds the model and switches the main switcher to child 1.
     */
    private void showErrorModel(FaceliftErrorComponentUIModel model) {
        this.errorView.bind(model);
        this.mainSwitcher.setDisplayedChild(errorStatusCode);
    }

    /**
     * Used for a server-side failure; the model has no retry action.
     */
    private void showErrorText(String text) {
        FaceliftErrorComponentUIModel model = new FaceliftErrorComponentUIModel(text, null);
        showErrorModel(model);
    }

    /**
     * Chooses the prebuilt empty model or the retryable error model.
     */
    private void showEmptyOrErrorState(boolean isEmpty) {
        FaceliftErrorComponentUIModel model = isEmpty ? this.emptyStateModel : this.errorStateModel;
        showErrorModel(model);
    }

    /**
     * Each call asks GetInstallmentsFlow.getInstance() for the flow, sets the card token and
     * starts it. The callbacks read the result from the flow's response and header fields rather
     * than from parameters.
     */
    private void sendRequest() {
        showLoading();

        this.installmentsFlow = GetInstallmentsFlow.getInstance();
        this.installmentsFlow.setCardToken(this.creditCard.getAkil_cardToken());

        // The context is captured before the call, so the callbacks build their adapters with it.
        final Context context = getContext();
        this.installmentsFlow.start(new CustomWalletResponseStatusListener() {
            // Transport failure: shows the error model whose action retries this request.
            @Override
            public void Exception() {
                hideLoading();
                showEmptyOrErrorState(false);
            }

            @Override
            public void Success() {
                hideLoading();

                // A reply can arrive but still report failure; that case shows the server's error
                // description.
                if (installmentsFlow.response.isSuccess()) {

                    // A missing or empty month list shows the empty state and skips all grouping.
                    if (installmentsFlow.response.getlInstallments() == null || installmentsFlow.response.getlInstallments().isEmpty()) {
                        showEmptyOrErrorState(true);
                        return;
                    }

                    mainSwitcher.setDisplayedChild(successStatusCode);

                    // Group the installments of each month and track the largest monthly total
                    monthlyTotals.clear();
                    // Both are reset so a repeated success does not keep months or the maximum
                    // from an earlier response.
                    barCount = 0;
                    for (int i = 0; i < installmentsFlow.response.getlInstallments().size(); i++) {
                        for (int k = 0; k < installmentsFlow.response.getlInstallments().get(i).getValue().getlInstallment().size(); k++) {
                            InstallmentObject tempInstallment = installmentsFlow.response.getlInstallments().get(i).getValue().getlInstallment().get(k);

                            // This holds the item's own getInstalIndex().
                            String totalStatementAmount = tempInstallment.getInstalIndex();

                            // Rows with no closable flag default to closable, so their close
                            // button is shown.
                            if (tempInstallment.getClosable() == null) {
                                tempInstallment.setClosable(true);
                            }

                            // The installment text is built as paid/total, for example instalIndex
                            // 3 and installCount 12 give "3/12", which getView splits to draw 3
                            // highlighted segments out of 12.
                            InstallmentsTempVO subItem = new InstallmentsTempVO(tempInstallment.getCategoryCode(),
                                    tempInstallment.getMerchantName(), formatReleaseDate(tempInstallment.getReleaseDate()),
                                    tempInstallment.getInstalIndex() + "/" + tempInstallment.getInstallCount(),
                                    tempInstallment.getInstallAmount(), tempInstallment.getTxnAmount(), tempInstallment.getTxnGuid(), tempInstallment.getStatementDate(), "", tempInstallment.getTxnAmount(), totalStatementAmount,
                                    tempInstallment.getInstallCount(), tempInstallment.getTotalSatementInstallAmount(), tempInstallment.getFormattedStatementDate(), tempInstallment.getClosable());

                            // Copied so getView can choose which additional-installment button to
                            // show.
                            subItem.AdditionalInstallementStatus = tempInstallment.AdditionalInstallementStatus;

                            currentMonthItems.add(subItem);
                        }

                        // Each month keeps its response key, its rows and its total amount string.
                        InstallmentsTotalTempVO item = new InstallmentsTotalTempVO(installmentsFlow.response.getlInstallments().get(i).getKey(),
                                currentMonthItems, installmentsFlow.response.getlInstallments().get(i)
                                .getValue().getTotalMonthAmount());
                        monthlyTotals.add(item);
                        currentMonthItems = new ArrayList<>();
                        // The total uses a comma decimal separator; replacing commas with dots
                        // lets parseDouble read it. For example "1250,75" becomes 1250.75 and is
                        // truncated to 1250.
                        double temp = Double.parseDouble(monthlyTotals.get(i).getTotalMonthAmount().replaceAll(",", "."));
                        maxMonthlyAmount = (int) temp;
                        // Keeps the maximum across months; totals "1250,75", "980,00" and
                        // "2100,10" leave barCount at 2100.
                        if (barCount < maxMonthlyAmount) {
                            barCount = maxMonthlyAmount;
                        }
                    }

                    // The bar adapter receives the maximum, a 100dp size converted to pixels, and
                    // the raw response list, which has the same order as monthlyTotals.
                    barAdapter = new InstallmentsBarRecylerListAdapter(context, barCount, Utility.dpToPxInt(context, 100),
                            installmentsFlow.response.getlInstallments());
                    barRecyclerView.setAdapter(barAdapter);

                    barAdapter.setClickListener(new RecylerViewClickListener() {
                        @Override
                        public void onClick(View view, int position) {
                            // Selecting a month refreshes the header texts, replaces the rows and
                            // highlights the chosen bar. Only the first month gets the "Kalan"
                            // prefix, matching the initial display.
                            int size = monthlyTotals.get(position).getMonthData().size();
                            if (position == 0) {
                                categoryTextView.setText("Kalan " + size + " işlem");
                                L.debug("Size ve sonitem index:", currentMonthItems.size() + " " + position);
                            } else {
                                categoryTextView.setText(size + " işlem");
                            }
                            totalTextView.setText(Utility.formatLiraString(getSafeActivity().getApplicationContext(), monthlyTotals.get(position).getTotalMonthAmount()));

                            dateTextView.setText(monthlyTotals.get(position).getFormattedStatementDate());

                            // Both visibleItems and the adapter's allItems are replaced. Without
                            // the allItems refresh, a later search would filter the previously
                            // selected month.
                            visibleItems.clear();

                            visibleItems.addAll(monthlyTotals.get(position).getMonthData());
                            listAdapter.allItems.clear();
                            listAdapter.allItems.addAll(monthlyTotals.get(position).getMonthData());

                            // A month with no rows shows the list switcher's second child instead
                            // of the list.
                            if (size == 0) {
                                listSwitcher.setDisplayedChild(1);
                            } else {
                                listSwitcher.setDisplayedChild(0);
                                listAdapter.notifyDataSetChanged();
                            }

                            barAdapter.setSelectedView(view);
                        }

                        @Override
                        public void onLongClick(View view, int position) {

                        }
                    });

                    // The first month is shown initially; monthlyTotals is not empty here because
                    // an empty list returned earlier.
                    visibleItems.addAll(monthlyTotals.get(0).getMonthData());

                    // The adapter is created after the bar click listener is set; the listener
                    // only uses listAdapter when a bar is clicked later.
                    listAdapter = new ListAdapter(context, R.layout.installments_recycle_item, visibleItems);
                    installmentListView.setAdapter(listAdapter);

                    categoryTextView.setText("Kalan " + monthlyTotals.get(0).getMonthData().size() + " işlem");
                    totalTextView.setText(Utility.formatLiraString(getContext(), monthlyTotals.get(0).getTotalMonthAmount()));
                    dateTextView.setText(monthlyTotals.get(0).getFormattedStatementDate());

                    parentLayout.setVisibility(View.VISIBLE);
                } else {
                    showErrorText(installmentsFlow.response.getRError().getDescription());
                }
            }

            // Only shows the header error from the flow.
            @Override
            public void unAuthorized() {
                Utility.showHeaderError(getActivity(), installmentsFlow.header);
            }
        });
    }


    /**
     * An ArrayAdapter over visibleItems with getCount overridden to read it, so getItem and
     * getCount both see the same list that filtering and month selection rewrite.
     */
    private class ListAdapter extends ArrayAdapter<InstallmentsTempVO> {
        /**
         * The items of the month shown, copied at construction and again when a month is
         * selected, so filtering works over that month.
         */
        private ArrayList<InstallmentsTempVO> allItems = new ArrayList<>();

        public ListAdapter(Context context, int textViewResourceId) {
            super(context, textViewResourceId);
        }

        public ListAdapter(Context context, int resource, ArrayList<InstallmentsTempVO> items) {
            super(context, resource, items);
            allItems.addAll(items);
        }


        /**
         * Called back by showPopupContent with the popup's title and text; shows a redirect dialog
         * with a fixed heading and two button labels from resources.
         */
        private Unit showCloseConfirmDialog(@Nullable final String title,
                                            @Nullable final String text) {
            AndroidExtensionsKt.showIsCepRedirectDialog(
                    FaceliftCardCreditCardInstallmentsFragment.this.getBaseActivity(),
                    "Taksiti Kapat",
                    title,
                    text,
                    FaceliftCardCreditCardInstallmentsFragment.this.getStringResource(R.string.text_redirect_iscep),
                    FaceliftCardCreditCardInstallmentsFragment.this.getStringResource(R.string.dialogClose)
            );
            return null;
        }

        /**
         * A content setting decides the path: when redirect is active a popup leads to the
         * redirect dialog, otherwise the close activity starts directly for this row.
         */
        private void onCloseClicked(InstallmentsTempVO item, View v) {
            if (ContentSettingsManager.INSTANCE.isCloseInstallmentRedirectActive()) {
                String key = PopupContentEnum.CloseInstallmentPopUpContent.getKey();
                PopupContentExtensionsKt.showPopupContent(FaceliftCardCreditCardInstallmentsFragment.this.getBaseActivity(), key, this::showCloseConfirmDialog);
            } else {
                startCloseInstallmentsActivity(item, true);
            }
        }

        /**
         * Passes the card, merchant name, transaction date and guid to the additional-installment
         * screen.
         */
        private void onAddClicked(InstallmentsTempVO item, View v) {

            PlusInstallmentProcessObj obj = new PlusInstallmentProcessObj();
            obj.card = creditCard;

            obj.title = item.getMerchantName();
            obj.date = item.getTransactionDate();
            obj.txnGuid = item.getTnxGuid();

            startActivity(PlusInstallmentActivity.createIntent(getActivity(), obj));
        }

        /**
         * Cancelling needs only the card and the transaction guid.
         */
        private void onCancelClicked(InstallmentsTempVO item, View v) {
            PlusInstallmentProcessObj obj = new PlusInstallmentProcessObj();
            obj.card = creditCard;
            obj.txnGuid = item.getTnxGuid();
            startActivity(PlusInstallmentCancelActivity.createIntent(getActivity(), obj));
        }

        /**
         * Starts the same close activity as the close button, but with the additional-installment
         * flag set instead.
         */
        private void onCloseRemainingClicked(InstallmentsTempVO item, View v) {
            startCloseInstallmentsActivity(item, false);
        }

        /**
         * Matches case-insensitively on the start of the merchant name, for example "ab" keeps
         * "Abc Market" but not "Cab". An empty pattern restores the whole month.
         */
        public void applyFilter(String pattern) {
            L.debugWithTag(getClass().toString(), "Filtered Item List Size", allItems.size() + " Patter Size:" + pattern.length());
            if (pattern.length() == 0) {
                visibleItems.clear();
                visibleItems.addAll(allItems);
            } else {
                visibleItems.clear();
                for (InstallmentsTempVO item : allItems) {
                    if (item.getMerchantName().toLowerCase().startsWith(pattern.toLowerCase())) {
                        visibleItems.add(item);
                    }
                }
            }
            notifyDataSetChanged();
        }

        /**
         * Sums the parsed monthly amounts of the rows currently visible, so after filtering it is
         * the filtered total.
         */
        public double getTotalSplitAmount() {
            double total = 0;
            for (InstallmentsTempVO item : visibleItems) {
                total += Utility.parseAmount(item.getSplitAmount());
            }

            return total;
        }

        @Override
        public int getCount() {
            return visibleItems.size();
        }

        /**
         * Uses the holder pattern: a new row caches its child views in a RecordHolder tag, and a
         * recycled row reuses them. Every visibility and click listener is set on each bind, so a
         * recycled row never keeps another item's state.
         */
        @NonNull
        @Override
        public View getView(int position,
                            @Nullable View convertView,
                            @NonNull ViewGroup parent) {
            RecordHolder holder;
            View v;
            Context context = getContext();

            if (convertView == null) {
                v = LayoutInflater.from(getContext()).inflate(R.layout.installments_recycle_item, null);
                holder = new RecordHolder();
                holder.merchantName = (TextView) AppConnectInternal.findViewById(v, R.id.textview_merchant_name);
                holder.monthlyAmount = (TextView) AppConnectInternal.findViewById(v, R.id.textview_monthly_installment);
                holder.categoryIcon = (ImageView) AppConnectInternal.findViewById(v, R.id.imageview_category);
                holder.dateInfo = (MaksimumTextView) AppConnectInternal.findViewById(v, R.id.textview_installment_date_info);
                holder.totalPay = (MaksimumTextView) AppConnectInternal.findViewById(v, R.id.textview_total_pay);
                holder.installmentBar = (LinearLayout) AppConnectInternal.findViewById(v, R.id.linear_taksit_node);
                holder.separator = (TextView) AppConnectInternal.findViewById(v, R.id.tvSeperator);

                holder.closeButton = (TextView) AppConnectInternal.findViewById(v, R.id.textview_pay_taksit_kapat);
                holder.closeRemainingButton = (TextView) AppConnectInternal.findViewById(v, R.id.textview_pay_arti_taksit_kapat);
                holder.additionalButton = (TextView) AppConnectInternal.findViewById(v, R.id.tvAdditionalInstallment);

                v.setTag(holder);
            } else {
                v = convertView;
                holder = (RecordHolder) AppConnectInternal.getTag(convertView);
            }

            InstallmentsTempVO item = getItem(position);

            if (item.getClosable()) {
                holder.closeButton.setVisibility(View.VISIBLE);
            } else {
                holder.closeButton.setVisibility(View.INVISIBLE);
            }

            holder.closeButton.setOnClickListener(v1 -> onCloseClicked(item, v1));

            if (holder.merchantName != null) {
                holder.merchantName.setText(item.getMerchantName());
            }
            if (holder.monthlyAmount != null) {
                holder.monthlyAmount.setText(Utility.formatLiraString(context, item.getSplitAmount()));
            }


            if (holder.totalPay != null) {
                holder.totalPay.setText(Utility.formatLiraString(context, item.getTotalAmount()));
            }
            if (holder.dateInfo != null) {
                holder.dateInfo.setText(item.getSplitdate() + " - " + item.getSplitinstallment() + " taksit");
            }

            // One segment per installment, paid ones highlighted, with a thin gap between segments
            holder.installmentBar.removeAllViews();
            // For "3/12" the total is 12 and the paid count is 3. With barWidth 822 each segment
            // is 68px wide, and mapLoop is 11, the number of 1dp gaps between 12 segments.
            int totalInstallmentNumber = Integer.parseInt(item.getSplitinstallment().split("/")[1]);
            int paidInstallmentNumber = Integer.parseInt(item.getSplitinstallment().split("/")[0]);
            int viewWidth = barWidth / totalInstallmentNumber;
            int mapLoop = totalInstallmentNumber > 0 ? totalInstallmentNumber - 1 : 0;
            for (int a = 0; a < totalInstallmentNumber; a++) {
                String color;
                // Segments before the paid count get the highlight color, the rest grey; each gap
                // takes the color of the segment before it.
                if (a < paidInstallmentNumber) {
                    color = "#ff0d86";
                } else {
                    color = "#e0e0e0";
                }
                TaksitViewObject taksitView = new TaksitViewObject(context, viewWidth, Utility.dipToPixels(4, context), Color.parseColor(color));
                TaksitViewObject emptyView = new TaksitViewObject(context, Utility.dipToPixels(1, context), Utility.dipToPixels(8, context), Color.parseColor(color));
                holder.installmentBar.addView(taksitView);
                if (a < mapLoop) {
                    holder.installmentBar.addView(emptyView);
                }
            }

            // The category code string is parsed as an int to choose the icon; a missing code
            // falls back to icon 2.
            if (item.getCategoryEnum() != null) {
                holder.categoryIcon.setImageResource(Utility.getCategoryIcon(Integer.parseInt(item.getCategoryEnum())));
            } else {
                holder.categoryIcon.setImageResource(Utility.getCategoryIcon(2));
            }


            // All three extra views are hidden first and then shown per status. ADD and CANCEL
            // reuse additionalButton with different text and action, while CLOSE shows the
            // separator and the close-remaining button.
            AdditionalInstallmentStatusType type = item.AdditionalInstallementStatus;
            holder.separator.setVisibility(View.GONE);
            holder.closeRemainingButton.setVisibility(View.GONE);
            holder.additionalButton.setVisibility(View.GONE);
            if (type == AdditionalInstallmentStatusType.ADD) {
                holder.additionalButton.setVisibility(View.VISIBLE);
                holder.additionalButton.setText("Artı Taksit");

                holder.additionalButton.setOnClickListener(v1 -> onAddClicked(item, v1));
            } else if (type == AdditionalInstallmentStatusType.CANCEL) {
                holder.additionalButton.setVisibility(View.VISIBLE);
                holder.additionalButton.setText("Artı Taksit İptal");
                holder.additionalButton.setOnClickListener(v1 -> onCancelClicked(item, v1));
            } else if (type == AdditionalInstallmentStatusType.CLOSE) {
                holder.separator.setVisibility(View.VISIBLE);
                holder.closeRemainingButton.setVisibility(View.VISIBLE);
                holder.closeRemainingButton.setText("Artı Taksit Kapat");
                holder.closeRemainingButton.setOnClickListener(v1 -> onCloseRemainingClicked(item, v1));
            } else {
                holder.additionalButton.setVisibility(View.GONE);
            }


            return v;
        }
    }

    /**
     * Child views of one list row, cached as the row's tag so a recycled row skips the lookups.
     */
    private static class RecordHolder {
        TextView merchantName;
        TextView monthlyAmount;
        MaksimumTextView totalPay;
        TextView separator;

        TextView closeButton;
        TextView closeRemainingButton;
        TextView additionalButton;

        LinearLayout installmentBar;
        MaksimumTextView dateInfo;
        ImageView categoryIcon;
    }

}
