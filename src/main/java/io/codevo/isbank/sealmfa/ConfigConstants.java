/*
 * Holds public static final LazyString constants shared across the package: eleven numbered ones
 * built from fixed strings, then eleven named ones built from empty strings, each with zero as the
 * second argument. Every field is created once when the class initializes and cannot be
 * reassigned, so all readers share the same instance. What a LazyString yields when used is
 * decided by that class.
 */
package io.codevo.isbank.sealmfa;

public final class ConfigConstants {
	/**
	 * The numbered constants differ only in their first argument, and nothing in this class reads
	 * them.
	 */
	public static final LazyString<String> configValue1 = new LazyString<>("VraC9Nd2I1PBvU8Y/ccBtYfFo9sNe8xsHioFkJl2cIQtHt25D/dGeM2IQ0K88hrk0Pfi9wFtlmoKJEiTgmZZgjoYzqsP9FE=", 0);
	public static final LazyString<String> configValue2 = new LazyString<>("k87dmRIOfD4ExSBlMqYgzE6157rqAsQ=", 0);
	public static final LazyString<String> configValue3 = new LazyString<>("lf6t3BQ+DHsC9VMgNJZTmViAn/DpIqBJync=", 0);
	public static final LazyString<String> configValue4 = new LazyString<>("l3Ri9xa0w1AAf58LNhycokoJVNTRmUw=", 0);
	public static final LazyString<String> configValue5 = new LazyString<>("GEhrDJmIyquPQ5HwuSCPX9QqXT5urw==", 0);
	public static final LazyString<String> configValue6 = new LazyString<>("L9HWJq4Rd4G42ivajrk1aeSE4AByCtM=", 0);
	public static final LazyString<String> configValue7 = new LazyString<>("Atk3EoMZlrWV0s3uo7HUXcmPAiZVAg==", 0);
	public static final LazyString<String> configValue8 = new LazyString<>("I5hfGqJY/r20k7vmgvChU/vhbS5kQ1qsdQSZbupZq2Q=", 0);
	public static final LazyString<String> configValue9 = new LazyString<>("XxFrqt7Ryg3IGpJC/mOj+IFyXQ==", 0);
	public static final LazyString<String> configValue10 = new LazyString<>("w9Mc00ITvXRU2O8eRA==", 0);
	public static final LazyString<String> configValue11 = new LazyString<>("dmmHnfepJjrhYkxU0xxG2K1eoLJkp4IEKeBP77P8eOsG1tDFMidHS/BCEH3AVV7VrF6nsiK0kAs+9w7ro7535xeC0sYi", 0);

    // Names its callers read. Which constant above each one is, is not known; these hold no text.
    public static final LazyString<String> builderClassName = new LazyString<>("", 0);
    /**
     * Callers read these by field name, not by position, so reordering them changes nothing for
     * callers, while renaming one breaks every caller that reads it.
     */
    public static final LazyString<String> endDateSetterName = new LazyString<>("", 0);
    public static final LazyString<String> failureMessage = new LazyString<>("", 0);
    public static final LazyString<String> firstPrincipalSetterName = new LazyString<>("", 0);
    public static final LazyString<String> generateExtraArgument = new LazyString<>("", 0);
    public static final LazyString<String> generateMethodName = new LazyString<>("", 0);
    public static final LazyString<String> publicKeySetterName = new LazyString<>("", 0);
    public static final LazyString<String> secondPrincipalSetterName = new LazyString<>("", 0);
    public static final LazyString<String> serialNumberSetterName = new LazyString<>("", 0);
    public static final LazyString<String> signatureAlgorithmSetterName = new LazyString<>("", 0);
    public static final LazyString<String> startDateSetterName = new LazyString<>("", 0);
}
