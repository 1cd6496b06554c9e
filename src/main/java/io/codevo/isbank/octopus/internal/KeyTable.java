/*
 * Holds six encrypted string constants constructed with the argument 0; unlike the package-private
 * holders, its class and fields are public, so code outside this package can read them.
 */
package io.codevo.isbank.octopus.internal;

public final class KeyTable {

   public static final EncryptedString keyA = new EncryptedString<>("S46zBmsrebrYHkdVMg2ScffnRPA0", 0);
   public static final EncryptedString keyB = new EncryptedString<>("AcMhBSFm67mSU9VWeEAAcr2q1vN9", 0);
   public static final EncryptedString keyC = new EncryptedString<>("FUh2tDXtvAiG2ILnbMtXw6khgUJo", 0);
   public static final EncryptedString keyD = new EncryptedString<>("fGeVGVzCX6Xv92FKBeS0bsAOYu8G", 0);
   public static final EncryptedString keyE = new EncryptedString<>("s7rXb5MfHdMgKiM8yjn2GA/TIJnI", 0);
   public static final EncryptedString keyF = new EncryptedString<>("74sZds8u08p8G+0llgg4E1Hi7oCX", 0);
}
