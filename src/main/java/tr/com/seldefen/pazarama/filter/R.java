package tr.com.seldefen.pazarama.filter;

public final class R {
  private R() {}

  public static final class id {
    public static int actionBtn = 2131361905;

    public static int appbar = 2131362082;

    public static int applyBtn = 2131362090;

    public static int arrow = 2131362104;

    public static int bottomPnl = 2131362277;

    public static int brandLayout = 2131362307;

    public static int brandRecyclerView = 2131362312;

    public static int description = 2131363435;

    public static int filterScroll = 2131363984;

    public static int header = 2131364167;

    public static int headerTitle = 2131364172;

    public static int itemCheck = 2131364628;

    public static int itemTitle = 2131364651;

    public static int itemsRv = 2131364701;

    public static int layoutItems = 2131365205;

    public static int loading = 2131365792;

    public static int maxPrice = 2131365905;

    public static int minPrice = 2131365976;

    public static int priceLayout = 2131366693;

    public static int priceTitle = 2131366697;

    public static int pzBackButton = 2131366822;

    public static int recyclerView = 2131367252;

    public static int showProductsBtn = 2131368132;

    public static int title = 2131369549;

    public static int togglePlusWithPoint = 2131369601;

    private id() {}
  }

  public static final class layout {
    public static int pz_filter_fragment_home = 2131559820;

    public static int pz_filter_fragment_options = 2131559821;

    public static int pz_filter_header_item = 2131559822;

    public static int pz_filter_item = 2131559823;

    public static int pz_filter_item_option = 2131559824;

    public static int pz_filter_template_separator = 2131559826;

    public static int pz_filter_toolbar_layout = 2131559827;

    private layout() {}
  }
}
