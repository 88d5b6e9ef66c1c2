/*
 * Shows a four-step progress bar whose step icons, labels and connecting lines are marked through
 * each view's selected state. The constructor inflates the bar's layout into this LinearLayout and
 * selects step 1, and callers then advance it with checkStep. Selection only accumulates, because
 * no branch ever sets a view back to unselected.
 */
package com.meltarel.naochanle_android.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.meltarel.naochanle_android.R

class StepBarView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0): LinearLayout(context, attributeSet, defStyleAttr){

    init {
        // Calls the private init function below, which is separate from this init block despite
        // the shared name.
        init(context)
    }

    private fun init(ctx: Context){
        // Passing this as root attaches the inflated children directly to this view, so the
        // findViewById calls in checkStep can find them.
        LayoutInflater.from(ctx).inflate(R.layout.layout_step_bar_view, this)
        // Step 1 is selected from construction, so the bar never shows zero selected steps.
        checkStep(1)
    }

    /**
     * Selects every step up to [steps] and the lines between them.
     * Steps selected earlier are not cleared.
     */
    fun checkStep(steps: Int){
        when(steps){
            1 -> {
                findViewById<ImageView>(R.id.iv_step_1).isSelected = true
                findViewById<TextView>(R.id.tv_step_1).isSelected = true
            }
            2 -> {
                findViewById<ImageView>(R.id.iv_step_1).isSelected = true
                findViewById<View>(R.id.v_step_line_1).isSelected = true
                findViewById<TextView>(R.id.tv_step_1).isSelected = true
                findViewById<ImageView>(R.id.iv_step_2).isSelected = true
                findViewById<TextView>(R.id.tv_step_2).isSelected = true
            }
            3 -> {
                findViewById<ImageView>(R.id.iv_step_1).isSelected = true
                findViewById<View>(R.id.v_step_line_1).isSelected = true
                findViewById<TextView>(R.id.tv_step_1).isSelected = true
                findViewById<ImageView>(R.id.iv_step_2).isSelected = true
                findViewById<View>(R.id.v_step_line_2).isSelected = true
                findViewById<TextView>(R.id.tv_step_2).isSelected = true
                findViewById<ImageView>(R.id.iv_step_3).isSelected = true
                findViewById<TextView>(R.id.tv_step_3).isSelected = true
            }
            4 -> {
                findViewById<ImageView>(R.id.iv_step_1).isSelected = true
                findViewById<View>(R.id.v_step_line_1).isSelected = true
                findViewById<TextView>(R.id.tv_step_1).isSelected = true
                findViewById<ImageView>(R.id.iv_step_2).isSelected = true
                findViewById<View>(R.id.v_step_line_2).isSelected = true
                findViewById<TextView>(R.id.tv_step_2).isSelected = true
                findViewById<ImageView>(R.id.iv_step_3).isSelected = true
                findViewById<View>(R.id.v_step_line_3).isSelected = true
                findViewById<TextView>(R.id.tv_step_3).isSelected = true
                findViewById<ImageView>(R.id.iv_step_4).isSelected = true
                findViewById<TextView>(R.id.tv_step_4).isSelected = true
            }
        }
    }



}
