package com.mirabex.parakod.maxiPara.parayukle.data;

import java.io.Serializable;

/**
 * One row of the source picker: type 0 is a section header (title and count), type 1 a card or
 * an account.
 */
public class ParaYukleSelectCardOrAmountRecyclerAdapterModel implements Serializable {
    public int type;
    public String title;
    public int count;
    public CreditCardList creditCardList;
    public AccountList accountList;

    public static class BuilderSelectCard {
        private final ParaYukleSelectCardOrAmountRecyclerAdapterModel model = new ParaYukleSelectCardOrAmountRecyclerAdapterModel();

        public BuilderSelectCard(int type) {
            model.type = type;
        }

        public BuilderSelectCard setTitle(String title) {
            model.title = title;
            return this;
        }

        public BuilderSelectCard setCount(int count) {
            model.count = count;
            return this;
        }

        public BuilderSelectCard setCreditCard(CreditCardList creditCard) {
            model.creditCardList = creditCard;
            return this;
        }

        public BuilderSelectCard setAccount(AccountList account) {
            model.accountList = account;
            return this;
        }

        public ParaYukleSelectCardOrAmountRecyclerAdapterModel build() {
            return model;
        }
    }
}
