/*
 * Fills a ListView of plain strings for a bottom dialog, one string per row in
 * item_align_bottom_dialog.
 */
package com.meltarel.naochanle_android.adapter;

import android.content.Context;
import android.view.View;

import com.meltarel.naochanle_android.R;
import com.bralarix.framework.library.adapter.lv.CommonAdapterListView;
import com.bralarix.framework.library.adapter.lv.ViewHolderListView;

public class ADA_AlignBottomDialog extends CommonAdapterListView<String>{
    public ADA_AlignBottomDialog(Context context) {
        super(context);
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_align_bottom_dialog;
    }

    @Override
    protected void convert(ViewHolderListView holder, String bean, int position) {

        holder.setText(R.id.tv_content,bean);
        View view = holder.getView(R.id.view_divider);
        // The divider below the last row is made invisible, so with 3 options only position 2
        // hides it. Other positions reset it to visible because row views are reused.
        if (position==getDataList().size()-1){
            view.setVisibility(View.INVISIBLE);
        }else {
            view.setVisibility(View.VISIBLE);
        }
    }
}
