package com.sylatix.mcbp.core.lde.services;

import com.sylatix.mcbp.core.lde.GetAllCardResult;
import com.sylatix.mcbp.core.lde.LDEState;
import com.sylatix.mcbp.core.lde.TransactionLog;
import com.sylatix.mcbp.core.mcbpcards.MCBPCard;

import java.util.List;

/**
 * The local data store as the payment side uses it: the wallet's cards, their transactions and
 * the default contactless card.
 */
public interface LDEBusinessLogicService {

	LDEState getLDEState();

	MCBPCard[] getCards();

	GetAllCardResult getAllCards();

	List<TransactionLog> getTransactionLogs(String dcId);

	long setContactlessDefaultCard(MCBPCard card);

	MCBPCard getContactlessDefaultCard();
}
