package tr.com.seldefen.pazarama.avm;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int pz_avm_ic_search = 2131231876;

    public static int pz_background_search_rounded_gray_stroke = 2131231947;

    private drawable() {
    }
  }

  public static final class id {
    public static int appbar = 2131362082;

    public static int campaign_title = 2131362682;

    public static int category_campaign_concat = 2131362835;

    public static int category_campaign_image = 2131362836;

    public static int category_image = 2131362838;

    public static int category_recyclerView = 2131362840;

    public static int category_title = 2131362844;

    public static int divider = 2131363500;

    public static int guidelineBottom = 2131364138;

    public static int guidelineEnd = 2131364139;

    public static int guidelineStart = 2131364140;

    public static int guidelineTop = 2131364142;

    public static int icon = 2131364284;

    public static int imageBanner = 2131364312;

    public static int imageView = 2131364326;

    public static int linearLAyoutImage = 2131365323;

    public static int orders_state_view = 2131366311;

    public static int recyclerView = 2131367252;

    public static int searchArea = 2131367934;

    public static int searchBar = 2131367936;

    public static int searchLayout = 2131367946;

    public static int section = 2131367979;

    public static int title = 2131369549;

    public static int toolbar = 2131369618;

    public static int view = 2131371028;

    private id() {
    }
  }

  public static final class layout {
    public static int pz_avm_flavors_fragment = 2131559601;

    public static int pz_avm_fragment_seller_sectors = 2131559602;

    public static int pz_avm_item_category_flavors = 2131559603;

    public static int pz_avm_item_category_list = 2131559604;

    public static int pz_avm_item_home_banner_large_list = 2131559605;

    public static int pz_avm_item_shop = 2131559606;

    public static int pz_avm_item_shop_virtual = 2131559607;

    public static int pz_avm_search_layout = 2131559608;

    private layout() {
    }
  }

  public static final class string {
    public static int pz_avm_search_seller = 2131953714;

    public static int pz_shops_title = 2132013576;

    private string() {
    }
  }
}
