/*
 * Binds each AddressBean to an item_address row in a data-binding RecyclerView adapter, showing
 * name, phone, and area plus address. Addresses with def equal to 1 get an ic_moren image in front
 * of the text, and the edit button opens the add-address screen with that row's bean.
 */
package com.meltarel.naochanle_android.adapter.order

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.bean.order.AddressBean
import com.meltarel.naochanle_android.databinding.ItemAddressBinding
import com.meltarel.naochanle_android.util.IntentUtils
import com.bralarix.framework.library.adapter.rv.databinding.CommonAdapter
import com.bralarix.framework.library.adapter.rv.databinding.ViewHolder
import com.bralarix.framework.library.common.log.Elog

class ADA_ManageAddress(context: Context) :
    CommonAdapter<AddressBean, ItemAddressBinding>(context) {
    override fun itemLayoutId(): Int {
        return R.layout.item_address
    }

    override fun convert(
        viewBinding: ItemAddressBinding,
        holder: ViewHolder.BindingHolder,
        bean: AddressBean, position: Int
    ) {
        Elog.e("TAG", "ADA_ManageAddress")
        holder.setText(R.id.tv_name, bean.shr_name)
        holder.setText(R.id.tv_shl_tel, bean.shr_tel)
        val tvAddress = holder.getView<TextView>(R.id.tv_address)
        if (bean.def == 1) {
            tvAddress.text = ""
            // The three leading spaces give the ImageSpan a character to replace: the span covers
            // index 0 to 1, so the image takes the first space and the other two leave a gap
            // before the area.
            val spannableString = SpannableString("   " + bean.shr_area + bean.shr_address)
            val drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_moren)
            // Bounds are pixels, so the badge is 90 by 42 whatever the screen density.
            drawable?.setBounds(0, 0, 90, 42)
            spannableString.setSpan(drawable?.let { ImageSpan(it) }, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            tvAddress.text = spannableString
        } else {
            tvAddress.text = bean.shr_area + bean.shr_address
        }
        (holder.getView<View>(R.id.tv_edit) as TextView).setOnClickListener { view ->
            IntentUtils.intentToAddAddress(mContext, 1, bean)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}
