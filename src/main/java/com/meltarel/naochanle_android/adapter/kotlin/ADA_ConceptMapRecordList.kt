/*
 * Binds a concept map record row with cover, title and description, and a click that branches on
 * is_deleted. When is_deleted is 0, the click shows the offline toast; for any other value, it
 * opens the photo browser on the single concept image.
 */
package com.meltarel.naochanle_android.adapter.kotlin

import android.app.Activity
import android.content.Context
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.bean.ConceptMapListEntity
import com.meltarel.naochanle_android.databinding.ItemConceptsListBinding
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil
import com.meltarel.naochanle_android.widgets.RoundImageView
import com.bralarix.framework.library.adapter.rv.databinding.CommonAdapter
import com.bralarix.framework.library.adapter.rv.databinding.ViewHolder
import com.bralarix.framework.library.common.CommonUtils

class ADA_ConceptMapRecordList(context: Context) : CommonAdapter<ConceptMapListEntity, ItemConceptsListBinding>(context) {
    /**
     * Kept as a nullable copy of the constructor context; both the toast text and the photo
     * browser read it when the row is clicked.
     */
    var context: Context? = context

    override fun convert(viewBinding: ItemConceptsListBinding, holder: ViewHolder.BindingHolder, bean: ConceptMapListEntity, position: Int) {
        val imageView = holder.getView(R.id.iv_mark_pic) as RoundImageView
        GlideUtil.loadImage(bean.cover_img, imageView, R.drawable.bg_book_cover_default)
        holder.setText(R.id.tv_self_title, bean.title)
        holder.setText(R.id.tv_desc, bean.desc)
        holder.convertView.setOnClickListener {
            if (bean.is_deleted == 0) {
                CommonUtils.makeShortToast(context?.resources?.getString(R.string.string_content_offonline))
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            } else {
                val imgs  = ArrayList<String>()
                imgs.add(bean.concept_img)
                if (imgs.size > 0) {
                    // The context is cast to Activity, so this branch throws ClassCastException if
                    // the adapter was built with another kind of Context; index 0 selects the only
                    // image in the list.
                    IntentUtils.intentToPhotoBrowse(context as Activity?, imgs, 0)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

        }
    }

    override fun itemLayoutId(): Int = R.layout.item_concepts_list
}
