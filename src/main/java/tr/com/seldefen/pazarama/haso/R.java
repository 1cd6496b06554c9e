package tr.com.seldefen.pazarama.haso;

public final class R {
  private R() {}

  public static final class id {
    public static int addCardInfoText = 2131361954;

    public static int addCardInfoTextLayout = 2131361955;

    public static int agreementListView = 2131362021;

    public static int appbar = 2131362082;

    public static int birthdayInputView = 2131362258;

    public static int browser = 2131362318;

    public static int btnCloseOverdueInfoDialog = 2131362377;

    public static int btnConfirm = 2131362380;

    public static int btnPayInstallment = 2131362473;

    public static int btnResend = 2131362492;

    public static int cardLayout = 2131362737;

    public static int continueButton = 2131363177;

    public static int csLayout = 2131363262;

    public static int cvToolbar = 2131363311;

    public static int expandImage = 2131363915;

    public static int hasoInfoCard = 2131364156;

    public static int idInputView = 2131364302;

    public static int indicator = 2131364465;

    public static int infoBottomSheetText = 2131364475;

    public static int infoBottomSheetTitle = 2131364476;

    public static int installmentDivider = 2131364552;

    public static int installmentLinearLayout = 2131364560;

    public static int ivBottomSheetIndicator = 2131364942;

    public static int layoutWalletInstallment = 2131365239;

    public static int layoutWalletInstallmentList = 2131365240;

    public static int limitQueryScreen = 2131365300;

    public static int loading = 2131365792;

    public static int moreInstallmentView = 2131366001;

    public static int myLimitComponent = 2131366046;

    public static int myLimitOrderInstallmentList = 2131366047;

    public static int myLimitOrderListTitle = 2131366048;

    public static int myLimitWalletBanners = 2131366049;

    public static int nameInputView = 2131366069;

    public static int noOrderInstallment = 2131366111;

    public static int noPaidOrderButton = 2131366112;

    public static int noWaitingPaymentHeader = 2131366116;

    public static int noWaitingPaymentInfo = 2131366117;

    public static int orderInstallmentDetailToolbar = 2131366212;

    public static int orderInstallmentInstallmentView = 2131366213;

    public static int orderInstallmentOrderTitle = 2131366214;

    public static int otpScreen = 2131366326;

    public static int otpView = 2131366330;

    public static int otp_description = 2131366331;

    public static int overdueInstallmentInfoMessage = 2131366343;

    public static int overdueInstallmentList = 2131366344;

    public static int paidLabel = 2131366359;

    public static int paymentOrderDetailIcon = 2131366448;

    public static int paymentOrderInstallmentDate = 2131366449;

    public static int paymentOrderInstallmentTitle = 2131366450;

    public static int paymentOrderWarningIcon = 2131366451;

    public static int phoneInputView = 2131366550;

    public static int pzBackButton = 2131366822;

    public static int pz_wallet_haso_login_info_title = 2131366997;

    public static int pz_wallet_item_haso_order_installment_comission = 2131366998;

    public static int pz_wallet_item_haso_order_installment_cost = 2131366999;

    public static int pz_wallet_item_haso_order_installment_date = 2131367000;

    public static int pz_wallet_item_haso_order_installment_order = 2131367001;

    public static int pz_wallet_item_haso_order_installment_status = 2131367002;

    public static int scrollView = 2131367915;

    public static int startShoppingButton = 2131368710;

    public static int state_view = 2131368716;

    public static int subtitleTextView = 2131368781;

    public static int surnameInputView = 2131368805;

    public static int titleTextView = 2131369557;

    public static int toolbarTitle = 2131369646;

    public static int tvCreateWalletTitle = 2131369932;

    public static int tvLimitQueryInProgress = 2131370200;

    public static int tvPaid = 2131370321;

    public static int tvSeeAllInstallmentOptions = 2131370485;

    public static int walletInstallmentList = 2131371122;

    public static int walletInstallmentsTotalCostLabel = 2131371123;

    public static int walletInstallmentsTotalCostValue = 2131371124;

    public static int walletInstallmentsTotalCount = 2131371125;

    private id() {}
  }

  public static final class layout {
    public static int pz_haso_after_limit_bottom_sheet = 2131559837;

    public static int pz_haso_do_payment_3d = 2131559838;

    public static int pz_haso_item_haso_order_installment = 2131559839;

    public static int pz_haso_item_my_limit_haso_payment_order = 2131559840;

    public static int pz_haso_layout_expandable_haso_view = 2131559841;

    public static int pz_haso_layout_my_limit_haso_no_payment_order_installment = 2131559842;

    public static int pz_haso_learn_limit_bottom_sheet = 2131559843;

    public static int pz_haso_my_limit_fragment = 2131559844;

    public static int pz_haso_order_installment_detail_fragment = 2131559845;

    public static int pz_haso_otp_and_query_bottom_sheet = 2131559846;

    public static int pz_haso_overdue_dialog_fragment = 2131559847;

    public static int pz_haso_phone_number_otp = 2131559848;

    public static int pz_haso_toolbar_with_back_arrow = 2131559849;

    private layout() {}
  }

  public static final class string {
    public static int pz_haso_installment_success_info = 2131954280;

    public static int pz_haso_limit_cannot_be_defined = 2131954281;

    public static int pz_haso_limit_title = 2131954283;

    public static int pz_haso_overdue_installment_info_message = 2131954284;

    public static int pz_haso_pazarama_limit_request = 2131954285;

    public static int pz_haso_pazarama_limit_title = 2131954286;

    public static int pz_haso_phone_number_otp_description = 2131954287;

    public static int pz_haso_phone_number_otp_title = 2131954288;

    public static int pz_haso_query_in_progress = 2131954289;

    public static int pz_haso_query_in_progress_info = 2131954290;

    public static int pz_haso_wait_for_limit_query = 2131954291;

    private string() {}
  }
}
