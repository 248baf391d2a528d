/*
 * Adds "platform" and "version" headers to every outgoing request. Unless the request has a
 * No-Authorization header or no session token is set, it also adds a Bearer Authorization header.
 * Before adding it, the interceptor reads the session token's payload expiry. If the token has
 * expired, it calls the refresh endpoint synchronously, passes the returned tokens to the listener
 * and uses the new token for this request. The setters must be called before requests are made:
 * the session and refresh tokens, plus the api and listener used for refreshing.
 */
package api3

import android.util.Base64
import com.alravan.frapp.models.RefreshTokenBody
import java.nio.charset.Charset
import org.json.JSONObject
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthInterceptor:Interceptor {
    private var sessionToken = ""
    private var refreshToken = ""
    private var api: ApiService? = null
    private var listener:AuthTokenListener? = null

    override fun intercept(chain: Interceptor.Chain): Response {
        var request: Request? = chain?.request()
        val builder: Request.Builder? = request?.newBuilder()


        builder?.addHeader("platform", "android")
        builder?.addHeader("version", "743")

        val headerValue = request?.header("No-Authorization")
        // Any value of No-Authorization, even an empty one, skips authorization, and so does an
        // empty session token.
        if ((headerValue == null)  && sessionToken.isNotEmpty()) {
            if(isTokenExpired()){
                // Blocks the interceptor's thread until the refresh response arrives; if no api
                // has been set, the !! throws.
                val call = api?.refreshAccessTokenRaw(
                    RefreshTokenBody(refreshToken)
                )?.execute()!!
                if(call.isSuccessful){
                    val tokens = call.body()
                    listener?.onAuthTokenReceived(tokens?.token!!)
                    listener?.onAuthTokenExpired(tokens?.refreshToken!!)
                    builder?.addHeader("Authorization", "Bearer ${tokens?.token!!}")
                }else{
                    // If the refresh fails, the expired session token is still sent.
                    builder?.addHeader("Authorization", "Bearer $sessionToken")
                }
                return chain?.proceed(builder!!.build())!!
            }else{
                builder?.addHeader("Authorization", "Bearer $sessionToken")
            }
        }
        return chain?.proceed(builder!!.build())!!
    }

    fun setSessionToken(sessionToken: String) {
        this.sessionToken = sessionToken
    }

    fun setRefreshToken(refreshToken: String) {
        this.refreshToken = refreshToken
    }

    fun setApi(api: ApiService) {
        this.api = api
    }

    fun setListener(listener: AuthTokenListener) {
        this.listener = listener
    }

    private fun decodePayload():String{
        // Takes the second dot-separated segment of the token, the payload, and Base64URL-decodes
        // it as UTF-8; a token with no dot throws.
        return String(Base64.decode(sessionToken.split(".")[1],Base64.URL_SAFE),Charset.forName("UTF-8"))
    }

    private fun isTokenExpired():Boolean{
        val expiry = JSONObject(decodePayload()).getLong("exp")
        // exp is in seconds, so milliseconds are divided by 1000; with exp 1000, now 1001 counts
        // as expired and now 1000 does not.
        val now = System.currentTimeMillis()/1000
        return now>expiry
    }
}
