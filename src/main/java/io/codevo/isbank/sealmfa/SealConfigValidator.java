/*
 * Checks a SealConfig before initialization and throws SealInitializationException on the first
 * failed check. The constructor decodes four regular expressions with ObjectDecoder.decode and
 * compiles them once, so validate can run repeatedly without recompiling. validate tests, in
 * order, the context, the server URL, the application name, the application id and each version
 * string. Each error message is also decoded and has the offending value appended.
 */
package io.codevo.isbank.sealmfa;

import io.codevo.isbank.sealmfa.exception.SealInitializationException;

import java.util.regex.Pattern;

public class SealConfigValidator {

    public final Pattern unsafePattern;

    public final Pattern unsafeMarkerPattern;

    public final Pattern blankPattern;

    public final Pattern validEntryPattern;

    public final SealConfig config;

    /**
     * Each pattern's text is stored encoded in EncodedStrings and is decoded with the mode held
     * alongside it.
     */
    public SealConfigValidator(SealConfig config) {
        EncryptedString em = EncodedStrings.encodedValue1;
        this.unsafePattern = Pattern.compile((String)(Object)ObjectDecoder.decode(em.encoded, em.mode));

        em = EncodedStrings.encodedValue2;
        this.unsafeMarkerPattern = Pattern.compile((String)(Object)ObjectDecoder.decode(em.encoded, em.mode));

        em = EncodedStrings.encodedValue3;
        this.blankPattern = Pattern.compile((String)(Object)ObjectDecoder.decode(em.encoded, em.mode));

        em = EncodedStrings.encodedValue4;
        this.validEntryPattern = Pattern.compile((String)(Object)ObjectDecoder.decode(em.encoded, em.mode));
        this.config = config;
    }

    public void validate() throws SealInitializationException {
        EncryptedString em;
        if (this.config.getContext() == null) {
            em = EncodedStrings.encodedValue10;
            throw new SealInitializationException((String)(Object)ObjectDecoder.decode(em.encoded, em.mode));
        }

        // A match for either pattern anywhere in the URL rejects it, since find looks for a match
        // at any position rather than across the whole string.
        if (this.unsafePattern.matcher(this.config.getServerUrl()).find() ||
                this.unsafeMarkerPattern.matcher(this.config.getServerUrl()).find()) {
            em = EncodedStrings.encodedValue5;
            throw new SealInitializationException(
                    (String)(Object)ObjectDecoder.decode(em.encoded, em.mode) + this.config.getServerUrl());
        }

        // Here too a match anywhere rejects the value, and the same pattern is applied to the
        // application id below.
        if (this.blankPattern.matcher(this.config.getApplicationName()).find()) {
            em = EncodedStrings.encodedValue7;
            throw new SealInitializationException(
                    (String)(Object)ObjectDecoder.decode(em.encoded, em.mode) + this.config.getApplicationName());
        }

        if (this.blankPattern.matcher(this.config.getApplicationId()).find()) {
            em = EncodedStrings.encodedValue8;
            throw new SealInitializationException(
                    (String)(Object)ObjectDecoder.decode(em.encoded, em.mode) + this.config.getApplicationId());
        }

        // Each version must match the pattern as a whole, through matches rather than find. An
        // empty version list passes, and only the first bad entry is reported.
        for (String version : this.config.getVersions()) {
            if (!this.validEntryPattern.matcher(version).matches()) {
                em = EncodedStrings.encodedValue9;
                throw new SealInitializationException(
                        (String)(Object)ObjectDecoder.decode(em.encoded, em.mode) + version);
            }
        }
    }

}
