/*
 * Renders each theme entry as a title and description header above an embedded vertical list of
 * its courses, which ADA_Look_item_Adapter fills from the first card_data element.
 */
package com.meltarel.naochanle_android.adapter.home;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.World.WorldTheme;
import com.bralarix.framework.library.adapter.rv.CommonAdapter;
import com.bralarix.framework.library.adapter.rv.ViewHolder;

import java.util.List;

public class ADA_Look_World_Adapter extends CommonAdapter<WorldTheme.ListEntity> {
    Context context;

    public ADA_Look_World_Adapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.look_item;
    }


    @Override
    protected void convert(ViewHolder holder, final WorldTheme.ListEntity object, int position) {

        TextView tvTitle = (TextView) holder.getView(R.id.tvTitle);
        TextView tvTextDis = (TextView) holder.getView(R.id.tvTextDis);
        RecyclerView rv = (RecyclerView) holder.getView(R.id.item_recyclerview);
        // The inner list is kept out of nested scrolling with the outer list and is not focusable
        // in touch mode.
        rv.setFocusableInTouchMode(false);
        rv.setNestedScrollingEnabled(false);
        // Only card_data element 0 is read. An empty card_data list would throw
        // IndexOutOfBoundsException here.
        tvTitle.setText(object.getCard_data().get(0).getTitle());
        tvTextDis.setText(object.getCard_data().get(0).getDescription());
        final List<WorldTheme.ListEntity.Card_dataEntity.Course_listEntity> list = object.getCard_data().get(0).getCourse_list();

        // Every bind creates a new inner adapter and layout manager for this row, then
        // update(list, true) hands them the course list of the first card.
        ADA_Look_item_Adapter adapter = new ADA_Look_item_Adapter(context);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);
        adapter.update(list, true);


    }
}
