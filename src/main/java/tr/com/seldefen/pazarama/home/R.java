package tr.com.seldefen.pazarama.home;

public final class R {
  private R() {
  }

  public static final class attr {
    public static int pz_home_ci_animator=2130970075;

    public static int pz_home_ci_animator_reverse=2130970076;

    public static int pz_home_ci_drawable=2130970077;

    public static int pz_home_ci_drawable_unselected=2130970078;

    public static int pz_home_ci_gravity=2130970079;

    public static int pz_home_ci_height=2130970080;

    public static int pz_home_ci_margin=2130970081;

    public static int pz_home_ci_orientation=2130970082;

    public static int pz_home_ci_width=2130970083;

    private attr() {
    }
  }

  public static final class dimen {
    public static int pz_homePz_offset=2131166383;

    public static int pz_homePz_pageMargin=2131166384;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int pz_home_arrow_small_forward=2131232117;

    public static int pz_home_broken_image=2131232119;

    public static int pz_home_card=2131232120;

    public static int pz_home_pazarama_plus=2131232122;

    public static int pz_home_quit=2131232124;

    public static int pz_home_rounded_passive_bg=2131232125;

    public static int pz_home_selected_indicators=2131232126;

    private drawable() {
    }
  }

  public static final class id {
    public static int appbar=2131362082;

    public static int bankAnimationView=2131362172;

    public static int btnContinue=2131362382;

    public static int btn_notification=2131362555;

    public static int button_container=2131362595;

    public static int emptyView=2131363704;

    public static int end=2131363714;

    public static int expandableCoordinator=2131363919;

    public static int fab=2131363937;

    public static int horizontal=2131364233;

    public static int ic_camera=2131364271;

    public static int imageView=2131364326;

    public static int imgUnreadInboxMessageIndicator=2131364444;

    public static int include_empty_layout=2131364456;

    public static int ivBankAnimation=2131364932;

    public static int materialCardView=2131365880;

    public static int moveable_fab=2131366006;

    public static int newIcon=2131366095;

    public static int no_text_item=2131366119;

    public static int notification=2131366139;

    public static int plusTextLoop=2131366638;

    public static int plusTextLoopPassive=2131366639;

    public static int plusUserName=2131366640;

    public static int plusWalletview=2131366642;

    public static int pzPlusActive=2131366832;

    public static int pzPlusLl=2131366839;

    public static int pzPlusPassive=2131366840;

    public static int pzPlusWalletContainer=2131366841;

    public static int recyclerView=2131367252;

    public static int recycler_walk=2131367279;

    public static int scroll=2131367911;

    public static int searchArea=2131367934;

    public static int search_bar=2131367956;

    public static int searchbar=2131367970;

    public static int separatorView=2131368093;

    public static int start=2131368706;

    public static int state_view=2131368716;

    public static int suspendedCl=2131368811;

    public static int suspendedClose=2131368812;

    public static int suspendedDescription=2131368813;

    public static int suspendedIcon=2131368814;

    public static int suspendedInnerText=2131368815;

    public static int suspendedTitle=2131368816;

    public static int swipeContainer=2131368821;

    public static int tabLayout=2131368843;

    public static int topLayout=2131369686;

    public static int topLayput=2131369687;

    public static int tvDescription=2131369985;

    public static int tvTitle=2131370597;

    public static int vertical=2131371014;

    private id() {
    }
  }

  public static final class layout {
    public static int pz_home_bank_animation_layout=2131559851;

    public static int pz_home_fixed_top_item=2131559852;

    public static int pz_home_fragment=2131559853;

    public static int pz_home_mm_home_page_fragment=2131559854;

    public static int pz_home_pazarama_toolbar=2131559856;

    public static int pz_home_plus_wallet_layout=2131559857;

    public static int pz_walkthrough_activity=2131560416;

    public static int pz_walktrough_adapter_item=2131560417;

    public static int pz_walktrought_fragment=2131560418;

    private layout() {
    }
  }

  public static final class string {
    public static int pz_home_pass_display=2132014875;
    public static int pz_home_account_quit=2131954311;

    public static int pz_home_discover_details=2131954313;

    public static int pz_home_information_text=2131954315;

    public static int pz_home_menu_more=2131954316;

    public static int pz_home_new=2131954317;

    public static int pz_home_new_upper=2131954318;

    public static int pz_home_privileges=2131954322;

    public static int pz_home_search_no_result_hint=2131954323;

    public static int pz_home_user_hello=2131954333;

    public static int pz_home_wallet_text=2131954334;

    public static int pz_home_wallet_title=2131954335;

    private string() {
    }
  }

  public static final class styleable {
    public static int PzHomePzBaseCircleIndicator_pz_home_ci_animator=0;

    public static int PzHomePzBaseCircleIndicator_pz_home_ci_animator_reverse=1;

    public static int PzHomePzBaseCircleIndicator_pz_home_ci_drawable=2;

    public static int PzHomePzBaseCircleIndicator_pz_home_ci_drawable_unselected=3;

    public static int PzHomePzBaseCircleIndicator_pz_home_ci_gravity=4;

    public static int PzHomePzBaseCircleIndicator_pz_home_ci_height=5;

    public static int PzHomePzBaseCircleIndicator_pz_home_ci_margin=6;

    public static int PzHomePzBaseCircleIndicator_pz_home_ci_orientation=7;

    public static int PzHomePzBaseCircleIndicator_pz_home_ci_width=8;

    public static int[] PzHomePzBaseCircleIndicator = {
      2130970075, 2130970076, 2130970077, 2130970078,
      2130970079, 2130970080, 2130970081, 2130970082,
      2130970083
    };

    private styleable() {
    }
  }

  public static final class xml {
    public static int pz_home_toolbar_scene=2132213766;

    private xml() {
    }
  }
}
