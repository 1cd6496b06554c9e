/*
 * Parses a token string into an immutable record of three strings, a long and a flag. parse
 * accepts either raw JSON or Base64-encoded JSON. It reads four fields under key names produced by
 * the StringHolder constants, and a fifth, optional boolean under a key obtained from
 * Messages.decodeStub applied to CheckEntry.first. The constructor stores its values without
 * checking them, and the getters return them as stored.
 */
package io.codevo.isbank.sealmfa;

import android.util.Base64;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public class TokenInfo {

    public static final StringHolder firstStringKey = new StringHolder(new Object() {
        public int state;

        @NotNull
        @Override
        public String toString() {
            state = -1228274784;
            // Each int literal is narrowed to byte, which keeps only its low eight bits, and new
            // String decodes the array with the platform default charset. All four keys are built
            // the same way.
            byte[] bytes = new byte[] {(byte) 122465, (byte) 57699, (byte) 30785908, (byte) 74345, (byte) 3122806, (byte) 609, (byte) 11830900, (byte) 1385, (byte) 183151, (byte) 110, (byte) 4375363, (byte) 623, (byte) 368484, (byte) 23397};
            return new String(bytes);
        }
    });

    public static final StringHolder secondStringKey = new StringHolder(new Object() {
        public int state;

        @NotNull
        @Override
        public String toString() {
            state = 1729371849;
            byte[] bytes = new byte[] {(byte) 623, (byte) 55715959, (byte) 42473326, (byte) 206437, (byte) 10098, (byte) 73, (byte) 864685924};
            return new String(bytes);
        }
    });

    public static final StringHolder thirdStringKey = new StringHolder(new Object() {
        public int state;

        @NotNull
        @Override
        public String toString() {
            state = -2050121696;
            byte[] bytes = new byte[] {(byte) 147449712, (byte) 47209, (byte) 366, (byte) 24896083, (byte) 628, (byte) 1687905, (byte) 372, (byte) 319093, (byte) 8563};
            return new String(bytes);
        }
    });

    public static final StringHolder longValueKey = new StringHolder(new Object() {
        public int state;

        @NotNull
        @Override
        public String toString() {
            state = 2104532106;
            byte[] bytes = new byte[] {(byte) 630, (byte) 353, (byte) 424812, (byte) 51049, (byte) 7296356, (byte) 4813126, (byte) 1073160559, (byte) 32883314};
            return new String(bytes);
        }
    });

    public final String firstString;
    public final String secondString;
    public final String thirdString;
    /**
     * These are boxed types, but parse never stores null here: getLong throws when its key is
     * missing, and optBoolean falls back to false.
     */
    public final Long longValue;
    public final Boolean optionalFlag;

    public TokenInfo(String firstString, String secondString, String thirdString, Long longValue, Boolean optionalFlag) {
        this.firstString = firstString;
        this.secondString = secondString;
        this.thirdString = thirdString;
        this.longValue = longValue;
        this.optionalFlag = optionalFlag;
    }

    public static TokenInfo parse(String string) throws JSONException {
        JSONObject jsonObject;
        // Input that isn't valid JSON is treated as Base64 without line breaks. A bad Base64
        // string makes Base64.decode throw IllegalArgumentException, and decoded text that still
        // isn't JSON throws a JSONException out of parse.
        try {
            jsonObject = new JSONObject(string);
        }catch (JSONException e){
            // строка может быть закодирована в Base64
            jsonObject = new JSONObject(new String(Base64.decode(string, Base64.NO_WRAP)));
        }
        LazyString entry;
        // getString and getLong throw JSONException when their key is absent or the value can't be
        // converted, so the first four fields are required. The last field uses optBoolean with
        // false as its fallback.
        return new TokenInfo(
                jsonObject.getString(firstStringKey.toString()),
                jsonObject.getString(secondStringKey.toString()),
                jsonObject.getString(thirdStringKey.toString()),
                jsonObject.getLong(longValueKey.toString()),
                jsonObject.optBoolean((String) Messages.decodeStub((entry = CheckEntry.first).encoded, entry.mode), false)
                );
    }

    public Long getLongValue() {
        return longValue;
    }

    public String getSecondString() {
        return secondString;
    }

    public Boolean getOptionalFlag() {
        return optionalFlag;
    }

    public String getThirdString() {
        return thirdString;
    }

    public String getFirstString() {
        return firstString;
    }
}
