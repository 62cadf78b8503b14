package service.library.connection;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Builds the OkHttpClient behind every Retrofit service of the app.
 * <p>
 * The system property {@value #SERVER_PROPERTY} (e.g. {@code http://127.0.0.1:8080}) points the app at
 * one server: every request then goes there with its path and query, and the host it was meant for
 * travels in the {@code Host} header. Unset, requests go where the code says.
 */
public class HttpClient {

    public static final String SERVER_PROPERTY = "queq.server";

    private static final int TIMEOUT_SECONDS = 30;

    /**
     * With verifyCertificate false, any server certificate and host name is accepted.
     */
    public static OkHttpClient getOkHttpClient(boolean verifyCertificate) {
        OkHttpClient.Builder builder = newBuilder();
        if (!verifyCertificate) {
            X509TrustManager trustAll = new X509TrustManager() {
                @Override
                public void checkClientTrusted(X509Certificate[] chain, String authType) {
                }

                @Override
                public void checkServerTrusted(X509Certificate[] chain, String authType) {
                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    return new X509Certificate[0];
                }
            };
            try {
                SSLContext sslContext = SSLContext.getInstance("TLS");
                sslContext.init(null, new TrustManager[]{trustAll}, new SecureRandom());
                builder.sslSocketFactory(sslContext.getSocketFactory(), trustAll);
                builder.hostnameVerifier((hostname, session) -> true);
            } catch (GeneralSecurityException e) {
                e.printStackTrace();
            }
        }
        return builder.build();
    }

    /**
     * Trusts only the certificates read from inputCert; with verifyCertificate false the host name
     * is not checked against them.
     */
    public static OkHttpClient getOkHttpClient(InputStream inputCert, boolean verifyCertificate)
            throws GeneralSecurityException, IOException {
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        keyStore.load(null, null);
        int index = 0;
        for (Certificate certificate : CertificateFactory.getInstance("X.509").generateCertificates(inputCert)) {
            keyStore.setCertificateEntry("certificate" + index++, certificate);
        }
        inputCert.close();
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init(keyStore);
        X509TrustManager trustManager = (X509TrustManager) factory.getTrustManagers()[0];
        SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(null, new TrustManager[]{trustManager}, null);

        OkHttpClient.Builder builder = newBuilder().sslSocketFactory(sslContext.getSocketFactory(), trustManager);
        if (!verifyCertificate) {
            builder.hostnameVerifier((hostname, session) -> true);
        }
        return builder.build();
    }

    private static OkHttpClient.Builder newBuilder() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
        HttpUrl server = configuredServer();
        if (server != null) {
            builder.addInterceptor(redirectTo(server));
        }
        return builder;
    }

    /**
     * The server that {@value #SERVER_PROPERTY} names, or null when it is unset.
     */
    public static HttpUrl configuredServer() {
        String value = System.getProperty(SERVER_PROPERTY);
        return value == null || value.trim().isEmpty() ? null : HttpUrl.parse(value.trim());
    }

    /**
     * Sends a request to server, keeping its path and query and naming its own host in Host.
     */
    public static Interceptor redirectTo(HttpUrl server) {
        return chain -> {
            Request request = chain.request();
            HttpUrl url = request.url();
            if (url.host().equals(server.host()) && url.port() == server.port()) {
                return chain.proceed(request);
            }
            String host = url.port() == HttpUrl.defaultPort(url.scheme()) ? url.host() : url.host() + ":" + url.port();
            HttpUrl target = url.newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build();
            return chain.proceed(request.newBuilder().url(target).header("Host", host).build());
        };
    }
}
