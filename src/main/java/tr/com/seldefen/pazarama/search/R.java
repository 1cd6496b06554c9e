package tr.com.seldefen.pazarama.search;

public final class R {
  private R() {
  }

  public static final class dimen {
    public static int pz_search_fragment_grid_item_space = 2131166473;

    public static int pz_search_fragment_item_horizontal_margin = 2131166474;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int pz_search_clear = 2131232854;

    public static int pz_search_delete = 2131232855;

    public static int pz_search_zoom = 2131232857;

    private drawable() {
    }
  }

  public static final class id {
    public static int barrier = 2131362189;

    public static int delete = 2131363354;

    public static int fragment_search_indicator_layout = 2131364063;

    public static int fragment_search_input = 2131364064;

    public static int fragment_search_list = 2131364065;

    public static int fragment_search_list_pager_container = 2131364066;

    public static int fragment_search_pager = 2131364067;

    public static int goHomeFromSearch = 2131364103;

    public static int ic_camera = 2131364271;

    public static int itemSearchHistoryIcon = 2131364646;

    public static int item_basket_swipe_container = 2131364664;

    public static int item_search_brand_image = 2131364678;

    public static int item_search_brand_text = 2131364679;

    public static int item_search_brand_title = 2131364680;

    public static int item_search_category_category_name = 2131364681;

    public static int item_search_category_category_suffix = 2131364682;

    public static int item_search_category_text = 2131364683;

    public static int item_search_deeplink_image = 2131364684;

    public static int item_search_deeplink_text = 2131364685;

    public static int item_search_deeplink_title = 2131364686;

    public static int item_search_history_header_clear_button = 2131364687;

    public static int item_search_history_item_maximum_image = 2131364688;

    public static int item_search_history_item_subtitle = 2131364689;

    public static int item_search_history_item_title = 2131364690;

    public static int item_search_maximum_icon_text = 2131364691;

    public static int item_search_maximum_text = 2131364692;

    public static int item_search_pager_image = 2131364693;

    public static int item_search_seller_image = 2131364694;

    public static int item_search_seller_text = 2131364695;

    public static int item_search_seller_title = 2131364696;

    public static int item_search_suggestion_icon = 2131364697;

    public static int item_search_suggestion_title = 2131364698;

    public static int pastSearch = 2131366423;

    public static int progress = 2131366790;

    public static int pzBackButton = 2131366822;

    public static int searchClearIcon = 2131367937;

    public static int searchHistoryItem = 2131367941;

    public static int search_list_result_header = 2131367963;

    public static int search_list_result_header_bottom_line = 2131367964;

    private id() {
    }
  }

  public static final class layout {
    public static int pz_search_fragment = 2131560311;

    public static int pz_search_item_search_brand = 2131560312;

    public static int pz_search_item_search_category = 2131560313;

    public static int pz_search_item_search_deeplink = 2131560314;

    public static int pz_search_item_search_history_header = 2131560315;

    public static int pz_search_item_search_history_item = 2131560316;

    public static int pz_search_item_search_mm = 2131560317;

    public static int pz_search_item_search_no_result = 2131560318;

    public static int pz_search_item_search_pager_image = 2131560319;

    public static int pz_search_item_search_seller = 2131560320;

    public static int pz_search_item_search_suggestion = 2131560321;

    private layout() {
    }
  }
}
