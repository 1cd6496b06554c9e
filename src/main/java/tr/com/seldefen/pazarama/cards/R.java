package tr.com.seldefen.pazarama.cards;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int pz_cards_ic_credit_card = 2131232061;

    private drawable() {
    }
  }

  public static final class id {
    public static int addCardInputViewCardNo = 2131361956;

    public static int addCardInputViewCardOwner = 2131361957;

    public static int addCardInputViewDeadline = 2131361958;

    public static int addCardInputViewSecurityCode = 2131361959;

    public static int addCardNickName = 2131361961;

    public static int addCardTextViewInfo = 2131361962;

    public static int address_list_add_card = 2131362001;

    public static int alertTextViewDescription = 2131362034;

    public static int appbar = 2131362082;

    public static int cardListRemoveText = 2131362739;

    public static int cardListSecurityInformation = 2131362740;

    public static int cardListText = 2131362741;

    public static int container = 2131363103;

    public static int cvvInfo = 2131363317;

    public static int delete = 2131363354;

    public static int deleteCard = 2131363357;

    public static int deleteCardCancel = 2131363358;

    public static int empty_add_card = 2131363706;

    public static int ic_bottom_info = 2131364270;

    public static int image = 2131364309;

    public static int item_card_card_provider_logo = 2131364666;

    public static int item_card_info = 2131364667;

    public static int item_card_nick_name = 2131364668;

    public static int item_card_swipe_container = 2131364669;

    public static int mainLayout = 2131365847;

    public static int message = 2131365947;

    public static int messageDetail = 2131365948;

    public static int my_cards_empty_text = 2131366054;

    public static int pzCardDeleteTitle = 2131366826;

    public static int pzCardsAddCardTitle = 2131366827;

    public static int pz_card_list = 2131366855;

    public static int pz_cards_fragment_card_list_add_card = 2131366856;

    public static int rbSelect = 2131367180;

    public static int saveCardButton = 2131367839;

    public static int saveCardInfoLayout = 2131367841;

    public static int saveCardInformation = 2131367842;

    public static int tvCardNumberLabel = 2131369869;

    public static int view = 2131371028;

    private id() {
    }
  }

  public static final class layout {
    public static int pz_cards_activity_add_card = 2131559749;

    public static int pz_cards_bottomsheet_cvv_info = 2131559750;

    public static int pz_cards_bottomsheet_delete_card = 2131559751;

    public static int pz_cards_fragment_add_card = 2131559752;

    public static int pz_cards_fragment_card_list = 2131559753;

    public static int pz_cards_item_credit_card_selection = 2131559754;

    private layout() {
    }
  }

  public static final class string {
    public static int pz_cards_add_card_title = 2131953984;

    public static int pz_cards_add_card_toolbar_title = 2131953985;

    public static int pz_cards_list_bottom_info = 2131953986;

    public static int pz_cards_list_info_text = 2131953987;

    public static int pz_cards_list_info_title = 2131953988;

    public static int pz_cards_list_remove_success = 2131953989;

    public static int pz_cards_list_select_success = 2131953990;

    public static int pz_cards_list_toolbar_title = 2131953991;

    public static int pz_cards_payment_maxi = 2131953992;

    public static int pz_cards_save_card_error = 2131953993;

    private string() {
    }
  }
}
