package api3

import re.a0_2
import re.i0_2

/**
 * Watches responses for a rotated access token and hands it to the registered listener.
 */
class AuthHeaderInterceptor : a0_2 {

    private var listener: AuthTokenListener? = null

    override fun a(chain: a0_2.a_2?): i0_2 {
        val request = chain?.j()
        val response = chain?.c(request!!)

        // Check only if this API is expected to reset the token
        if (request?.c("Get-X-Authorization-Token") != null) {
            val newToken = response?.j()?.c("X-Authorization-Token")
            // Throws if the response lacks the token header.
            listener?.onAuthTokenReceived(newToken!!)

        }

        return response!!
    }

    fun setListener(listener: AuthTokenListener) {
        this.listener = listener
    }
}
