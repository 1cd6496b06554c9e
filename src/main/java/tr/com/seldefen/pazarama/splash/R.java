package tr.com.seldefen.pazarama.splash;

/** Application-specific resources. */
public final class R {

  private R() {
  }

  public static final class color {
    public static int pz_splash_app_icon_animal_protection_day_background = 2131100785;
    public static int pz_splash_app_icon_birthday_background = 2131100786;
    public static int pz_splash_app_icon_fathers_day_background = 2131100787;
    public static int pz_splash_app_icon_mothers_day_background = 2131100788;
    public static int pz_splash_app_icon_stray_animals_day_background = 2131100789;
    public static int pz_splash_app_icon_valentines_day_background = 2131100790;

    private color() {
    }
  }

  public static final class drawable {
    public static int pz_splash_app_icon_birthday_foreground = 2131232897;
    public static int pz_splash_fold_splash = 2131232898;
    public static int pz_splash_regular_splash = 2131232899;
    public static int pz_splash_small_splash = 2131232900;

    private drawable() {
    }
  }

  public static final class id {
    public static int container = 2131363103;
    public static int splash_background = 2131368686;
    public static int splash_image = 2131368687;

    private id() {
    }
  }

  public static final class layout {
    public static int pz_splash_activity_splash = 2131560388;
    public static int pz_splash_fragment_splash = 2131560389;

    private layout() {
    }
  }

  public static final class mipmap {
    public static int pz_splash_app_icon_animal_protection_day = 2131755018;
    public static int pz_splash_app_icon_animal_protection_day_foreground = 2131755019;
    public static int pz_splash_app_icon_animal_protection_day_round = 2131755020;
    public static int pz_splash_app_icon_birthday = 2131755021;
    public static int pz_splash_app_icon_birthday_round = 2131755022;
    public static int pz_splash_app_icon_black_and_white = 2131755023;
    public static int pz_splash_app_icon_black_and_white_background = 2131755024;
    public static int pz_splash_app_icon_black_and_white_round = 2131755025;
    public static int pz_splash_app_icon_black_friday = 2131755026;
    public static int pz_splash_app_icon_black_friday_background = 2131755027;
    public static int pz_splash_app_icon_black_friday_foreground = 2131755028;
    public static int pz_splash_app_icon_black_friday_round = 2131755029;
    public static int pz_splash_app_icon_blue = 2131755030;
    public static int pz_splash_app_icon_blue_background = 2131755031;
    public static int pz_splash_app_icon_blue_foreground = 2131755032;
    public static int pz_splash_app_icon_blue_round = 2131755033;
    public static int pz_splash_app_icon_fathers_day = 2131755034;
    public static int pz_splash_app_icon_fathers_day_background = 2131755035;
    public static int pz_splash_app_icon_fathers_day_foreground = 2131755036;
    public static int pz_splash_app_icon_fathers_day_round = 2131755037;
    public static int pz_splash_app_icon_foreground = 2131755038;
    public static int pz_splash_app_icon_four_october = 2131755039;
    public static int pz_splash_app_icon_four_october_background = 2131755040;
    public static int pz_splash_app_icon_four_october_foreground = 2131755041;
    public static int pz_splash_app_icon_four_october_round = 2131755042;
    public static int pz_splash_app_icon_mothers_day = 2131755043;
    public static int pz_splash_app_icon_mothers_day_background = 2131755044;
    public static int pz_splash_app_icon_mothers_day_foreground = 2131755045;
    public static int pz_splash_app_icon_mothers_day_round = 2131755046;
    public static int pz_splash_app_icon_new_year = 2131755047;
    public static int pz_splash_app_icon_new_year_background = 2131755048;
    public static int pz_splash_app_icon_new_year_foreground = 2131755049;
    public static int pz_splash_app_icon_new_year_round = 2131755050;
    public static int pz_splash_app_icon_pink = 2131755051;
    public static int pz_splash_app_icon_pink_background = 2131755052;
    public static int pz_splash_app_icon_pink_foreground = 2131755053;
    public static int pz_splash_app_icon_pink_round = 2131755054;
    public static int pz_splash_app_icon_republic_day = 2131755055;
    public static int pz_splash_app_icon_republic_day_background = 2131755056;
    public static int pz_splash_app_icon_republic_day_foreground = 2131755057;
    public static int pz_splash_app_icon_republic_day_round = 2131755058;
    public static int pz_splash_app_icon_round = 2131755059;
    public static int pz_splash_app_icon_shopping_october = 2131755060;
    public static int pz_splash_app_icon_shopping_october_background = 2131755061;
    public static int pz_splash_app_icon_shopping_october_foreground = 2131755062;
    public static int pz_splash_app_icon_shopping_october_round = 2131755063;
    public static int pz_splash_app_icon_stray_animals_day = 2131755064;
    public static int pz_splash_app_icon_stray_animals_day_foreground = 2131755065;
    public static int pz_splash_app_icon_stray_animals_day_round = 2131755066;
    public static int pz_splash_app_icon_ten_november = 2131755067;
    public static int pz_splash_app_icon_ten_november_background = 2131755068;
    public static int pz_splash_app_icon_ten_november_foreground = 2131755069;
    public static int pz_splash_app_icon_ten_november_round = 2131755070;
    public static int pz_splash_app_icon_valentines_day = 2131755071;
    public static int pz_splash_app_icon_valentines_day_background = 2131755072;
    public static int pz_splash_app_icon_valentines_day_foreground = 2131755073;
    public static int pz_splash_app_icon_valentines_day_round = 2131755074;
    public static int pz_splash_splash_app_icon = 2131755075;

    private mipmap() {
    }
  }
}
