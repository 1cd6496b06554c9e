/*
 * Wraps card commands in secure messaging and unwraps the replies over one IsoDep link.
 * wrapCommand encrypts the command data into a DO'87, adds an optional DO'97 for the expected
 * length, and appends an 8-byte MAC in a DO'8E computed over the send sequence counter, the padded
 * header and those objects. transmit, readHeader and readBinary send a wrapped command, require
 * outer status 9000 and pass the raw reply to unwrapResponse. unwrapResponse decrypts the data,
 * checks the MAC and returns the plain data with the inner status word. Each wrap and each unwrap
 * advance the shared counter by one, so every wrapped command's reply must be unwrapped before the
 * next command is wrapped.
 */
package io.codevo.isbank.tapauth.nfc

import android.nfc.tech.IsoDep
import org.bouncycastle.util.encoders.Hex
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.IOException
import java.util.Arrays
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import kotlin.experimental.or

/**
 * Every encrypt and decrypt init in this file uses this shared 8-byte IV of zeros, so each
 * operation starts from the same IV.
 */
val zeroIV = IvParameterSpec(ByteArray(8))

/**
 * The cipher and MAC engines are reused for every call and re-initialised each time they are used;
 * the keys and counter can be replaced through the setters, for example after a new session is set
 * up.
 */
class SecureMessagingHelper(
    private var cipher: Cipher,
    private var mac: Mac,
    private var ksEnc: SecretKey?,
    private var ksMac: SecretKey?,
    private var ssc: Long = 0,
    private var isoDep: IsoDep
) {

    // Expects the stream to sit just after the tag and the cipher to be in decrypt mode already,
    // which unwrapResponse does before its tag loop. A length byte below 0x80 is the length
    // itself; otherwise its low 7 bits give how many length bytes follow.
    private fun decryptDataObject(dataInputStream: DataInputStream, isOdd: Boolean): ByteArray {
        var encryptedResponseLength: Int;
        var lc = dataInputStream.readUnsignedByte()
        if ((lc and 0x80) != 0x80) {
            encryptedResponseLength = lc
            if (!isOdd) {
                val marker = dataInputStream.readUnsignedByte()
                if (marker != 0x1) {
                    val errorMessage = "DO'87 expected 0x01 marker, found " +
                            Integer.toHexString((marker) and 0xFF)
                    throw IllegalStateException(errorMessage)
                }
            }
        } else {
            // For example 81 91 gives ll = 1 and a length of 0x91 = 145; for DO'87 the 0x01 marker
            // is counted in that length, leaving 144 bytes of ciphertext.
            val ll = lc and 0x7F
            encryptedResponseLength = 0
            repeat(ll) {
                encryptedResponseLength = encryptedResponseLength shl 8
                encryptedResponseLength = encryptedResponseLength or dataInputStream.readUnsignedByte()
            }
            if (!isOdd) {
                lc = dataInputStream.readUnsignedByte()
                if (lc != 0x1) {
                    throw IllegalStateException("DO'87 expected 0x01 marker")
                }
            }
        }
        // Only the even tag subtracts one here, because its length includes the marker byte
        // already consumed; for example 87 11 01 followed by 16 bytes reads exactly those 16.
        val encryptedResponse = ByteArray(if (!isOdd) encryptedResponseLength - 1 else encryptedResponseLength)
        dataInputStream.readFully(encryptedResponse)
        // The decrypted block is passed through Util.unpad before being returned as the response
        // data.
        return Util.unpad(cipher.doFinal(encryptedResponse))
    }

    // The unwrapped response is not returned, so this fits commands whose only result is the
    // status check and the MAC check in unwrapResponse.
    fun transmit(commandAPDU: CommandAPDU) {
        val responseAPDU = ApduCommandUtil.transceive(wrapCommand(commandAPDU), isoDep)
        // As bytes, -0x70 is 0x90, so this requires outer status 90 00 before anything is
        // unwrapped; getSw1 is sign-extended, hence the byte comparison.
        if (responseAPDU.getSw1().toByte() != (-0x70).toByte() || responseAPDU.getSw2().toByte() != 0x0.toByte()) {
            throw IllegalStateException("unexpected value of sw1 and sw2: " +
                    " sw1:  " + responseAPDU.getSw1() +
                    "   sw2:  " + responseAPDU.getSw2())
        }
        unwrapResponse(responseAPDU.getBytes())
    }

    // expectedLength only shapes the DO'97; the Ne of the result is chosen from the original
    // command's Ne and the wrapped body size.
    fun wrapCommand(command: CommandAPDU, expectedLength: Int = 0): CommandAPDU {
        var le = byteArrayOf()
        // The counter is incremented before it goes into the MAC, so a command is MACed with the
        // value after the previous reply's.
        ssc++
        val dos = ByteArrayOutputStream()

        val header = byteArrayOf(
            (command.getCla().toByte() or 0x0C), command.getIns().toByte(),
            command.getP1().toByte(), command.getP2().toByte()
        )


        val newLE = command.getNe()
        // With expectedLength 4 and INS 0xB0 this builds 97 01 04; 256 gives 97 01 00, 65536 gives
        // 97 02 00 00, and 0 adds no DO'97. For INS 0x22, lengths of 256 or more add nothing.
        if (expectedLength > 0) {
            le += if (command.getIns() == 0x22) {
                if (expectedLength < 256)
                    byteArrayOf(0x97.toByte(), 0x1, expectedLength.toByte())
                else byteArrayOf()
            } else if (expectedLength == 256 || expectedLength == 65536) {
                if (expectedLength > 256) {
                    byteArrayOf(0x97.toByte(), 0x2, 0.toByte(), 0.toByte())
                } else {
                    byteArrayOf(0x97.toByte(), 0x1, 0.toByte())
                }
            } else
                byteArrayOf(0x97.toByte(), 0x1, expectedLength.toByte())
        }

        // The CLA in the header has 0x0C OR-ed in, and the header is MACed after padding with
        // Util.pad to block size 8.
        val paddedHeader = Util.pad(header, 0, 4, 8)
        val data = command.getData()

        // Commands without data, such as the READ BINARY commands below, produce no DO'87.
        if (data != null && data.isNotEmpty()) {
            val paddedData = Util.pad(data, 0, data.size, 8)
            cipher.init(Cipher.ENCRYPT_MODE, ksEnc, zeroIV)
            val ciphertext = cipher.doFinal(paddedData)
            dos.write(0x87) // DO'87
            // The encoded length counts the 0x01 marker as well as the ciphertext, matching what
            // decryptDataObject subtracts on the reply side.
            dos.write(Util.encodeLength(ciphertext.size + 1))
            dos.write(0x01) // cryptogram padding marker
            dos.write(ciphertext, 0, ciphertext.size)
        }
        //write the total dataObject
        val ciphertextDO = dos.toByteArray()
        dos.reset()

        dos.write(Util.longToBytes(ssc)) // SSC
        dos.write(paddedHeader)
        dos.write(ciphertextDO)
        dos.write(le)
        // The MAC input is the counter bytes, the padded header, the DO'87 and the DO'97, padded
        // as a whole with Util.pad to block size 8.
        val maccedData = Util.pad(dos.toByteArray(), 0, dos.toByteArray().size, 8)

        mac.init(ksMac)
        var mac = this.mac.doFinal(maccedData)
        var macLength = mac.size
        // Only the first 8 bytes of the MAC output go into the DO'8E, whatever length the engine
        // returns.
        if (macLength != 8) {
            macLength = 8
        }
        dos.reset()
        dos.write(0x8E)
        dos.write(macLength)
        dos.write(mac, 0, macLength)
        val dataObject = dos.toByteArray()
        dos.reset()
        dos.write(ciphertextDO)
        dos.write(le)
        dos.write(dataObject)
        try {
            dos.close()
        } catch (e: IOException) {
            throw IOException("wrong protecting")
        }
        // The body is DO'87 when there is data, then DO'97, then DO'8E.
        val wrappedData = dos.toByteArray()
        // A short APDU with Ne 256 is used when the original Ne is at most 256 and the body fits
        // in 255 bytes; otherwise an extended APDU with Ne 65536.
        return when {
            newLE <= 256 && wrappedData.size <= 255 -> CommandAPDU(
                header[0],
                header[1],
                header[2],
                header[3],
                wrappedData,
                256
            )
            newLE <= 256 && wrappedData.size <= 255 -> CommandAPDU(
                header[0],
                header[1],
                header[2],
                header[3],
                wrappedData,
                256
            )
            else -> CommandAPDU(header[0], header[1], header[2], header[3], wrappedData, 65536)
        }
    }

    fun readHeader(): ResponseAPDU {
        val command = byteArrayOf()
        // Reads 4 bytes at offset 0 with READ BINARY (INS 0xB0), passing 4 as the expected length
        // so the DO'97 is 97 01 04.
        val c = CommandAPDU(0, 0xB0, 0, 0, command, 4)
        val responseAPDU = ApduCommandUtil.transceive(wrapCommand(c, 4), isoDep)
        if (responseAPDU.getSw1().toByte() != (-0x70).toByte() || responseAPDU.getSw2().toByte() != 0x0.toByte()) {
            throw IllegalArgumentException("Unexpected response status: " +
                    "  sw1: " + responseAPDU.getSw1() +
                    "    sw2:  " + responseAPDU.getSw2())
        }
        return unwrapResponse(responseAPDU.getBytes())
    }

    // The defaults start at offset 0x0004, just after the 4 bytes readHeader reads; the offset
    // goes into P1 and P2, and length is both the Ne and the DO'97 value.
    fun readBinary(length: Int, offsetMSB: Byte = 0, offsetLSB: Byte = 4): ResponseAPDU {
        val command = byteArrayOf()
        val t = CommandAPDU(0x0, 0xB0, offsetMSB.toInt(), offsetLSB.toInt(), command, length)
        val response = ApduCommandUtil.transceive(wrapCommand(t, length), isoDep)
        if (response.getSw1().toByte() != (-0x70).toByte() || response.getSw2().toByte() != 0x0.toByte()) {
            throw IllegalArgumentException(
                "Unexpected response status:   " +
                        "sw1: " + Hex.toHexString(
                    byteArrayOf(
                        response.getSw1().toByte(),
                        response.getSw2().toByte()
                    )
                )
            )
        }
        return unwrapResponse(response.getBytes())
    }

    // Walks the reply tag by tag until the DO'8E, keeping decrypted data and the DO'99 status; if
    // no DO'99 is present the returned status is 0x0000, and if no data object is present the data
    // is empty.
    fun unwrapResponse(rapduBytes: ByteArray): ResponseAPDU {
        var rapdu = rapduBytes
        var statusWord: Short = 0x0000
        if (rapdu.size < 2) {
            throw IllegalArgumentException("Invalid response APDU")
        }
        // Incremented before the MAC check, so the reply is checked with the value one above the
        // command's.
        ssc++
        var responseSW: Short
        var data: ByteArray = byteArrayOf()
        var mac: ByteArray = byteArrayOf()
        // Set before the loop because decryptDataObject calls doFinal on the cipher without
        // initialising it.
        cipher.init(Cipher.DECRYPT_MODE, ksEnc, zeroIV)
        DataInputStream(ByteArrayInputStream((rapdu))).use { dataInputStream ->
            var returnData: Boolean = false
            while (!returnData) {
                val tag = dataInputStream.readByte()
                when (tag) {
                    (-0x79).toByte() -> {
                        data = decryptDataObject(dataInputStream, isOdd = false)
                    }
                    (-0x7B).toByte() -> {
                        data = decryptDataObject(dataInputStream, isOdd = true)
                    }
                    (-0x67).toByte() -> {
                        // The DO'99 must carry exactly two bytes, which are read as the inner
                        // status word.
                        if (dataInputStream.readUnsignedByte() != 0x02) {
                            throw IllegalStateException("DO'99 wrong length")
                        }
                        responseSW = ((dataInputStream.readByte().toInt() shl 8)
                                or dataInputStream.readByte().toInt()).toShort()
                        statusWord = responseSW
                    }
                    (-0x72).toByte() -> {
                        // The DO'8E ends the loop; any data after it is not read.
                        returnData = true
                        val l = dataInputStream.readUnsignedByte()
                        if (l != 0x8 && l != 0x10) {
                            throw IllegalStateException("DO'8E wrong length for MAC: $l")
                        }
                        mac = ByteArray(l)
                        dataInputStream.readFully(mac)
                    }
                }
            }
        }
        // Check MAC
        try {
            val baos = ByteArrayOutputStream()
            val bodos = DataOutputStream(baos)
            bodos.write(Util.longToBytes(ssc))
            // Covers everything before the DO'8E: the last 12 bytes are the 8E tag, its length
            // byte, an 8-byte MAC and the outer status word.
            val maccedData = Util.pad(rapdu, 0, rapdu.size - 12, 8)
            bodos.write(maccedData, 0, maccedData.size)
            bodos.flush()
            bodos.close()
            this.mac.init(ksMac)
            var cc = this.mac.doFinal(baos.toByteArray())
            // When the engine returns more than 8 bytes and the card sent an 8-byte MAC, only the
            // first 8 computed bytes are compared.
            if (cc.size > 8 && mac.size == 8) {
                val tmp = ByteArray(8)
                System.arraycopy(cc, 0, tmp, 0, 8)
                cc = tmp
            }
            if (!Arrays.equals(mac, cc)) {
                throw IllegalStateException("Invalid MAC")
            }
        } catch (e: IOException) {
            throw IOException("Exception checkin MAC")
        }
        // Construct unencrypted response APDU
        val baos = ByteArrayOutputStream()
        baos.write(data, 0, data.size)
        // Appends the high then the low byte of the inner status word, so ResponseAPDU reads it
        // back as sw1 and sw2 after the plain data.
        baos.write(statusWord.toInt() shr 8)
        baos.write(statusWord.toByte().toInt())
        rapdu = baos.toByteArray()
        return ResponseAPDU(rapdu)
    }

    fun setEncKey(encKey: SecretKey?) {
        this.ksEnc = encKey
    }

    fun setMacKey(macKey: SecretKey?) {
        this.ksMac = macKey
    }

    // Sets the value the next wrap or unwrap increments before use, so it should hold the value
    // agreed with the card for the session.
    fun setSequenceCounter(sequenceCounter: Long) {
        this.ssc = sequenceCounter
    }
}
