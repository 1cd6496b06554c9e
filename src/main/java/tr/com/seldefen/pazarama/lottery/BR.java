package tr.com.seldefen.pazarama.lottery;

/**
 * Ids for the bindable property names used by this module's bindings. Values run 0 to 44 with no
 * gaps, in alphabetical order of name.
 */
public class BR {
  /**
   * 0 is kept for _all, the entry that stands for every property at once.
   */
  public static final int _all = 0;

  public static final int action = 1;

  public static final int adapterPosition = 2;

  public static final int attribute = 3;

  public static final int bannerItem = 4;

  public static final int bannerItemClick = 5;

  public static final int cardInfoKeyValueList = 6;

  public static final int cardInfoVisibility = 7;

  public static final int count = 8;

  public static final int cvv2Code = 9;

  public static final int data = 10;

  public static final int dynamicListItemClick = 11;

  public static final int featuredComment = 12;

  public static final int formattedDate = 13;

  public static final int gridListItemClick = 14;

  public static final int imageUrl = 15;

  public static final int isHeaderStyle = 16;

  public static final int isPlusStyle = 17;

  public static final int itemClick = 18;

  public static final int joinClick = 19;

  public static final int list = 20;

  public static final int lotteryModel = 21;

  public static final int model = 22;

  public static final int onItemClick = 23;

  public static final int orderSelectionListener = 24;

  public static final int pastSearchItem = 25;

  public static final int pastSearchItemClick = 26;

  public static final int popularSearchItem = 27;

  public static final int popularSearchItemClick = 28;

  public static final int productBasket = 29;

  public static final int productDetail = 30;

  public static final int productDetailResponse = 31;

  public static final int productFeaturesModel = 32;

  public static final int productInformation = 33;

  public static final int productTagItem = 34;

  public static final int seller = 35;

  public static final int sellerDetailViewModel = 36;

  public static final int sellerModel = 37;

  public static final int showCardInfoTabs = 38;

  public static final int showError = 39;

  public static final int transactionsItemClick = 40;

  public static final int uiModel = 41;

  public static final int url = 42;

  public static final int usablePointsItemClick = 43;

  /**
   * Last id. A new name takes its alphabetical place, so every name after it moves up by one.
   */
  public static final int viewModel = 44;
}
