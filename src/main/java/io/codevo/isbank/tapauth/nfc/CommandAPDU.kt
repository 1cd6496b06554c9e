package io.codevo.isbank.tapauth.nfc

import java.io.ByteArrayOutputStream

/**
 * One ISO 7816-4 command: header, optional data and the expected response length (Ne; 256 and
 * 65536 are sent as 00 / 00 00). Short form when the data fits in 255 bytes and Ne in 256, else
 * extended form.
 */
class CommandAPDU(
    private val cla: Int,
    private val ins: Int,
    private val p1: Int,
    private val p2: Int,
    data: ByteArray?,
    private val ne: Int
) {
    private val data: ByteArray? = data?.takeIf { it.isNotEmpty() }?.copyOf()

    constructor(cla: Int, ins: Int, p1: Int, p2: Int, data: ByteArray) : this(cla, ins, p1, p2, data, 0)
    constructor(cla: Int, ins: Int, p1: Int, p2: Int, ne: Int) : this(cla, ins, p1, p2, null, ne)
    constructor(cla: Byte, ins: Byte, p1: Byte, p2: Byte, data: ByteArray, ne: Int) :
        this(cla.toInt() and 0xFF, ins.toInt() and 0xFF, p1.toInt() and 0xFF, p2.toInt() and 0xFF, data, ne)

    fun getCla(): Int = cla
    fun getIns(): Int = ins
    fun getP1(): Int = p1
    fun getP2(): Int = p2
    fun getNe(): Int = ne
    fun getData(): ByteArray? = data?.copyOf()

    fun getBytes(): ByteArray {
        val out = ByteArrayOutputStream()
        out.write(cla); out.write(ins); out.write(p1); out.write(p2)
        val nc = data?.size ?: 0
        val extended = nc > 255 || ne > 256
        if (nc > 0) {
            if (extended) { out.write(0); out.write(nc shr 8); out.write(nc) } else out.write(nc)
            out.write(data!!)
        }
        if (ne > 0) {
            if (extended) {
                if (nc == 0) out.write(0)
                out.write(if (ne == 65536) 0 else ne shr 8); out.write(if (ne == 65536) 0 else ne)
            } else out.write(if (ne == 256) 0 else ne)
        }
        return out.toByteArray()
    }
}
