package api3

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import connectivity.ConnectivityService
import connectivity.NoConnectionException
import re.a0_2
import re.i0_2

class ConnectivityInterceptor(private val context: Context, private val connectivityService: ConnectivityService):a0_2 {
    override fun a(chain: a0_2.a_2): i0_2 {
        // Fails before the request is sent; the toast is posted to the main looper because
        // interceptors run off the UI thread.
        if (!connectivityService.isConnected()){
            Handler(Looper.getMainLooper()).post {
                Toast.makeText(context,"No internet Connection",Toast.LENGTH_LONG).show()
            }
            throw NoConnectionException()
        }
        val builder = chain.j().h()
        return chain.c(builder.b())
    }
}
