/*
 * Runs passport Active Authentication for a given challenge and returns the library's AAResult, or
 * null when it cannot finish. performActiveAuth first reads the chip's public key from EF.DG15
 * through readDg15PublicKey. A non-EC key is challenged at once with a fixed RSA scheme. An EC key
 * instead needs EF.DG14 to be read and parsed to learn the signature and digest algorithms.
 * Failures are logged through the shared logger instead of being thrown. hexToBytes is a separate
 * helper that turns hex text into bytes.
 */
package passport.auth;

import io.talviren.android.commons.logger.LogHeader;
import io.talviren.android.commons.logger.LogItem;

import java.io.IOException;
import java.io.InputStream;
import java.security.PublicKey;
import java.util.ArrayList;
import java.util.List;

import net.sf.scuba.smartcards.CardFileInputStream;
import net.sf.scuba.smartcards.CardServiceException;

import org.jmrtd.PassportService;
import org.jmrtd.Util;
import org.jmrtd.lds.ActiveAuthenticationInfo;
import org.jmrtd.lds.LDSFileUtil;
import org.jmrtd.lds.SecurityInfo;
import org.jmrtd.lds.icao.DG14File;
import org.jmrtd.lds.icao.DG15File;
import org.jmrtd.protocol.AAResult;

public class ActiveAuthenticator {

    private static final char[] HEX_CHARS = "0123456789abcdef".toCharArray();

    /**
     * Never throws. A null DG15 key, a null DG14, or a DG14 with no ActiveAuthenticationInfo each
     * fall through to return the still-null result. Any exception from reading, parsing or doAA is
     * caught and logged.
     */
    public static AAResult performActiveAuth(PassportService service, byte[] challenge, String mrz)
    {
        AAResult result = null;
        try
        {
            PublicKey publicKey = readDg15PublicKey(service);
            if (publicKey != null) {
                LogHeader.shared.info("PublicKey algorithm is " + publicKey.getAlgorithm(), LogItem.LogPeriod.onProcess);
                String algorithm = publicKey.getAlgorithm();
                // Any algorithm other than EC or ECDSA, RSA for example, is signed with SHA-256
                // and the RSA scheme with MGF1, without consulting DG14.
                if (!"EC".equals(algorithm) && !"ECDSA".equals(algorithm))
                {
                    return service.doAA(publicKey, "SHA256",
                    "SHA256WithRSAandMGF1", challenge);
                }

                // EC keys: the signature algorithm comes from the Active Authentication info in DG14
                LogHeader.shared.info("Trying to read DG14 input stream...", LogItem.LogPeriod.onProcess);
                CardFileInputStream in = service.getInputStream((short) 270); // EF.DG14
                LogHeader.shared.info("Initiating DG14 file.", LogItem.LogPeriod.onProcess);
                DG14File dg14;
                // The finally closes the DG14 stream even when parsing throws. That exception then
                // reaches the outer catch blocks. A file of another type would fail the cast and
                // be caught the same way.
                try {
                    dg14 = (DG14File) LDSFileUtil.getLDSFile((short) 270, in);
                } finally {
                    in.close();
                }
                // A null parse result ends the attempt with a null result and no chip challenge.
                if (dg14 == null) {
                    LogHeader.shared.info("DG14 is null", LogItem.LogPeriod.onProcess);
                    return result;
                }

                LogHeader.shared.info("Getting security information...", LogItem.LogPeriod.onProcess);
                List<ActiveAuthenticationInfo> activeAuthenticationInfoInfos = new ArrayList<ActiveAuthenticationInfo>();

                // Only ActiveAuthenticationInfo entries are collected; other security infos in
                // DG14 are skipped.
                for (SecurityInfo dg14si : dg14.getSecurityInfos()) {
                    if (dg14si instanceof ActiveAuthenticationInfo) {
                        activeAuthenticationInfoInfos.add((ActiveAuthenticationInfo) dg14si);
                    }
                }
                LogHeader.shared.info("Getting Active Authentication info count", LogItem.LogPeriod.onProcess);

                int activeAuthenticationInfoCount = activeAuthenticationInfoInfos.size();
                LogHeader.shared.info("Active Authentication info count is " + activeAuthenticationInfoCount, LogItem.LogPeriod.onProcess);
                if (activeAuthenticationInfoCount < 1) {
                    LogHeader.shared.info("Returning back since Active Authentication info count is " + activeAuthenticationInfoCount, LogItem.LogPeriod.onProcess);
                    return result;
                }
                // Several entries are tolerated. The count is only logged, and the first one in
                // DG14 order is used.
                if (activeAuthenticationInfoCount > 1)
                {
                    LogHeader.shared.info("Found " + activeAuthenticationInfoCount
                            + " in EF.DG14, expected 1. Selecting the first one.", LogItem.LogPeriod.onProcess);
                }
                // The OID is mapped to a signature algorithm name, and the digest is inferred from
                // that name, so both doAA algorithm arguments come from this single entry.
                String aaOID2 = activeAuthenticationInfoInfos.get(0).getSignatureAlgorithmOID();
                String aaAlg = ActiveAuthenticationInfo.lookupMnemonicByOID(aaOID2);
                String digestAlgorithm = Util.inferDigestAlgorithmFromSignatureAlgorithm(aaAlg);
                LogHeader.shared.info("SignatureAlgorithmOID: " + aaOID2 + ", SignatureAlgorithm" + aaAlg
                        + ", DigestAlgorithm" + digestAlgorithm, LogItem.LogPeriod.onProcess);

                return service.doAA(publicKey, digestAlgorithm, aaAlg, challenge);
            }
            else
            {
                LogHeader.shared.info("PublicKey is null.", LogItem.LogPeriod.onProcess);
            }
        }
        catch (CardServiceException cse)
        {
            LogHeader.shared.error("Exception occured during Active Authentication.", LogItem.LogPeriod.onProcess);
            LogHeader.shared.error(cse, LogItem.LogPeriod.onProcess);
        }
        catch (Exception e)
        {
            LogHeader.shared.error("Exception occured during Active Authentication.", LogItem.LogPeriod.onProcess);
            LogHeader.shared.error(e, LogItem.LogPeriod.onProcess);
        }
        // Reached after the null-key branch or after any caught exception.
        return result;
    }

    /**
     * Convert a hex string to a byte array
     *
     * @param string the hex string
     * @return a byte array
     */
    public static byte[] hexToBytes(String string) {
        // Each pair of characters becomes one byte, high nibble first. For example, "1f" gives (1
        // << 4) + 15 = 31. Character.digit accepts either letter case. An odd length makes
        // charAt(i + 1) throw on the last pair.
        int length = string.length();
        byte[] data = new byte[length / 2];
        for (int i = 0; i < length; i += 2) {
            data[i / 2] =
                    (byte) ((Character.digit(string.charAt(i), 16) << 4)
                            + Character.digit(string.charAt(i + 1), 16));
        }
        return data;
    }

    /**
     * Returns the public key held in EF.DG15. Any failure is printed and rethrown to the caller,
     * and the stream is closed in finally whenever it was opened.
     */
    public static PublicKey readDg15PublicKey(PassportService service) throws IOException,
            CardServiceException {
        InputStream inputStream = null;
        try {
            inputStream = service.getInputStream((short) 271); // EF.DG15
            DG15File dg15 = new DG15File(inputStream);
            return dg15.getPublicKey();
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        } finally {
            if (inputStream != null)
                inputStream.close();
        }
    }
}
