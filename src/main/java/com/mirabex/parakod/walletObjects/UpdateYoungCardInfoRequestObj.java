package com.mirabex.parakod.walletObjects;

import java.util.List;

/** The youth card holder's date and the documents (photos) sent to update the card's details. */
public class UpdateYoungCardInfoRequestObj extends BaseRequestObj {
    public String date;
    public List<KeyValueModel> attachments;
}
