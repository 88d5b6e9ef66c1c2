/*
 * Wraps a second Dialog styled with ActionSheetDialogStyle: the constructor inflates
 * dia_world_state into that inner dialog, and show() displays the inner dialog instead of this
 * one.
 */
package com.meltarel.naochanle_android.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltarel.naochanle_android.R;

public class DIA_World_State extends Dialog {
    private Dialog mDialog;
    private RecyclerView stateRv;
    private TextView currentState;
    private Context mContext;
    private View mContentView;

    public DIA_World_State(Activity context) {
        super(context);
        mContext = context;
        mDialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        // With no parent given, the layout's root is attached only when it is handed to mDialog
        // below.
        mContentView = LayoutInflater.from(context).inflate(R.layout.dia_world_state, null);
        currentState = findViewById(R.id.current_state);
        stateRv = findViewById(R.id.state_rv);
        mDialog.setContentView(mContentView);
    }

    @Override
    public void show() {
        mDialog.show();
    }
}
