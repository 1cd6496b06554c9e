/*
 * Reads a travel-document chip over an IsoDep NFC connection, in this order: select the applet,
 * run Basic Access Control with keys derived from the MRZ fields, read EF.COM, EF.SOD and the
 * chosen data groups through secure messaging, then run the authentication steps that the COM file
 * allows. basicAccessControl hands session keys and a send sequence counter to the shared
 * SecureMessagingHelper, and every later read and the internal authenticate command depend on it,
 * so this call order must be kept. Results collect in one AuthRequestModel as Base64 strings.
 * Progress and step events go to operationStepHandler. hasDg15 and hasDg14, set from the COM file,
 * decide whether internal authenticate runs and releases the latch readDocument waits on, and
 * whether chip authentication is passed to the data request listener.
 */
package io.codevo.isbank.tapauth.nfc

import android.nfc.Tag
import android.nfc.tech.IsoDep
import android.util.Base64
import android.util.Log
import org.bouncycastle.jce.provider.BouncyCastleProvider
import net.sf.scuba.smartcards.CardServiceException
import net.sf.scuba.smartcards.ISO7816
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.security.GeneralSecurityException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import callback.CreateLocationEffectUpdater

/**
 * Keys, counter, progress and the result model are instance fields that readDocument never resets,
 * so a second call on the same instance adds to the earlier progress and appends to the earlier
 * data groups.
 */
internal class MrtdNfcReader @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class) constructor(tag: Tag?) {

    /**
     * Every callback defaults to a no-op, so a subclass overrides only the events it needs; this
     * class calls them on the thread running readDocument.
     */
    abstract class OnOperationStepCompleteHandler {
        open fun onProgress(progress: Double) {
        }

        open fun onDataRead(tag: Short, isImage: Boolean, data: ByteArray?, progress: Double) {
        }

        open fun onTagStart(tag: Short, isImage: Boolean) {
        }

        open fun onStepBegin() {
        }

        /**
         * Called with the SOD bytes whenever any tags are requested, even when tagList leaves the
         * SOD out of the result model.
         */
        open fun onSodRead(sodFile: ByteArray, progress: Double) {
        }
    }

    /**
     * NoPadding means every input must be a multiple of 8 bytes; mutualAuthenticate always passes
     * 32.
     */
    private val desCipher = Cipher.getInstance("DESede/CBC/NoPadding")
    private val secureRandom = SecureRandom()
    /**
     * ISO 9797-1 MAC algorithm 3 from the Bouncy Castle provider, giving the 8-byte MACs that
     * mutual authentication sends and checks.
     */
    private val iso9797Mac = Mac.getInstance("ISO9797Alg3Mac", BouncyCastleProvider())
    /**
     * CBC with an all-zero 8-byte IV, shared by the encrypt and decrypt steps of mutual
     * authentication.
     */
    private val ivSpec = IvParameterSpec(ByteArray(8))
    /**
     * Set in readDocument before any step runs; only internalAuthenticate counts it down, and only
     * when DG15 is present.
     */
    private lateinit var responseLatch: CountDownLatch

    private var encryptionKey: SecretKey? = null

    private var macKey: SecretKey? = null

    private var sendSequenceCounter: Long = 0
    private var hasDg15 = false
    private var hasDg14 = false

    private val isoDep: IsoDep = IsoDep.get(tag)

    /**
     * Built when encryptionKey, macKey and sendSequenceCounter are still null and zero, so it has
     * no usable session until basicAccessControl passes the real values through its setters.
     */
    private val secureMessaging = SecureMessagingHelper(
        cipher = desCipher,
        mac = iso9797Mac,
        ksEnc = encryptionKey,
        ksMac = macKey,
        ssc = sendSequenceCounter,
        isoDep = isoDep
    )

    /**
     * Application identifier sent in the SELECT-by-name command of selectApplet.
     */
    private val appletAid = byteArrayOf(
        0xA0.toByte(),
        0x00.toByte(),
        0x00.toByte(),
        0x02.toByte(),
        0x47.toByte(),
        0x10.toByte(),
        0x01.toByte(),
    )

    /**
     * Cumulative fraction reported to the handler: 0.1 after access control, another 0.1 after the
     * SOD, and 0.6 shared across the data groups, for a maximum of 0.8.
     */
    private var progress = 0.0
    var operationStepHandler: OnOperationStepCompleteHandler? = null

    private val accessControlProgressStep = 0.1
    private val fileProgressStep = 0.1
    private val dataGroupProgressStep = 0.6
    private var dataRequestListener: OnDataRequestListener? = null
    private var mrzInfo: MrzInfo? = null
    private val authRequestModel = AuthRequestModel()
    /**
     * null reads every group listed in EF.COM plus the SOD, an empty list reads only EF.COM, and
     * otherwise only the file identifiers listed are read (e.g. 0x0101, 0x011D).
     */
    var tagList: List<Short>? = null


    /**
     * Reads the document using the provided MRZ information and challenge.
     *
     * @param mrzInfo The MRZ information used for basic access control.
     * @param challenge The challenge used for mutual authentication.
     * @param dataRequestListener Optional listener for data requests (e.g., chip authentication).
     * @return An AuthRequestModel containing the results of the document reading.
     * @throws IllegalArgumentException If required MRZ parameters are missing.
     * @throws IllegalStateException If challenge data is null.
     */
    @Throws(IOException::class, InterruptedException::class)
    fun readDocument(
        mrzInfo: MrzInfo,
        challenge: ByteArray,
        dataRequestListener: OnDataRequestListener?
    ): AuthRequestModel {
        this.dataRequestListener = dataRequestListener
        this.mrzInfo = mrzInfo
        // A fresh latch per call, so an earlier call's countdown cannot release this wait.
        responseLatch = CountDownLatch(1)

        isoDep.connect()

        // use closes the IsoDep connection when the block exits, whether it returns or throws.
        isoDep.use {
            measureTimeMillis("Select Applet") { selectApplet() }
            measureTimeMillis("Basic Access Control") { basicAccessControl(mrzInfo) }
            measureTimeMillis("Reading Files") { readDataGroups() }
            measureTimeMillis("Authentication") { internalAuthenticate(challenge) }
            // The await result is ignored: after 10 seconds the model is returned, even without an
            // internal authentication result.
            responseLatch.await(10, TimeUnit.SECONDS)
            return authRequestModel
        }
    }

    /**
     * Runs the block and logs how long it took in milliseconds.
     */
    private fun <T> measureTimeMillis(label: String, block: () -> T): T {
        val startTime = System.nanoTime()
        val result = block()
        // Nanoseconds divided twice by 1000 give whole milliseconds, truncated (e.g. 2,499,999 ns
        // logs 2 ms).
        Log.d("TapAuthSdk", "$label took ${(System.nanoTime() - startTime) / 1000 / 1000} ms.")
        return result
    }

    private fun selectApplet() {
        synchronized(this) {
            // SELECT by name (P1 0x04) with P2 0x0C, asking for no response data; it is sent
            // unsecured because no session keys exist yet.
            val selectFileAPDU = CommandAPDU(0x00, 0xA4, 0x04, 0x0C, appletAid)
            ApduCommandUtil.transceive(selectFileAPDU, isoDep)
        }
    }

    @Synchronized
    private fun basicAccessControl(accessControlModel: MrzInfo) {
        // All three MRZ fields feed the key seed, so an empty one is rejected before anything is
        // sent to the card.
        if (accessControlModel.documentNumber.isEmpty() ||
            accessControlModel.dateOfBirth.isEmpty() ||
            accessControlModel.dateOfExpiry.isEmpty()
        ) {
            throw IllegalArgumentException("missing parameter")
        }

        val keySeed = Util.keySeed(accessControlModel)
        // Mode 1 derives the encryption key and mode 2 the MAC key from the same seed; the session
        // keys below use the same pattern.
        val bacEncKey = Util.deriveKey(keySeed, keySize = 128, mode = 1)
        val bacMacKey = Util.deriveKey(keySeed, keySize = 128, mode = 2)

        // GET CHALLENGE with Le 8 returns the card's 8-byte random, which later binds both the
        // cryptogram check and the sequence counter.
        val getChallengeAPDU = CommandAPDU(0x00, 0x84, 0x00, 0x00, 8)
        val response = ApduCommandUtil.transceive(getChallengeAPDU, isoDep)
        val rnd_icc = response.data?.clone() ?: throw IllegalStateException("challenge data must not be null")
        val rnd_ifd = ByteArray(8)
        secureRandom.nextBytes(rnd_ifd)
        val k_ifd = ByteArray(16)
        secureRandom.nextBytes(k_ifd)

        // The returned 32-byte plaintext holds the card's key material in bytes 16 to 31, copied
        // into k_icc below.
        val response0 = mutualAuthenticate(rnd_ifd, rnd_icc, k_ifd, bacEncKey, bacMacKey)
        val k_icc = ByteArray(16)
        System.arraycopy(response0, 16, k_icc, 0, 16)

        val keySeed0 = ByteArray(16)
        // Byte-wise XOR of both sides' 16-byte key halves gives the session key seed, e.g. 0x5A
        // xor 0x0F = 0x55.
        for (i in 0..15) {
            keySeed0[i] = (k_ifd[i].toInt() xor k_icc[i].toInt()).toByte()
        }
        encryptionKey = Util.deriveKey(keySeed0, keySize = 128, mode = 1)
        macKey = Util.deriveKey(keySeed0, keySize = 128, mode = 2)
        sendSequenceCounter = Util.computeSendSequence(rnd_icc, rnd_ifd)

        // These setters must run before readDataGroups, because the helper was built without keys.
        secureMessaging.setEncKey(encryptionKey)
        secureMessaging.setMacKey(macKey)
        secureMessaging.setSequenceCounter(sendSequenceCounter)

        progress += accessControlProgressStep
        operationStepHandler?.onProgress(progress)
    }

    @Synchronized
    private fun mutualAuthenticate(
        rndicc: ByteArray,
        rndifd: ByteArray,
        kifd: ByteArray,
        kEnc: SecretKey?,
        kMac: SecretKey?
    ): ByteArray {
        try {
            // Builds the 32-byte block: the first array in bytes 0–7, the second in 8–15 and kifd
            // in 16–31, then encrypts it with 3DES-CBC.
            desCipher.init(Cipher.ENCRYPT_MODE, kEnc, ivSpec)
            val bytes = ByteArray(32)
            System.arraycopy(rndicc, 0, bytes, 0, 8)
            System.arraycopy(rndifd, 0, bytes, 8, 8)
            System.arraycopy(kifd, 0, bytes, 16, 16)

            val eifd = desCipher.doFinal(bytes)
            if (eifd.size != 32) throw IllegalStateException("Cryptogram wrong length ${eifd.size}")

            iso9797Mac.init(kMac)
            // The MAC is taken over the cryptogram padded to a multiple of 8 bytes; the 32-byte
            // cryptogram plus 8-byte MAC make the 40-byte command data.
            val mifd = iso9797Mac.doFinal(Util.pad(eifd, 0, eifd.size, 8))

            val cmdData = ByteArray(40)
            System.arraycopy(eifd, 0, cmdData, 0x00, eifd.size)
            System.arraycopy(mifd, 0, cmdData, 32, 8)

            // EXTERNAL/MUTUAL AUTHENTICATE (INS 0x82) with Le 40, the length of the expected
            // cryptogram and MAC.
            val authenticateAPDU = CommandAPDU(0x00, 0x82, 0x00, 0x00, cmdData, 40)

            var response: ResponseAPDU?
            var responseData: ByteArray?
            var sw = 0.toShort()
            response = ApduCommandUtil.transceive(authenticateAPDU, isoDep)
            responseData = response.data
            sw = response.sw.toShort()
            if (responseData == null) throw CardServiceException("Mutual authentication failed, received empty data in response APDU", sw.toInt())
            // Any status other than 9000 resends the same data with Le 0; that retry response must
            // be exactly 42 bytes, which is 40 data bytes plus the 2-byte status word.
            if (sw != ISO7816.SW_NO_ERROR) {
                val authenticateAPDU2 = CommandAPDU(0x00, 0x82, 0x00, 0x00, cmdData, 0)
                response = ApduCommandUtil.transceive(authenticateAPDU2, isoDep)
                responseData = response.data
                sw = response.sw.toShort()
                if (responseData == null) throw CardServiceException("Mutual authentication failed, received empty data in response APDU", sw.toInt())
                val expectedDataLength = 40 + 2
                if (response.bytes.size != expectedDataLength) throw IllegalArgumentException("Mutual authentication failed: " +
                        "expected length: 40 + 2, actual length: ${response.data?.size}2")
            }

            // Uses the raw response bytes, status word included, so the offsets below count from
            // the start of the card's cryptogram.
            val ekICC = response.bytes

            iso9797Mac.init(kMac)
            // Recomputes the MAC over the first 32 bytes and compares it with the card's MAC in
            // bytes 32–39.
            val micc = iso9797Mac.doFinal(Util.pad(ekICC, 0, 32, 8))
            if (!micc.copyOf(8).contentEquals(ekICC.copyOfRange(32, 40))) throw CardServiceException("Mutual authentication failed, invalid response MAC", sw.toInt())

            desCipher.init(Cipher.DECRYPT_MODE, kEnc, ivSpec)
            // Decrypts size − 10 bytes, dropping the 8-byte MAC and 2-byte status; for a 42-byte
            // response that is 32 bytes.
            val krpiccBytes = desCipher.doFinal(ekICC, 0, ekICC.size - 10)
            if (krpiccBytes.size != 32) throw CardServiceException("Cryptogram wrong length, was expecting 32, found ${krpiccBytes.size}", sw.toInt())
            // Bytes 8–15 of the decrypted block must echo the array passed first, tying the reply
            // to this exchange.
            if (!krpiccBytes.copyOfRange(8, 16).contentEquals(rndicc)) throw CardServiceException("Mutual authentication failed, random value mismatch", sw.toInt())
            return krpiccBytes
        } catch (gse: GeneralSecurityException) {
            // Crypto errors are rethrown as CardServiceException; any other exception is logged
            // and rethrown unchanged.
            throw CardServiceException(gse.localizedMessage?.plus("  ") + "Security exception during mutual auth")
        }catch (e: Exception) {
            Log.d("progress:: ",e.toString())
            throw e
        }
    }

    /**
     * Reads data groups from the chip and populates the AuthRequestModel.
     * This function handles reading different data group files (DG1, DG2, etc.),
     * parsing the Common File (COM), and reading the Security Object (SOD) if requested.
     */
    private fun readDataGroups() {
        // Select the COM file (EF.COM, FID 0x011E)
        val commandAPDU = CommandAPDU(0x00, 0xA4, 0x02, 0x0C, Util.tagBytes(0x011E.toShort()))
        // From here on every command goes through secureMessaging, which wraps it with the session
        // keys and advances the counter.
        secureMessaging.transmit(commandAPDU)

        // Try to read the com file and parse it
        val comFileAPDUResponse = secureMessaging.readHeader()
        // The header's first byte must be tag 0x60; its second byte minus 2 is the content length
        // requested next, e.g. 0x16 (22) asks for 20 bytes.
        if (comFileAPDUResponse.bytes[0] != 0x60.toByte()) throw IllegalStateException("wrong tag for com file")
        val dataBlockLength = comFileAPDUResponse.bytes[1] - 2
        val comFileAPDUContentResponse = secureMessaging.readBinary(dataBlockLength)
        val comFile = COMFile()
        val headerData = comFileAPDUResponse.data!!
        val contentData = comFileAPDUContentResponse.data!!
        comFile.parse(headerData, contentData)
        // Check if DG15 and DG14 are present in the com file
        hasDg15 = comFile.tagList?.contains("DG15") ?: false
        hasDg14 = comFile.tagList?.contains("DG14") ?: false

        // An empty tag list requests no further files
        if (tagList?.isEmpty() == true) return

        // First read the sod
        val sodBytes =
            readFileData(CommandAPDU(0x00, 0xA4, 0x02, 0x0C, byteArrayOf(0x01, 0x1D)))
        // The SOD is read and reported whenever any tags are requested; whether it reaches the
        // result model depends on the check below.
        progress += fileProgressStep
        operationStepHandler?.onSodRead(sodBytes, progress)
        // EF.SOD has FID 0x011D
        if (tagList == null || tagList?.contains(0x011D.toShort()) == true) {
            // The SOD is stored under the name "SOD", separate from the tags that come from
            // EF.COM.
            authRequestModel.dataGroups.add(Pair("SOD", Base64.encodeToString(sodBytes, Base64.NO_WRAP)))

        }

        // Only the requested groups are read when a tag list is set
        tagList?.let { requested -> comFile.tagList?.retainAll { Util.tagCode(it) in requested } }
        // DG2 (FID 0x0102) holds the face image and is read last
        comFile.tagList?.sortWith(TagOrderComparator(this))
        // Removing DG2 and appending it again puts it last, after TagOrderComparator has sorted
        // the other groups.
        if (comFile.tagList?.remove(Util.tagName(0x0102.toShort())) == true) {
            comFile.tagList!!.add(Util.tagName(0x0102.toShort()))
        }

        comFile.tagList?.forEach { ddt ->
            android.util.Log.d("TapAuthSdk", "tagList identifier: $ddt")
            val ddtCode = Util.tagCode(ddt)
            val isImageDG = ddtCode == 0x0102.toShort()
            operationStepHandler?.onTagStart(ddtCode, isImageDG)

            val getFileAPDU = CommandAPDU(0x00, 0xA4, 0x02, 0x0C, Util.tagBytes(ddtCode))
            val dgFileBytes = measureTimeMillis("Reading $ddt") { readFileData(getFileAPDU) }
            authRequestModel.dataGroups.add(Pair(ddt, Base64.encodeToString(dgFileBytes, Base64.NO_WRAP)))
            // Each group adds 0.6 divided by the group count; with three groups each adds 0.2.
            progress += dataGroupProgressStep / comFile.tagList!!.size
            operationStepHandler?.onDataRead(ddtCode, isImageDG, dgFileBytes, progress)
        }

        // If no groups were read, progress is lifted to the full 0.8, and a final onDataRead with
        // tag 0 and null data signals the end.
        if (progress < accessControlProgressStep + fileProgressStep + dataGroupProgressStep) {
            progress = accessControlProgressStep + fileProgressStep + dataGroupProgressStep
            operationStepHandler?.onDataRead(0.toShort(), isImage = false, data = null, progress)
        }
    }

    /**
     * Reads file data from the chip using the provided APDU.
     *
     * @param getFileAPDU The APDU used to request the file data.
     * @return A ByteArray containing the complete file data, including the file header.
     */
    private fun readFileData(getFileAPDU: CommandAPDU): ByteArray {
        // Selects the file, reads its header, then fetches the content in one of three ways
        // depending on the length the header reports.
        secureMessaging.transmit(getFileAPDU)
        val fileHeaderResponse = secureMessaging.readHeader()
        val responseStream = ByteArrayOutputStream()

        var fileLength = Util.lengthOf(fileHeaderResponse.data!!)
        // Short lengths are read in one command: a reported length of 100 requests 98 bytes, and
        // one of 200 (next branch) requests 199.
        if (fileLength <= 127) {
            val fileContentResponse = secureMessaging.readBinary(fileLength - 2)
            val fileContent = fileContentResponse.data!!
            responseStream.write(fileContent)
        } else if (128 <= fileLength && fileLength < 257) {
            val fileContentResponse = secureMessaging.readBinary(fileLength - 1)
            val fileContent = fileContentResponse.data!!
            responseStream.write(fileContent)
        } else {
            // Longer files are read in chunks of up to 216 bytes starting at offset 4, with the
            // offset split into high and low bytes; a length of 500 reads 216 at 4, 216 at 220,
            // then the last 68 at 436 (0x01, 0xB4).
            var offset = 4
            while (fileLength > 0) {
                if (fileLength > 216) {
                    val fileContentResponse = secureMessaging.readBinary(
                            216,
                            ((offset and 0xFF00) shr 8).toByte(),
                            (offset and 0x00FF).toByte()
                    )
                    val fileContent = fileContentResponse.data!!
                    responseStream.write(fileContent)
                    offset += 216
                    fileLength -= 216
                } else {
                    val fileContentResponse = secureMessaging.readBinary(
                            fileLength,
                            ((offset and 0xFF00) shr 8).toByte(),
                            (offset and 0x00FF).toByte()
                    )
                    val fileContent = fileContentResponse.data!!
                    responseStream.write(fileContent)
                    break
                }
            }
        }
        val fileData = responseStream.toByteArray()
        responseStream.reset()
        // The result is the header followed by the content, so callers get the complete file.
        responseStream.write(fileHeaderResponse.data ?: throw IllegalArgumentException("Missing available file tag"))
        responseStream.write(fileData)
        return responseStream.toByteArray()
    }



    /**
     * Internal authentication using the provided challenge.
     *
     * @param challenge The challenge data for internal authentication.
     */
    private fun internalAuthenticate(challenge: ByteArray) {
        // Internal authenticate runs only when EF.COM lists DG15, and it is the only step that
        // releases responseLatch.
        if (hasDg15) {
            synchronized(this) {
                operationStepHandler?.onStepBegin()
                // INTERNAL AUTHENTICATE (INS 0x88) sends the caller's challenge with Le 256; the
                // command is wrapped in secure messaging before it is sent.
                val intAuthAPDU = CommandAPDU(0x00, 0x88, 0x00, 0x00, challenge, 256)
                val rapduSM = ApduCommandUtil.transceive(secureMessaging.wrapCommand(intAuthAPDU, 256), isoDep)
                // The status word of the wrapped response must be 9000 before it is unwrapped.
                if (rapduSM.sw1.toByte() != 0x90.toByte() || rapduSM.sw2.toByte() != 0x00.toByte()) throw IllegalArgumentException("Unexpected response  ${rapduSM.sw1}  ${rapduSM.sw2}")
                val intAuthResponse = secureMessaging.unwrapResponse(rapduSM.bytes)
                // The unwrapped response data is stored Base64-encoded in the model's sod field.
                authRequestModel.sod = Base64.encodeToString(intAuthResponse.data, Base64.NO_WRAP)
                responseLatch.countDown()
            }
        }

        if (hasDg14) {
            val dg14 =
                authRequestModel.dataGroups.find { it.first.contentEquals("DG14") }?.second
            if (dg14 != null) requestChipAuthentication(dg14)
        }
    }

    private fun requestChipAuthentication(dg14: String) {
        operationStepHandler?.onStepBegin()
        // Passes the Base64 DG14 content and a CreateLocationEffectUpdater bound to this reader to
        // the listener; nothing happens if no listener was given.
        dataRequestListener?.onDataRequest(dg14, CreateLocationEffectUpdater(this))
    }


}
