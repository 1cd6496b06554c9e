package com.mirabex.parakod.hce.visa.vcpcs;

import com.sylatix.mcbp.core.mcbpcards.profile.DC_CP_MPP;
import com.sylatix.mcbp.core.mcbpcards.profile.Records;
import com.sylatix.mobile_api.bytes.ByteArray;
import com.sylatix.mobile_api.bytes.ByteArrayFactory;
import com.mirabex.parakod.hce.utils.HCEManager;
import com.mirabex.parakod.hce.visa.vcpcs.helper.AmountListener;
import com.mirabex.parakod.utils.L;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class VCPCSProcess implements Constants{
    static byte[] ppseFci;
    static byte[] paymentFci;
    static short length_data_to_send;
    static byte path = 0;
    static byte[] track2Record;
    static Object[] recordCache;
    static short track2NibbleOffset = -1;
    static short recordCount;
    static Object[] aflByPath;
    static byte[] track2Buffer;
    static byte[] dynamicDigits = new byte[6];
    static Object[] recordKeys = new Object[32];
    static short reserved = 0;
    static String messageText = "";
    static String labelText = "";

    public static DC_CP_MPP mppProfile;

    private static byte[] encryptWithRecord(byte[] partialData, String mode_des_key_mstc, Records[] records, String cc4) {
        String data_hex = Util.bytesToHex(partialData);

        String track2 = "";
        String mode_block_value = "";

        for (int i = 0; i < mode_des_key_mstc.length(); i++) {
            if (i % 2 == 0 && i != 0 && i != mode_des_key_mstc.length() - 1) {
                mode_block_value += " ";
            }
            try {
                mode_block_value += mode_des_key_mstc.substring(i, i + 1);
            } catch (Exception e) {
            }
        }
        String mode_block = data_hex.replace("", mode_block_value);

        for (int i = 0; i < records.length; i++) {
            if (records[records.length - 1].getRecordValue().getHexString().contains("")) {
                track2 = records[records.length - 1].getRecordValue().getHexString();
                track2 = track2.substring(track2.indexOf("") + 6, track2.indexOf("") + 12 );
                break;
            }
        }

        String track2_formated = ""+track2.substring(0,1)+" "+track2.substring(1,2)+track2.substring(2,3)+" "+track2.substring(3,4);

        String mode_block_value_data = mode_block.replace("", track2_formated);
        String data2proccess = mode_block_value_data.replace("", ""+cc4);
        return Util.hexToBytes(data2proccess);
    }
    static short[] pdolOffsets = new short[9];
    public static int processTransaction(byte[] data, byte[] response, AmountListener amountListener) {

        short pos = 1;

        if(data[2] !=(byte)0x00) {
            return (byte) -7;
        }

        if(data[3] !=(byte)0x00) {
            return (byte)-7;
        }

        if(data[5] !=(byte)0x83) {
            return (byte)-7;
        }

        short Lc_from_data = (short)data[6];
        if (Lc_from_data==0) {
            return (byte)-7;
        }
        if( Lc_from_data != (short)( ( data[4] & 0xFF ) - (byte)2) ){
            return (byte)-7;
        }
        if(Lc_from_data != length_data_to_send) {
            return (byte)-7;
        }

        if(++pos==2) {
            if(setModeFromHeader(data) != 0x5A) {
                return (byte)-3;
            }
            pos++;
        }

        if(pos==3) {
            if(checkStatusRange() != 0x5A){
                return (byte)-3;
            }
            if(++pos==4) {
                if (path == 0){
                    byte[] apduLocal = buildFciResponse(data);
                    Util.arrayCopy(apduLocal, (short) 0, response, (short) 0, (short) apduLocal.length);
                    return apduLocal.length;
                }else if (path == 1) {
                    // getting charging line...
                    ByteArray inputData = ByteArrayFactory.getInstance().getByteArray(data, data.length);
                    ByteArray payment = inputData.copyOfRange(11,17);
                    inputData.copyOfRange(23,25);
                    amountListener.onAmount(HCEManager.getDisplayableAmount(payment, inputData.copyOfRange(30,32)));
                    byte[] responseLocal = buildAltResponse(data);
                    Util.arrayCopy(responseLocal, (short)0,response, (short)0, (short) responseLocal.length);
                    return responseLocal.length;
                }else {
                    return (byte)-6;
                }
            }

        }

        return 0;

    }

    static final short[] ICCprivKeyTags = {};


    protected static int scanTags(byte[] data, short tagStart, short dataEnd) {
        short sp = tagStart;
        short consumed;
        short dataOffset;
        while (sp < dataEnd) {
            consumed = Util.parseTag(data, sp, tlvTagLength);
            switch(tlvTagLength[0]) {
                case 165:
                case -16628:
                    // templates: continue inside their content
                    sp = (short)(sp + consumed);
                    break;
                case -24776:
                    dataOffset = (short)(sp + consumed);
                    length_data_to_send = Util.parseDol(data, dataOffset, tlvTagLength[1], ICCprivKeyTags, pdolOffsets, (short) 7);
                    sp = (short)(sp + consumed + tlvTagLength[1]);
                    break;
                default:
                    sp = (short)(sp + consumed + tlvTagLength[1]);
            }
        }
        return 0;
    }

    private static void loadRecordBuffer() {
        byte[] record = getCachedRecord(track2Record[0], track2Record[1]);
        if (record != null) {
            if (track2Buffer == null) {
                track2Buffer = new byte[16];
            } else {
                Arrays.fill(track2Buffer, (byte)0);
            }
            short eof = (short)record.length;
            short idx = 0;
            while (idx < eof) {
                short consumed = Util.parseTag(record, idx, tlvTagLength);
                if (tlvTagLength[0] == 112) {
                    idx = (short)(idx + consumed);
                } else if (tlvTagLength[0] == 87) {
                    track2Record[2] = (byte)(idx + 2);
                    break;
                } else {
                    idx = (short)(idx + consumed + tlvTagLength[1]);
                }
            }
            short dataOffset = (short)track2Record[2];
            short bodyLen = Util.findSeparator(record, dataOffset);
            Util.copyNibbles(record, (short)((dataOffset + 2) * 2), track2Buffer, (short) 4, (short)(bodyLen - 4));
            Util.copyNibbles(record, (short)(dataOffset * 2 + bodyLen + 1), track2Buffer, bodyLen, (short) 7);
            track2NibbleOffset = (short)(bodyLen + 8);
        }
    }





    static byte[] response_buffer;

    protected static byte[] buildFciResponse(byte[] cmdData) {
        byte[] apduBytes = buildResponse(cmdData, (short)0);
        response_buffer = new byte[(short)(apduBytes.length + 4)];
        short fmtIndex = (short)1;

        response_buffer[0] = -128;
        response_buffer[fmtIndex++] = (byte)apduBytes.length;
        Util.arrayCopy(apduBytes, (short) 0, response_buffer, fmtIndex, (short)apduBytes.length);
        fmtIndex += (short)apduBytes.length;
        Util.setShort(response_buffer, fmtIndex, (short)-28672);
        return response_buffer;
    }

    private static void cachePair(byte first, byte second) {
        for(byte i = 0; i < 32; i = (byte)(i + 1)) {
            if (recordKeys[i] == null) {
                recordKeys[i] = new byte[]{first, second};
                recordCount = (short)(byte)(i + 1);
                return;
            }
        }
    }

    public static int readRecord(byte[] cmdData, byte[] response) {
        byte recNum = cmdData[2];
        byte sfi = (byte)(cmdData[3] >> 3 & 31);
        short resultLen = -8;
        byte[] record = getCachedRecord(sfi, recNum);
        if (record != null) {
            resultLen = (short)(record.length + 2);
            byte[] respData = new byte[resultLen];
            Util.arrayCopy(record, (short) 0, respData, (short) 0, (short) record.length);
            respData[record.length] = -112;
            respData[(short)(record.length + 1)] = 0;

            if (path == 0 && track2NibbleOffset != -1 && track2Record != null && sfi == track2Record[0] && recNum == track2Record[1]) {
                deriveKey();
                writeRecordNibbles(respData);
            }

            Util.arrayCopy(respData, (short) 0, response, (short) 0, resultLen);
        }

        return resultLen;
    }
    protected static byte[] buildAltResponse(byte[] cmdData) {
        byte[] apduBytes = buildResponse(cmdData, (short)1);
        recordResponse = new byte[(short)(apduBytes.length + 4)];
        short fmtIndex = (short)1;

        recordResponse[0] = 119;
        recordResponse[fmtIndex++] = (byte)apduBytes.length;
        Util.arrayCopy(apduBytes, (short) 0, recordResponse, fmtIndex, (short)apduBytes.length);
        fmtIndex += (short)apduBytes.length;
        Util.setShort(recordResponse, fmtIndex, (short)-28672);
        return recordResponse;
    }

    static byte[] recordResponse;

    private static byte[] buildResponse(byte[] cmdData, short mod) {
        byte[] pathAfl = (byte[]) aflByPath[mod];
        byte[] respData = new byte[256];
        byte[] rsp = new byte[256];
        int nextPos;
        if (mod == 0) {
            nextPos = Util.setShort(respData, (short) 0, recordLength[mod]);
            if (aflByPath[mod] != null && (short) pathAfl.length != 0) {
                Util.arrayCopy(pathAfl, (short) 0, respData, (short)nextPos, (short)pathAfl.length);
                nextPos = (short)(nextPos + (short)pathAfl.length);
            }
        }else {
            updateStatusFlags(cmdData);
            nextPos = Util.setShort(respData, Util.setShort(respData, (short) 0, (short)-32254), recordLength[mod]);
            if (aflByPath[mod] != null && (short)pathAfl.length != 0) {
                respData[nextPos++] = -108;
                respData[nextPos++] = (byte)pathAfl.length;
                Util.arrayCopy(pathAfl, (short) 0, respData, (short)nextPos, (short)pathAfl.length);
                nextPos = (short)(nextPos + (short)pathAfl.length);
            }

            if (TLV.qvsdcTrack2 != null) {
                fillDataHeader(TLV.qvsdcTrack2, (short) 0, (short)TLV.qvsdcTrack2.length);
                respData[nextPos++] = 87;
                respData[nextPos++] = (byte)TLV.qvsdcTrack2.length;
                Util.arrayCopy(TLV.qvsdcTrack2, (short) 0, respData, (short)nextPos, (short)TLV.qvsdcTrack2.length);
                nextPos = (short)(nextPos + (short)TLV.qvsdcTrack2.length);
            }

            if (TLV.panSequenceNumber != null) {
                short lenPos = Util.setShort(respData, (short) nextPos, (short)24372);
                respData[lenPos] = (byte)TLV.panSequenceNumber.length;
                nextPos += 3;
                Util.arrayCopy(TLV.panSequenceNumber, (short) 0, respData, (short)nextPos, (short)TLV.panSequenceNumber.length);
                nextPos = (short)(nextPos + (short)TLV.panSequenceNumber.length);
            }

            if (TLV.issuerApplicationData != null) {
                writeTlvFields((short)TLV.issuerApplicationData.length, rsp);
                Util.arrayCopy(rsp, (short) 0, respData, (short)nextPos, (short)(TLV.issuerApplicationData.length + 3));
                nextPos = (short)(nextPos + (short)(TLV.issuerApplicationData.length + 3));
            }

            if (TLV.applicationCryptogram != null) {
                respData[Util.setShort(respData, (short) nextPos, (short)-24794)] = (byte)TLV.applicationCryptogram.length;
                nextPos += 3;
                Util.arrayCopy(buildCryptoInput(cmdData), (short) 0, respData, (short)nextPos, (short)TLV.applicationCryptogram.length);
                nextPos = (short)(nextPos + (short)TLV.applicationCryptogram.length);
            }

            if (TLV.cryptogramInformationData != null) {
                short lenPos = Util.setShort(respData, (short) nextPos, (short)-24793);
                respData[lenPos] = (byte)TLV.cryptogramInformationData.length;
                nextPos += 3;
                Util.arrayCopy(TLV.cryptogramInformationData, (short) 0, respData, (short)nextPos, (short)TLV.cryptogramInformationData.length);
                nextPos = (short)(nextPos + (short)TLV.cryptogramInformationData.length);
            }

            respData[Util.setShort(respData, (short) nextPos, (short)-24778)] = 2;
            nextPos += 3;
            nextPos = Util.setShort(respData, (short) nextPos, (short) HCEManager.getInstance().atc);
            if (TLV.cardTransactionQualifiers != null) {
                short lenPos = Util.setShort(respData, (short) nextPos, (short)-24724);
                respData[lenPos] = (byte)TLV.cardTransactionQualifiers.length;
                nextPos += 3;
                Util.arrayCopy(TLV.cardTransactionQualifiers, (short) 0, respData, (short)nextPos, (short)TLV.cardTransactionQualifiers.length);
                nextPos = (short)(nextPos + (short)TLV.cardTransactionQualifiers.length);
            }

            if (TLV.formFactorIndicator != null) {
                short lenPos = Util.setShort(respData, (short) nextPos, (short)-24722);
                respData[lenPos] = (byte)TLV.formFactorIndicator.length;
                nextPos += 3;
                Util.arrayCopy(TLV.formFactorIndicator, (short) 0, respData, (short)nextPos, (short)TLV.formFactorIndicator.length);
                nextPos = (short)(nextPos + (short)TLV.formFactorIndicator.length);
            }
        }

        byte[] resp = new byte[nextPos];
        Util.arrayCopy(respData, (short) 0, resp, (short) 0, (short) nextPos);
        return resp;
    }

    static byte[] derivedData;

    private static byte[] deriveKey() {
        derivedData = new byte[32];
        Util.arrayCopy(track2Buffer, (short) 0, derivedData, (short) 16, (short) 16);
        byte[] encrypted = encryptCbc(Constants.DERIVATION_DATA, Constants.DERIVATION_IV);
        Util.arrayCopy(encrypted, (short) 0, derivedData, (short) 16, (short) 8);

        // decimalizes the derived block into six digits: first the decimal nibbles, then the rest minus 10
        short digitCount = 0;
        for(int i = 0; i < 16; i++) {
            byte value;
            byte nibbleHigh;
            byte nibbleLow;
            if (i < 8) {
                value = derivedData[i + 16];
                nibbleHigh = (byte)(value >> 4 & 15);
                if (nibbleHigh <= 9) {
                    dynamicDigits[digitCount++] = nibbleHigh;
                    if (digitCount > 5) {
                        return null;
                    }
                }

                nibbleLow = (byte)(value & 15);
                if (nibbleLow <= 9) {
                    dynamicDigits[digitCount++] = nibbleLow;
                    if (digitCount > 5) {
                        return null;
                    }
                }
            } else {
                value = derivedData[i + 8];
                nibbleHigh = (byte)(value >> 4 & 15);
                if (nibbleHigh >= 10) {
                    dynamicDigits[digitCount++] = (byte)(nibbleHigh - 10);
                    if (digitCount > 5) {
                        return null;
                    }
                }

                nibbleLow = (byte)(value & 15);
                if (nibbleLow >= 10) {
                    dynamicDigits[digitCount++] = (byte)(nibbleLow - 10);
                    if (digitCount > 5) {
                        return null;
                    }
                }
            }
        }

        return null;
    }

    private static byte[] cryptoInput;
    private static byte[] buildCryptoInput(byte[] data) {
        cryptoInput = new byte[65];
        Util.arrayCopy(data, pdolOffsets[1], cryptoInput, (short) 0, (short) 6);
        short offset = (short) 6;
        Util.arrayCopy(data, pdolOffsets[2], cryptoInput, offset, (short) 6);
        offset = (short)(offset + 6);
        Util.arrayCopy(data, pdolOffsets[3], cryptoInput, offset, (short) 2);
        offset = (short)(offset + 2);
        Util.arrayCopy(data, pdolOffsets[4], cryptoInput, offset, (short) 5);
        offset = (short)(offset + 5);
        Util.arrayCopy(data, pdolOffsets[5], cryptoInput, offset, (short) 2);
        offset = (short)(offset + 2);
        Util.arrayCopy(data, pdolOffsets[6], cryptoInput, offset, (short) 3);
        offset = (short)(offset + 3);
        Util.arrayCopy(data, pdolOffsets[7], cryptoInput, offset, (short) 1);
        offset = (short)(offset + 1);
        Util.arrayCopy(data, pdolOffsets[8], cryptoInput, offset, (short) 4);
        offset = (short)(offset + 4);
        Util.setShort(cryptoInput, offset, recordLength[(short) path]);
        offset = (short)(offset + 2);
        Util.setShort(cryptoInput, offset, (short) HCEManager.getInstance().atc);
        Util.arrayCopy(TLV.issuerApplicationData, (short) 0, cryptoInput, (short)(offset + 2), (short)TLV.issuerApplicationData.length);
        int length = TLV.issuerApplicationData.length;
        return computeDesMac(cryptoInput);
    }

    static short recordLength[];

    private static byte[] computeDesMac(byte[] rawData) {

        byte[] result = new byte[8];
        byte[] dataWithZeroPaddingAtThEnd;
        byte[] key1 = new byte[8];
        byte[] key2 = new byte[8];
        SecretKeySpec keyspec1;
        SecretKeySpec keyspec2;

        try {
            // first 8 bytes of the session key...
            Util.arrayCopy(TLV.sessionKey, (short) 0, key1, (short) 0, (short) 8);
            // ...and the second 8 bytes
            Util.arrayCopy(TLV.sessionKey, (short) 8, key2, (short) 0, (short) 8);
            // length of the zero-padded data, rounded up to a multiple of 8
            int paddedLength = (rawData.length + 1);
            if(paddedLength%8 != 0) {
                paddedLength += (8-(paddedLength%8));
            }
            dataWithZeroPaddingAtThEnd = new byte[paddedLength];
            System.arraycopy(rawData, 0, dataWithZeroPaddingAtThEnd, 0, rawData.length); //fill the array with the actual data in the front

            //transform the key part 1 and key part 2 to keys...
            keyspec1 = new SecretKeySpec(key1, "DES");
            keyspec2 = new SecretKeySpec(key2, "DES");
            //initialize the des cipher
            Cipher cipher = Cipher.getInstance("");
            byte[] blockDES = new byte[8];
            byte[] rlc_data;
            cipher.init(Cipher.ENCRYPT_MODE,keyspec1);

            rlc_data = cipher.doFinal(dataWithZeroPaddingAtThEnd,0,8);

            int blockCount = paddedLength / 8;
            for(int blockdesIndex = 1; blockdesIndex < blockCount; ++blockdesIndex) {
                System.arraycopy(dataWithZeroPaddingAtThEnd, blockdesIndex * 8, blockDES, 0, 8);
                byte[] chained = Util.xor(rlc_data, blockDES);
                cipher.init(Cipher.ENCRYPT_MODE, keyspec1);
                rlc_data = cipher.doFinal(chained);
            }

            cipher.init(Cipher.DECRYPT_MODE, keyspec2);
            byte[] decrypted = cipher.doFinal(rlc_data);

            cipher.init(Cipher.ENCRYPT_MODE, keyspec1);
            result = cipher.doFinal(decrypted);
        } catch (NoSuchAlgorithmException e) {
        } catch (NoSuchPaddingException e) {
        } catch (InvalidKeyException e) {
        } catch (IllegalBlockSizeException e) {
        } catch (BadPaddingException e) {
        }
        return result;
    }

    private static byte[] encryptCbc(byte[] data, byte[] initializationVector) {
        SecretKeySpec sk = new SecretKeySpec(TLV.sessionKey, "");
        IvParameterSpec iv = new IvParameterSpec(initializationVector);
        try {
            // Create a cipher object of the given type.
            Cipher cipherObj = Cipher.getInstance("");
            // Initialize the cipher object for encryption using the session key
            // and the given initialization vector.
            cipherObj.init(Cipher.ENCRYPT_MODE, sk, iv);
            // Encrypt the data using a cipher object and return.
            return cipherObj.doFinal(data);
        } catch (NoSuchAlgorithmException e) {
            L.error(e);
        } catch (NoSuchPaddingException e) {
            L.error(e);
        } catch (InvalidAlgorithmParameterException e) {
            L.error(e);
        } catch (InvalidKeyException e) {
            L.error(e);
        } catch (BadPaddingException e) {
            L.error(e);
        } catch (IllegalBlockSizeException e) {
            L.error(e);
        }
        return null;
    }

    private static byte[] getCachedRecord(byte sfi, byte recNum) {
        short idx = findCacheIndex(sfi, recNum);
        return idx == -1 ? null : (byte[])recordCache[idx];
    }

    private static short findCacheIndex(byte sfi, byte recNum) {
        if(recordCache == null) {
            return -1;
        } else {
            for(int i = 0; i < 32; i++) {
                if (recordKeys[i] == null) {
                    break;
                }

                byte[] pair = (byte[])recordKeys[i];
                if (pair[0] == sfi && pair[1] == recNum) {
                    return (short) i;
                }
            }

            return -1;
        }
    }

    public static int getPpseFciResponse(byte[] commandData, byte[]  response,
                                         String mode_des_key_mstc, String cc4, Records[] records) {
        if(commandData[2] !=  (byte)0x04) {
            return (byte)-15;
        } else if (commandData[3] !=  (byte)0x00 && commandData[3] !=  (byte)0x02) {
            return (byte)-15;
        }

        resetSession(mode_des_key_mstc, records, cc4);

        byte[] fciPPSE = ppseFci;
        if (fciPPSE != null) {
            Util.arrayCopy(fciPPSE, (short) 0, response, (short) 0, (short) fciPPSE.length);
            Util.arrayCopy(Constants.STATUS_OK, (short) 0, response, (short)(fciPPSE.length-2), (short)Constants.STATUS_OK.length);

            return (fciPPSE.length );
        }
        return (byte)-3;
    }

    public static int getPaymentFciResponse(byte[] data, byte[] response) {
        short pos = 1;
        if(data[++pos] !=  (byte)0x04) {
            return (byte)-15;
        } else if (data[++pos] !=  (byte)0x00 && data[pos] !=  (byte)0x02) {
            return (byte)-15;
        } else if ( (short)data[++pos] !=  (short)0x07) {
            return (byte)-15;
        } else if(!Util.arrayEquals(AccountConfigurationParameters.getAid(), (short)2, data, (short)(pos+1), (short)data[pos])) {

            return (byte)-15;
        }
        byte[] paymentFci = VCPCSProcess.paymentFci;
        if (paymentFci != null) {
            Util.arrayCopy(paymentFci, (short) 0, response, (short) 0, (short) paymentFci.length);
            Util.arrayCopy(Constants.STATUS_OK, (short) 0, response, (short)(paymentFci.length-2), (short)Constants.STATUS_OK.length);
            return (paymentFci.length );
        }
        return (byte)-3;
    }

    public static void initFromProfile(DC_CP_MPP mpp) {
        ppseFci = new byte[mpp.getContactlessPaymentData().getPPSE_FCI().getBytes().length+2];
        paymentFci = new byte[mpp.getContactlessPaymentData().getPaymentFCI().getBytes().length+2];

        Util.arrayCopy(mpp.getContactlessPaymentData().getPPSE_FCI().getBytes(),(short)0,ppseFci,(short)0,(short)mpp.getContactlessPaymentData().getPPSE_FCI().getBytes().length);
        Util.arrayCopy(mpp.getContactlessPaymentData().getPaymentFCI().getBytes(),(short)0,paymentFci,(short)0,(short)mpp.getContactlessPaymentData().getPaymentFCI().getBytes().length);
        if (TLV.sessionKey == null){
            TLV.sessionKey = new byte[16];
        }
        Util.arrayCopy(HCEManager.getInstance().sessionKey.getSK_MD().getBytes(),(short)0,TLV.sessionKey,(short)0,(short)HCEManager.getInstance().sessionKey.getSK_MD().getLength());
        if (TLV.idn == null){
            TLV.idn = new byte[7];
        }
        TLV.idn = new byte[7];
        Util.arrayCopy(HCEManager.getInstance().sessionKey.getIDN().getBytes(),(short)0,TLV.idn,(short)0,(short)7);
        TLV.idnDigits = new byte[4];
        TLV.idnDigits[0] = (byte) TLV.idn[0];
        TLV.idnDigits[1] = (byte) ((TLV.idn[1] << 4) + (TLV.idn[2] &0x0F));
        TLV.idnDigits[2] = (byte) ((TLV.idn[3] << 4) + (TLV.idn[4] & 0x0F));
        TLV.idnDigits[3] = (byte) ((TLV.idn[5] << 4) + (TLV.idn[6] & 0x0F));
        Util.arrayCopy(TLV.idnDigits,(short)0,TLV.issuerApplicationData, (short) 13, (short) TLV.idnDigits.length);

        loadRecordBuffer();

    }


    protected static void resetSession(String mode_des_key_mstc, Records[] records1, String cc4) {

        for(short i = 0; i < 9; i = (short)(i + 1)) {
            pdolOffsets[i] = -1;
        }

        if(TLV.iadTagLength == null) {
            TLV.iadTagLength = new byte[1];
        }

        if(TLV.iadLength == null) {
            TLV.iadLength = new byte[1];
        }

        if(TLV.cryptogramVersionNumber == null) {
            TLV.cryptogramVersionNumber = new byte[1];
        }

        if(TLV.derivationKeyIndex == null) {
            TLV.derivationKeyIndex = new byte[1];
        }

        if(TLV.cardVerificationResults == null) {
            TLV.cardVerificationResults = new byte[6];
        }

        if(TLV.iadCounters == null) {
            TLV.iadCounters = new byte[4];
        }

        if(TLV.idnDigits == null) {
            TLV.idnDigits = new byte[4];
        }

        if(TLV.iadFormat == null) {
            TLV.iadFormat = new byte[1];
        }

        if(TLV.iadDiscretionaryData == null) {
            TLV.iadDiscretionaryData = new byte[14];
        }

        TLV.applicationLabel = new byte[]{};
        TLV.applicationPreferredName = new byte[]{};
        TLV.issuerDiscretionaryData = new byte[]{};
        TLV.languagePreference = new byte[]{};

        byte[] command43 = new byte[]{};
        byte[] command62 = new byte[]{};
        byte[] command19 = new byte[]{};
        byte[] command22 = new byte[]{};
        byte[] ddol = new byte[]{};
        byte[] command25 = new byte[]{};
        byte[] command16 = new byte[]{};

        AccountParameters.setAccountStatus("");
        AccountParameters.setAccountCounter("00000000");
        AccountParameters.setAccountKey("");
        AccountParametersReplenishment.setReplenishmentStatus("");
        AccountParametersReplenishment.setReplenishmentKey("");
        AccountParametersReplenishment.setReplenishmentCounter("00000000");
        AccountParametersReplenishment.setReplenishmentMac("0000000000000000");
        AccountConfigurationParameters.setCardData("");
        AccountConfigurationParameters.setKeyBlock("");
        AccountConfigurationParameters.setApplicationVersion("");
        AccountConfigurationParameters.setCurrencyCode("");
        AccountConfigurationParameters.setIssuerCountryCode("");
        TLV.dfName = AccountConfigurationParameters.getDfName();
        TLV.aid = AccountConfigurationParameters.getAid();
        TLV.selectedAid = AccountConfigurationParameters.getAid();
        byte[] recordTemplate = encryptWithRecord(new byte[]{},mode_des_key_mstc,records1,cc4);
        byte[] recordTemplate2 = encryptWithRecord(new byte[]{},mode_des_key_mstc,records1,cc4);

        processCommand(command43, (short) 0, (short) 43);
        processCommand(command62, (short) 0, (short) 62);
        processCommand(command19, (short) 0, (short) 19);
        processCommand(recordTemplate, (short) 0, (short) recordTemplate.length);
        processCommand(recordTemplate2, (short) 0, (short) recordTemplate2.length);
        processCommand(command22, (short) 0, (short) 22);
        short shortCommandLength = (short) 16;
        processCommand(ddol, (short) 0, shortCommandLength);
        processCommand(command25, (short) 0, (short) 25);
        processCommand(command16, (short) 0, shortCommandLength);

        loadRecordBuffer();
        status = 90;

        initFromProfile(mppProfile);
    }

    static byte status = -91;


    protected static byte updateStatusFlags(byte[] data) {
        short tagvalue1 = pdolOffsets[0];
        byte tag1 = data[tagvalue1];
        byte tag2 = data[(short)(tagvalue1 + 1)];
        byte tag3 = data[(short)(tagvalue1 + 2)];
        if (TLV.cardTransactionQualifiers != null) {

            TLV.cardTransactionQualifiers[0] &= 0x3F;
            TLV.cardTransactionQualifiers[1] &= 0x7F;
            TLV.cardVerificationResults[0] = 0;
            if ((tag2 & 64) != 0) {
                byte[] additionalProcesses = TLV.cardAdditionalProcesses;
                if (additionalProcesses != null) {
                    if ((tag1 & 4) != 0 && (additionalProcesses[2] & 192) != 0) {
                        TLV.cardTransactionQualifiers[0] |= 0x80;
                        TLV.cardVerificationResults[0] = (byte)(TLV.cardVerificationResults[0] | 96 | 14);
                    } else if ((tag3 & 64) != 0 && (additionalProcesses[2] & 8) != 0) {
                        TLV.cardTransactionQualifiers[1] |= 0x80;
                        TLV.cardVerificationResults[0] = (byte)(TLV.cardVerificationResults[0] | 16 | 80);
                    } else if ((tag1 & 2) != 0 && (additionalProcesses[2] & 16) != 0) {
                        TLV.cardTransactionQualifiers[0] |= 64;
                        TLV.cardVerificationResults[0] = (byte) ((TLV.cardVerificationResults[0] | 96) | 13);
                    } else {
                        TLV.cardTransactionQualifiers[1] = 0;
                        TLV.cardVerificationResults[0] = 0;
                    }
                }
            } else {
                TLV.cardTransactionQualifiers[1] = 0;
                TLV.cardVerificationResults[0] = 0;
            }
            TLV.cardVerificationResults[1] |= 32;
        }

        Util.arrayCopy(TLV.cardVerificationResults, (short) 0, TLV.issuerApplicationData, (short) 3, (short)TLV.cardVerificationResults.length);
        return 90;
    }


    private static int writeTlvFields(short length, byte[] out) {
        out[Util.setShort(out,(short) 0,(short)-24816)] = (byte)length;
        short pos = (short) 3;
        Util.arrayCopy(TLV.iadLength, (short) 0, out, pos, (short)1);
        pos += 1;
        Util.arrayCopy(TLV.cryptogramVersionNumber, (short) 0, out, pos, (short)1);
        pos += 1;
        Util.arrayCopy(TLV.derivationKeyIndex, (short) 0, out, pos, (short)1);
        pos += 1;
        Util.arrayCopy(TLV.cardVerificationResults, (short) 0, out, pos, (short)6);
        pos += 6;
        Util.arrayCopy(TLV.iadCounters, (short) 0, out, pos, (short)4);
        pos += 4;
        Util.arrayCopy(TLV.idnDigits, (short) 0, out, pos, (short)4);
        pos += 4;
        Util.arrayCopy(TLV.iadFormat, (short) 0, out, pos, (short)1);
        pos += 1;
        Util.arrayCopy(TLV.iadDiscretionaryData, (short) 0, out, pos, (short)14);
        return 0;
    }

    private static void writeRecordNibbles(byte[] data) {
        short start = track2NibbleOffset;
        byte[] idn = TLV.idn;
        byte[] digits = dynamicDigits;
        byte value = (byte)track2Record[2];
        short shiftedAddr = (short)(value * 2 + start);

        short cardVal;
        short nextIdx;
        if (shiftedAddr % 2 == 1) {
            nextIdx = (short)(shiftedAddr / 2);
            data[nextIdx] = (byte)((data[nextIdx] & 240) + idn[0]);
            nextIdx = (short)(nextIdx + 1);
            data[nextIdx] = (byte)((idn[1] << 4) + idn[2]);
            nextIdx = (short)(nextIdx + 1);
            data[nextIdx] = (byte)((idn[3] << 4) + idn[4]);
            nextIdx = (short)(nextIdx + 1);
            data[nextIdx] = (byte)((idn[5] << 4) + idn[6]);
            nextIdx = (short)(nextIdx + 1);
            data[nextIdx] = (byte)((digits[0] << 4) + digits[1]);
            nextIdx = (short)(nextIdx + 1);
            data[nextIdx] = (byte)((digits[2] << 4) + digits[3]);
            nextIdx = (short)(nextIdx + 1);
            data[nextIdx] = (byte)((digits[4] << 4) + digits[5]);
        } else {
            nextIdx = (short)(shiftedAddr / 2);
            data[nextIdx] = (byte)((idn[0] << 4) + idn[1]);
            nextIdx = (short)(nextIdx + 1);
            data[nextIdx] = (byte)((idn[2] << 4) + idn[3]);
            nextIdx = (short)(nextIdx + 1);
            data[nextIdx] = (byte)((idn[4] << 4) + idn[5]);
            nextIdx = (short)(nextIdx + 1);
            cardVal = (short)(data[nextIdx] & 15);
            data[nextIdx] = (byte)((idn[6] << 4) + cardVal);
            cardVal = (short)(data[nextIdx] & 240);
            data[nextIdx] = (byte)(cardVal + digits[0]);
            nextIdx = (short)(nextIdx + 1);
            data[nextIdx] = (byte)((digits[1] << 4) + digits[2]);
            nextIdx = (short)(nextIdx + 1);
            data[nextIdx] = (byte)((digits[3] << 4) + digits[4]);
            nextIdx = (short)(nextIdx + 1);
            cardVal = (short)(data[nextIdx] & 15);
            data[nextIdx] = (byte)((digits[5] << 4) + cardVal);
        }

    }

    static short[] tlvTagLength = new short[2];

    private static int fillDataHeader(byte[] header, short headerOffset, short headerLen) {

        if (AccountConfigurationParameters.getDynamicDataFlag() != 0) {
            deriveKey();
            TLV.qvsdcTrack2[12] = (byte)((TLV.idn[0] << 4) + TLV.idn[1]);
            TLV.qvsdcTrack2[0x0D] = (byte)((TLV.idn[2] << 4) + TLV.idn[3]);
            TLV.qvsdcTrack2[0x0E] = (byte)((TLV.idn[4] << 4) + TLV.idn[5]);
            TLV.qvsdcTrack2[0x0F] = (byte)((TLV.idn[6] << 4) + (TLV.qvsdcTrack2[0x0F] & 0x0F));
            TLV.qvsdcTrack2[0x0F] = (byte)((TLV.qvsdcTrack2[0x0F] & 0xF0) + dynamicDigits[0]);
            TLV.qvsdcTrack2[0x10] = (byte)((dynamicDigits[1] << 4) + dynamicDigits[2]);
            TLV.qvsdcTrack2[0x11] = (byte)((dynamicDigits[3] << 4) + dynamicDigits[4]);
            TLV.qvsdcTrack2[0x12] = (byte)((dynamicDigits[5] << 4) + (TLV.qvsdcTrack2[0x12] & 0x0F));
        }
        return 0;
    }

    private static byte setModeFromHeader(byte[] data) {
        byte commandFlags = (byte)data[7];
        if ((commandFlags & 0x20) != 0) {
            path = 0x01;
        } else if ((commandFlags & 0x80) != 0) {
            path = 0x00;
        } else {
            return (byte)-91;
        }

        return 90;
    }

    private static byte checkStatusRange() {
        if (HCEManager.getInstance().atc < 65535 && HCEManager.getInstance().atc < 65535 && HCEManager.getInstance().atc > 0) {
            return 90;
        }
        return (byte)-91;
    }

    public static int writeTagResponse(short tag, byte[] output) {
        byte[] wrapper = new byte[2];
        Util.arrayCopy(Constants.STATUS_OK, (short) 0, wrapper, (short) 0, (short)Constants.STATUS_OK.length);
        short valueLength = 0;
        switch(tag) {
            case -24778:
                Util.setShort(output,(short) 0, tag);
                Util.setShort(output,(short) 3, (short) HCEManager.getInstance().atc);
                valueLength = 2;
                break;
            case -24728:
                if (TLV.cardAdditionalProcesses != null) {
                    Util.setShort(output,(short) 0, tag);
                    Util.arrayCopy(TLV.cardAdditionalProcesses,(short) 0,output,(short) 3, (short)TLV.cardAdditionalProcesses.length);
                    valueLength = (short)TLV.cardAdditionalProcesses.length;
                }
                break;
            case -24724:
                if (TLV.cardTransactionQualifiers != null) {
                    Util.setShort(output,(short) 0, tag);
                    Util.arrayCopy(TLV.cardTransactionQualifiers,(short) 0,output,(short) 3, (short)TLV.cardTransactionQualifiers.length);
                    valueLength = (short)TLV.cardTransactionQualifiers.length;
                }
                break;
            case -24722:
                if (TLV.formFactorIndicator != null) {
                    Util.setShort(output,(short) 0, tag);
                    Util.arrayCopy(TLV.formFactorIndicator,(short) 0,output,(short) 3, (short)TLV.formFactorIndicator.length);
                    valueLength = (short)TLV.formFactorIndicator.length;
                }
                break;
            case -24707:
                if (Constants.TAG_9F7D_VALUE != null) {
                    Util.setShort(output,(short) 0, tag);
                    Util.arrayCopy(Constants.TAG_9F7D_VALUE,(short) 0,output,(short) 3, (short)Constants.TAG_9F7D_VALUE.length);
                    valueLength = (short)Constants.TAG_9F7D_VALUE.length;
                }
                break;
            default:
                return -6;
        }

        output[2] = (byte)valueLength;
        return valueLength + 3;
    }

    public static byte[] processCommand(byte[] commandData, short off, short len) {

        byte[] statusWord = new byte[2];
        short tag = Util.getShort(commandData, (short)(off+5));
        short valueLength = (short)(commandData[(short)(off+7)]&255);
        short tagValOffset = (short)(off+8);
        byte ccVal_1 = (byte)((short)(tag >> 8)&255);
        byte ccVal_2 = (byte)(tag & 255);
        Util.arrayCopy(Constants.STATUS_OK, (short) 0, statusWord, (short) 0, (short)Constants.STATUS_OK.length);
        short tagLength;

        // a high byte of 1..30 addresses a cached record (SFI), the low byte its number
        if (ccVal_1>=1 && ccVal_1 <= 30) {

            if (recordCache == null){
                recordCache = new Object[recordCount];
            }
            short cacheIndex = findCacheIndex(ccVal_1, ccVal_2);
            if (cacheIndex != -1) {
                byte[] recordVal = new byte[valueLength];
                Util.arrayCopy(commandData, tagValOffset, recordVal, (short) 0, valueLength);
                recordCache[cacheIndex] = recordVal;
            }

        } else {

            switch(tag) {
                case -32768:
                    if (valueLength!= 16) {
                        Util.arrayCopy(Constants.STATUS_ERROR, (short) 0, statusWord, (short) 0, (short)Constants.STATUS_ERROR.length);
                    }
                    if (TLV.sessionKey == null) {
                        TLV.sessionKey = new byte[16];
                    }
                    Util.arrayCopy(commandData, tagValOffset, TLV.sessionKey, (short) 0, valueLength);
                    valueLength = 0;
                    break;
                case -32767:
                    if (valueLength!= 7) {
                        Util.arrayCopy(Constants.STATUS_ERROR, (short) 0, statusWord, (short) 0, (short)Constants.STATUS_ERROR.length);
                    }
                    if (TLV.idn == null) {
                        TLV.idn = new byte[7];
                    }
                    Util.arrayCopy(commandData, tagValOffset, TLV.idn,(short) 0, valueLength);
                    valueLength = 0;
                    break;
                case -28414:
                    if((short)commandData[8] != (short)0x6F) {
                        Util.arrayCopy(Constants.STATUS_ERROR, (short) 0, statusWord, (short) 0, (short)Constants.STATUS_ERROR.length);
                    }

                    if(commandData[10] != (byte)0x84) {
                        Util.arrayCopy(Constants.STATUS_ERROR, (short) 0, statusWord, (short) 0, (short)Constants.STATUS_ERROR.length);
                    }

                    if(commandData[26] != (byte)0xA5) {
                        Util.arrayCopy(Constants.STATUS_ERROR, (short) 0, statusWord, (short) 0, (short)Constants.STATUS_ERROR.length);
                    }

                    if((short)commandData[31] != (short)0x61) {
                        Util.arrayCopy(Constants.STATUS_ERROR, (short) 0, statusWord, (short) 0, (short)Constants.STATUS_ERROR.length);
                    }

                    tagLength = (short)commandData[7];
                    ppseFci = new byte[(short)(tagLength+2)];
                    Util.arrayCopy(commandData, (short)8, ppseFci,(short) 0, tagLength);
                    Util.arrayCopy(commandData, (short)12, TLV.dfName,(short)0,(short)11);
                    valueLength = (short) commandData[32];
                    tagValOffset = 33;
                    break;
                case -28413:
                    if((short)commandData[8] != (short)0x6F) {
                        Util.arrayCopy(Constants.STATUS_ERROR, (short) 0, statusWord, (short) 0, (short)Constants.STATUS_ERROR.length);
                    }

                    if(commandData[10] != (byte)0x84) {
                        Util.arrayCopy(Constants.STATUS_ERROR, (short) 0, statusWord, (short) 0, (short)Constants.STATUS_ERROR.length);
                    }

                    if(commandData[19] != (byte)0xA5) {
                        Util.arrayCopy(Constants.STATUS_ERROR, (short) 0, statusWord, (short) 0, (short)Constants.STATUS_ERROR.length);
                    }

                    tagLength = (short)commandData[7];
                    paymentFci = new byte[(short)(tagLength+2)];
                    Util.arrayCopy(commandData, (short)8, paymentFci,(short) 0, tagLength);
                    byte[] DF_FCI_info_reference = paymentFci;
                    scanTags(DF_FCI_info_reference, (short) 11, (short)(DF_FCI_info_reference.length - 2));
                    tagValOffset = len;
                    valueLength = 0;
                    break;
                case -28395:
                    path = 1;
                    break;
                case -28154:
                    path = 0;
                    break;
                default:
                    break;
            }
            short lastOffset = (short)(valueLength + tagValOffset);
            short rxLength;
            for(short nextOffset = tagValOffset; nextOffset < lastOffset; nextOffset += (short)(rxLength + tlvTagLength[1])) {
                rxLength = Util.parseTag(commandData, nextOffset, tlvTagLength);
                storeTag(tlvTagLength[0], commandData, (short)(nextOffset + rxLength), tlvTagLength[1]);
            }

        }
        return statusWord;
    }

    private static void storeTag(short tag, byte[] value, short valueOffset, short valueLen) {
        byte firstByte = value[valueOffset];
        switch(tag) {
            case -24816:
                TLV.issuerApplicationData = copyValue(value, valueOffset, TLV.issuerApplicationData, valueLen);
                TLV.iadTagLength[0] = (byte)valueLen;
                Util.arrayCopy(value, valueOffset, TLV.iadLength, (short)0, (short)1);
                valueOffset += 1;
                Util.arrayCopy(value, valueOffset, TLV.cryptogramVersionNumber, (short)0, (short)1);
                valueOffset += 1;
                Util.arrayCopy(value, valueOffset, TLV.derivationKeyIndex, (short)0, (short)1);
                valueOffset += 1;
                Util.arrayCopy(value, valueOffset, TLV.cardVerificationResults, (short)0, (short)6);
                valueOffset += 6;
                Util.arrayCopy(value, valueOffset, TLV.iadCounters, (short)0, (short)4);
                valueOffset += 4;
                Util.arrayCopy(value, valueOffset, TLV.idnDigits, (short)0, (short)4);
                valueOffset += 4;
                Util.arrayCopy(value, valueOffset, TLV.iadFormat, (short)0, (short)1);
                valueOffset += 1;
                Util.arrayCopy(value, valueOffset, TLV.iadDiscretionaryData, (short)0, (short)14);
                return;
            case -24794:
                TLV.applicationCryptogram = copyValue(value, valueOffset, TLV.applicationCryptogram, (short)8);
                return;
            case -24793:
                TLV.cryptogramInformationData = copyValue(value, valueOffset, TLV.cryptogramInformationData, (short)1);
                return;
            case -24724:
                TLV.cardTransactionQualifiers = copyValue(value, valueOffset, TLV.cardTransactionQualifiers, (short)2);
                return;
            case -24722:
                TLV.formFactorIndicator = copyValue(value, valueOffset, TLV.formFactorIndicator, (short)4);
                return;
            case -24728:
                TLV.cardAdditionalProcesses = copyValue(value, valueOffset, TLV.cardAdditionalProcesses, (short)4);
                return;
            case 24372:
                TLV.panSequenceNumber = copyValue(value, valueOffset, TLV.panSequenceNumber, (short)1);
                return;
            case 148: {
                if (aflByPath == null) {
                    aflByPath = new Object[2];
                }

                byte[] afl = new byte[valueLen];
                aflByPath[path] = afl;
                Util.arrayCopy(value, valueOffset, afl, (short)0, valueLen);
                short entryCount = (short)(afl.length / 4);

                // every 4-byte AFL entry names an SFI and a range of its records
                for(short j = 0; j < entryCount; j++) {
                    short entryOffset = (short)(j * 4);
                    byte firstRecord = afl[(short)(entryOffset + 1)];
                    byte lastRecord = afl[(short)(entryOffset + 2)];
                    byte sfi = (byte)(afl[entryOffset] >> 3 & 31);

                    for(byte rec = firstRecord; rec <= lastRecord; rec++) {
                        cachePair(sfi, rec);
                        if (track2Record == null && path == 0 && sfi == 1 && (rec == 1 || rec == 2)) {
                            track2Record = new byte[3];
                            track2Record[0] = sfi;
                            track2Record[1] = rec;
                        }
                    }
                }

                return;
            }
            case 130: {
                short tagValue = Util.getShort(value, valueOffset);
                if (recordLength == null) {
                    recordLength = new short[2];
                }
                recordLength[(short) path] = tagValue;
                return;
            }
            case 87:

                if (path == 0x00) {
                    TLV.msdTrack2 = copyValue(value, valueOffset, TLV.msdTrack2, valueLen);
                }

                if (path == 0x01) {
                    TLV.qvsdcTrack2 = copyValue(value, valueOffset, TLV.qvsdcTrack2, valueLen);
                }

                return;
            default:
        }
    }

    private static byte[] copyValue(byte[] src, short offset, byte[] existing, short length) {
        if (existing == null) {
            existing = new byte[length];
        }

        Util.arrayCopy(src, offset, existing, (short)0, length);
        return existing;
    }
}
