/*
 * Converter contract with two overloads, one taking an EncryptRequest and one a CipherOperation,
 * each returning a non-null ConvertedResult. Three empty sub-interfaces mark an implementation's
 * kind.
 */
package io.codevo.isbank.sealmfa;

import org.jetbrains.annotations.NotNull;

public interface ValueConverter {

    interface PrimaryConverter extends ValueConverter { }

    interface SecondaryConverter extends ValueConverter { }

    interface TertiaryConverter extends ValueConverter { }


    @NotNull ConvertedResult convert(@NotNull EncryptRequest encryptRequest);

    @NotNull ConvertedResult convert(@NotNull CipherOperation decryptRequest);

}
