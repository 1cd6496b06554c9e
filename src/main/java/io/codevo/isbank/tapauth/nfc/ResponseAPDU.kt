/*
 * Holds a card response as its data field plus the two trailing status bytes, and keeps the raw
 * bytes too, so it can travel through Android Parcels. Raw bytes enter through the byte-array
 * constructor, which splits off the last two bytes as status. A Parcel carries only data and
 * status, and the Parcel constructor rebuilds the raw bytes from them.
 */
package io.codevo.isbank.tapauth.nfc

import android.os.Parcel
import android.os.Parcelable

class ResponseAPDU(
    private var data: ByteArray? = null,
    private var sw1: Byte = 0,
    private var sw2: Byte = 0,
    private var bytes: ByteArray? = null
) : Parcelable {

    /**
     * Reads data, sw1 and sw2 in the same order writeToParcel writes them, then rebuilds the raw
     * bytes as data followed by the two status bytes, with null data treated as empty.
     */
    constructor(parcel: Parcel) : this(parcel.createByteArray(), parcel.readByte(), parcel.readByte()) {
        this.bytes = (this.data ?: byteArrayOf()) + byteArrayOf(this.sw1, this.sw2)
    }

    constructor(responseBytes: ByteArray) : this() {
        if (responseBytes.size < 2) {
            throw IllegalArgumentException("unable to parse responses shorter than 2 bytes")
        }
        // For the two-byte response 90 00, data stays null and sw1 and sw2 hold the bytes 0x90 and
        // 0x00; the raw bytes are copied so later changes to the caller's array do not reach this
        // object.
        val logicalLength = responseBytes.size
        this.bytes = responseBytes.copyOf()
        sw1 = responseBytes[logicalLength - 2]
        sw2 = responseBytes[logicalLength - 1]
        if (responseBytes.size > 2) {
            this.data = responseBytes.copyOf(logicalLength - 2)
        }
    }

    companion object CREATOR : Parcelable.Creator<ResponseAPDU> {
        override fun createFromParcel(parcel: Parcel): ResponseAPDU {
            return ResponseAPDU(parcel)
        }

        override fun newArray(size: Int): Array<ResponseAPDU?> {
            return arrayOfNulls(size)
        }
    }

    fun getBytes(): ByteArray {
        return this.bytes ?: byteArrayOf()
    }

    fun getData(): ByteArray? {
        return this.data
    }

    /**
     * Masking stops sign extension: sw1 byte 0x90 widens to -112, and masking gives 0x90, which is
     * shifted to 0x9000; OR-ing sw2 0x00 yields 0x9000 (36864).
     */
    fun getSw(): Int {
        var sw = getSw1() and 0xff
        sw = sw shl 8
        sw = sw or (getSw2() and 0xff)
        return sw
    }

    /**
     * Returns the signed byte widened, so 0x90 comes back as -112; callers compare after toByte()
     * for that reason.
     */
    fun getSw1(): Int {
        return this.sw1.toInt()
    }

    fun getSw2(): Int {
        return this.sw2.toInt()
    }

    /**
     * Data is compared by content, and two null data fields are equal; the raw bytes are not
     * compared, since they follow from data and status.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ResponseAPDU

        if (data != null) {
            if (other.data == null) return false
            if (!data.contentEquals(other.data)) return false
        } else if (other.data != null) return false
        if (sw1 != other.sw1) return false
        if (sw2 != other.sw2) return false

        return true
    }

    /**
     * Hashes only data, so responses that differ only in status share a hash, which still agrees
     * with equals.
     */
    override fun hashCode(): Int {
        return data?.contentHashCode() ?: 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByteArray(data)
        parcel.writeByte(sw1)
        parcel.writeByte(sw2)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "ResponseAPDU(data=${data.contentToString()}, sw1=$sw1, sw2=$sw2, bytes=${bytes.contentToString()})"
    }


}

// The reader reads responses through these property names.
internal val ResponseAPDU.data: ByteArray? get() = getData()
internal val ResponseAPDU.bytes: ByteArray get() = getBytes()
internal val ResponseAPDU.sw: Int get() = getSw()
/**
 * Sign-extended like getSw1, so compare it as a byte or use sw for the unsigned value.
 */
internal val ResponseAPDU.sw1: Int get() = getSw1()
internal val ResponseAPDU.sw2: Int get() = getSw2()
