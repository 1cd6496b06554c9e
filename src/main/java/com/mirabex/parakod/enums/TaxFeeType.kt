package com.mirabex.parakod.enums

import com.google.gson.TypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.io.Serializable

/**
 * The tax a tax-payment request is about: the server's tax code, as the tax list gives it
 * (`TaxItemRes.Tax.code`). The requests carry it as the bare number, the way `TaxPeriodReq`
 * carries its `TaxCode`.
 */
@JsonAdapter(TaxFeeType.CodeAdapter::class)
data class TaxFeeType(val code: Int) : Serializable {

    companion object {
        @JvmStatic
        fun fromCode(code: Int): TaxFeeType = TaxFeeType(code)
    }

    class CodeAdapter : TypeAdapter<TaxFeeType>() {
        override fun write(out: JsonWriter, value: TaxFeeType?) {
            if (value == null) out.nullValue() else out.value(value.code)
        }

        override fun read(reader: JsonReader): TaxFeeType = TaxFeeType(reader.nextInt())
    }
}
