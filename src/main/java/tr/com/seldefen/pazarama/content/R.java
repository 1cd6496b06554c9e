package tr.com.seldefen.pazarama.content;

public final class R {
  private R() {
  }

  public static final class id {
    public static int appbar = 2131362082;

    public static int button_deeplink = 2131362598;

    public static int button_deeplink_card = 2131362599;

    public static int content = 2131363169;

    public static int contentWebPage = 2131363172;

    public static int cv_daysLeft = 2131363313;

    public static int description = 2131363435;

    public static int image = 2131364309;

    public static int imageCard = 2131364314;

    public static int itemCount = 2131364629;

    public static int progressBar = 2131366792;

    public static int recyclerView = 2131367252;

    public static int scrollView2 = 2131367916;

    public static int title = 2131369549;

    public static int tvTitle = 2131370597;

    public static int tv_daysLeft = 2131370737;

    private id() {
    }
  }

  public static final class layout {
    public static int pz_fragment_content_detail = 2131559829;

    public static int pz_fragment_content_list = 2131559830;

    public static int pz_item_content_page = 2131559866;

    private layout() {
    }
  }

  public static final class string {
    public static int pz_content_all_contents = 2131954073;

    public static int pz_content_blog = 2131954075;

    public static int pz_content_list_title = 2131954076;

    public static int pz_content_title = 2131954078;

    private string() {
    }
  }
}
