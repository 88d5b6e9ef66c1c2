/*
 * Measures its height against a near-unbounded AT_MOST limit, whatever height the parent offers.
 */
package com.meltarel.naochanle_android.ui.home

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * 图文详情的正文WebView：放在ScrollView里，高度按网页内容展开，由外层ScrollView滑动
 */
class MyWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // MeasureSpec keeps its mode in the top two bits, so shifting right by 2 gives a size well
        // inside the size field without touching the mode.
        val expandSpec = MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, expandSpec)
    }
}
