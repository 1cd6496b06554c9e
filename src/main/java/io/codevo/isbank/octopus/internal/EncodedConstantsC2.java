package io.codevo.isbank.octopus.internal;

/**
 * The second constructor argument differs between fields here, so it is set per value.
 */
final class EncodedConstantsC2 {
    static final EncryptedString first = new EncryptedString<>("H7QJmT8RwyWPIPeJInE=", 1);
    static final EncryptedString second = new EncryptedString<>("sNbsu5BzJgciNBK41k+K/jnzAQyfDh2wxQJawa6AFn96MEYkIeVhAFdGatuNA+CcO5IiCZFODP+4E1DYr5RIttxmtaBT/E8sNiVixqNqjuw/90wLnwcf6pZWTM3ulUKw3kjAo1jsSWszaGrb4nCF+2H7QROKARby8wQ=",0);
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<String[]> monitoredPackages = HiddenValue.EMPTY_ARRAY;
    // Stand-in: the vendor's value is absent here; it holds no text (see HiddenValue).
    static final HiddenValue<Integer> sdkLevel = HiddenValue.ZERO;
}
