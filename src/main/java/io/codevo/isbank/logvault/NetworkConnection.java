package io.codevo.isbank.logvault;

import com.valranix.appconnect.sdk.AppConnectInternal;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

/**
 * One POST to the log server with the given headers; returns the response code.
 */
final class NetworkConnection {
    private final URL url;
    private final Supplier supplier;
    private final Map<String, String> headers = new LinkedHashMap<>();

    NetworkConnection(URL url, Supplier supplier) {
        this.url = url;
        this.supplier = supplier;
    }

    void setHeader(String name, String value) {
        headers.put(name, value);
    }

    int send(byte[] body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) AppConnectInternal.openConnection(url);
        try {
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(60000);
            for (Map.Entry<String, String> header : headers.entrySet()) {
                if (header.getValue() != null) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            if (supplier != null && connection instanceof HttpsURLConnection) {
                SSLSocketFactory factory = (SSLSocketFactory) supplier.get();
                if (factory != null) {
                    ((HttpsURLConnection) connection).setSSLSocketFactory(factory);
                }
            }
            connection.setDoOutput(true);
            OutputStream out = connection.getOutputStream();
            try {
                if (body != null) {
                    out.write(body);
                }
            } finally {
                out.close();
            }
            return connection.getResponseCode();
        } finally {
            connection.disconnect();
        }
    }
}
