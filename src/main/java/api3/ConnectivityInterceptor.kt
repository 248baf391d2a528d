/*
 * Stops a request early when the connectivity service reports no network. It shows a long toast
 * and throws NoConnectionException instead of proceeding down the chain. Otherwise it forwards a
 * rebuilt copy of the request.
 */
package api3

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import app.view.ConnectivityService
import app.view.NoConnectionException
import okhttp3.Interceptor
import okhttp3.Response

class ConnectivityInterceptor(private val context: Context, private val connectivityService: ConnectivityService):Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        if (!connectivityService.isNetworkAvailable){
            // Posted to the main looper because interceptors may run off the main thread.
            Handler(Looper.getMainLooper()).post {
                Toast.makeText(context,"No internet Connection",Toast.LENGTH_LONG).show()
            }
            throw NoConnectionException()
        }
        val builder = chain.request().newBuilder()
        return chain.proceed(builder.build())
    }
}
