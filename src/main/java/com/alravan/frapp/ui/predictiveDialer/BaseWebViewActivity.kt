/*
 * Base screen that assigns binding before calling setupViews, so overrides can use it. An override
 * that skips super gets no toolbar, no client and no page load. The client calls onBindingReady
 * each time a page finishes, so subclasses can act on the loaded content.
 */
package com.alravan.frapp.ui.predictiveDialer

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import app.ui.HiltComponentActivity
import com.alravan.frapp.R
import com.alravan.frapp.UiUtils
import databinding.ActivityBaseWebViewBinding

/**
 * Shows the page named by the "url" extra under a toolbar titled by the "title" extra. The screen
 * adds its own setup in setupViews and is told in onBindingReady once the page has loaded.
 */
abstract class BaseWebViewActivity : HiltComponentActivity() {

    lateinit var binding: ActivityBaseWebViewBinding

    abstract fun onBindingReady()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBaseWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupViews()
    }

    @SuppressLint("SetJavaScriptEnabled")
    open fun setupViews() {
        UiUtils.setUpBasicToolbar(
            this, binding.toolbar, R.color.primary_green, intent.getStringExtra("title"),
            R.color.pure_white, true, false
        ) {}
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            // WebView can report a finished page more than once, for example after a redirect or a
            // followed link, so onBindingReady has to cope with repeat calls.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                onBindingReady()
            }
        }
        // A missing url extra leaves the view blank, and onBindingReady never runs.
        intent.getStringExtra("url")?.let { binding.webView.loadUrl(it) }
    }

    /**
     * The toolbar's up arrow just closes this screen.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
