/*
 * Shows a list of regions, one row per region, each displaying only the region's name.
 */
package com.meltarel.naochanle_android.adapter.order;

import android.content.Context;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.order.RegionBean;
import com.bralarix.framework.library.adapter.rv.CommonAdapter;
import com.bralarix.framework.library.adapter.rv.ViewHolder;

public class ADA_Address extends CommonAdapter<RegionBean> {

    public ADA_Address(Context context) {
        super(context);
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_region;
    }

    @Override
    protected void convert(ViewHolder holder, RegionBean entity, int position) {
        // Reads the public region_name field directly; no other region field is shown.
        holder.setText(R.id.tv_value, entity.region_name);
    }
}
