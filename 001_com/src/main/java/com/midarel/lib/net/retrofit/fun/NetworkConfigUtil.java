/*
 * Builds the OkHttp and Retrofit builders that the service managers share. initOkhttp sets
 * 15-second timeouts, full body logging and a hostname verifier. For an HTTPS base URL, given a
 * context and a certificate id other than -1, it trusts only the certificate read from that raw
 * resource. initRetrofit wires the built client to RxJava2 call adapters, FastJson conversion and
 * the base URL after server() has rewritten it.
 */
package com.midarel.lib.net.retrofit.fun;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.midarel.lib.net.retrofit.fastjson.FastJsonConverterFactory;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class NetworkConfigUtil {


    private static final int DEFAULT_TIME_OUT = 15;//连接超时
    private static final int DEFAULT_READ_TIME_OUT = 15;//读取超时

    /**
     * 初始化 okhttp
     *
     * @param context        context
     * @param baseUrl        baseUrl
     * @param id             证书的Id，当是https请求的时候会使用
     * @param sslPeerName    sslPeerName
     * @return OkHttpClient.Builder  返回出来做进一步处理
     */
    public static OkHttpClient.Builder initOkhttp(Context context, String baseUrl, int id, String sslPeerName){
        //打印网络请求信息
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // BODY level logs headers and full request and response bodies for every call made through
        // this client.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder okhttpBuilder = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS) //设置连接超时时间
                .readTimeout(DEFAULT_READ_TIME_OUT, TimeUnit.SECONDS) //设置读取超时时间
                .hostnameVerifier(new MyHostnameVerifier(isHttps(baseUrl) ? sslPeerName : null,
                        TextUtils.isEmpty(baseUrl) ? null : Uri.parse(baseUrl).getHost()))//设置主机名校验
                .addInterceptor(interceptor);


        //如果是https请求。使用证书加密
        if (isHttps(baseUrl) && okhttpBuilder!=null && context!=null && id!=-1) {

            //使用证书得到ssl
            try {
                // 通过流读取raw下面的证书文件内容
                InputStream certificate = context.getResources().openRawResource(id);
                //根据流获得Certificate
                Certificate ca;
                try {
                    ca = CertificateFactory.getInstance("X.509").generateCertificate(certificate);
                } finally {
                    certificate.close();
                }
                //创建一个KeyStore
                String keyStoreType = KeyStore.getDefaultType();
                KeyStore keyStore = KeyStore.getInstance(keyStoreType);
                // A KeyStore must be loaded before entries can be set; loading from null creates
                // an empty one, so the raw certificate becomes its only trusted entry.
                keyStore.load(null, null);
                //设置证书
                keyStore.setCertificateEntry("ca", ca);
                // Create a TrustManager that trusts the CAs in our KeyStore
                String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
                //获取管理者
                TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(tmfAlgorithm);
                //trustManagerFactory加载keyStore
                trustManagerFactory.init(keyStore);


                //创建ssl
                SSLContext sslContext = SSLContext.getInstance("TLS");
                // No key managers are given, so no client certificate is offered; the first trust
                // manager is cast to X509TrustManager because OkHttp takes it alongside the socket
                // factory.
                sslContext.init(null, trustManagerFactory.getTrustManagers(), null);
                okhttpBuilder.sslSocketFactory(sslContext.getSocketFactory(),
                        (X509TrustManager) trustManagerFactory.getTrustManagers()[0]);
            } catch (Exception e) {
                // 证书加载失败时使用系统默认的证书校验
                e.printStackTrace();
            }
            return okhttpBuilder;
        }

        return okhttpBuilder;
    }

    /**
     * 初始化 retrofit
     *
     * @param okHttpClient okHttpClient
     * @param baseUrl      baseUrl
     */
    public static Retrofit.Builder initRetrofit(OkHttpClient okHttpClient, String baseUrl) {
        return new Retrofit.Builder()
                .client(okHttpClient)//请求客户端
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//rxjava2.0回调适配器
                .addConverterFactory(FastJsonConverterFactory.create())//FastJson
                .baseUrl(server(baseUrl));//baseurl
    }

    /**
     * The system property app.server, when set (e.g. to a stand-in server on this machine),
     * replaces the scheme and host of a base URL and keeps its path; unset, the URL stays as is.
     */
    public static String server(String baseUrl) {
        String server = System.getProperty("app.server");
        if (server == null || server.isEmpty() || baseUrl == null) return baseUrl;
        return server.replaceAll("/+$", "") + baseUrl.replaceFirst("^[A-Za-z]+://[^/]*", "");
    }

    /**
     * 是否是https请求判断
     *
     * @param baseUrl baseUrl
     * @return true 是https请求
     */
    public static boolean isHttps(String baseUrl) {
        if (TextUtils.isEmpty(baseUrl))
            return false;
        // Matches "https" anywhere in the string, not only as the scheme, so a URL whose path
        // contains it also counts.
        if (baseUrl.contains("https"))
            return true;
        return false;
    }

    /**
     * hostVerifier 类
     * SSl传入的是 host
     */
    private static class MyHostnameVerifier implements HostnameVerifier {
        /**
         * host is the SSL peer name, null for non-HTTPS bases; baseHost is the host parsed from
         * the base URL.
         */
        String host;
        String baseHost;

        private MyHostnameVerifier(String host, String baseHost) {
            this.host = host;
            this.baseHost = baseHost;
        }

        @Override
        public boolean verify(String hostname, SSLSession session) {

            if (TextUtils.isEmpty(hostname))
                return false;
            // The platform verifier is tried first. The fallback applies only when a peer name was
            // given, the requested hostname equals the base host ignoring case, and the session's
            // certificate matches the peer name. With base host h and peer name p, a connection to
            // h that presents a certificate for p passes.
            HostnameVerifier defaultVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
            if (defaultVerifier.verify(hostname, session))
                return true;
            return !TextUtils.isEmpty(host) && hostname.equalsIgnoreCase(baseHost)
                    && defaultVerifier.verify(host, session);
        }
    }

}
