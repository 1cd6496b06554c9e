package com.mirabex.hub.anadolusigorta.ui.greenCard;

import com.mirabex.hub.anadolusigorta.ui.greenCard.model.ProposalsGCListModel;
import com.mirabex.hub.anadolusigorta.ui.model.CompleteASResponse;
import com.mirabex.hub.anadolusigorta.ui.model.SendOrderForPaymentRes;
import com.mirabex.hub.anadolusigorta.ui.model.kaskoAndTraffic.AssetVehicleModel;
import com.mirabex.hub.anadolusigorta.ui.model.kaskoAndTraffic.PolicyAssetDetailsResponse;
import com.mirabex.hub.anadolusigorta.ui.model.payment.PaymentCardMerged;
import com.mirabex.hub.anadolusigorta.ui.model.payment.PaymentInstallmentModel;
import com.mirabex.hub.util.extensions.TextExtensionsKt;
import java.util.Date;

/**
 * What the green card steps hand on to one another: the plate and dates of step 1, the vehicle the
 * service found, the proposal, merchant and information page of step 2, the card, installment and
 * payment of step 3. Like the other flows' singletons it lives for the process and is overwritten
 * by the next run of the flow.
 */
public class GreenCardSingletons {

    private static GreenCardSingletons instance;

    private String plateNumber;
    private String plateCity;
    private boolean checkBoxChecked;
    private String startDateText;
    private Date startDate;
    private String endDateText;
    private Date endDate;
    private PolicyAssetDetailsResponse policyAssetDetails;
    private AssetVehicleModel assetVehicle;
    private ProposalsGCListModel proposal;
    private String merchantNumber;
    private String sectionCode;
    private String informationTextUrl;
    private PaymentCardMerged selectedCard;
    private PaymentInstallmentModel selectedInstallment;
    private SendOrderForPaymentRes paymentResponse;
    private CompleteASResponse completeResponse;

    public static GreenCardSingletons getInstance() {
        if (instance == null) {
            instance = new GreenCardSingletons();
        }
        return instance;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getPlateCity() {
        return plateCity;
    }

    public void setPlateCity(String plateCity) {
        this.plateCity = plateCity;
    }

    public boolean isCheckBoxChecked() {
        return checkBoxChecked;
    }

    public void setCheckBoxChecked(boolean checkBoxChecked) {
        this.checkBoxChecked = checkBoxChecked;
    }

    public String getStartDateText() {
        return startDateText;
    }

    public void setStartDateText(String startDateText) {
        this.startDateText = startDateText;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public String getEndDateText() {
        return endDateText;
    }

    public void setEndDateText(String endDateText) {
        this.endDateText = endDateText;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public PolicyAssetDetailsResponse getPolicyAssetDetails() {
        return policyAssetDetails;
    }

    public void setPolicyAssetDetails(PolicyAssetDetailsResponse policyAssetDetails) {
        this.policyAssetDetails = policyAssetDetails;
    }

    public AssetVehicleModel getAssetVehicle() {
        return assetVehicle;
    }

    public void setAssetVehicle(AssetVehicleModel assetVehicle) {
        this.assetVehicle = assetVehicle;
    }

    public ProposalsGCListModel getProposal() {
        return proposal;
    }

    public void setProposal(ProposalsGCListModel proposal) {
        this.proposal = proposal;
    }

    public String getMerchantNumber() {
        return merchantNumber;
    }

    public void setMerchantNumber(String merchantNumber) {
        this.merchantNumber = merchantNumber;
    }

    public String getSectionCode() {
        return sectionCode;
    }

    public void setSectionCode(String sectionCode) {
        this.sectionCode = sectionCode;
    }

    public String getInformationTextUrl() {
        return informationTextUrl;
    }

    public void setInformationTextUrl(String informationTextUrl) {
        this.informationTextUrl = informationTextUrl;
    }

    public PaymentCardMerged getSelectedCard() {
        return selectedCard;
    }

    public void setSelectedCard(PaymentCardMerged selectedCard) {
        this.selectedCard = selectedCard;
    }

    public PaymentInstallmentModel getSelectedInstallment() {
        return selectedInstallment;
    }

    public void setSelectedInstallment(PaymentInstallmentModel selectedInstallment) {
        this.selectedInstallment = selectedInstallment;
    }

    public SendOrderForPaymentRes getPaymentResponse() {
        return paymentResponse;
    }

    public void setPaymentResponse(SendOrderForPaymentRes paymentResponse) {
        this.paymentResponse = paymentResponse;
    }

    public CompleteASResponse getCompleteResponse() {
        return completeResponse;
    }

    public void setCompleteResponse(CompleteASResponse completeResponse) {
        this.completeResponse = completeResponse;
    }

    /** The proposal's gross premium in the Turkish amount format, empty before a proposal is picked. */
    public String priceValue() {
        return proposal == null || proposal.getGrossPremium() == null ? "" : TextExtensionsKt.formatPrice(proposal.getGrossPremium());
    }

    /** The currency shown after priceValue: the premiums are in Turkish lira. */
    public String priceCurrency() {
        return " \u20BA";
    }
}
