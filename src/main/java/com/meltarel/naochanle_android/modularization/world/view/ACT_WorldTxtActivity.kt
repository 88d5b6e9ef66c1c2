/*
 * Shows a screen that inflates the act_world_txt layout on creation and does no other setup or
 * state handling.
 */
package com.meltarel.naochanle_android.modularization.world.view

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.meltarel.naochanle_android.R

class ACT_WorldTxtActivity:AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_world_txt)
    }
}
