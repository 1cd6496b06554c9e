/*
 * Defines the customer-service menu entries as singleton objects, each holding its display title,
 * and two ordered lists of them. The companion lists are built once and shared, so every caller
 * gets the same instances.
 */
package tr.com.seldefen.pazarama.account.ui.customerservice.adapter

sealed class CustomerServiceItem(val title: String) {
    object FrequentlyAskedQuestions : CustomerServiceItem("Sıkça Sorulan Sorular")
    object PlusFrequentlyAskedQuestions : CustomerServiceItem("Plus Sıkca Sorulan Sorular")
    object FrequentlyAskedQuestionsCampaign : CustomerServiceItem("Kampanya Kupon Kullanımları")
    object Chatbot : CustomerServiceItem("Pazarama Asistan")
    object Messages : CustomerServiceItem("Mesajlarım")
    object PrivacyPolicy : CustomerServiceItem("Gizlilik Politikası")

    companion object {

        /**
         * Five entries; PlusFrequentlyAskedQuestions is the only entry left out.
         */
        val asList: List<CustomerServiceItem> = listOf(
            FrequentlyAskedQuestions,
            FrequentlyAskedQuestionsCampaign,
            Chatbot,
            Messages,
            PrivacyPolicy
        )

        /**
         * Six entries: the five from asList, with PlusFrequentlyAskedQuestions placed second,
         * right after FrequentlyAskedQuestions.
         */
        val asListPlus: List<CustomerServiceItem> = listOf(
            FrequentlyAskedQuestions,
            PlusFrequentlyAskedQuestions,
            FrequentlyAskedQuestionsCampaign,
            Chatbot,
            Messages,
            PrivacyPolicy
        )
    }
}
