/*
 * Builds the app's shared objects by hand. Each function takes its dependencies as parameters and
 * returns an instance, so the caller decides the wiring and whether instances are shared. The
 * network path runs from the response cache and the logging and auth interceptors into an
 * OkHttpClient, then into Retrofit, then into the ApiService proxy. The two repositories wrap that
 * proxy together with preference storage and the Room database. CleverTap is set up so that the
 * Firebase Messaging push token is forwarded to it, Firebase Analytics comes from its library-held
 * instance, and the object keeps no state of its own.
 */
package app.di

import android.content.Context
import android.net.ConnectivityManager

import api2.FutworkRepository
import api2.TeleApi

import api3.ApiService
import api3.AuthHeaderInterceptor
import api3.AuthInterceptor
import api3.ConnectivityInterceptor

import com.clevertap.android.sdk.CleverTapAPI
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.alravan.frapp.storage.FutworkDatabase

import java.io.File
import java.util.concurrent.TimeUnit

import app.view.ConnectivityService

import data.BonusRepository

import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import prefs.PreferenceStorage
import prefs.SharedPreferenceStorage

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object AppModule {



    /**
     * The safe call means a null CleverTap instance drops the token without error. With a non-null
     * instance, the token is pushed with the boolean flag set to true.
     */
    private fun forwardPushToken(clevertapApi: CleverTapAPI?, token: String) {
        clevertapApi?.pushFcmRegistrationId(token, true)
    }



    /**
     * Allows up to 5 * 1024 * 1024 = 5,242,880 bytes of HTTP responses in the frapp_responses
     * folder under the app's cache directory. The product is computed as an Int and then widened,
     * which is exact because it is far below Int.MAX_VALUE.
     */
    fun provideResponseCache(context: Context): Cache {
        val cacheSize = (5 * 1024 * 1024).toLong()
        val myCache = File(context.cacheDir, "frapp_responses")
        return Cache(myCache, cacheSize)

    }

    fun provideCleverTapApi(context: Context): CleverTapAPI {
        // The log level is set before the default instance is fetched, so CleverTap's own logging
        // is already off for that instance.
        CleverTapAPI.setDebugLevel(CleverTapAPI.LogLevel.OFF)
        val clevertapApi = CleverTapAPI.getDefaultInstance(context)
        // The token arrives asynchronously, usually after this method has returned, and the
        // listener forwards it to the same instance returned here. Only a success listener is
        // registered, so a failed token fetch forwards nothing.
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            forwardPushToken(clevertapApi, token)
        }
        return clevertapApi!!
    }

    /**
     * The connectivity service passed in is the one provideConnectivityService builds from
     * provideConnectivityManager's manager.
     */
    fun provideConnectivityInterceptor(
        context: Context,
    connectivityService: ConnectivityService
    ): ConnectivityInterceptor {
        return ConnectivityInterceptor(context, connectivityService)
    }


    fun provideConnectivityManager(context: Context): ConnectivityManager {
        return context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    fun provideConnectivityService(
        connectivityManager: ConnectivityManager
    ): ConnectivityService {
        return ConnectivityService(connectivityManager)
    }

    fun provideContext(context: Context): Context = context

    fun provideFirebaseAnalytics(context: Context): FirebaseAnalytics {
        return FirebaseAnalytics.getInstance(context)

    }


    /**
     * Retrofit.create returns a proxy whose methods are built from ApiService's annotations, using
     * the base URL, client, call adapters and converters of the Retrofit passed in.
     */
    fun provideFutworkApi(retrofit: Retrofit): ApiService =
        retrofit.create(ApiService::class.java)

    /**
     * OkHttp runs application interceptors in the order they are added, so each request passes the
     * logging interceptor first, then the auth interceptor, then the header interceptor. Connect,
     * read and write each time out after 20 seconds, and responses may be served from the given
     * cache.
     */
    fun provideHttpClient(
        connectivityInterceptor: ConnectivityInterceptor,
        interceptor: HttpLoggingInterceptor,
        cache: Cache,
        auth: AuthInterceptor,
        headerInterceptor: AuthHeaderInterceptor
    ): OkHttpClient =
        OkHttpClient.Builder()
            .cache(cache)
            .addInterceptor(interceptor)
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .addInterceptor(auth)
            .addInterceptor(headerInterceptor)
            .build()


    /**
     * With level NONE, this interceptor writes nothing to the log even though it sits in the
     * client's chain.
     */
    fun provideLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().apply { setLevel(HttpLoggingInterceptor.Level.NONE) }


    /**
     * Retrofit tries converter factories in the order they are added, so the first factory that
     * can handle a type wins. The system property frapp.baseUrl points the app at another server.
     */
    fun provideRetrofit(client: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(System.getProperty("frapp.baseUrl", "https://api.example"))
            .client(client)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .addConverterFactory(ScalarsConverterFactory.create())
            .build()


    /**
     * Each call returns a fresh interceptor. The caller must pass the same instance to
     * provideHttpClient and provideRepository if the client and the repository are to share one;
     * the same holds for provideTokenInterceptor.
     */
    fun provideAuthorizationInterceptor(): AuthInterceptor = AuthInterceptor()


    fun provideTokenInterceptor(): api3.AuthHeaderInterceptor = api3.AuthHeaderInterceptor()

    fun providePreferenceStorage(context: Context): PreferenceStorage =
        SharedPreferenceStorage(context)
    /**
     * Besides the api, preferences and database, the repository receives both interceptors, and
     * callers see it only through the TeleApi interface.
     */
    fun provideRepository(
        futworkApi: ApiService,
        preferenceStorage: PreferenceStorage,
        authorizationInterceptor: AuthInterceptor,
        tokenInterceptor: api3.AuthHeaderInterceptor,
        futworkDatabase: FutworkDatabase

    ): TeleApi = FutworkRepository(
        futworkApi,
        preferenceStorage,
        authorizationInterceptor,
        tokenInterceptor,
        futworkDatabase
    )

    /**
     * The repository of the second-generation screens, on the same api, preferences and database
     * instances as provideRepository's.
     */
    fun provideBonusRepository(
        futworkApi: ApiService,
        preferenceStorage: PreferenceStorage,
        futworkDatabase: FutworkDatabase
    ): BonusRepository = BonusRepository(
        futworkApi,
        preferenceStorage,
        futworkDatabase
    )
}
