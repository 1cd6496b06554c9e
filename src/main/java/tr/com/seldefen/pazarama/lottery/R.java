package tr.com.seldefen.pazarama.lottery;

public final class R {

    private R() {
    }

  public static final class drawable {
      private drawable() {
      }

      public static int pz_lottery_basket_count = 2131232523;

      public static int pz_lottery_blue_checkbox_selector = 2131232524;

      public static int pz_lottery_bottomsheet_round_bg = 2131232525;

      public static int pz_lottery_control_blue_checkbox_off = 2131232526;

      public static int pz_lottery_control_blue_checkbox_on = 2131232527;

      public static int pz_lottery_dotted = 2131232528;

      public static int pz_lottery_dotted_vertical = 2131232529;

      public static int pz_lottery_gradient_color = 2131232530;

      public static int pz_lottery_gray_dot = 2131232531;

      public static int pz_lottery_ic_baseline_circle_24 = 2131232532;

      public static int pz_lottery_ic_content_copy = 2131232533;

      public static int pz_lottery_ic_copy_blue = 2131232534;

      public static int pz_lottery_ic_lottery_ticket = 2131232535;

      public static int pz_lottery_ic_winners_bckgrnd = 2131232536;

      public static int pz_lottery_ic_winners_emoji = 2131232537;

      public static int pz_lottery_passive_background = 2131232538;

      public static int pz_lottery_resulted_ticket_item_green = 2131232540;

      public static int pz_lottery_resulted_ticket_item_grey = 2131232541;

      public static int pz_lottery_resulted_ticket_item_transparent = 2131232542;

      public static int pz_lottery_resulted_ticket_item_white = 2131232543;

      public static int pz_plus_dotted = 2131232734;

      public static int pz_plus_dotted_line = 2131232735;
   }

  public static final class id {
      private id() {
      }

      public static int cvDaysLeft = 2131425267;

      public static int tvDaysLeft = 2131425268;

      public static int Id_input_view = 2131361822;

      public static int advantagePrice = 2131362015;

      public static int agreementTv = 2131362022;

      public static int agrementLl = 2131362026;

      public static int all = 2131362039;

      public static int allDetail = 2131362044;

      public static int appbar = 2131362082;

      public static int applyButton = 2131362091;

      public static int badgeCountLotteryBasket = 2131362161;

      public static int badgeText = 2131362166;

      public static int bannerItemBasket = 2131362176;

      public static int basketIcon = 2131362200;

      public static int basket_bottom_bar = 2131362212;

      public static int basket_list = 2131362217;

      public static int billsCl = 2131362246;

      public static int billsDate = 2131362247;

      public static int billsDateLl = 2131362248;

      public static int billsLl = 2131362249;

      public static int billsNotLl = 2131362250;

      public static int billsNotTitle = 2131362251;

      public static int billsPrice = 2131362252;

      public static int bilsInfoText = 2131362253;

      public static int birthday_input_view = 2131362263;

      public static int bougthTicketsCount = 2131362291;

      public static int bountyTextview = 2131362296;

      public static int browser = 2131362318;

      public static int btnAddBasket = 2131362329;

      public static int btnAddCouponCode = 2131362330;

      public static int btnCancelLotteryBasket = 2131362357;

      public static int btnChooseCard = 2131362371;

      public static int btnContinue = 2131362382;

      public static int btnContinueText = 2131362383;

      public static int btnDeleteLotteryBasket = 2131362392;

      public static int btnDepositMoney = 2131362396;

      public static int btnFinish = 2131362413;

      public static int btnLotteries = 2131362454;

      public static int bulletDot = 2131362569;

      public static int bulletLl = 2131362570;

      public static int bulletRV = 2131362571;

      public static int bulletText = 2131362572;

      public static int buttonContainer = 2131362576;

      public static int buttonLeft = 2131362582;

      public static int buttonRight = 2131362586;

      public static int button_container = 2131362595;

      public static int cancelButton = 2131362684;

      public static int cancelPlanButton = 2131362690;

      public static int cancelTextDescription = 2131362692;

      public static int cancelTextSubTitle = 2131362693;

      public static int cancelTitle = 2131362694;

      public static int cancellationPrice = 2131362702;

      public static int cancellationText = 2131362705;

      public static int cardIconBills = 2131362731;

      public static int cardInfoMessage = 2131362734;

      public static int cardLl = 2131362742;

      public static int cardNameBills = 2131362744;

      public static int cardNameLabel = 2131362745;

      public static int cardNumberBills = 2131362748;

      public static int cardNumberLabel = 2131362750;

      public static int cbLotteryCommunicationAgreement = 2131362868;

      public static int cbLotteryMernisFoundCommunicationAgreement = 2131362869;

      public static int checkbox2 = 2131362950;

      public static int checkbox_btn_item = 2131362966;

      public static int clCard = 2131363017;

      public static int clCardLayout = 2131363019;

      public static int clCardLayoutHeader = 2131363020;

      public static int clickMpi = 2131363040;

      public static int close = 2131363044;

      public static int closeButton = 2131363046;

      public static int contButton = 2131363091;

      public static int container = 2131363103;

      public static int containerList = 2131363131;

      public static int content = 2131363169;

      public static int content_layout = 2131363174;

      public static int continueButton = 2131363177;

      public static int continuing = 2131363179;

      public static int copyContent = 2131363189;

      public static int copyIcon = 2131363190;

      public static int countCardLayout = 2131363196;

      public static int countTextView = 2131363203;

      public static int couponListRV = 2131363216;

      public static int couponText = 2131363221;

      public static int couponTextCV = 2131363222;

      public static int couponTitle = 2131363223;

      public static int createdDate = 2131363255;

      public static int customerLl = 2131363277;

      public static int customerTv = 2131363281;

      public static int cv_daysLeft = 2131363313;

      public static int dashes = 2131363323;

      public static int dateLayout = 2131363330;

      public static int dateTextView = 2131363331;

      public static int dateTitleTextView = 2131363333;

      public static int delete = 2131363354;

      public static int deleteMessageText = 2131363360;

      public static int demand_continue_btn = 2131363394;

      public static int demand_footer_info = 2131363395;

      public static int demand_input_view = 2131363398;

      public static int demand_recyclerView = 2131363407;

      public static int description = 2131363435;

      public static int descriptionTitle = 2131363439;

      public static int dim = 2131363482;

      public static int disclaimerText = 2131363490;

      public static int disclaimersRV = 2131363491;

      public static int dot = 2131363536;

      public static int drawDate = 2131363557;

      public static int drawDateTitle = 2131363558;

      public static int drawImg = 2131363559;

      public static int drawName = 2131363560;

      public static int drawTitle = 2131363562;

      public static int drawValue = 2131363563;

      public static int drawValueTitle = 2131363564;

      public static int eargingDetailViewPager = 2131363567;

      public static int eargingViewPager = 2131363568;

      public static int earningBs = 2131363570;

      public static int earningBsSubTitle = 2131363571;

      public static int earningBsTitle = 2131363572;

      public static int earningCl = 2131363573;

      public static int earningDetailInfo = 2131363574;

      public static int earningDetailNumberDate = 2131363575;

      public static int earningDetailNumberText = 2131363576;

      public static int earningDetailPrice = 2131363577;

      public static int earningDetailRcyclerView = 2131363578;

      public static int earningDetailTab = 2131363579;

      public static int earningDetailTime = 2131363580;

      public static int earningDetailTimeText = 2131363581;

      public static int earningDigital = 2131363582;

      public static int earningDigitalText = 2131363583;

      public static int earningEmpty = 2131363584;

      public static int earningImage = 2131363585;

      public static int earningLine = 2131363586;

      public static int earningLl = 2131363587;

      public static int earningPrice = 2131363588;

      public static int earningPriceScreen = 2131363589;

      public static int earningRcyclerView = 2131363590;

      public static int earningRecyclerView = 2131363591;

      public static int earningTab = 2131363592;

      public static int earningTabDetail = 2131363593;

      public static int earningText = 2131363594;

      public static int earningViewPager = 2131363595;

      public static int earningsLayout = 2131363596;

      public static int emptyView = 2131363704;

      public static int empty_button = 2131363707;

      public static int empty_container = 2131363708;

      public static int empty_image = 2131363709;

      public static int empty_text = 2131363710;

      public static int empty_title = 2131363711;

      public static int estimatedValueTv = 2131363738;

      public static int expandable_container = 2131363924;

      public static int expandable_content = 2131363925;

      public static int expandable_coordinator = 2131363926;

      public static int expireDate = 2131363933;

      public static int fillAgainButton = 2131363968;

      public static int firstAgreementCheckbox = 2131363992;

      public static int first_agreement = 2131363997;

      public static int fragmentTabWallet = 2131364060;

      public static int frameLayout = 2131364071;

      public static int generateCoupon = 2131364096;

      public static int guideline_center = 2131364144;

      public static int guideline_end = 2131364145;

      public static int guideline_top = 2131364146;

      public static int header = 2131364167;

      public static int headerLayout = 2131364170;

      public static int headerTv = 2131364174;

      public static int homeEarningBsTitle = 2131364209;

      public static int homeEarningDescription = 2131364210;

      public static int homeEarningLv = 2131364211;

      public static int homeEarningTitle = 2131364212;

      public static int icBack = 2131364246;

      public static int icInfo = 2131364253;

      public static int ic_bottom_info = 2131364270;

      public static int ic_pz = 2131364278;

      public static int image = 2131364309;

      public static int imageBenefit = 2131364313;

      public static int imageCard = 2131364314;

      public static int imageView = 2131364326;

      public static int imgCopy = 2131364431;

      public static int indicator = 2131364465;

      public static int infoBottomSheetClose = 2131364473;

      public static int infoItemImage = 2131364490;

      public static int infoItemText = 2131364491;

      public static int infoItemView = 2131364492;

      public static int infoTitle = 2131364498;

      public static int infoTvHeader = 2131364499;

      public static int insuranceText = 2131364595;

      public static int isContinueTv = 2131364615;

      public static int itemNameTv = 2131364635;

      public static int item_basket_bottom_expand = 2131364656;

      public static int item_basket_bottom_loading = 2131364657;

      public static int item_basket_bottom_price = 2131364658;

      public static int item_basket_confirm_basket = 2131364659;

      public static int item_card_swipe_container = 2131364669;

      public static int item_image = 2131364674;

      public static int ivBottomSheetIndicator = 2131364942;

      public static int ivCardBrand = 2131364948;

      public static int ivCardLogo = 2131364952;

      public static int ivCouponAdvantage = 2131364969;

      public static int kimlik_dogrulama_aciklama = 2131365143;

      public static int latesText = 2131365168;

      public static int layoutCardNumber = 2131365177;

      public static int layoutDepositMoney = 2131365190;

      public static int limitEarning = 2131365297;

      public static int limitEarningRl = 2131365298;

      public static int line = 2131365312;

      public static int list = 2131365451;

      public static int llAddedCouponCode = 2131365484;

      public static int llCancellation = 2131365517;

      public static int llCont = 2131365543;

      public static int llCouponAdvantage = 2131365547;

      public static int llCouponCode = 2131365548;

      public static int llPlan = 2131365637;

      public static int loading = 2131365792;

      public static int loading_container = 2131365794;

      public static int loser = 2131365803;

      public static int lotery_info_card = 2131365804;

      public static int lotery_info_layout = 2131365805;

      public static int lotteries_button = 2131365806;

      public static int lotteryAgreement = 2131365807;

      public static int lotteryAgreementCheck = 2131365808;

      public static int lotteryCommunicationAgreementLayout = 2131365809;

      public static int lotteryCommunicationAgreementText = 2131365810;

      public static int lotteryDetailsLayout = 2131365811;

      public static int lotteryInfo = 2131365812;

      public static int lotteryInfoText = 2131365813;

      public static int lotteryMernisFoundCommunicationAgreementLayout = 2131365814;

      public static int lotteryMernisFoundCommunicationAgreementText = 2131365815;

      public static int lotteryNameLayout = 2131365816;

      public static int lotteryNoTitleTv = 2131365817;

      public static int lotteryNoTv = 2131365818;

      public static int lotteryNumberLayout = 2131365819;

      public static int lotteryPriceLayout = 2131365820;

      public static int lottery_buttons = 2131365821;

      public static int lottery_info_recyclerView = 2131365822;

      public static int lottery_results_appbar = 2131365823;

      public static int lottery_results_button = 2131365824;

      public static int lottery_results_lottery_buttons = 2131365825;

      public static int lottery_results_searchArea = 2131365826;

      public static int managePlus = 2131365858;

      public static int managePlusLl = 2131365859;

      public static int market_product_quantity = 2131365874;

      public static int memberCancelButton = 2131365932;

      public static int memberInfoRcyclerView = 2131365933;

      public static int memberPriceRl = 2131365934;

      public static int membershipDes = 2131365935;

      public static int membershipInfo = 2131365936;

      public static int membershipInfoRl = 2131365937;

      public static int membershipInfoRlText = 2131365938;

      public static int membershipTitle = 2131365939;

      public static int message = 2131365947;

      public static int my_tickets_appbar = 2131366059;

      public static int my_tickets_button = 2131366060;

      public static int my_tickets_lotteries_button = 2131366061;

      public static int my_tickets_lottery_buttons = 2131366062;

      public static int my_tickets_lottery_results_button = 2131366063;

      public static int my_tickets_my_tickets_button = 2131366064;

      public static int name_input_view = 2131366072;

      public static int nestedSubject = 2131366090;

      public static int noEarningsLayout = 2131366104;

      public static int noEarningsSubtitle = 2131366105;

      public static int noEarningsText = 2131366106;

      public static int noMoreItem = 2131366110;

      public static int no_tickets_description = 2131366120;

      public static int no_tickets_ic = 2131366121;

      public static int no_tickets_layout = 2131366122;

      public static int no_tickets_title = 2131366123;

      public static int nowCoupon = 2131366153;

      public static int nowCouponLl = 2131366154;

      public static int okBtn = 2131366167;

      public static int okButton = 2131366168;

      public static int oldCoupons = 2131366169;

      public static int orderImage = 2131366211;

      public static int orderPrice = 2131366221;

      public static int our_winners_button = 2131366334;

      public static int paragraphText = 2131366360;

      public static int paragraphTitle = 2131366361;

      public static int paragraphsLl = 2131366362;

      public static int paragraphsRV = 2131366363;

      public static int pastCoupon = 2131366421;

      public static int pastCouponLl = 2131366422;

      public static int payNowButton = 2131366429;

      public static int payNowRl = 2131366430;

      public static int percentageSign = 2131366480;

      public static int phone_input_view = 2131366558;

      public static int planChangeButton = 2131366576;

      public static int planChangeRv = 2131366577;

      public static int planChangeTitle = 2131366578;

      public static int planDescription = 2131366579;

      public static int planInfoRl = 2131366580;

      public static int planInfoText = 2131366581;

      public static int planTime = 2131366582;

      public static int planTimeText = 2131366583;

      public static int planTitle = 2131366584;

      public static int plusBack = 2131366610;

      public static int plusEmoji = 2131366623;

      public static int plusHomeCl = 2131366626;

      public static int plusIcon = 2131366627;

      public static int plusMemberTitle = 2131366630;

      public static int plusNameUser = 2131366633;

      public static int plusSettingsRl = 2131366636;

      public static int priceTab = 2131366694;

      public static int priceTabBS = 2131366695;

      public static int priceTotal = 2131366698;

      public static int priceYearMount = 2131366701;

      public static int pricetv = 2131366706;

      public static int productAdd = 2131366709;

      public static int productAddCardView = 2131366710;

      public static int productAddNew = 2131366711;

      public static int productDelete = 2131366725;

      public static int productQuantityText = 2131366767;

      public static int productRemove = 2131366770;

      public static int progress = 2131366790;

      public static int pzBackButton = 2131366822;

      public static int pzHomeText = 2131366829;

      public static int pzPlusEarningImage = 2131366833;

      public static int pzPlusEarningImageMount = 2131366834;

      public static int pzPlusEarningPrice = 2131366835;

      public static int pzPlusEarningPriceMount = 2131366836;

      public static int pzPlusEarningTitle = 2131366837;

      public static int pzPlusEarningTitleMount = 2131366838;

      public static int pz_bougthTickets = 2131366854;

      public static int pz_lotteryTextview = 2131366877;

      public static int pz_lotteryTextview2 = 2131366878;

      public static int quantity_text = 2131367029;

      public static int questionLl = 2131367034;

      public static int questionTv = 2131367038;

      public static int radio_btn_demand = 2131367071;

      public static int rbSelectPlusPlan = 2131367185;

      public static int recommended = 2131367241;

      public static int recyclerView = 2131367252;

      public static int recyler_area = 2131367291;

      public static int registerPlus = 2131367312;

      public static int resultedTicketBackground = 2131367501;

      public static int resultedTicketText = 2131367502;

      public static int rewardCountCard = 2131367512;

      public static int root = 2131367688;

      public static int rvBills = 2131367724;

      public static int rvCardList = 2131367732;

      public static int rvConstraint = 2131367744;

      public static int rvInfo = 2131367761;

      public static int rvLayout = 2131367774;

      public static int rvLotteries = 2131367781;

      public static int rvPlanChange = 2131367799;

      public static int rvPlusHomeBanners = 2131367802;

      public static int rvTickets = 2131367816;

      public static int scrollContainer = 2131367912;

      public static int scrollView = 2131367915;

      public static int searchArea = 2131367934;

      public static int searchLayout = 2131367946;

      public static int second_madde = 2131367977;

      public static int securityInfoText = 2131367990;

      public static int separator = 2131368091;

      public static int seperator = 2131368094;

      public static int seperator2 = 2131368095;

      public static int shareIconToolbar = 2131368108;

      public static int showCoupon = 2131368127;

      public static int showInvoice = 2131368130;

      public static int showMessage = 2131368131;

      public static int show_orders_button = 2131368135;

      public static int soldCountTv = 2131368664;

      public static int soldRateLayout = 2131368665;

      public static int soldTv = 2131368666;

      public static int sortingIcon = 2131368669;

      public static int space = 2131368676;

      public static int statusInfo = 2131368727;

      public static int sticky_bottom = 2131368737;

      public static int subdescriptionText = 2131368775;

      public static int subject_title = 2131368777;

      public static int subtitleTextView = 2131368781;

      public static int surname_input_view = 2131368806;

      public static int suspendDesc = 2131368807;

      public static int suspendImg = 2131368808;

      public static int suspendSubTitle = 2131368809;

      public static int suspendTitle = 2131368810;

      public static int tabItemId = 2131368842;

      public static int tabLayout = 2131368843;

      public static int tabLayoutAll = 2131368844;

      public static int ticketPriceTv = 2131369535;

      public static int ticket_number = 2131369537;

      public static int title = 2131369549;

      public static int titleDescription = 2131369551;

      public static int titleMain = 2131369554;

      public static int titleTab = 2131369556;

      public static int titleTextView = 2131369557;

      public static int toolbar = 2131369618;

      public static int toolbarSubtitle = 2131369645;

      public static int toolbarTitle = 2131369646;

      public static int topDescription = 2131369684;

      public static int topLayout = 2131369686;

      public static int totalAmount = 2131369694;

      public static int tvAddCard = 2131369744;

      public static int tvAmount = 2131369777;

      public static int tvBankCreditCard = 2131369808;

      public static int tvCancelTextSubTitle = 2131369840;

      public static int tvCancelTitle = 2131369841;

      public static int tvChangeCard = 2131369888;

      public static int tvCode = 2131369905;

      public static int tvCouponAdvantage = 2131369923;

      public static int tvCouponAdvantageTitle = 2131369924;

      public static int tvCouponCode = 2131369926;

      public static int tvDescription = 2131369985;

      public static int tvDiscoverPlus = 2131369993;

      public static int tvHeader = 2131370080;

      public static int tvLuckyTicket = 2131370217;

      public static int tvMembershipPlans = 2131370230;

      public static int tvMore2 = 2131370253;

      public static int tvNoEarningsYet = 2131370281;

      public static int tvOptional = 2131370302;

      public static int tvPaymentCard = 2131370344;

      public static int tvPaymentDate = 2131370347;

      public static int tvPaymentInformationText = 2131370350;

      public static int tvPlusEarningSubtitle = 2131370382;

      public static int tvRecommended = 2131370451;

      public static int tvTitle = 2131370597;

      public static int tvTotalAmount = 2131370604;

      public static int tvWelcomePlus = 2131370696;

      public static int tvWhatWeGained = 2131370697;

      public static int tvWinners = 2131370698;

      public static int tvWithEarnings = 2131370700;

      public static int tvYourTickets = 2131370707;

      public static int tv_daysLeft = 2131370737;

      public static int view = 2131371028;

      public static int viewPagerMyTickets = 2131371056;

      public static int welcomeBanner = 2131371136;

      public static int winnerCount = 2131371143;

      public static int winnerLotteryCount = 2131371144;

      public static int winnerLotteryCountTitle = 2131371145;

      public static int winnerrRcylr = 2131371146;

      public static int winning = 2131371147;
   }

  public static final class layout {
      private layout() {
      }

      public static int pz_lottery_basket_banner_item = 2131559892;

      public static int pz_lottery_basket_component_bottom_bar = 2131559893;

      public static int pz_lottery_basket_delete_bottom_sheet = 2131559894;

      public static int pz_lottery_basket_fragment = 2131559895;

      public static int pz_lottery_basket_item = 2131559896;

      public static int pz_lottery_basket_toolbar = 2131559897;

      public static int pz_lottery_deposit_game_point_fragment = 2131559898;

      public static int pz_lottery_deposit_toolbar_title = 2131559899;

      public static int pz_lottery_do_payment_3d = 2131559900;

      public static int pz_lottery_fragment_all_lotteries = 2131559901;

      public static int pz_lottery_fragment_my_tickets = 2131559902;

      public static int pz_lottery_fragment_result = 2131559903;

      public static int pz_lottery_id_verification = 2131559904;

      public static int pz_lottery_info_text_item = 2131559905;

      public static int pz_lottery_information = 2131559906;

      public static int pz_lottery_item = 2131559907;

      public static int pz_lottery_layout_quantity_view = 2131559908;

      public static int pz_lottery_mernis_form_fragment = 2131559909;

      public static int pz_lottery_mernis_found_information = 2131559910;

      public static int pz_lottery_order_item = 2131559911;

      public static int pz_lottery_our_winners_item = 2131559912;

      public static int pz_lottery_plus_campaigns_detail_fragment = 2131559913;

      public static int pz_lottery_plus_campaigns_generate_coupon = 2131559914;

      public static int pz_lottery_plus_campaigns_list_fragment = 2131559915;

      public static int pz_lottery_plus_coupon_item = 2131559916;

      public static int pz_lottery_plus_coupons_title_item = 2131559917;

      public static int pz_lottery_registered_id_verification = 2131559918;

      public static int pz_lottery_resulted_ticket_item = 2131559919;

      public static int pz_lottery_results_item = 2131559920;

      public static int pz_lottery_tab_fragment_all = 2131559921;

      public static int pz_lottery_tab_fragment_our_winners = 2131559922;

      public static int pz_lottery_tab_fragment_resulted = 2131559923;

      public static int pz_lottery_tab_fragment_won = 2131559924;

      public static int pz_lottery_ticket_information = 2131559925;

      public static int pz_lottery_ticket_number_element = 2131559926;

      public static int pz_lottery_ticket_number_element_small = 2131559927;

      public static int pz_lottery_tickets_bottom_sheet_sticky_view = 2131559928;

      public static int pz_lottery_toolbar = 2131559929;

      public static int pz_lottery_winner_ticket_information = 2131559930;

      public static int pz_plus_benefit_bottom_sheet = 2131560163;

      public static int pz_plus_benefit_disclaimers_item = 2131560164;

      public static int pz_plus_bills_item = 2131560165;

      public static int pz_plus_bullet_item = 2131560166;

      public static int pz_plus_campaign_suspend_bottom_sheet = 2131560167;

      public static int pz_plus_canceled_bottom_sheet_fragment = 2131560168;

      public static int pz_plus_canceled_item = 2131560169;

      public static int pz_plus_card_list_bottom_sheet = 2131560170;

      public static int pz_plus_earning_bottom_sheet = 2131560171;

      public static int pz_plus_earning_detail_fragment = 2131560172;

      public static int pz_plus_earning_detail_tab_item = 2131560173;

      public static int pz_plus_earning_tab_item = 2131560174;

      public static int pz_plus_fragment_detail_tab = 2131560175;

      public static int pz_plus_fragment_earning = 2131560176;

      public static int pz_plus_fragment_earning_detail_tab = 2131560177;

      public static int pz_plus_home_earning_bottom_sheet = 2131560178;

      public static int pz_plus_home_earning_item = 2131560179;

      public static int pz_plus_home_fragment = 2131560180;

      public static int pz_plus_manage_fragment = 2131560181;

      public static int pz_plus_manage_info_item = 2131560182;

      public static int pz_plus_my_earning_item = 2131560183;

      public static int pz_plus_my_earning_tab_fragment = 2131560184;

      public static int pz_plus_my_earnings_detail_item = 2131560185;

      public static int pz_plus_paragraphs_item = 2131560186;

      public static int pz_plus_past_bills_bottom_sheet = 2131560187;

      public static int pz_plus_plan_change_bottom_sheet = 2131560188;

      public static int pz_plus_plan_change_item = 2131560189;

      public static int pz_plus_plan_change_warning_bottom_sheet_fragment = 2131560190;

      public static int pz_plus_plan_info_item = 2131560191;

      public static int pz_plus_subject_bottom_sheet = 2131560192;

      public static int pz_plus_subject_item = 2131560193;

      public static int pz_plus_walkthrough_activity = 2131560195;

      public static int pz_plus_walktrough_adapter_item = 2131560196;
   }

  public static final class string {
      private string() {
      }

      public static int pz_lottery_basket_delete_message = 0x7f13f100;

      public static int pz_lottery_add_card_title = 2131954385;

      public static int pz_lottery_approximate_value_of_the_prize = 2131954387;

      public static int pz_lottery_campaign_conditions = 2131954391;

      public static int pz_lottery_deposit_money_with_credit_card_screen_title = 2131954396;

      public static int pz_lottery_draw_results = 2131954397;

      public static int pz_lottery_lottery_number = 2131954402;

      public static int pz_lottery_my_tickets = 2131954404;

      public static int pz_lottery_percentage = 2131954410;

      public static int pz_lottery_prize = 2131954449;

      public static int pz_lottery_search_in_my_tickets = 2131954452;

      public static int pz_lottery_sold = 2131954453;

      public static int pz_lottery_sweepstakes = 2131954456;

      public static int pz_lottery_total_complete_basket = 2131954457;

      public static int pz_lottery_view_the_draw = 2131954460;

      public static int pz_lottery_winning_numbers = 2131954461;
   }

  public static final class style {
      private style() {
      }

      public static int PzLotteryToolbar = 2132017740;

      public static int PzLotteryToolbar_Subtitle = 2132017741;

      public static int PzLotteryToolbar_Title = 2132017742;
   }
}
