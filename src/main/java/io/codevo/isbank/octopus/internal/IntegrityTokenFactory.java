/*
 * Builds signed, encrypted tokens describing the app and device for a caller-supplied payload.
 * Both methods gather the same base fields: public key hash, session key, ANDROID_ID, package
 * label, APK identifier and current time. They then sign the encoded report, attach the signature
 * algorithm and Base64 signature, and encrypt the report with AES, whose key is encrypted with
 * RSA. buildStatusToken adds the encoded runtime status, an error code and the public key string.
 * Any failure is rethrown as WrappedException.
 */
package io.codevo.isbank.octopus.internal;

import android.content.Context;
import android.provider.Settings;
import android.util.Base64;

import io.codevo.isbank.octopus.Octopus;
import io.codevo.isbank.octopus.OctopusCore;
import io.codevo.isbank.octopus.runtime.RuntimeIntegrityStatus;

import java.util.Date;

public class IntegrityTokenFactory {
    private final CryptoKeyManager appInfo;
    private final RequestSigner crypto;
    private final OctopusPreferences session;
    private final Context context;

    private IntegrityTokenFactory(CryptoKeyManager appInfo, RequestSigner crypto,
                                  OctopusPreferences session, Context context) {
        this.appInfo = appInfo;
        this.crypto = crypto;
        this.session = session;
        this.context = context;
    }

    public static IntegrityTokenFactory create(CryptoKeyManager appInfo, RequestSigner crypto,
                                               OctopusPreferences session, Context context) {
        return new IntegrityTokenFactory(appInfo, crypto, session, context);
    }

    public String buildToken(String payload) throws WrappedException {
        try {
            // Casting the singleton throws if it is not an OctopusCore, and the catch below turns
            // that into WrappedException.
            OctopusCore intg = (OctopusCore) Octopus.getInstance();

            ReportBuilder report = new ReportBuilder();
            report.setMarker(appInfo.getPublicKeyHash());
            report.setToken(session.getSessionKey());
            report.setPayload(Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID));
            report.setOrigin(intg.getPackageLabel().toString());
            report.setChannel(DeviceIdentifiers.getApkIdentifier(intg.getContext()));
            report.setTimestamp(new Date().getTime());
            report.setLabel(payload);

            // The report is encoded before the signature fields are set, so the signature covers
            // only the fields above, not the algorithm and tag added next.
            String plain = report.encode();
            RequestSigner.SignedResult sig = crypto.sign(plain);
            report.setExtra(sig.getAlgorithm());
            // The signature tag uses standard Base64 without wrapping, unlike the URL-safe
            // encoding of the outer token.
            report.setTag(android.util.Base64.encodeToString(sig.getSignature(), android.util.Base64.NO_WRAP));

            byte[] iv = crypto.randomIv();
            // The report, now including its signature, is encrypted with AES under a fresh IV;
            // toString is used here, while encode was used for signing.
            EncryptedData aes = crypto.encryptAes(report.toString(), iv);
            EncodedMessage key = aes.getCipherKey();
            // The AES cipher key, as text turned into bytes in the platform default charset, is
            // encrypted with RSA.
            EncryptedData rsa = crypto.encryptRsa(key.toString().getBytes());

            // The token has three dot-separated parts: the RSA result's encoded cipher key, the
            // RSA ciphertext, and the AES ciphertext. The last two are in URL-safe Base64 without
            // line breaks.
            return rsa.getCipherKey().encode() + "." +
                    android.util.Base64.encodeToString(rsa.getData(), Base64.URL_SAFE | Base64.NO_WRAP) + "." +
                    android.util.Base64.encodeToString(aes.getData(), Base64.URL_SAFE | Base64.NO_WRAP);
        } catch (Throwable e) {
            // Catching Throwable means errors as well as exceptions reach the caller wrapped.
            throw new WrappedException(e);
        }
    }

    /**
     * Same pipeline as buildToken, but with ReportBuilder2 and three more fields. A null errorCode
     * fails inside the try and comes out as WrappedException.
     */
    public String buildStatusToken(String payload, RuntimeIntegrityStatus status,
                                   ErrorCode errorCode) throws WrappedException {
        try {
            OctopusCore intg = (OctopusCore) Octopus.getInstance();

            ReportBuilder2 report = new ReportBuilder2();
            report.setTag(appInfo.getPublicKeyHash());
            report.setCode(session.getSessionKey());
            report.setPayload(Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID));
            report.setLabel(intg.getPackageLabel().toString());
            report.setSerial(DeviceIdentifiers.getApkIdentifier(intg.getContext()));
            report.setLevel(RuntimeStatusBits.encode(status));
            report.setHostName(errorCode.code);
            report.setAddress(appInfo.getPublicKeyString());
            report.setStamp(new Date().getTime());
            report.setSuffix(payload);

            // As in buildToken, the signature covers the report built before setDetail and
            // setSource are called.
            String plain = report.build();
            RequestSigner.SignedResult sig = crypto.sign(plain);
            report.setDetail(sig.getAlgorithm());
            report.setSource(android.util.Base64.encodeToString(sig.getSignature(), android.util.Base64.NO_WRAP));

            byte[] iv = crypto.randomIv();
            EncryptedData aes = crypto.encryptAes(report.toString(), iv);
            EncodedMessage key = aes.getCipherKey();
            EncryptedData rsa = crypto.encryptRsa(key.toString().getBytes());

            return rsa.getCipherKey().encode() + "." +
                    android.util.Base64.encodeToString(rsa.getData(), Base64.URL_SAFE | Base64.NO_WRAP) + "." +
                    android.util.Base64.encodeToString(aes.getData(), Base64.URL_SAFE | Base64.NO_WRAP);
        } catch (Throwable e) {
            throw new WrappedException(e);
        }
    }
}
