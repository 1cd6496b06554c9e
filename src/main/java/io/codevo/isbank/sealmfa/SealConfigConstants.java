/*
 * Holds four EncryptedString constants. In this class the second argument follows the type
 * parameter: 0 for the String constant and 1 for the three Integer ones.
 */
package io.codevo.isbank.sealmfa;

public final class SealConfigConstants {
  public static final EncryptedString<String> ENCODED_1 =new EncryptedString<java.lang.String>("6B6v7WneDkp/FU83QmlsoiBn3MKq1KB+t8Ujjw==", 0);

  public static final EncryptedString<Integer> ENCODED_2 =new EncryptedString<java.lang.Integer>("n8gv0B4IjncLx95fW9Q=", 1);

  public static final EncryptedString<Integer> ENCODED_3 =new EncryptedString<java.lang.Integer>("nAPrgB3DSicIDBoPWB4=", 1);

  public static final EncryptedString<Integer> ENCODED_4 =new EncryptedString<java.lang.Integer>("MAxGIbHM54akA7eu9BI=", 1);
}
