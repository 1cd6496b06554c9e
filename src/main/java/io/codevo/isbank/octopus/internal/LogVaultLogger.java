/*
 * Writes log messages into a LogVault instance named by the namespace followed by a decrypted
 * suffix. The constructor initializes that vault once, passing a supplied SSL socket factory, the
 * first channel, or neither. log and getVault later look the vault up by that same name.
 * Initialization errors are swallowed, so a failed setup shows up only as later log calls doing
 * nothing.
 */
package io.codevo.isbank.octopus.internal;

import android.content.Context;
import android.util.Base64;

import io.codevo.isbank.logvault.LogVault;
import io.codevo.isbank.octopus.util.Supplier;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.security.KeyFactory;
import java.security.spec.X509EncodedKeySpec;
import java.util.List;

import javax.net.ssl.SSLSocketFactory;

public class LogVaultLogger implements Logger2 {

    /**
     * Holds only the suffix until the constructor prepends the namespace; log and getVault rely on
     * the final value.
     */
    private String logName = (String) ApiKeys2.slot4.decrypt();

    public LogVaultLogger(Context context, List<String> channels, String namespace, Supplier<SSLSocketFactory> supplier) {
        String firstChannel = null;
        // Only the first channel is used, and a null or empty list means no channel.
        if (!CollectionUtils.isEmptyCollection(channels)) {
            firstChannel = channels.get(0);
        }

        try {
            // A null namespace is formatted as the text null, e.g. a suffix X becomes nullX.
            logName = String.format("%s%s", namespace, logName);
            // supplier.get() is called here only to test for null; the wrapper handed to LogVault
            // keeps the supplier itself.
            if (supplier == null || supplier.get() == null) {
                if (StringUtils.isNotEmpty(firstChannel)) {
                    Logger3.debug("#OLOG02#" + firstChannel + "#OLOG05#" + logName);
                    // A channel is passed only when no socket factory is available; the factory
                    // branch always passes a null channel.
                    LogVault.initialize(context.getApplicationContext(), logName, loadPublicKey(), 1000000L, firstChannel, null);
                } else {
                    Logger3.debug("#OLOG03# #OLOG05#" + logName);
                    LogVault.initialize(context.getApplicationContext(), logName, loadPublicKey(), 1000000L, null, null);
                }
            } else {
                Logger3.debug("#OLOG04# #OLOG05#" + logName);
                LogVault.initialize(context.getApplicationContext(), logName, loadPublicKey(), 1000000L, null, new SupplierWrapper(supplier));
            }
        } catch (Throwable ignored) {

        }
    }

    /**
     * Decodes a Base64 X.509 public key and re-encodes it through KeyFactory, which rejects
     * malformed key bytes. Any failure returns null, which is then passed to LogVault.initialize.
     */
    private static byte[] loadPublicKey() {
        try {
            byte[] fromBase64 = Base64.decode((String) ApiKeys2.slot1.decrypt(), Base64.DEFAULT);
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(fromBase64);
            KeyFactory keyFactory = KeyFactory.getInstance((String) ApiKeys2.slot2.decrypt());
            return keyFactory.generatePublic(keySpec).getEncoded();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void log(int type, String tag, String msg, Throwable tr) {
        try {
            // The message is logged first, then tr's full stack trace as a separate entry. type
            // and tag are ignored, and any exception is swallowed.
            LogVault.getInstance(logName).log(msg);
            if (tr != null) {
                StringWriter sw = new StringWriter();
                PrintWriter pw = new PrintWriter(sw);
                tr.printStackTrace(pw);
                LogVault.getInstance(logName).log(sw.toString());
            }
        } catch (Exception e) {

        }
    }

    public String getTagPrefix() {
        return "LV";
    }

    public LogVault getVault() {
        return LogVault.getInstance(logName);
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
