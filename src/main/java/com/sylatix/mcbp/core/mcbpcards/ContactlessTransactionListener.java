package com.sylatix.mcbp.core.mcbpcards;

/**
 * Told when a contactless transaction ends, with what the terminal asked and how it ended.
 */
public interface ContactlessTransactionListener {

	void onContactlessTransactionCompleted(ContactlessTransactionContext context);
}
