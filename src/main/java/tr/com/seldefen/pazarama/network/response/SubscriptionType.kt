/*
 * Maps the JSON codes "0" to "2" onto subscription periods and exposes each as both an integer and
 * a Turkish label.
 */
package tr.com.seldefen.pazarama.network.response

import com.google.gson.annotations.SerializedName

enum class SubscriptionType {
    @SerializedName("0") UNDEFINED,
    @SerializedName("1") MONTHLY,
    @SerializedName("2") ANNUAL;

    /**
     * Returns the same number as the serialized name, for example ANNUAL is read from "2" and
     * returns 2, so the two must be kept in step.
     */
    val intValue: Int
        get(){
            when(this){
                UNDEFINED -> return 0
                MONTHLY -> return 1
                ANNUAL -> return 2
            }
        }

    val value: String
        get() = when(this){
            UNDEFINED -> "Tanımsız"
            ANNUAL -> "Yıllık"
            MONTHLY -> "Aylık"
        }
}
