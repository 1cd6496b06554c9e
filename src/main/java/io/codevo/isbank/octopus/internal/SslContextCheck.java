/*
 * Runs a check, declared at a 10-second interval, that wraps TrustRejectingSpi in an SSLContext
 * and initialises it with null key managers, trust managers and random. The SPI throws
 * UnsupportedTrustException if a non-empty trust manager array reaches engineInit, even though
 * init was given null. That case is reported as a failing result with one entry holding the
 * exception's message. In every other case, including a KeyManagementException, the check returns
 * an empty result.
 */
package io.codevo.isbank.octopus.internal;

import java.security.KeyManagementException;
import java.security.Provider;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLContextSpi;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLServerSocketFactory;
import javax.net.ssl.SSLSessionContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

@ModuleAnnotations.ApiLevelRange
@ModuleAnnotations.IntervalSchedule(interval = 10, timeUnit = TimeUnit.SECONDS)
public class SslContextCheck extends AbstractGenericResultProvider<String> {

    @Override
    public void addCallback(Request2.Callback2 callback) {
        // SSLContext's constructor is protected, so the subclass only passes the custom SPI
        // through; the null provider and protocol are handed over unchanged.
        SSLContext sslContext = new CustomSslContext(new TrustRejectingSpi(), null, null);

        try {
            sslContext.init(null, null, null);
        } catch (final KeyManagementException ignore) {
        } catch (final UnsupportedTrustException e) {
            // e.getMessage() is null here, because UnsupportedTrustException is created without a
            // message.
            List<JsonEntry<String>> entry = Collections.singletonList(
                    new JsonEntry<String>((String) SslCheckKeys.key.decrypt(), e.getMessage())
            );
            ListResult2 problems = new ListResult2<>(false, entry);
            callback.onComplete(problems);
            return;
        }

        callback.onComplete(emptyResult());
    }

    @Override
    public String getId() {
        return (String) EncryptedKeys.idKey.decrypt();
    }

    private static final class CustomSslContext extends SSLContext {

        /**
         * Uses the same args as {@link SSLContext}.
         */
        CustomSslContext(final SSLContextSpi spi, final Provider provider, final String protocol) {
            super(spi, provider, protocol);
        }
    }


    /**
     * Unchecked, so it can escape engineInit and SSLContext.init, whose only declared exception is
     * KeyManagementException.
     */
    private static class UnsupportedTrustException extends RuntimeException {

    }

    /**
     * Throws an exception when trust managers are used to init this context.
     */
    private static final class TrustRejectingSpi extends SSLContextSpi {

        @Override
        protected SSLEngine engineCreateSSLEngine() {
            // The context is used only for init, so the engine, session and factory methods all
            // return null.
            return null;
        }

        @Override
        protected void engineInit(
                final KeyManager[] keyManagers, final TrustManager[] trustManagers, final SecureRandom random) {
            if ((trustManagers != null) && (trustManagers.length > 0)) {
                throw new UnsupportedTrustException();
            }
        }

        @Override
        protected SSLEngine engineCreateSSLEngine(final String host, final int port) {
            return null;
        }

        @Override
        protected SSLSessionContext engineGetClientSessionContext() {
            return null;
        }

        @Override
        protected SSLSessionContext engineGetServerSessionContext() {
            return null;
        }

        @Override
        protected SSLServerSocketFactory engineGetServerSocketFactory() {
            return null;
        }

        @Override
        protected SSLSocketFactory engineGetSocketFactory() {
            return null;
        }
    }

}
