/*
 * Lists course entries, showing each course name in one row of a RecyclerView, and reports a
 * tapped row's course id and name to a single listener. The adapter works directly on the list
 * given to its constructor, and addData empties and refills that same list before redrawing every
 * row.
 */
package com.meltarel.naochanle_android.Worlidxq;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.ShareBeans;

import java.util.ArrayList;
import java.util.List;

public class PopAdapter extends RecyclerView.Adapter<PopAdapter.ViewHolder> {
    /**
     * Must be non-null: getItemCount, binding and addData all use it without a check.
     */
    private ArrayList<ShareBeans.Change_courseEntity> poplist;
    private Context context;
    private MyOnClickListener listener;
    public PopAdapter(Context context ,ArrayList<ShareBeans.Change_courseEntity> poplist) {
        this.context = context;
        this.poplist = poplist;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against parent without attaching, so RecyclerView can add the row itself.
        ViewHolder myViewHolder = new ViewHolder(context,LayoutInflater.from(context).inflate(R.layout.shre_item_layout,parent,false));

        return myViewHolder;


    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tv_guo2.setText(poplist.get(position).getCourse_name());

        // The click listener captures the position at bind time and is replaced on each bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a click is only tracked.
                if(listener!=null){
                    listener.data(poplist.get(position).getCourse_id(),poplist.get(position).getCourse_name());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
    /**
     * data must be non-null, since addAll is called on it without a check; this replaces the
     * current rows.
     */
    public  void addData(List<ShareBeans.Change_courseEntity> data){
        poplist.clear();
        poplist.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Holds the course name view, found once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        public TextView tv_guo2;

        public ViewHolder(Context context, View itemView) {
            super(itemView);
            tv_guo2 = (TextView) itemView.findViewById(R.id.tv_guo2);
        }
    }
    /**
     * Receives the tapped course's id and name, in that order.
     */
    public  interface MyOnClickListener{
        public void data(String id,String name);
    }

    /**
     * Keeps one listener; a later call replaces the earlier one.
     */
    public  void setOnClick(MyOnClickListener myOnClickListener){


        this.listener=myOnClickListener;

    }



    @Override
    public int getItemCount() {
        return poplist.size();
    }

}
