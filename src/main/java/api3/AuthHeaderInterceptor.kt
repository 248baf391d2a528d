package api3

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Watches responses for a rotated access token and hands it to the registered listener.
 */
class AuthHeaderInterceptor : Interceptor {

    private var listener: AuthTokenListener? = null

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain?.request()
        val response = chain?.proceed(request!!)

        // Check only if this API is expected to reset the token
        if (request?.header("Get-X-Authorization-Token") != null) {
            val newToken = response?.headers?.get("X-Authorization-Token")
            // Notifies only if the response carries the token header.
            if (newToken != null) listener?.onAuthTokenReceived(newToken)

        }

        return response!!
    }

    fun setListener(listener: AuthTokenListener) {
        this.listener = listener
    }
}
