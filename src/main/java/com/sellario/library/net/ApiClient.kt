/*
 * Hands out Retrofit service proxies that share one lazily built OkHttpClient. getInstance returns
 * a single ApiClient. Each request on that client goes through AuthHeaderInterceptor, which calls
 * back into addHeader on the same instance to attach the token, package, version and OS headers.
 */
package com.sellario.library.net

import com.sellario.library.utils.AppInfo
import com.sellario.library.utils.AppUtils
import java.net.Proxy
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * OkHttp 客户端配置类
 * 负责配置和管理 OkHttp 客户端实例
 */
class ApiClient {

    /**
     * 获取 Retrofit 的 API 服务实例
     */
    fun <T> getApi(api: Class<T>): T {
        // A new Retrofit and service proxy are built on every call; only httpClient is shared
        // between them, and the first call is what creates it.
        return Retrofit.Builder()
            .client(httpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(NetConfig.rootUrl)
            .build()
            .create(api)
    }

    /**
     * 核心 OkHttpClient 实例
     *     单例 ，lazy 线程安全
     */
    private val httpClient: OkHttpClient by lazy {
        // The same trust manager goes both into the SSL context and into sslSocketFactory's second
        // argument, so OkHttp's certificate handling matches the sockets it opens.
        val trustManager = createTrustManager()
        OkHttpClient.Builder()
            .connectTimeout(NetConfig.CONN_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(NetConfig.WRITER_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(NetConfig.READ_TIMEOUT, TimeUnit.SECONDS)
            .sslSocketFactory(createSSLSocketFactory(trustManager), trustManager)
            .proxy(Proxy.NO_PROXY)
            .addInterceptor(AuthHeaderInterceptor(this))
            .build()
    }

    /**
     * 添加请求头的拦截器逻辑
     */
    internal fun addHeader(chain: Interceptor.Chain): Response {
        // Header values are read per request, so a token saved after the client is built is sent
        // on the next call; addHeader appends rather than replaces, so a request already carrying
        // one of these names keeps both values.
        val builder = chain.request().newBuilder()
        return chain.proceed(
            builder.addHeader("Authorization", AppUtils.getToken())
                .addHeader("package-name", AppUtils.getPackName())
                .addHeader("app-version", AppInfo.versionCode.toString())
                .addHeader("device-os", "Android")
                .build()
        )
    }

    /**
     * 获取系统默认的证书信任管理器
     */
    private fun createTrustManager(): X509TrustManager {
        // A null KeyStore makes the factory load the platform's default trusted certificates;
        // first() throws if no X509TrustManager is returned.
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(null as KeyStore?)
        return factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    /**
     * 创建 SSL Socket Factory
     */
    private fun createSSLSocketFactory(trustManager: X509TrustManager): SSLSocketFactory {
        val sSLContext = SSLContext.getInstance("SSL")
        sSLContext.init(null, arrayOf(trustManager), SecureRandom())
        return sSLContext.socketFactory
    }

    /**
     * 请求头拦截器
     */
    private class AuthHeaderInterceptor(private val apiClient: ApiClient) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            return apiClient.addHeader(chain)
        }
    }

    companion object {
        fun getInstance(): ApiClient = SingletonHolder.instance
    }

    /**
     * The holder is initialized only on the first getInstance call, and JVM class initialization
     * runs that creation once even across threads.
     */
    private object SingletonHolder {
        val instance = ApiClient()
    }
}
