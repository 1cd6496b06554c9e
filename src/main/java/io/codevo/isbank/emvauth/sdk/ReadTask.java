package io.codevo.isbank.emvauth.sdk;

import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import io.codevo.isbank.emvauth.common.AFL;
import io.codevo.isbank.emvauth.common.Constants;
import io.codevo.isbank.emvauth.common.EmvTag;
import io.codevo.isbank.emvauth.common.TLV;
import io.codevo.isbank.emvauth.common.Util;

/**
 * One contactless card read on a background thread: select the payment environment (PPSE), select
 * the card's application, get processing options with the challenge as the unpredictable number,
 * read the records named by the AFL, and ask for an authorisation cryptogram over CDOL1. The card's
 * answers (GPO, records, GENERATE AC) are delivered together to the listener on the main thread.
 */
final class ReadTask {
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();
    private static final byte[] PPSE = "2PAY.SYS.DDF01".getBytes(StandardCharsets.US_ASCII);
    private static final int SW_OK = 0x9000;
    private static final int SW_SELECTED_FILE_DEACTIVATED = 0x6283;

    void execute(final Tag tag, final byte[] challenge, final OnReadCompleteListener callback) {
        executor.submit(new Runnable() {
            @Override
            public void run() {
                byte[] value = null;
                Exception failure = null;
                try {
                    value = read(tag, challenge);
                } catch (Exception e) {
                    failure = e;
                    SdkLogHolder.e("read failed: " + e);
                }
                deliver(callback, value, failure);
            }
        });
    }

    private static void deliver(final OnReadCompleteListener callback, final byte[] value, final Exception failure) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (failure == null) {
                    callback.onSuccess(value);
                } else {
                    callback.onFail(new ReadError(failure));
                }
            }
        });
    }

    static byte[] read(Tag tag, byte[] challenge) throws Exception {
        if (challenge == null || challenge.length != 4) {
            throw new InvalidUnpredictableNumberException(challenge);
        }
        IsoDep isoDep = IsoDep.get(tag);
        if (isoDep == null) {
            throw new NotPaymentCardException("not an ISO-DEP tag");
        }
        try {
            isoDep.connect();
        } catch (Exception e) {
            throw new UnableToConnectException(String.valueOf(e.getMessage()));
        }
        try {
            return readCard(new CardChannel(isoDep), challenge);
        } finally {
            try {
                isoDep.close();
            } catch (IOException ignored) {
            }
        }
    }

    static byte[] readCard(CardChannel channel, byte[] challenge) throws Exception {
        Response ppse = channel.send(new Select(PPSE));
        if (ppse.sw != SW_OK) {
            throw new NotPaymentCardException("PPSE not found, SW " + Integer.toHexString(ppse.sw));
        }
        TLV aid = new TLV(ppse.data).findFirstByTag(EmvTag.AID);
        if (aid == null) {
            throw new NotPaymentCardException("no application in PPSE");
        }
        Response app = channel.send(new Select(aid.getValueBytes()));
        if (app.sw == SW_SELECTED_FILE_DEACTIVATED) {
            throw new InactiveCardException("application deactivated");
        }
        if (app.sw != SW_OK) {
            throw new NotPaymentCardException("application not selectable, SW " + Integer.toHexString(app.sw));
        }
        Map<String, byte[]> terminal = terminalData(challenge);
        TLV pdol = new TLV(app.data).findFirstByTag(EmvTag.PDOL);
        byte[] pdolData = pdol == null ? new byte[0] : fillDol(pdol.getValueBytes(), terminal);
        Response gpo = channel.send(new GetProcessingOptions(pdolData));
        if (gpo.sw != SW_OK) {
            throw new InactiveCardException("GET PROCESSING OPTIONS refused, SW " + Integer.toHexString(gpo.sw));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(gpo.data);
        byte[] cdol1 = null;
        byte[] afl = aflOf(new TLV(gpo.data));
        if (afl != null) {
            Iterator it = new AFL(afl).getPointers().iterator();
            while (it.hasNext()) {
                AFL.ApplicationFilePointer pointer = (AFL.ApplicationFilePointer) it.next();
                Response record = channel.send(new ReadRecord(pointer.sfi, pointer.record));
                if (record.sw != SW_OK) {
                    continue;
                }
                out.write(record.data);
                TLV cdol = new TLV(record.data).findFirstByTag(EmvTag.CDOL1);
                if (cdol != null) {
                    cdol1 = cdol.getValueBytes();
                }
            }
        }
        if (cdol1 != null) {
            Response ac = channel.send(new GenerateAc(fillDol(cdol1, terminal)));
            if (ac.sw != SW_OK) {
                throw new InactiveCardException("GENERATE AC refused, SW " + Integer.toHexString(ac.sw));
            }
            out.write(ac.data);
        }
        return out.toByteArray();
    }

    /** Format 1 (80) carries AIP then AFL as plain bytes; format 2 (77) carries tag 94. */
    static byte[] aflOf(TLV gpo) {
        TLV format1 = gpo.findFirstByTag(EmvTag.RESPONSE_FORMAT_1);
        if (format1 != null) {
            byte[] value = format1.getValueBytes();
            return value.length > 2 ? Arrays.copyOfRange(value, 2, value.length) : null;
        }
        TLV afl = gpo.findFirstByTag(EmvTag.AFL);
        return afl == null ? null : afl.getValueBytes();
    }

    static Map<String, byte[]> terminalData(byte[] challenge) {
        Map<String, byte[]> data = new HashMap<>();
        data.put("9F02", Constants.zeroAmountAuthorized);
        data.put("9F03", Constants.zeroAmountOther);
        data.put("9F1A", Constants.countryCode);
        data.put("95", Constants.defaultTvr);
        data.put("5F2A", Constants.transactionCurrency);
        data.put("9A", Util.hexToBytes(new SimpleDateFormat("yyMMdd", Locale.US).format(new Date())));
        data.put("9C", Constants.transactionType);
        data.put("9F37", challenge);
        data.put("9F33", Constants.terminalCapabilities);
        data.put("9F66", Constants.terminalCapabilities);
        data.put("9F09", Constants.appVersion);
        data.put("9F4E", Constants.merchantData);
        data.put("9F41", Constants.zeroTraceNumber);
        data.put("9B", Constants.defaultTsi);
        data.put("9F34", Constants.dataObjectList);
        return data;
    }

    /**
     * Builds the data a DOL asks for: each entry is a tag and a length; known values are cut or
     * left-padded with zeros to that length, unknown ones are zeros.
     */
    static byte[] fillDol(byte[] dol, Map<String, byte[]> values) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int pos = 0;
        while (pos < dol.length) {
            int tagLength = (dol[pos] & 31) == 31 ? 2 : 1;
            String tag = Util.toHexString(Arrays.copyOfRange(dol, pos, pos + tagLength)).replace(" ", "");
            pos += tagLength;
            int length = dol[pos++] & 255;
            byte[] field = new byte[length];
            byte[] value = values.get(tag);
            if (value != null) {
                int n = Math.min(length, value.length);
                System.arraycopy(value, value.length - n, field, length - n, n);
            }
            out.write(field, 0, length);
        }
        return out.toByteArray();
    }

    static final class Response {
        final byte[] data;
        final int sw;

        Response(byte[] raw) {
            this.data = Arrays.copyOf(raw, Math.max(0, raw.length - 2));
            this.sw = raw.length < 2 ? 0 : ((raw[raw.length - 2] & 255) << 8) | (raw[raw.length - 1] & 255);
        }
    }

    /** Sends commands over the tag and maps transport failures to read errors. */
    static class CardChannel {
        private final IsoDep isoDep;

        CardChannel(IsoDep isoDep) {
            this.isoDep = isoDep;
        }

        Response send(ApduCommand command) throws Exception {
            SdkLogHolder.d(command.toString());
            byte[] raw = transceive(command.toBytes());
            SdkLogHolder.d("<< " + Util.toHexString(raw));
            return new Response(raw);
        }

        byte[] transceive(byte[] command) throws Exception {
            try {
                return isoDep.transceive(command);
            } catch (android.nfc.TagLostException e) {
                throw new TagLostException(String.valueOf(e.getMessage()));
            } catch (IOException e) {
                throw new TransceiveFailedException(String.valueOf(e.getMessage()));
            }
        }
    }

    static final class Select extends ApduCommand {
        Select(byte[] name) {
            cla = 0x00;
            ins = (byte) 0xA4;
            p1 = 0x04;
            p2 = 0x00;
            data = name;
            lc = (byte) name.length;
        }

        @Override
        public String getName() {
            return "SELECT";
        }
    }

    static final class GetProcessingOptions extends ApduCommand {
        GetProcessingOptions(byte[] pdolData) {
            cla = (byte) 0x80;
            ins = (byte) 0xA8;
            data = Util.concat(Util.concat(new byte[]{(byte) 0x83}, Util.encodeLength(pdolData.length)), pdolData);
            lc = (byte) data.length;
        }

        @Override
        public String getName() {
            return "GET PROCESSING OPTIONS";
        }
    }

    static final class ReadRecord extends ApduCommand {
        ReadRecord(int sfi, int record) {
            cla = 0x00;
            ins = (byte) 0xB2;
            p1 = (byte) record;
            p2 = (byte) ((sfi << 3) | 4);
        }

        @Override
        public String getName() {
            return "READ RECORD";
        }
    }

    static final class GenerateAc extends ApduCommand {
        GenerateAc(byte[] cdolData) {
            cla = (byte) 0x80;
            ins = (byte) 0xAE;
            p1 = (byte) 0x80;
            data = cdolData;
            lc = (byte) cdolData.length;
        }

        @Override
        public String getName() {
            return "GENERATE AC";
        }
    }
}
