/*
 * Runs passport Active Authentication through a JMRTD PassportService. readPublicKey parses the
 * chip's public key from DG15. performActiveAuth picks the digest and signature algorithm names
 * for that key and passes them, with the caller's challenge, to ps.doAA. For EC keys the signature
 * algorithm comes from the ActiveAuthenticationInfo in DG14, and other key types get fixed RSA
 * values. Progress and failures go to DebugLog, and a failure shows up as a null result rather
 * than a thrown exception.
 */
package app.passport.group;

import android.util.Log;

import com.ihs.idchecker.nfc.reader.NFCReaderActivity;

import java.io.IOException;
import java.io.InputStream;
import java.security.PublicKey;
import java.util.ArrayList;
import java.util.List;

import app.passport.log.DebugLog;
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

public class ActiveAuthHelper {
    static {
        "0123456789abcdef".toCharArray();
    }

    /**
     * Returns null when DG14 is absent, holds no ActiveAuthenticationInfo, or when anything
     * throws. The key is read first because its algorithm decides whether DG14 is needed at all.
     */
    public static AAResult performActiveAuth(PassportService ps, byte[] challenge) {
        AAResult aaResult = null;
        String details = "";
        try {
            PublicKey pk = readPublicKey(ps);
            DebugLog.append("PubKEy Algorithm: " + pk.getAlgorithm() + "\n");
            String alg;
            String alg2;
            if ("EC".equals(pk.getAlgorithm()) || "ECDSA".equals(pk.getAlgorithm())) {
                DebugLog.append("Trying to read DG14...\n");
                // 270 is 0x010E, the file identifier read here as DG14; the finally block closes
                // the stream even when parsing throws.
                CardFileInputStream stream = ps.getInputStream((short) 270);
                DG14File dg14;
                try {
                    DebugLog.append("Initiating DG14...\n");
                    dg14 = (DG14File) LDSFileUtil.getLDSFile((short) 270, stream);
                } finally {
                    stream.close();
                }
                if (dg14 == null) {
                    DebugLog.append("DG14 is null, returning...\n");
                    return null;
                }
                DebugLog.append("Getting security information...\n");
                List<ActiveAuthenticationInfo> infos = new ArrayList();
                // Only ActiveAuthenticationInfo entries are kept; a null list leaves the count at
                // zero, which ends the method.
                List<SecurityInfo> ltS = (List) dg14.getSecurityInfos();
                if (ltS != null) {
                    for (SecurityInfo si : ltS) {
                        if (si instanceof ActiveAuthenticationInfo) {
                            infos.add((ActiveAuthenticationInfo) si);
                        }
                    }
                }
                int c = infos.size();
                if (c < 1) {
                    DebugLog.append("Active authentication info count is smaller than 1, returning...\n");
                    return null;
                }
                // Several entries are tolerated with a warning, and the first one is used.
                if (c > 1) {
                    DebugLog.append("More than 1 Active authentication info is found, selecting the first one.\n");
                    Log.w(NFCReaderActivity.TAG, "Found " + c + " in EF.DG14, expected 1.");
                }
                // The OID is mapped to a signature algorithm mnemonic, and the digest name is then
                // inferred from that mnemonic, so both strings passed to doAA agree.
                alg2 = ActiveAuthenticationInfo.lookupMnemonicByOID(((ActiveAuthenticationInfo) infos.get(0)).getSignatureAlgorithmOID());
                alg = Util.inferDigestAlgorithmFromSignatureAlgorithm(alg2);
            } else {
                // Keys that are not EC are handled as RSA, with SHA-256 and an MGF1-based
                // signature.
                alg = "SHA256";
                alg2 = "SHA256WithRSAandMGF1";
            }
            aaResult = ps.doAA(pk, alg, alg2, challenge);
        } catch (CardServiceException e) {
            details = "CardServiceException occured during Active Authentication.\n";
            DebugLog.append(details);
            DebugLog.append(DebugLog.stackTraceOf(e));
            e.printStackTrace();
        } catch (Exception e2) {
            details = "Exception occured during Active Authentication.\n";
            DebugLog.append(details);
            DebugLog.append(DebugLog.stackTraceOf(e2));
            e2.printStackTrace();
        }
        return aaResult;
    }

    /**
     * Reads two hex digits per byte with no separators, so "0aff" gives 0x0A and 0xFF. An
     * odd-length string makes charAt(i + 1) throw StringIndexOutOfBoundsException.
     */
    public static byte[] hexToBytes(String s) {
        int len = s.length();
        byte[] data = new byte[(len / 2)];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4) + Character.digit(s.charAt(i + 1), 16));
        }
        return data;
    }

    /**
     * Opens EF_DG15, parses it as a DG15File and returns its key. Errors are printed and rethrown,
     * and once opened the stream is closed in every case.
     */
    public static PublicKey readPublicKey(PassportService ps) throws IOException, CardServiceException {
        InputStream in = null;
        try {
            in = ps.getInputStream(PassportService.EF_DG15);
            return new DG15File(in).getPublicKey();
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        } finally {
            if (in != null) {
                in.close();
            }
        }
    }
}
