package com.mirabex.parakod.dispute.disputeInfo.data

import com.google.gson.annotations.SerializedName
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData

import java.io.Serializable

/**
 * Keeps live UI state (LiveData, binding) next to the server fields. toStatic gives the
 * plain-string form for storage or passing on.
 */
class Questionaire : Serializable {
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
    var inputValue: MutableLiveData<String> = MutableLiveData();
    /**
     * Must be assigned before its first read, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: ViewDataBinding;
    //Değerlerini Liste şeklidne tutar
    @SerializedName("QuestionaireValues") var questionaireValues: MutableMap<String, String>? = LinkedHashMap()

    //Sorunun Value değeri
    @SerializedName("QuestionnaireDataValue") var questionnaireDataValue: String? = ""

    //Sorunun sıralı olmasını sağlar
    @SerializedName("SequenceId") var sequenceId: String = ""

    //Sorunun hangi ekranlara ait eolduğunu işaret eder
    var XmlName: String = ""

    /**
     * viewBinding is not copied. questionaireValues is the same map instance, not a copy, so both
     * objects see one map.
     */
    fun toStatic(): StaticQuestionnaire {
        var ret = StaticQuestionnaire()
        ret.notificationClick = notificationClick
        ret.notificationHeader = notificationHeader
        ret.notificationMessage = notificationMessage
        ret.placeOrder = placeOrder
        ret.questionaireValues = questionaireValues
        ret.questionnaireDataType = questionnaireDataType
        ret.questionnaireDataValue = questionnaireDataValue
        ret.questionnaireFieldLength = questionnaireFieldLength
        ret.questionnaireFieldType = questionnaireFieldType
        ret.questionnaireId = questionnaireId
        ret.questionnaireReqType = questionnaireReqType
        ret.questionnaireText = questionnaireText
        ret.sequenceId = sequenceId
        ret.XmlName = XmlName
        // MutableLiveData starts with a null value, so the copy holds null, not "", until a value
        // is set.
        ret.inputValue = inputValue.value
        return ret
    }


}
