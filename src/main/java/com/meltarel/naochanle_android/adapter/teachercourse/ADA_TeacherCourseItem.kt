/*
 * Binds CourseListBean entries into course rows with a cover, title, description, price, free
 * label and new marker, and attaches a click handler to each row. A click shows a toast when
 * pre_online is 1, and otherwise opens the teacher course detail for course_id with a source
 * string. When isTeacher is true the teacher name is left blank, which ADA_TeacherCourseTeacher
 * relies on beneath its teacher header.
 */
package com.meltarel.naochanle_android.adapter.teachercourse

import android.content.Context
import android.widget.ImageView

import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.db.bean.CourseListBean
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil
import com.bralarix.framework.library.adapter.rv.CommonAdapter
import com.bralarix.framework.library.adapter.rv.ViewHolder
import com.bralarix.framework.library.common.CommonUtils

class ADA_TeacherCourseItem(var context: Context, var isTeacher: Boolean) :
    CommonAdapter<CourseListBean>(context) {

    override fun itemLayoutId(): Int {
        return R.layout.layout_item_teacher_course_item
    }

    override fun convert(holder: ViewHolder, bean: CourseListBean, position: Int) {
        GlideUtil.loadImage(
            bean.list_img,
            holder.getView<ImageView>(R.id.iv_list_image),
            R.drawable.bg_book_cover_default
        )

        holder.setText(R.id.tv_title, bean.title)
        holder.setText(R.id.tv_desc, bean.desc)
        holder.setText(R.id.tv_name, if (isTeacher) "" else bean.teacher_name)
        holder.setText(R.id.tv_price, bean.price)
        holder.setText(R.id.tv_label, bean.free)
        holder.setVisible(R.id.tv_label, bean.free.isNotEmpty())

        if (bean.is_new == 1) {
            holder.setVisible(R.id.tv_new, true)
        } else {
            holder.setVisible(R.id.tv_new, false)
        }
        // The listener is replaced on every bind, so its lambda captures this position's bean. Any
        // pre_online value other than 1, 0 included, navigates.
        holder.convertView.setOnClickListener {
            if(bean.pre_online ==1){
                CommonUtils.makeShortToast(context.getString(R.string.string_guide_pre_online_tips))
            }else {
                IntentUtils.intentToTeacherCourseDetail(
                    mContext, bean.course_id,
                    context.getString(R.string.string_source_sort_worlid)
                )
            }
        }
    }
}
