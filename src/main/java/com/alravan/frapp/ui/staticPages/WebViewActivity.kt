/*
 * Standalone screen that takes a url and a title from its intent extras, shows the title in its
 * action bar and loads the url in a WebView with JavaScript on.
 */
package com.alravan.frapp.ui.staticPages

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import com.alravan.frapp.R

/**
 * Shows one web page, such as a support page or a project document, under a toolbar with its
 * title.
 */
class WebViewActivity : AppCompatActivity() {

    companion object {
        private const val EXTRA_URL = "url"
        private const val EXTRA_TITLE = "title"

        /**
         * Both extras may be null: a null title leaves the bar untitled, and a null url loads
         * nothing.
         */
        fun createIntent(context: Context, url: String?, title: String? = null): Intent =
            Intent(context, WebViewActivity::class.java)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_TITLE, title)

        /**
         * Returns exactly what createIntent returns.
         */
        fun buildIntent(context: Context, url: String?, title: String? = null): Intent =
            createIntent(context, url, title)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        val toolbar = ActivityCompat.requireViewById<Toolbar>(this, R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = intent.getStringExtra(EXTRA_TITLE)
        // The navigation icon closes the screen rather than moving to a parent screen.
        toolbar.setNavigationOnClickListener { finish() }
        ActivityCompat.requireViewById<WebView>(this, R.id.webview).apply {
            settings.javaScriptEnabled = true
            // A plain WebViewClient makes links open inside this view instead of being handed to
            // another app.
            webViewClient = WebViewClient()
            intent.getStringExtra(EXTRA_URL)?.let { loadUrl(it) }
        }
    }
}
