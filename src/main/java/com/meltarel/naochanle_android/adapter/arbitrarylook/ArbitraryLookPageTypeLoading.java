/*
 * Binds the footer row of the look-around feed, which the adapter picks for entities whose type is
 * 0. The footer either shows a spinner with a loading label or hides the spinner and shows an
 * end-of-content label. Which one it shows depends only on whether the entity's list is empty.
 */
package com.meltarel.naochanle_android.adapter.arbitrarylook;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.ArbitraryLookPageTypeEntity;
import com.bralarix.framework.library.adapter.rv.ItemViewDelegate;
import com.bralarix.framework.library.adapter.rv.ViewHolder;

/**
 * 随便看看页面，加载状态的 模块
 */
class ArbitraryLookPageTypeLoading implements ItemViewDelegate<ArbitraryLookPageTypeEntity> {
    private Activity mContext;

    public ArbitraryLookPageTypeLoading(Activity context) {
        mContext = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.arbitrary_look_item_page_type_loading;
    }

    @Override
    public boolean isForViewType(ArbitraryLookPageTypeEntity item, int position) {
        // Type 0 marks the footer entity, not content.
        return 0 == item.getType();
    }

    @Override
    public void convert(ViewHolder holder, ArbitraryLookPageTypeEntity bean, int position) {
        ProgressBar loadingBar = (ProgressBar) holder.getView(R.id.loading);
        TextView loadingText = (TextView) holder.getView(R.id.text);
        // The list's contents are not read. Only its size matters: one or more elements means more
        // pages are coming, and an empty list means the end has been reached.
        if (bean.getList().size() > 0) {
            //表示正在加载更多
            loadingBar.setVisibility(View.VISIBLE);
            loadingText.setText("加载中...");
        } else {
            //表示已无更多内容
            loadingBar.setVisibility(View.GONE);
            loadingText.setText("已无更多内容");
        }
    }

}
