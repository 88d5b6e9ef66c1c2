/*
 * Binds CourseListBean items to item_teacher_course_list rows. The bean goes to the layout's bean
 * variable, and the list image is loaded through GlideUtil with a default cover. The new label
 * follows is_new, and the media icon follows media_type. The constructor takes an Activity, which
 * is also kept in the public activity field.
 */
package com.meltarel.naochanle_android.adapter.kotlin

import android.app.Activity
import android.view.View
import android.widget.ImageView

import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.databinding.ItemTeacherCourseListBinding
import com.meltarel.naochanle_android.db.bean.CourseListBean
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil
import com.bralarix.framework.library.adapter.rv.databinding.CommonAdapter
import com.bralarix.framework.library.adapter.rv.databinding.ViewHolder

class ADA_TeacherCourseList(context: Activity) : CommonAdapter<CourseListBean, ItemTeacherCourseListBinding>(context) {
    /**
     * convert never reads this field; it only exposes the Activity passed in.
     */
    var activity: Activity? = context

    override fun itemLayoutId(): Int {
        return R.layout.item_teacher_course_list
    }

    override fun convert(viewBinding: ItemTeacherCourseListBinding?, holder: ViewHolder.BindingHolder, bean: CourseListBean, position: Int) {
        val ivMediaType = holder.getView<ImageView>(R.id.iv_media_type)

        // The binding parameter is nullable here. The !! makes a null binding throw before the
        // image, label and icon are set.
        viewBinding!!.bean = bean
        GlideUtil.loadImage(bean.list_img,
                holder.getView<View>(R.id.iv_list_image) as ImageView,
                R.drawable.bg_book_cover_default)
        // Both branches set tv_new so that reused rows are reset; only is_new equal to 1 shows it.
        if (bean.is_new == 1) {
            holder.setVisible(R.id.tv_new, true)
        } else {
            holder.setVisible(R.id.tv_new, false)
        }

        //媒体类型：1 音频，其余为视频
        if (bean.media_type == 1) {
            ivMediaType.setImageResource(R.drawable.ic_audios)
        } else {
            ivMediaType.setImageResource(R.drawable.ic_videos)
        }
    }
}
