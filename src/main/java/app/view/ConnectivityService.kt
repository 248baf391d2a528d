/*
 * Reports whether the device has an active cellular or Wi-Fi connection. On API 23 and up it
 * checks the capabilities of the active network, and below that it uses the older active-network
 * info. Any other transport counts as unavailable.
 */
package app.view

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

class ConnectivityService(private val connectivityManager: ConnectivityManager) {

    val isNetworkAvailable: Boolean
        @SuppressLint("NewApi")
        get() = if (Build.VERSION.SDK_INT >= 23) {
            isCellularOrWifiConnected()
        } else {
            isLegacyNetworkConnected()
        }

    @TargetApi(23)
    private fun isCellularOrWifiConnected(): Boolean {
        val capabilities =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        // If the capabilities result is null, both transport checks fall back to false.
        return capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ?: false
                || capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false
    }

    private fun isLegacyNetworkConnected(): Boolean {
        val network = connectivityManager.activeNetworkInfo ?: return false
        return (network.isConnected
                && (network.type == ConnectivityManager.TYPE_WIFI || network.type == ConnectivityManager.TYPE_MOBILE))
    }
}
