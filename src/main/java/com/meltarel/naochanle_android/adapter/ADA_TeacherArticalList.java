/*
 * Fills a ListView row from item_artical_list for each TeacherArticalEntity group. It sets the
 * group title, then builds a new ADA_TeacherArticalItem over the group's list and installs it,
 * with a vertical LinearLayoutManager, in the row's nested RecyclerView. The divider under a row
 * is hidden only for the last group. handleTitleBg picks one of five title backgrounds by
 * position, cycling every five rows.
 */
package com.meltarel.naochanle_android.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.TeacherArticalEntity;
import com.bralarix.framework.library.adapter.lv.CommonAdapterListView;
import com.bralarix.framework.library.adapter.lv.ViewHolderListView;
import com.bralarix.framework.library.common.log.Elog;

/**
 * 老师坐席列表
 */

public class ADA_TeacherArticalList extends CommonAdapterListView<TeacherArticalEntity> {

    private String mTeacherId = "";
    private Context context;

    public ADA_TeacherArticalList(Context context, String teacherId) {
        super(context);
        mTeacherId = teacherId;
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_artical_list;
    }

    @Override
    protected void convert(ViewHolderListView holder, final TeacherArticalEntity bean, int position) {
        holder.setText(R.id.tv_group_title, bean.getTitle());
        RecyclerView itemRecycler = (RecyclerView) holder.getView(R.id.item_artical_recy);
        holder.getView(R.id.rl_title);
        // A new adapter and layout manager are created on every bind, so a recycled row's nested
        // list always shows the current group's articles.
        ADA_TeacherArticalItem adapter = new ADA_TeacherArticalItem(mContext, mTeacherId, bean.getList());
        // 创建布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        itemRecycler.setLayoutManager(layoutManager);
        itemRecycler.setAdapter(adapter);
        Elog.e("ADA_TeacherArticalList","+++++++++++");
        // Compares the position with the last index of getDataList(). With 3 groups, position 2
        // hides the divider and positions 0 and 1 show it.
        if (position == getDataList().size()-1){
            holder.setVisible(R.id.ll_divider,false);
        }else {
            holder.setVisible(R.id.ll_divider,true);
        }
    }

    /**
     * (position + 1) % 5 gives position 0 bg_one, 1 bg_two, 2 bg_three, 3 bg_four and 4 bg_five
     * (remainder 0). Position 5 wraps back to bg_one.
     */
    private void handleTitleBg(int position, View llTitleBg) {
        switch ((position + 1) % 5) {
            case 1:
                llTitleBg.setBackgroundResource(R.drawable.bg_one);
                break;
            case 2:
                llTitleBg.setBackgroundResource(R.drawable.bg_two);
                break;
            case 3:
                llTitleBg.setBackgroundResource(R.drawable.bg_three);
                break;
            case 4:
                llTitleBg.setBackgroundResource(R.drawable.bg_four);
                break;
            case 0:
                llTitleBg.setBackgroundResource(R.drawable.bg_five);
                break;

        }
    }

}
