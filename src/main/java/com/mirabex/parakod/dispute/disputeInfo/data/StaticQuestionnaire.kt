package com.mirabex.parakod.dispute.disputeInfo.data

import java.io.Serializable

class StaticQuestionnaire : Serializable {
    // Soru Id si
    var QuestionnaireId: String? = ""
    //Sorunun Metni
    var QuestionnaireText: String? = ""
    //Soru sırası
    var PlaceOrder: String? = ""
    //Yandaki alanınn formatını belirler bazı sorularda field alanı olurken bazılarında checkbox, combox vb.
    var QuestionnaireFieldType: String? = ""
    //YApılandırma Parameteresinde text uzunluğu yazıyorum ne kadar değer girersek onu guiye set eder
    var QuestionnaireFieldLength: String? = ""
    //Sorudak verinin tipi tarihi Yazdırır amount
    var QuestionnaireDataType: String? = ""
    //Sorunun zorunlu yada opsiyonel olup olmamasını sağlar
    var QuestionnaireReqType: String? = ""
    //Uyarı şubelerin yazacağı mesaj
    var NotificationMessage: String? = ""
    //uyarı mesajın içindeki kalın font içeren metin
    var NotificationClick: String? = ""
    //Uyarı mesajının basılacağı alan
    var NotificationHeader: String? = ""
    //kullanıcının giriş yaptığı alan
    @Transient
    var inputValue: String? = ""
    //Değerlerini Liste şeklidne tutar
    @Transient
    var QuestionaireValues: Map<String, String>? = LinkedHashMap()

    //Sorunun Value değeri
    var QuestionnaireDataValue: String? = ""

    //Sorunun sıralı olmasını sağlar
    var SequenceId: String = ""

    //Sorunun hangi ekranlara ait eolduğunu işaret eder
    var XmlName: String = ""


}
