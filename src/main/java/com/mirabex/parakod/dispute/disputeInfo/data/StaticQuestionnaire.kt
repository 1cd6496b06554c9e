package com.mirabex.parakod.dispute.disputeInfo.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class StaticQuestionnaire : Serializable {
    // Soru Id si
    @SerializedName("QuestionnaireId") var questionnaireId: String? = ""
    //Sorunun Metni
    @SerializedName("QuestionnaireText") var questionnaireText: String? = ""
    //Soru sırası
    @SerializedName("PlaceOrder") var placeOrder: String? = ""
    //Yandaki alanınn formatını belirler bazı sorularda field alanı olurken bazılarında checkbox, combox vb.
    @SerializedName("QuestionnaireFieldType") var questionnaireFieldType: String? = ""
    //YApılandırma Parameteresinde text uzunluğu yazıyorum ne kadar değer girersek onu guiye set eder
    @SerializedName("QuestionnaireFieldLength") var questionnaireFieldLength: String? = ""
    //Sorudak verinin tipi tarihi Yazdırır amount
    @SerializedName("QuestionnaireDataType") var questionnaireDataType: String? = ""
    //Sorunun zorunlu yada opsiyonel olup olmamasını sağlar
    @SerializedName("QuestionnaireReqType") var questionnaireReqType: String? = ""
    //Uyarı şubelerin yazacağı mesaj
    @SerializedName("NotificationMessage") var notificationMessage: String? = ""
    //uyarı mesajın içindeki kalın font içeren metin
    @SerializedName("NotificationClick") var notificationClick: String? = ""
    //Uyarı mesajının basılacağı alan
    @SerializedName("NotificationHeader") var notificationHeader: String? = ""
    //kullanıcının giriş yaptığı alan
    @Transient
    var inputValue: String? = ""
    //Değerlerini Liste şeklidne tutar
    @Transient
    @SerializedName("QuestionaireValues") var questionaireValues: Map<String, String>? = LinkedHashMap()

    //Sorunun Value değeri
    @SerializedName("QuestionnaireDataValue") var questionnaireDataValue: String? = ""

    //Sorunun sıralı olmasını sağlar
    @SerializedName("SequenceId") var sequenceId: String = ""

    //Sorunun hangi ekranlara ait eolduğunu işaret eder
    var XmlName: String = ""


}
