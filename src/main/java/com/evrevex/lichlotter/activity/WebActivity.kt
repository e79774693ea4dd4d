/*
 * Loads the page named by the WEB_VIEW_URL extra into a WebView and copies each title the page
 * reports into the title bar.
 */
package com.evrevex.lichlotter.activity

import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.viewbinding.ViewBinding
import com.evrevex.lichlotter.R
import com.evrevex.lichlotter.constant.IntentKey

/**
 * Web界面：加载 IntentKey.WEB_VIEW_URL，标题栏显示网页标题
 */
class WebActivity : BaseActivity<ViewBinding>() {

    override fun getLayoutId() = R.layout.activity_web

    override fun initViews() {
        val webView: WebView = findViewById(R.id.webView)
        // A plain WebViewClient keeps followed links loading inside this WebView.
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String) {
                setTitleText(title)
            }
        }
        // A missing extra loads an empty string rather than passing null.
        webView.loadUrl(intent.getStringExtra(IntentKey.WEB_VIEW_URL) ?: "")
    }
}
