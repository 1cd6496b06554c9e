package com.mirabex.parakod.walletObjects;

import java.io.Serializable;
import java.util.ArrayList;

/** The card fee payment menu (GetCardFeePaymentSubMenu): its rows, each with an id and a title. */
public class GetCardFeePaymentSubMenuResponseResponse extends BaseResponseObj {
    private ArrayList<MenuNode> menuNode;

    public ArrayList<MenuNode> getMenuNode() {
        return menuNode;
    }

    public static class MenuNode implements Serializable {
        private int id;
        private String title;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
