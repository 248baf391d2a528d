package com.alravan.frapp

import android.content.Context
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDex
import androidx.work.Configuration
import com.alravan.frapp.jobs.workers.RepositoryWorkerFactory
import com.clevertap.android.sdk.ActivityLifecycleCallback
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

class FutworkApplication : BaseApplication(), Configuration.Provider {

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Installed right after the base context is attached and before onCreate, so classes in
        // secondary dex files can load during startup.
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()

        // Registered in onCreate so that CleverTap sees lifecycle callbacks for every activity the
        // app starts.
        ActivityLifecycleCallback.register(this);
        // Turns Crashlytics collection on for every launch.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        FirebaseAnalytics.getInstance(this)
        //For showing vector-icons on older APIs devices
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    /**
     * Library manifests are not merged into the app's, so WorkManager's start-up initializer never
     * runs: WorkManager asks the app for its configuration when first used, with the factory that
     * hands the workers their repository.
     */
    override val workManagerConfiguration: Configuration
        get() {
            val configuration = Configuration.Builder()
                .setWorkerFactory(RepositoryWorkerFactory((generatedComponent() as AppComponent).bonusRepositoryProvider()))
            if (Build.VERSION.SDK_INT >= 28) configuration.setDefaultProcessName(getProcessName())
            return configuration.build()
        }
}
