/*
 * Holds six String-typed EncryptedString constants, each built with flag 0. To use one, pass its
 * value and valueType to ObjectDecoder.decodeBase64Object, the way HeaderValueReader does with its
 * constant.
 */
package io.codevo.isbank.sealmfa;

public final class SealEndpointConstants {
  public static final EncryptedString<String> ENCODED_1 =new EncryptedString<java.lang.String>("iwS0VArEFfMcD0eyKw==", 0);

  public static final EncryptedString<String> ENCODED_2 =new EncryptedString<java.lang.String>("ooefHyNHPrg1jGT0CfhHUnj+uBb0", 0);

  public static final EncryptedString<String> ENCODED_3 =new EncryptedString<java.lang.String>("0S2lkVDtBDZGJlB3e1dn", 0);

  public static final EncryptedString<String> ENCODED_4 =new EncryptedString<java.lang.String>("dI24WPVNGf/jhkS/0eJ9Oaf9hGovULDC", 0);

  public static final EncryptedString<String> ENCODED_5 =new EncryptedString<java.lang.String>("Bf80DYQ/laqS9M3wpJLsRMiNAw==", 0);

  public static final EncryptedString<String> ENCODED_6 =new EncryptedString<java.lang.String>("t5HSXTZRc/ogmi60GuEaOHDy5HP2Ud3E", 0);
}
