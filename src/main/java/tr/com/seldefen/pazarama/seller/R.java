package tr.com.seldefen.pazarama.seller;

public final class R {
  private R() {
  }

  public static final class dimen {
    public static int pzSellerLogoHeight = 2131166196;

    public static int pzSellerLogoWidth = 2131166197;

    public static int pzSellerTabBarHeight = 2131166198;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int pz_seller_ic_cube = 2131232861;

    public static int pz_seller_search_layout_background = 2131232862;

    public static int pz_seller_tab_background = 2131232863;

    public static int pz_seller_tab_color_selector = 2131232864;

    private drawable() {
    }
  }

  public static final class id {
    public static int appbar = 2131362082;

    public static int appbar_layout = 2131362085;

    public static int bannerListView = 2131362177;

    public static int contactAddressCity = 2131363092;

    public static int contactAddressCityTitle = 2131363093;

    public static int contactAddressDistrict = 2131363094;

    public static int contactAddressDistrictTitle = 2131363095;

    public static int contactAddressInfo = 2131363096;

    public static int contactAddressInfoTitle = 2131363097;

    public static int contactEMail = 2131363098;

    public static int contactEMailTitle = 2131363099;

    public static int contactNumber = 2131363100;

    public static int contactNumberTitle = 2131363101;

    public static int coordinatorLayout = 2131363187;

    public static int couponItem = 2131363214;

    public static int couponPrice = 2131363217;

    public static int coupon_due_date_text = 2131363226;

    public static int coupon_min_limit_text = 2131363230;

    public static int coupon_percentage_text = 2131363231;

    public static int coupon_price_text = 2131363232;

    public static int description = 2131363435;

    public static int donationInfoContainer = 2131363531;

    public static int donationName = 2131363532;

    public static int donationNameTitle = 2131363533;

    public static int down_icon = 2131363541;

    public static int end = 2131363714;

    public static int filter = 2131363978;

    public static int filterLayout = 2131363982;

    public static int filter_icon = 2131363985;

    public static int filter_panel = 2131363986;

    public static int filters_layout = 2131363987;

    public static int followSellerBtn = 2131364033;

    public static int followerCard = 2131364035;

    public static int followerCountText = 2131364036;

    public static int infoArea = 2131364471;

    public static int infoContainer = 2131364482;

    public static int infoTitle = 2131364498;

    public static int kep = 2131365127;

    public static int kepTitle = 2131365128;

    public static int last_hours_badge = 2131365165;

    public static int mersisNo = 2131365945;

    public static int mersisNoTitle = 2131365946;

    public static int nestedScrollView = 2131366088;

    public static int point = 2131366653;

    public static int productList = 2131366754;

    public static int productListTitle = 2131366756;

    public static int scrollview = 2131367929;

    public static int searchClearIcon = 2131367937;

    public static int searchInSellerLayout = 2131367945;

    public static int searchTextView = 2131367951;

    public static int seeAllBtn = 2131367992;

    public static int selected_filters = 2131368024;

    public static int selected_sorting = 2131368026;

    public static int sellerBackgroundImage = 2131368036;

    public static int sellerDetailLayout = 2131368040;

    public static int sellerHeader = 2131368045;

    public static int sellerImage = 2131368047;

    public static int sellerImageView = 2131368048;

    public static int sellerName = 2131368054;

    public static int sellerNameAndRatingLayout = 2131368055;

    public static int sellerRatingInfo = 2131368062;

    public static int sellerTagsRv = 2131368068;

    public static int shareButton = 2131368106;

    public static int show_details_text = 2131368134;

    public static int show_products_button = 2131368136;

    public static int smartSort = 2131368644;

    public static int sorting_con = 2131368672;

    public static int sorting_panel = 2131368673;

    public static int spacer = 2131368680;

    public static int start = 2131368706;

    public static int state_view = 2131368716;

    public static int storeRatingLayout = 2131368743;

    public static int super_coupon_badge = 2131368798;

    public static int tabLayout = 2131368843;

    public static int tagLayout = 2131368861;

    public static int taxNumber = 2131368886;

    public static int taxNumberTitle = 2131368887;

    public static int title = 2131369549;

    public static int tradeName = 2131369703;

    public static int tradeNameTitle = 2131369704;

    public static int unfollowSellerBtn = 2131370919;

    public static int verifiedSellerIcon = 2131371013;

    public static int viewpager = 2131371101;

    private id() {
    }
  }

  public static final class layout {
    public static int pz_seller_coupon_amount_layout = 2131560325;

    public static int pz_seller_detail_header = 2131560326;

    public static int pz_seller_filter_and_sort_layout = 2131560327;

    public static int pz_seller_follow_coupon_item = 2131560328;

    public static int pz_seller_follow_to_win_bottom_sheet = 2131560329;

    public static int pz_seller_fragment_detail = 2131560330;

    public static int pz_seller_fragment_detail_banner_list = 2131560331;

    public static int pz_seller_fragment_detail_info = 2131560332;

    public static int pz_seller_fragment_detail_product_list = 2131560333;

    public static int pz_seller_search_layout_with_input = 2131560334;

    public static int pz_seller_see_all_item = 2131560335;

    private layout() {
    }
  }

  public static final class style {
    public static int PzSellerTab = 2132017773;

    public static int PzSellerTab_Text = 2132017774;

    public static int PzSellerTheme_TabLayout = 2132017775;

    private style() {
    }
  }

  public static final class xml {
    public static int pz_seller_fragment_detail_xml_sellerdetaillayout_scene = 2132213768;

    private xml() {
    }
  }
}
