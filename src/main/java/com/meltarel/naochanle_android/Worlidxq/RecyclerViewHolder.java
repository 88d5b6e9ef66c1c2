package com.meltarel.naochanle_android.Worlidxq;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * BaseRecyclerAdapter 的行容器：子类通过 itemView 取控件
 */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {

    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
