/*
 * Describes a failed request by combining two independent sources. mapFromJSONString fills code,
 * message, retryable and a per-key errors map from a server JSON body. populateCommonErrors or
 * saveCommonErrors set the transport flags and the cause. Parsing JSON never touches the flags,
 * and saving flags never touches the parsed fields. The package-level is...Code and is...Error
 * predicates compare code with fixed strings and return false when code is null. errorType is set
 * only through setErrorType.
 */
package io.codevo.isbank.sealmfa;

import io.codevo.isbank.sealmfa.annotation.RuntimeSensitive;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

@MarkerAnnotation
@RuntimeSensitive
public class ErrorResponseDTO implements JsonMappable {

    /**
     * Defaults to false. mapFromJSONString resets it to false when the key is missing or JSON
     * null.
     */
    private Boolean retryable = false;

    private String message;

    /**
     * Keeps the whole parsed body after mapping, and subclasses can see it.
     */
    protected JSONObject json;

    /**
     * Filled only by mapFromJSONString and never cleared, so mapping twice merges entries, with
     * later values replacing earlier ones under the same key.
     */
    private final Map<String, String> errors = new HashMap<>();

    /**
     * Compared with code in isConnectionCode.
     */
    private static final StringHolder CONNECTION_CODE = new StringHolder(new Object() {
        public int seed;

        @Override
        @NotNull
        public String toString() {
            seed = 1426143009;
            return new String(new byte[]{(byte) 340, (byte) 3401, (byte) 333, (byte) 319982405, (byte) 30720079, (byte) 2133, (byte) 340});
        }
    });

    /**
     * Compared with code in isTlsCode; unlike CONNECTION_CODE it is visible to the rest of the
     * package.
     */
    static final StringHolder TLS_CODE = new StringHolder(new Object() {
        public int seed;

        @Override
        @NotNull
        public String toString() {
            seed = -464712451;
            return new String(new byte[]{(byte) 255093569, (byte) 63715413, (byte) 84, (byte) 292936008, (byte) 79, (byte) 257253202, (byte) 24137, (byte) 346, (byte) 1089, (byte) 881492, (byte) 15689, (byte) 136527, (byte) 258530638, (byte) 607, (byte) 5446, (byte) 833, (byte) 9208649, (byte) 76, (byte) 7122501, (byte) 3652});
        }
    });

    /**
     * Compared with code in isClientAuthCode.
     */
    static final StringHolder CLIENT_AUTH_CODE = new StringHolder(new Object() {
        public int seed;

        @Override
        @NotNull
        public String toString() {
            seed = 1402594576;
            return new String(new byte[]{(byte) 14548565, (byte) 52948051, (byte) 23365, (byte) 406866, (byte) 30815, (byte) 78, (byte) 225271375, (byte) 2895700, (byte) 27366751, (byte) 6284358, (byte) 17999, (byte) 1575509, (byte) 3662, (byte) 350648644});
        }
    });

    /**
     * Key whose value mapFromJSONString reads into code.
     */
    private static final StringHolder CODE_KEY = new StringHolder(new Object() {
        public int seed;

        @Override
        @NotNull
        public String toString() {
            seed = 1218628398;
            return new String(new byte[]{(byte) 541313891, (byte) 2927, (byte) 612, (byte) 152328549});
        }
    });

    /**
     * Key whose string value mapFromJSONString parses a second time as a nested JSON object of
     * errors.
     */
    private static final StringHolder ERRORS_KEY = new StringHolder(new Object() {
        public int seed;

        @Override
        @NotNull
        public String toString() {
            seed = 1914499444;
            return new String(new byte[]{(byte) 513261170, (byte) 90483, (byte) 3739256});
        }
    });

    private String code;

    /**
     * All five flags are written together by saveCommonErrors; only requestTimeoutError also has
     * its own setter.
     */
    private boolean connectionError, tlsError, clientAuthenticationError, serverError, requestTimeoutError;

    private Throwable cause;

    private ErrorType errorType;

    /**
     * With a null argument a new instance is created, so transport flags can be recorded with or
     * without a parsed server error. Otherwise the same instance passed in is updated and
     * returned.
     */
    public static ErrorResponseDTO populateCommonErrors(ErrorResponseDTO errorResponseDTO, final boolean connectionError, final boolean tlsError, final boolean clientAuthenticationError, final boolean serverError, final boolean requestTimeoutError, final Throwable cause) {
        if (errorResponseDTO == null) {
            errorResponseDTO = new ErrorResponseDTO();
        }
        errorResponseDTO.saveCommonErrors(connectionError, tlsError, clientAuthenticationError, serverError, requestTimeoutError, cause);
        return errorResponseDTO;
    }

    public Throwable getCause() {
        return this.cause;
    }

    public String getCode() {
        return this.code;
    }

    public boolean isClientAuthenticationError() {
        return this.clientAuthenticationError;
    }

    public boolean isConnectionError() {
        return this.connectionError;
    }

    public boolean isRequestTimeoutError() {
        return this.requestTimeoutError;
    }

    public boolean isTLSError() {
        return this.tlsError;
    }

    @Override
    public void mapFromJSONString(final String jsonString) throws JSONException {
        // Null input returns without changing any field and without throwing.
        if (jsonString == null) {
            return;
        }

        this.json = new JSONObject(jsonString);
        // isNull is true both for an absent key and for JSON null, so a missing code or message
        // becomes null instead of raising JSONException.
        this.code = !json.isNull(CODE_KEY.toString()) ? json.getString(CODE_KEY.toString()) : null;
        this.message = !json.isNull(Messages.decodeBase64Object(ErrorJsonKeys.MESSAGE.encoded, ErrorJsonKeys.MESSAGE.key)) ? json.getString(Messages.decodeBase64Object(ErrorJsonKeys.MESSAGE.encoded, ErrorJsonKeys.MESSAGE.key)) : null;
        this.retryable = !json.isNull(Messages.decodeBase64Object(ErrorJsonKeys.RETRYABLE.encoded, ErrorJsonKeys.RETRYABLE.key)) && json.getBoolean(Messages.decodeBase64Object(ErrorJsonKeys.RETRYABLE.encoded, ErrorJsonKeys.RETRYABLE.key));
        final String errors = !json.isNull(ERRORS_KEY.toString()) ? json.getString(ERRORS_KEY.toString()) : null;
        // Without an errors value the method stops here and the errors map is left as it was.
        if (errors == null) {
            return;
        }
        // If the errors string is not a JSON object, this throws JSONException after code, message
        // and retryable have already been assigned.
        final JSONObject errorsJSON = new JSONObject(errors);
        final Iterator<String> iterator = errorsJSON.keys();
        while (iterator.hasNext()) {
            final String key = iterator.next();
            this.errors.put(key, errorsJSON.getString(key));
        }
    }

    /**
     * Overwrites all five flags and the cause in one call, replacing values set earlier through
     * setCause or setIsRequestTimeoutError.
     */
    public void saveCommonErrors(final boolean byConnectionError, final boolean byTlsError, final boolean byClientAuthenticationError, final boolean byServerError, final boolean byRequestTimeoutError, final Throwable cause) {
        this.connectionError = byConnectionError;
        this.tlsError = byTlsError;
        this.clientAuthenticationError = byClientAuthenticationError;
        this.serverError = byServerError;
        this.requestTimeoutError = byRequestTimeoutError;
        this.cause = cause;
    }

    public void setCause(final Throwable cause) {
        this.cause = cause;
    }

    public void setCode(final String code) {
        this.code = code;
    }

    public void setIsRequestTimeoutError(boolean requestTimeoutError) {
        this.requestTimeoutError = requestTimeoutError;
    }

    /**
     * Each code predicate below checks for null first, so it returns false when no code was parsed
     * or set.
     */
    boolean isPendingTransactionError() {
        return this.code != null && this.code.equals(Messages.decodeBase64Object(ErrorJsonKeys.PENDING_TRANSACTION_ERROR.encoded, ErrorJsonKeys.PENDING_TRANSACTION_ERROR.key));
    }

    boolean isClientAuthCode() {
        return this.code != null && this.code.equals(CLIENT_AUTH_CODE.toString());
    }

    boolean isNoPendingTransactionError() {
        return this.code != null && this.code.equals(Messages.decodeBase64Object(ErrorJsonKeys.NO_PENDING_TRANSACTION.encoded, ErrorJsonKeys.NO_PENDING_TRANSACTION.key));
    }

    boolean isDocumentDownloadError() {
        return this.code != null && this.code.equals(Messages.decodeBase64Object(ErrorJsonKeys.DOCUMENT_DOWNLOAD_ERROR.encoded, ErrorJsonKeys.DOCUMENT_DOWNLOAD_ERROR.key));
    }

    boolean isConnectionCode() {
        return this.code != null && this.code.equals(CONNECTION_CODE.toString());
    }

    /**
     * Set only through saveCommonErrors or populateCommonErrors, never from the JSON body.
     */
    boolean isServerError() {
        return serverError;
    }

    boolean isTransactionFailedError() {
        return this.code != null && this.code.equals(Messages.decodeBase64Object(ErrorJsonKeys.TRANSACTION_FAILED.encoded, ErrorJsonKeys.TRANSACTION_FAILED.key));
    }

    boolean isTlsCode() {
        return this.code != null && this.code.equals(TLS_CODE.toString());
    }

    /**
     * Nothing in this class derives an ErrorType from code; getErrorType returns null until
     * setErrorType is called.
     */
    public enum ErrorType {
        PENDING_TRANSACTION_ERROR,
        NO_PENDING_TRANSACTION,
        DOCUMENT_DOWNLOAD_ERROR,
        TRANSACTION_FAILED
    }

    ErrorType getErrorType() {
        return errorType;
    }

    void setErrorType(ErrorType errorType) {
        this.errorType = errorType;
    }

    /**
     * Returns the field itself rather than a copy, so a caller's changes to the map show up in
     * this object.
     */
    @NotNull
    Map<String, String> getErrors() {
        return errors;
    }

    /**
     * Never null: the field starts as false and mapFromJSONString assigns it only boolean results.
     */
    Boolean getRetryable() {
        return retryable;
    }

    String getMessage() {
        return message;
    }
}
