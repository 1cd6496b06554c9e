package com.mirabex.parakod.dispute.disputeInfo.data

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData

import java.io.Serializable

/**
 * Keeps live UI state (LiveData, binding) next to the server fields. toStatic gives the
 * plain-string form for storage or passing on.
 */
class Questionaire : Serializable {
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
    var inputValue: MutableLiveData<String> = MutableLiveData();
    /**
     * Must be assigned before its first read, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: ViewDataBinding;
    //Değerlerini Liste şeklidne tutar
    var QuestionaireValues: Map<String, String>? = LinkedHashMap()

    //Sorunun Value değeri
    var QuestionnaireDataValue: String? = ""

    //Sorunun sıralı olmasını sağlar
    var SequenceId: String = ""

    //Sorunun hangi ekranlara ait eolduğunu işaret eder
    var XmlName: String = ""

    /**
     * viewBinding is not copied. QuestionaireValues is the same map instance, not a copy, so both
     * objects see one map.
     */
    fun toStatic(): StaticQuestionnaire {
        var ret = StaticQuestionnaire()
        ret.NotificationClick = NotificationClick
        ret.NotificationHeader = NotificationHeader
        ret.NotificationMessage = NotificationMessage
        ret.PlaceOrder = PlaceOrder
        ret.QuestionaireValues = QuestionaireValues
        ret.QuestionnaireDataType = QuestionnaireDataType
        ret.QuestionnaireDataValue = QuestionnaireDataValue
        ret.QuestionnaireFieldLength = QuestionnaireFieldLength
        ret.QuestionnaireFieldType = QuestionnaireFieldType
        ret.QuestionnaireId = QuestionnaireId
        ret.QuestionnaireReqType = QuestionnaireReqType
        ret.QuestionnaireText = QuestionnaireText
        ret.SequenceId = SequenceId
        ret.XmlName = XmlName
        // MutableLiveData starts with a null value, so the copy holds null, not "", until a value
        // is set.
        ret.inputValue = inputValue.value
        return ret
    }


}
