/*
 * Callback for auth tokens; AuthHeaderInterceptor passes each new response token to
 * onAuthTokenReceived.
 */
package api3

interface AuthTokenListener {
    fun onAuthTokenReceived(token: String)
    fun onAuthTokenExpired(token: String)
}
