package tr.com.seldefen.pazarama.productList;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int pz_product_list_is_ailem_banner=2131232810;

    private drawable() {
    }
  }

  public static final class id {
    public static int appbar_layout=2131362085;

    public static int checkBox=2131362935;

    public static int coordinatorLayout=2131363187;

    public static int down_icon=2131363541;

    public static int filter=2131363978;

    public static int filterContainer=2131363979;

    public static int filter_icon=2131363985;

    public static int filter_panel=2131363986;

    public static int filters_layout=2131363987;

    public static int header=2131364167;

    public static int include_empty_layout=2131364456;

    public static int infoArea=2131364471;

    public static int infoLayout=2131364493;

    public static int isAilemBanner=2131364612;

    public static int likeIcon=2131365291;

    public static int no_text_item=2131366119;

    public static int product_list_appbar=2131366784;

    public static int pzBackButton=2131366822;

    public static int quickTagLayout=2131367048;

    public static int recycler=2131367248;

    public static int rvProducts=2131367804;

    public static int searchCount=2131367938;

    public static int search_toolbar=2131367968;

    public static int selected_filters=2131368024;

    public static int selected_sorting=2131368026;

    public static int seperator=2131368094;

    public static int share_button=2131368111;

    public static int smartSort=2131368644;

    public static int sortingText=2131368670;

    public static int sorting_con=2131368672;

    public static int sorting_panel=2131368673;

    public static int state_view=2131368716;

    public static int tagName=2131368862;

    public static int text=2131368930;

    public static int toolbarTitle=2131369646;

    private id() {
    }
  }

  public static final class layout {
    public static int pz_product_list_fragment=2131560271;

    public static int pz_product_list_fragment_smart_sorting=2131560272;

    public static int pz_product_list_item_smart_sorting=2131560273;

    public static int pz_product_list_tag_item=2131560274;

    public static int pz_product_list_toolbar=2131560275;

    public static int pz_rate_and_review_item_product_ratings=2131560292;

    public static int pz_rate_and_review_layout_product_detail_rate_review=2131560297;

    public static int pz_rate_and_review_product_comment_photo_carousel=2131560298;

    private layout() {
    }
  }
}
