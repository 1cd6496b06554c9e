package tr.com.seldefen.pazarama.myVisitedProducts;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int pz_my_visited_products_ic_delete_icon = 0x7f08e608;

    private drawable() {
    }
  }

  public static final class id {
    public static int adapter = 0x7f0ae600;
    public static int appbar = 0x7f0a0122;
    public static int btnAddFavoriteAndDelete = 0x7f0ae601;
    public static int btnDelete = 0x7f0a0257;

    private id() {
    }
  }

  public static final class layout {
    public static int pz_my_visited_products_bottom_sheet_fragment = 0x7f0de600;
    public static int pz_my_visited_products_fragment = 0x7f0de601;

    private layout() {
    }
  }

  public static final class string {
    public static int pz_my_visited_products_title = 0x7f13e60c;

    private string() {
    }
  }
}
