/*
 * Shows a credit card's installment purchases month by month, as a horizontal bar chart of monthly
 * totals above a list of the chosen month's rows, with a search field that narrows the list by
 * merchant name prefix. onCreate reads the card from the intent. init then sets up the toolbar and
 * views, setupListeners wires the search, and loadInstallments fetches data through
 * GetInstallmentsFlow. The fetched InstallmentObject rows become InstallmentsTempVO rows, grouped
 * per month in InstallmentsTotalTempVO entries. visibleItems is shared state: the list adapter
 * reads rows, count and total from it, while the first load, a bar click and the search filter
 * replace its contents. Row buttons open screens to close an installment or to add, cancel or
 * close a plus installment, passing the transaction and the card.
 */
package com.mirabex.parakod.fastCardOperations.installments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.customviews.TaksitViewObject;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.fastCardOperations.installments.close.CloseInstallmentsGetAccountsActivity;
import com.mirabex.parakod.fastCardOperations.plusInstallment.AdditionalInstallmentStatusType;
import com.mirabex.parakod.fastCardOperations.plusInstallment.PlusInstallmentProcessObj;
import com.mirabex.parakod.fastCardOperations.plusInstallment.cancel.PlusInstallmentCancelActivity;
import com.mirabex.parakod.fastCardOperations.plusInstallment.list.PlusInstallmentActivity;
import com.mirabex.parakod.flows.GetInstallmentsFlow;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.CustomTextWatcher;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.L;
import com.mirabex.parakod.utils.RecylerViewClickListener;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.CreditCardObj;
import com.mirabex.parakod.walletObjects.InstallmentInfoObject;
import com.mirabex.parakod.walletObjects.InstallmentObject;
import com.mirabex.parakod.walletObjects.InstallmentsTempVO;
import com.mirabex.parakod.walletObjects.InstallmentsTotalTempVO;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class InstallmentsActivityNew extends BaseWalletActivity {
    private GetInstallmentsFlow installmentsFlow;
    private CreditCardObj creditCard;
    /**
     * maxMonthAmount is the largest monthly total seen during the load, truncated to int. It
     * starts at 0, so any positive month raises it. monthAmount holds only the current month's
     * truncated total.
     */
    private int maxMonthAmount = 0, monthAmount;
    /**
     * Pixel width shared by every row's progress strip. It is set once in init, before any row is
     * bound.
     */
    private int barWidth;
    private ArrayList tempList;
    /**
     * allItems collects the rows of the month being built and is swapped for a new list after each
     * month. monthGroups holds one group per month in server order, so its indexes match the bar
     * positions. visibleItems is the row list on screen and also the list adapter's item list.
     */
    private ArrayList allItems, monthGroups, visibleItems;
    private MaksimumTextView dateTextView, categoryTextView, totalTextView;
    private RecyclerView barRecyclerView;
    private ListView installmentListView;
    private InstallmentsBarRecylerListAdapter barAdapter;
    /**
     * True while the search field is shown. Only the search icon toggles it.
     */
    private boolean searchActive = false;
    private LinearLayout parentLayout;

    /**
     * visibleItems is not created here. onCreate creates it before the load fills it.
     */
    public InstallmentsActivityNew() {
        this.tempList = new ArrayList();
        this.allItems = new ArrayList();
        this.monthGroups = new ArrayList();
    }

    private ListAdapter listAdapter;

    /**
     * List adapter over the shared visibleItems. getCount and getTotalSplitAmount read that list
     * directly, and getItem reads the same list because it is the one passed to the ArrayAdapter
     * constructor.
     */
    private class ListAdapter extends ArrayAdapter<InstallmentsTempVO> {
        /**
         * Holds the rows of the month shown, first those passed at construction and then those of
         * the month picked on the bar chart. filter always starts from these.
         */
        private ArrayList originalItems = new ArrayList();

        public ListAdapter(Context context, int resource) {
            super(context, resource);
        }

        /**
         * The ArrayAdapter keeps objects as its item list, while originalItems gets a separate
         * copy of the rows. Because of that, filter can clear and refill objects without losing
         * any row.
         */
        public ListAdapter(@NonNull Context context, int resource, ArrayList objects) {
            super(context, resource, objects);
            this.originalItems.addAll(objects);
        }

        @Override
        public int getCount() {
            return visibleItems.size();
        }

        /**
         * Parses each visible row's split (monthly) amount with Utility.parseAmount and adds them
         * up. After a search only the matching rows count, and an empty list gives 0.
         */
        public double getTotalSplitAmount() {
            double totalSplitAmount = 0;
            for (Object vo : visibleItems) {
                totalSplitAmount += Utility.parseAmount(((InstallmentsTempVO) vo).getSplitAmount());
            }
            return totalSplitAmount;
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            RecordHolder viewHolder = null;
            InstallmentsTempVO vo;
            // A row view is inflated only when there is no recycled view to reuse. Its holder is
            // stored in the tag, so later binds skip the view lookups.
            if (convertView == null) {
                convertView = LayoutInflater.from(ctx).inflate(R.layout.installments_recycle_item,
                        null);
                viewHolder = new RecordHolder();
                viewHolder.merchantName = (TextView) AppConnectInternal.findViewById(convertView,
                        R.id.textview_merchant_name);
                viewHolder.monthlyAmount = (TextView) AppConnectInternal.findViewById(convertView,
                        R.id.textview_monthly_installment);
                viewHolder.categoryImage = (ImageView) AppConnectInternal.findViewById(convertView,
                        R.id.imageview_category);
                viewHolder.dateInfo = (MaksimumTextView) AppConnectInternal.findViewById(convertView,
                        R.id.textview_installment_date_info);
                viewHolder.totalPay = (MaksimumTextView) AppConnectInternal.findViewById(convertView,
                        R.id.textview_total_pay);
                viewHolder.taksitContainer = (LinearLayout) AppConnectInternal.findViewById(convertView,
                        R.id.linear_taksit_node);
                viewHolder.separator = (TextView) AppConnectInternal.findViewById(convertView, R.id.tvSeperator);
                viewHolder.closeButton = (TextView) AppConnectInternal.findViewById(convertView,
                        R.id.textview_pay_taksit_kapat);
                viewHolder.additionalCloseButton = (TextView) AppConnectInternal.findViewById(convertView,
                        R.id.textview_pay_arti_taksit_kapat);
                viewHolder.additionalButton = (TextView) AppConnectInternal.findViewById(convertView,
                        R.id.tvAdditionalInstallment);
                convertView.setTag(viewHolder);
            }
            else {
                viewHolder = (RecordHolder) AppConnectInternal.getTag(convertView);
            }
            // Every step below sets visibility, text and listeners afresh, because a recycled row
            // may still show the state of another transaction.
            vo = (InstallmentsTempVO) getItem(position);
            if (vo.getClosable()) {
                viewHolder.closeButton.setVisibility(View.VISIBLE);
            }
            else {
                // INVISIBLE keeps the button's space in the layout, unlike GONE.
                viewHolder.closeButton.setVisibility(View.INVISIBLE);
            }
            // The lambda captures this row's vo, so a click acts on the transaction bound now and
            // not on the one the view showed earlier.
            viewHolder.closeButton.setOnClickListener(view -> onCloseClicked(vo, view));
            if (viewHolder.merchantName != null) {
                viewHolder.merchantName.setText(vo.getMerchantName());
            }
            if (viewHolder.monthlyAmount != null) {
                viewHolder.monthlyAmount.setText(Utility.formatLiraString(InstallmentsActivityNew.this.ctx,
                        vo.getSplitAmount()));
            }
            if (viewHolder.totalPay != null) {
                viewHolder.totalPay.setText(Utility.formatLiraString(InstallmentsActivityNew.this.ctx,
                        vo.getTotalAmount()));
            }
            if (viewHolder.dateInfo != null) {
                viewHolder.dateInfo.setText(vo.getSplitdate() + " - " + vo.getSplitinstallment() + " " +
                        "taksit");
            }

            // Removes the segments left over from the previous bind before new ones are added.
            viewHolder.taksitContainer.removeAllViews();
            // splitinstallment has the form "index/count", built in loadInstallments. The part
            // after the slash gives the number of segments and the part before it gives how many
            // are highlighted. The text must contain a slash, and the second part must be nonzero
            // for the division below.
            int totalInstallment = Integer.parseInt(vo.getSplitinstallment().split("/")[1]);
            int paidCount;
            paidCount = Integer.parseInt(vo.getSplitinstallment().split("/")[0]);
            // Integer division drops the remainder. With barWidth 822 and "2/6", each segment is
            // 137 px wide; the first 2 use the highlight color and the last 4 use the #e0e0e0
            // gray.
            int taksitWidth = barWidth / totalInstallment;
            TaksitViewObject taksit;
            TaksitViewObject space;
            // Each index adds two children: a 4 dp tall segment and a 1 dp wide, 8 dp tall spacer
            // in the same color. A count of 6 therefore gives 12 child views.
            for (int index = 0; index < totalInstallment; index++) {
                if (index < paidCount) {
                    taksit = new TaksitViewObject(InstallmentsActivityNew.this.ctx,
                            taksitWidth,
                            Utility.dipToPixels(4, InstallmentsActivityNew.this.ctx),
                            Color.parseColor("#ff0d86"));
                    space = new TaksitViewObject(InstallmentsActivityNew.this.ctx,
                            Utility.dipToPixels(1, InstallmentsActivityNew.this.ctx),
                            Utility.dipToPixels(8, InstallmentsActivityNew.this.ctx),
                            Color.parseColor("#ff0d86"));
                    viewHolder.taksitContainer.addView(taksit);
                    viewHolder.taksitContainer.addView(space);
                }
                else {
                    taksit = new TaksitViewObject(InstallmentsActivityNew.this.ctx,
                            taksitWidth,
                            Utility.dipToPixels(4, InstallmentsActivityNew.this.ctx),
                            Color.parseColor("#e0e0e0"));
                    space = new TaksitViewObject(InstallmentsActivityNew.this.ctx,
                            Utility.dipToPixels(1, InstallmentsActivityNew.this.ctx),
                            Utility.dipToPixels(8, InstallmentsActivityNew.this.ctx),
                            Color.parseColor("#e0e0e0"));
                    viewHolder.taksitContainer.addView(taksit);
                    viewHolder.taksitContainer.addView(space);
                }
            }
            // A present category code is parsed as an int to pick its icon. A null code falls back
            // to the icon for 2.
            if (vo.getCategoryEnum() != null) {
                viewHolder.categoryImage.setImageResource(Utility.getCategoryIcon(Integer.parseInt(vo.getCategoryEnum())));
            }
            else {
                viewHolder.categoryImage.setImageResource(Utility.getCategoryIcon(2));
            }

            // The separator and the plus-installment close button are reset to GONE on every bind,
            // and only the CLOSE branch shows them again. Without the reset, a row recycled from a
            // CLOSE row would keep them.
            viewHolder.separator.setVisibility(View.GONE);
            viewHolder.additionalCloseButton.setVisibility(View.GONE);
            // The status picks exactly one action. ADD opens the add screen and CANCEL opens the
            // cancel screen, both through additionalButton. CLOSE swaps that button for the
            // separate close button. Any other value, null included, hides additionalButton.
            if (vo.AdditionalInstallementStatus == AdditionalInstallmentStatusType.ADD) {
                viewHolder.additionalButton.setVisibility(View.VISIBLE);
                viewHolder.additionalButton.setText("Artı Taksit");
                viewHolder.additionalButton.setOnClickListener((e) -> onAddInstallmentClicked(vo,
                        e));
            }
            else if (vo.AdditionalInstallementStatus == AdditionalInstallmentStatusType.CANCEL) {
                viewHolder.additionalButton.setVisibility(View.VISIBLE);
                viewHolder.additionalButton.setText("Artı Taksit İptal");
                viewHolder.additionalButton.setOnClickListener((e) -> onCancelInstallmentClicked(vo,
                        e));
            }
            else if (vo.AdditionalInstallementStatus == AdditionalInstallmentStatusType.CLOSE) {
                viewHolder.additionalButton.setVisibility(View.GONE);
                viewHolder.separator.setVisibility(View.VISIBLE);
                viewHolder.additionalCloseButton.setVisibility(View.VISIBLE);
                viewHolder.additionalCloseButton.setText("Artı Taksit Kapat");
                viewHolder.additionalCloseButton.setOnClickListener((e) -> onAdditionalCloseClicked(vo,
                        e));
            }
            else {
                viewHolder.additionalButton.setVisibility(View.GONE);
            }
            return convertView;
        }

        /**
         * Closing a plus installment uses the same close screen as an ordinary close. Passing
         * false makes isFromAdditional true.
         */
        private void onAdditionalCloseClicked(InstallmentsTempVO vo, View e) {
            startCloseActivity(vo, false);
        }

        /**
         * Cancelling needs only the card and the transaction guid. Adding also passes the merchant
         * name as the title and the transaction date.
         */
        private void onCancelInstallmentClicked(InstallmentsTempVO vo, View e) {
            PlusInstallmentProcessObj p = new PlusInstallmentProcessObj();
            p.card = creditCard;
            p.txnGuid = vo.getTnxGuid();
            startActivity(PlusInstallmentCancelActivity.createIntent(ctx, p));
        }

        private void onAddInstallmentClicked(InstallmentsTempVO vo, View e) {
            PlusInstallmentProcessObj p = new PlusInstallmentProcessObj();
            p.card = creditCard;
            p.title = vo.getMerchantName();
            p.date = vo.getTransactionDate();
            p.txnGuid = vo.getTnxGuid();
            startActivity(PlusInstallmentActivity.createIntent(ctx, p));
        }

        private void onCloseClicked(InstallmentsTempVO vo, View e) {
            startCloseActivity(vo, true);
        }

        /**
         * Always rebuilds visibleItems from originalItems, so deleting letters brings rows back,
         * and empty text restores the whole month. Matching is a case-insensitive prefix test on
         * the merchant name: "ab" matches "Abc Store" but not "Store Abc".
         */
        public void filter(String filterText) {
            L.debug(getClass().toString(), "Filtered Item List Size",
                    originalItems.size() + " Patter Size:" + filterText.length());
            if (filterText.length() == 0) {

                visibleItems.clear();
                visibleItems.addAll(originalItems);

            }
            else {
                visibleItems.clear();
                for (Object tempObject : originalItems) {
                    if (((InstallmentsTempVO) tempObject).getMerchantName().toLowerCase().startsWith(filterText.toLowerCase())) {
                        visibleItems.add(tempObject);
                    }
                }
            }
            // Redraws the list, since visibleItems was changed in place.
            notifyDataSetChanged();
        }
    }

    /**
     * View references cached in each row view's tag, so getView looks them up only once per
     * inflated view.
     */
    private static class RecordHolder {
        ImageView categoryImage;
        TextView merchantName, separator;
        MaksimumTextView totalPay, dateInfo;
        TextView monthlyAmount, additionalButton, closeButton, additionalCloseButton;
        LinearLayout taksitContainer;
    }
    /**
     * The search icon toggles between title mode and search mode, and every change to the search
     * text refilters the list and refreshes the labels.
     */
    private void setupListeners() {
        ActionBarSearch.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                L.debug(getClass().toString(), "search:", "search");

                if (searchActive) {
                    // Clearing the text before hiding the field fires afterTextChanged with empty
                    // text. That refills the full month list and resets the count and total
                    // labels.
                    edittext_toolbar_search.setText("");
                    searchActive = false;

                    ActionBarSearch.setImageResource(R.drawable.icon_search_color);
                    edittext_toolbar_search.setVisibility(View.GONE);

                    ActionBarTitleTextView.setVisibility(View.VISIBLE);
                    ActionBarStepTextView.setVisibility(View.VISIBLE);
                    Utility.hideKeyboard(edittext_toolbar_search);
                }
                else {
                    // Opening search swaps the icon to a clear icon, shows and focuses the field,
                    // hides both title lines and shows the keyboard.
                    ActionBarSearch.setImageResource(R.drawable.icon_clear_black);
                    edittext_toolbar_search.setVisibility(View.VISIBLE);
                    edittext_toolbar_search.requestFocus();
                    ActionBarTitleTextView.setVisibility(View.GONE);
                    ActionBarStepTextView.setVisibility(View.GONE);

                    searchActive = true;

                    Utility.toggleKeyboard(ctx);
                }
            }
        });

        edittext_toolbar_search.addTextChangedListener(new CustomTextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // listAdapter stays null until a load succeeds, so typing earlier changes nothing.
                // The count label here has no "Kalan" prefix. The total is the sum of the matching
                // rows' split amounts, so two rows of 100.5 and 200 give 300.5, then formatted as
                // lira.
                if (listAdapter != null) {
                    listAdapter.filter(text);
                    categoryTextView.setText(listAdapter.getCount() + " işlem");
                    totalTextView.setText(Utility.formatLiraString(ctx,
                            String.valueOf(listAdapter.getTotalSplitAmount())));
                }
            }

        });
    }

    /**
     * fromInstallments is true for the ordinary close button and false for the plus-installment
     * close, so the two extras always hold opposite values. The card token, number and level
     * travel as ext_1 to ext_3.
     */
    private void startCloseActivity(InstallmentsTempVO vo, boolean fromInstallments) {
        Intent intent = new Intent(ctx, CloseInstallmentsGetAccountsActivity.class);
        intent.putExtra("tnxGuid", vo.getTnxGuid());
        intent.putExtra("tnxTotalAmount", vo.getTotalAmount());
        intent.putExtra("transactionDate", vo.getTransactionDate());
        intent.putExtra("transactionDescription", vo.getTransactionDescription());
        intent.putExtra("tnxTotalAmount", vo.getTotalAmount());
        intent.putExtra("tnxMerchantName", vo.getMerchantName());
        intent.putExtra("paidInstNumber", vo.getPaidInstNumber());
        intent.putExtra("totalInstNumber", vo.getTotalInstNumber());
        intent.putExtra("totalSatementInstallAmount", vo.getTotalSatementInstallAmount());
        intent.putExtra("isFromInstallments", fromInstallments);
        intent.putExtra("isFromAdditional", !fromInstallments);

        intent.putExtra("ext_1", creditCard.getAkil_cardToken());
        intent.putExtra("ext_2", creditCard.getAkil_cardNo());
        intent.putExtra("ext_3", creditCard.getAkil_cardLevel());

        startActivity(intent);
    }

    /**
     * Reads a day.month.year string and writes it as day, short Turkish month name and year. When
     * parsing fails, the error is logged and null is returned.
     */
    private String formatDate(String inputDate) {
        DateFormat inputFormat = new SimpleDateFormat("dd.MM.yyyy");
        DateFormat outputFormat = new SimpleDateFormat("dd MMM yyyy", new Locale("TR"));
        String formattedDate = null;
        try {
            Date date = inputFormat.parse(inputDate);
            formattedDate = outputFormat.format(date);
        }
        catch (ParseException exception) {
            L.error(exception);
        }
        return formattedDate;

    }

    /**
     * Shows the progress dialog until a callback arrives and gives the flow singleton the card
     * token. It is called once, from onCreate. monthGroups and maxMonthAmount are not reset here,
     * and the month loop reads monthGroups.get(index), which only matches if the list started
     * empty.
     */
    private void loadInstallments() {
        showMdialog();
        installmentsFlow = GetInstallmentsFlow.getInstance();
        installmentsFlow.setCardToken(creditCard.getAkil_cardToken());
        installmentsFlow.start(new CustomWalletResponseStatusListener() {

            @Override
            public void Success() {
                dismissMdialog();
                // When isSuccess is false, the server's error description is shown and the screen
                // finishes.
                if (installmentsFlow.response.isSuccess()) {
                    // A null or empty list means the card has no installments. The error dialog
                    // then finishes the screen.
                    if (installmentsFlow.response.getlInstallments() == null
                            || installmentsFlow.response.getlInstallments().size() == 0) {
                        Utility.showSimpleError(ctx,
                                getString(R.string.text_bilgi),
                                getString(R.string.text_error_yp_card_installment),
                                finishRunnable);
                        return;
                    }
                    // The outer loop walks the month entries, each with a key used as the month
                    // name and a value holding the rows and the month total. The inner loop walks
                    // the rows of that month.
                    for (int index = 0; index < installmentsFlow.response.getlInstallments().size(); index++) {
                        for (int itemIndex = 0; itemIndex < installmentsFlow.response.getlInstallments().get(index).getValue().getlInstallment().size(); itemIndex++) {
                            InstallmentObject vo = installmentsFlow.response.getlInstallments().get(index).getValue().getlInstallment().get(itemIndex);
                            // Every row in a month group gets its own instalIndex.
                            String totalInstallmentText = vo.getInstalIndex();
                            // A missing closable flag is set to true on the response object
                            // itself, so the close button shows for that row.
                            if (vo.getClosable() == null) {
                                vo.setClosable(true);
                            }
                            // splitinstallment is built as "instalIndex/installCount", which
                            // getView later splits. The release date goes through formatDate and
                            // becomes null if it cannot be parsed.
                            InstallmentsTempVO tempItem = new InstallmentsTempVO(
                                    vo.getCategoryCode(),
                                    vo.getMerchantName(), formatDate(vo.getReleaseDate()),
                                    vo.getInstalIndex() + "/" + vo.getInstallCount(),
                                    vo.getInstallAmount(), vo.getTxnAmount(), vo.getTxnGuid(),
                                    vo.getStatementDate(), "", vo.getTxnAmount(),
                                    totalInstallmentText, vo.getInstallCount(),
                                    vo.getTotalSatementInstallAmount(),
                                    vo.getFormattedStatementDate(), vo.getClosable());
                            tempItem.AdditionalInstallementStatus =
                                    vo.AdditionalInstallementStatus;
                            allItems.add(tempItem);
                            L.debug(getClass().toString(), "Category Code:", vo.getCategoryCode());

                        }
                        // The group gets the month key, this month's rows and the month total.
                        InstallmentsTotalTempVO installmentTotalVO = new InstallmentsTotalTempVO(
                                installmentsFlow.response.getlInstallments().get(index).getKey(),
                                allItems, installmentsFlow.response.getlInstallments().get(index).getValue().getTotalMonthAmount());

                        monthGroups.add(installmentTotalVO);
                        // A new list ensures the next month's rows are not added to the list just
                        // handed to this group.
                        allItems = new ArrayList();

                        // To get maximum value
                        double dTotalMonthAmount = Double.parseDouble(((InstallmentsTotalTempVO) monthGroups.get(index)).getTotalMonthAmount().replaceAll(",", "."));
                        // The month total uses a comma as its decimal mark, which is replaced
                        // before parsing. "1234,56" becomes 1234.56, and the int cast truncates it
                        // to 1234 before it is compared with the running maximum.
                        // monthGroups.get(index) is the group just added.
                        monthAmount = (int) dTotalMonthAmount;
                        if (maxMonthAmount < monthAmount) {
                            maxMonthAmount = monthAmount;
                        }
                    }

                    // The bar adapter gets the maximum, 100 dp converted to pixels and the raw
                    // month list. That list is in the same order as monthGroups, so a clicked
                    // position indexes monthGroups directly.
                    barAdapter = new InstallmentsBarRecylerListAdapter(ctx, maxMonthAmount,
                            Utility.dpToPxInt(ctx, 100), installmentsFlow.response.getlInstallments());

                    barRecyclerView.setAdapter(barAdapter);
                    barAdapter.setClickListener(new RecylerViewClickListener() {

                        @Override
                        public void onClick(View v, int position) {
                            // The first month is labeled "Kalan N işlem" and the others "N işlem",
                            // matching the label set at load. The month name is cut to its first 3
                            // characters, so it must be at least that long.
                            if (position == 0) {
                                categoryTextView.setText("Kalan " + ((InstallmentsTotalTempVO) monthGroups.get(position)).getMonthData().size() + " işlem");
                                L.info("Size ve sonitem index:", allItems.size() + " " + position);
                            }
                            else {
                                categoryTextView.setText(((InstallmentsTotalTempVO) monthGroups.get(position)).getMonthData().size() + " işlem");
                            }
                            totalTextView.setText(Utility.formatLiraString(ctx, ((InstallmentsTotalTempVO) monthGroups.get(position)).getTotalMonthAmount()));
                            dateTextView.setText(((InstallmentsTotalTempVO) monthGroups.get(position)).getMonthName().substring(0, 3));
                            // Both visibleItems and originalItems are replaced with the picked
                            // month, so a later search filters within it. Text already in the
                            // search field is not applied again until it next changes.
                            visibleItems.clear();
                            visibleItems.addAll(((InstallmentsTotalTempVO) monthGroups.get(position)).getMonthData());
                            listAdapter.originalItems.clear();
                            listAdapter.originalItems.addAll(((InstallmentsTotalTempVO) monthGroups.get(position)).getMonthData());
                            listAdapter.notifyDataSetChanged();

                            // Marks the clicked bar as selected in the chart.
                            barAdapter.setSelectedView(v);
                        }

                        @Override
                        public void onLongClick(View v, int position) { }

                    });

                    // visibleItems must be filled before the adapter is built, because the
                    // constructor copies it into originalItems. An empty installment list is
                    // handled above, so monthGroups has a first entry here.
                    visibleItems.addAll(((InstallmentsTotalTempVO) monthGroups.get(0)).getMonthData());
                    listAdapter = new ListAdapter(ctx,
                            R.layout.installments_recycle_item, visibleItems);
                    installmentListView.setAdapter(listAdapter);
                    // The initial labels match what a click on bar position 0 would set.
                    categoryTextView.setText("Kalan " + ((InstallmentsTotalTempVO) monthGroups.get(0)).getMonthData().size() + " işlem");
                    totalTextView.setText(Utility.formatLiraString(ctx, ((InstallmentsTotalTempVO) monthGroups.get(0)).getTotalMonthAmount()));
                    dateTextView.setText(((InstallmentsTotalTempVO) monthGroups.get(0)).getMonthName().substring(0, 3));
                    // The content layout becomes visible only once data is in place.
                    parentLayout.setVisibility(View.VISIBLE);
                }
                else {
                    Utility.showErrorMessage(ctx, installmentsFlow.response.getRError().getDescription(), finishRunnable);
                }

            }

            @Override
            public void Exception() {
                // On an exception, an error dialog with an empty message is shown and the screen
                // finishes.
                Utility.showErrorMessage(ctx, "", finishRunnable);
            }

            @Override
            public void unAuthorized() {
                // On an unauthorized response, the header error from the flow is shown; this path
                // does not finish the screen itself.
                Utility.showHeaderError(ctx, installmentsFlow.header);
            }
        });
    }

    /**
     * Builds the toolbar texts from the card. The brand maps MC, VISA or TROY, ignoring case, to a
     * string resource, and anything else leaves it empty. Listed product names are matched exactly
     * and shortened, and others are shown as they are. The title is "product, last four" and the
     * detail line is "bank, brand".
     */
    private void init() {
        String brand = "";
        if (creditCard.getCardBrand().equalsIgnoreCase("MC")) {
            brand = getResources().getString(R.string.text_mastercard);
        }
        else if (creditCard.getCardBrand().equalsIgnoreCase("VISA")) {
            brand = getResources().getString(R.string.text_visa);
        }
        else if (creditCard.getCardBrand().equalsIgnoreCase("TROY")) {
            brand = getResources().getString(R.string.text_troycard);
        }
        String tempProductName;

        if (creditCard.getAkil_productName().equals("MC GOLD") ||
                creditCard.getAkil_productName().equals("MAXIMUM GOLD KART")) {
            tempProductName = "Maximum Gold";
        }
        else if (creditCard.getAkil_productName().equals("VISA KLASİK")) {
            tempProductName = "Maximum";
        }
        else if (creditCard.getAkil_productName().equals("MC MAXIMILES")) {
            tempProductName = "Maximiles";
        }
        else if (creditCard.getAkil_productName().equals("MC KLASİK")) {
            tempProductName = "Maximum";
        }
        else {
            tempProductName = creditCard.getAkil_productName();
        }

        Toolbar pay_toolbar =
                findViewById(R.id.toolbar_pay_gray_two_line_filter_search);
        setSupportActionBar(pay_toolbar);
        // Hides the default title, since setToolBar supplies the title lines.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        String detailMessage = creditCard.getBank() + ", " + brand;

        setToolBar(LoginStatusEnum.SearchGrayTwoLine, tempProductName + ", " + creditCard.getLastFourDigit
                (), detailMessage, pay_toolbar);

        // Only search is offered on this screen; the filter icon is hidden.
        ActionBarSearch.setVisibility(View.VISIBLE);
        ActionBarFilter.setVisibility(View.GONE);

        DisplayMetrics displayMetrics = Utility.getDisplayMetrics3(ctx);
        // Screen width minus 86 dp. At 1080 px and density 3, that is 1080 − 258 = 822 px.
        barWidth = displayMetrics.widthPixels - Utility.dipToPixels(86, ctx);

        installmentListView = findViewById(R.id.listview_taksit);
        installmentListView.setFastScrollEnabled(true);
        barRecyclerView = findViewById(R.id.rvBarView);
        // Horizontal layout, so the months sit side by side as bars.
        barRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));


        categoryTextView = findViewById(R.id.textview_kategori);
        totalTextView = findViewById(R.id.textview_payment_total);
        dateTextView = findViewById(R.id.textview_date);
        parentLayout = findViewById(R.id.parent_linear);


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_installments_new);
        // Created here so the load callback can fill it before building the list adapter.
        visibleItems = new ArrayList();

        // The card must be in the intent, because init reads its brand and product name right
        // away.
        creditCard = (CreditCardObj) getIntent().getSerializableExtra("CreditCardValue");

        init();

        setupListeners();
        loadInstallments();
    }
}
