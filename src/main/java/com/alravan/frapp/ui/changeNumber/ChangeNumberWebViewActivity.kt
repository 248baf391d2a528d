/*
 * Hosts a web page for changing the mobile number in a WebView with JavaScript and DOM storage
 * turned on. The page URL comes from the "url" extra set by createIntent; it is loaded only when a
 * network is available, otherwise a non-cancelable dialog offers a retry that checks again.
 * Navigations the page requests are loaded in the same WebView, and the screen closes once such a
 * URL contains "telecallingjobs". A chrome client mirrors load progress in a progress bar and
 * hides it at 100.
 */
package com.alravan.frapp.ui.changeNumber

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.alravan.frapp.R
import com.alravan.frapp.isNetworkAvailable
import com.alravan.frapp.setUpToolbar
import app.databinding.WebProgressBinding

class ChangeNumberWebViewActivity : AppCompatActivity() {

    private lateinit var binding : WebProgressBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_number_webview)

        setUpToolbar(this, "Mobile number change", true) {}


        binding.divider.isSelected = true

        val packUrl = getString(R.string.change_number_redirect_url)

        binding.lifecycleOwner = this

        // Enabling the JavaScript
        binding.webView.settings.javaScriptEnabled = true

        // We need to turn on this flag which
        // allows dom storage ij our web view
        binding.webView.settings.domStorageEnabled = true

        // Set Web View Client
        binding.webView.webViewClient = UrlOverrideClient()

        // Set Web Chrome Client
        binding.webView.webChromeClient = ProgressChromeClient(binding)

        // Remote debugging of WebView contents is switched on only in debuggable builds; the test
        // masks FLAG_DEBUGGABLE out of the application flags.
        if (0 != applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) {
            WebView.setWebContentsDebuggingEnabled(true)
        }

        loadContentOrShowError()

        // Reset the ProgressBar to 0
        binding.progressBar.progress = 0
    }

    companion object {
        /**
         * The url may be null; loadContentOrShowError then loads an empty string.
         */
        fun createIntent(context: Context, url: String?): Intent {
            val intent = Intent(context, ChangeNumberWebViewActivity::class.java)
            intent.putExtra("url", url)
            return intent
        }
    }

    private class ProgressChromeClient(private val binding: WebProgressBinding) : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {

            // Update the progress bar
            binding.progressBar.visibility = View.VISIBLE
            // Every callback shows the bar again, so it reappears for later page loads; at 100 it
            // is hidden.
            binding.progressBar.progress = newProgress

            if (newProgress == 100) {
                binding.progressBar.visibility = View.GONE
            }

            super.onProgressChanged(view, newProgress)
        }
    }

    private inner class UrlOverrideClient : WebViewClient() {
        /**
         * Returning true tells the WebView this request is handled here, so the explicit loadUrl
         * call is what actually starts the navigation before the "telecallingjobs" check.
         */
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            view.loadUrl(request.url.toString())

            request.url.toString()?.let {
                url ->
                if(url.contains("telecallingjobs")) {
                    finish()
                }
            }

            return true
        }
    }

    /**
     * The network is checked on every call, so the retry button re-runs this whole method: if
     * still offline, a fresh dialog is built and shown.
     */
    private fun loadContentOrShowError() {

        val isConnected = isNetworkAvailable(this)

        if (isConnected) {
            val url = intent.getStringExtra("url") ?: ""
            Log.d("URL", url)
            binding.webView.loadUrl(url)
        } else {
            // No internet connectivity
            val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_generic, null, false)

            // Initialize dialog views
            val dialogImage: ImageView = dialogView.findViewById<ImageView>(R.id.dialog_image)!!
            val dialogTitle: TextView = dialogView.findViewById<TextView>(R.id.dialog_title)!!
            val dialogSubtitle: TextView = dialogView.findViewById<TextView>(R.id.dialog_subtitle)!!
            val dialogButton: Button = dialogView.findViewById<AppCompatButton>(R.id.dialog_button)!!

            dialogImage.setImageResource(R.drawable.no_internet)
            dialogTitle.text = getString(R.string.no_internet_connection)
            dialogSubtitle.text = getString(R.string.check_internet_and_try_again)
            dialogButton.text = getString(R.string.retry)

            val dialog = MaterialAlertDialogBuilder(this)
                .setView(dialogView)
                .setCancelable(false)
                .create()

            dialogButton.setOnClickListener {
                // Dismissing first keeps this dialog from staying under the next one when the
                // retry finds no connection again.
                dialog.dismiss()
                loadContentOrShowError()
            }
            dialog.show()

        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar's up arrow behaves like the back button.
        onBackPressed()
        return true
    }
}
