/*
 * Loads an HTML string into a WebView with JavaScript on and the page fitted to the view width. A
 * second variant also blocks the WebView's own scrolling so an outer container scrolls instead.
 */
package com.meltarel.naochanle_android.util

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.webkit.WebView

/**
 * WebView 加载富文本
 */
class WebViewHelper {

    companion object {

        /**
         * 加载富文本
         */
        @SuppressLint("SetJavaScriptEnabled")
        fun initWebView(webView: WebView, content: String?) {
            val settings = webView.settings
            settings.javaScriptEnabled = true
            settings.defaultTextEncodingName = "UTF-8"
            // With a wide viewport and overview mode, the page honors its viewport meta and zooms
            // out to fit the view width.
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
            // A null string loads an empty page. Content is read as UTF-8 HTML.
            webView.loadDataWithBaseURL(null, content ?: "", "text/html", "UTF-8", null)
        }

        /**
         * 加载富文本，WebView 自身不滑动（由外层滚动容器滑动）
         */
        @SuppressLint("ClickableViewAccessibility")
        fun initNoSlidingWebView(webView: WebView, content: String?) {
            webView.isVerticalScrollBarEnabled = false
            webView.isHorizontalScrollBarEnabled = false
            webView.overScrollMode = WebView.OVER_SCROLL_NEVER
            // Returning true for ACTION_MOVE consumes drags so the WebView never scrolls. Down and
            // up events still reach it, so taps keep working.
            webView.setOnTouchListener { _, event -> event.action == MotionEvent.ACTION_MOVE }
            initWebView(webView, content)
        }
    }
}
