/*
 * Gives an image view a setter that applies a rounded-rectangle corner radius through the banner
 * library's ViewStyleSetter.
 */
package com.meltarel.naochanle_android.widgets

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.zhpan.bannerview.provider.ViewStyleSetter

class CornerImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): AppCompatImageView(context, attrs, defStyleAttr) {

    fun setRoundCorner(radius: Int){
        // Below API 21 the call is skipped, so the view is left unchanged.
        if(Build.VERSION.SDK_INT >= 21){
            ViewStyleSetter(this).setRoundRect(radius)
        }
    }
}
