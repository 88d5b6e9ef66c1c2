/*
 * Binds TeacherBean items into item_hot_teacher rows of a RecyclerView. Each row shows a
 * circle-cropped avatar with a default image, the teacher's name and identity, and a "new" badge.
 */
package com.meltarel.naochanle_android.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.db.bean.TeacherBean;
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil;
import com.bralarix.framework.library.adapter.rv.CommonAdapter;
import com.bralarix.framework.library.adapter.rv.ViewHolder;

public class ADA_HotTeacherList extends CommonAdapter<TeacherBean> {
    public ADA_HotTeacherList(Context context) {
        super(context);
    }

    @Override
    protected void convert(ViewHolder holder, TeacherBean bean, int position) {
        ImageView iv_head = holder.getView(R.id.iv_teacher_avater);
        GlideUtil.loadCircleCropImage(bean.getTeacher_avatar(),iv_head, R.drawable.ic_teacher_default);
        holder.setText(R.id.tv_teacher_name, bean.getTeacher_name());
        holder.setText(R.id.tv_teacher_identity, bean.getIdentity());
        // Only an is_new value of exactly 1 shows the badge, and any other value hides it. Hiding
        // it explicitly matters because a reused row may still show the badge from an earlier
        // item.
        if (bean.getIs_new() == 1) {
            holder.setVisible(R.id.tv_is_new, true);
        }else {
            holder.setVisible(R.id.tv_is_new,false);
        }
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_hot_teacher;
    }
}
