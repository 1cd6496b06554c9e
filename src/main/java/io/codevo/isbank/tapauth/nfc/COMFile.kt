package io.codevo.isbank.tapauth.nfc

import java.io.ByteArrayInputStream
import java.io.DataInputStream

/**
 * EF.COM of a document chip: the LDS and Unicode versions and the list of data groups present,
 * named "DG1".."DG16".
 */
class COMFile {
    var ldsVersion: String? = null
    var unicodeVersion: String? = null
    var tagList: MutableList<String>? = null

    /** Parses the file from its first four bytes (header) and the rest (content). */
    fun parse(header: ByteArray, content: ByteArray) {
        val input = DataInputStream(ByteArrayInputStream(header + content))
        require(input.readUnsignedByte() == 0x60) { "not EF.COM" }
        readLength(input)
        while (input.available() > 0) {
            var tag = input.readUnsignedByte()
            if (tag and 0x1F == 0x1F) tag = (tag shl 8) or input.readUnsignedByte()
            val value = ByteArray(readLength(input))
            input.readFully(value)
            when (tag) {
                0x5F01 -> ldsVersion = String(value, Charsets.US_ASCII)
                0x5F36 -> unicodeVersion = String(value, Charsets.US_ASCII)
                0x5C -> tagList = value.toList().mapNotNull { DG_TAGS[it.toInt() and 0xFF] }.toMutableList()
            }
        }
    }

    private fun readLength(input: DataInputStream): Int {
        val first = input.readUnsignedByte()
        if (first < 0x80) return first
        var length = 0
        repeat(first and 0x7F) { length = (length shl 8) or input.readUnsignedByte() }
        return length
    }

    companion object {
        /** The LDS tag of each data group file. */
        private val DG_TAGS = mapOf(
            0x61 to "DG1", 0x75 to "DG2", 0x63 to "DG3", 0x76 to "DG4", 0x65 to "DG5", 0x66 to "DG6",
            0x67 to "DG7", 0x68 to "DG8", 0x69 to "DG9", 0x6A to "DG10", 0x6B to "DG11", 0x6C to "DG12",
            0x6D to "DG13", 0x6E to "DG14", 0x6F to "DG15", 0x70 to "DG16"
        )
    }
}
