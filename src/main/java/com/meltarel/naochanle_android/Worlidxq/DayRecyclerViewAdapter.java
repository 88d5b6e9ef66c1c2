/*
 * Shows a list of chapter entries in a RecyclerView, one row per entry, styled as selected or
 * plain by each entry's is_select flag. The rows come from daylist, which is set in the
 * constructor or replaced by addData, and each bind reads title, name and flag by position. A
 * click on a row with a non-empty chapter name passes that chapter's id and position to the
 * listener set through setOnChickListener, then redraws all rows so any flag changes in the list
 * show up.
 */
package com.meltarel.naochanle_android.Worlidxq;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.CourseWorldBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Day recyclerview的适配器
 */
public class DayRecyclerViewAdapter extends RecyclerView.Adapter<DayRecyclerViewAdapter.ViewHolder> {


    private Context context;
    private  ChickListener chick;
    private  ArrayList<CourseWorldBean.Chapter_listEntity> daylist=new ArrayList<>();

    public DayRecyclerViewAdapter(Context context, ArrayList<CourseWorldBean.Chapter_listEntity> daylist) {
        this.context = context;
        // A null list leaves the empty default in place, so getItemCount returns 0; a non-null
        // list is kept as the same object, not copied.
        if(daylist!=null){
            this.daylist=daylist;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_day_recyclerview,parent,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.mTvDay1.setText(daylist.get(position).getChapter_title());
        holder.mTvName.setText(daylist.get(position).getChapter_name());
        // Only is_select equal to 1 counts as selected; any other value gets the plain colours and
        // background.
        if(daylist.get(position).getIs_select()==1){
            holder.mTvDay1.setTextColor(Color.parseColor("#085B8D"));
            holder. mTvName.setTextColor(Color.parseColor("#085B8D"));
            holder.itemView.setBackgroundColor(Color.parseColor("#E5F1F5"));
            // Both branches set the same four properties, so a recycled row never keeps the
            // previous row's selected look.
            holder.iv_xiase.setVisibility(View.VISIBLE);
        }else  {
            holder.mTvDay1.setTextColor(Color.parseColor("#666666"));
            holder. mTvName.setTextColor(Color.parseColor("#666666"));
            holder.itemView.setBackgroundResource(R.drawable.shape_rounded);
            holder.iv_xiase.setVisibility(View.GONE);
        }
        // The listener captures the position at bind time and is replaced by a new one on every
        // bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rows with a null or empty chapter name do nothing on click apart from the
                // tracking call.
                if(daylist.get(position).getChapter_name()!=null&&!daylist.get(position).getChapter_name().isEmpty()){
                    if(chick!=null){
                        chick.chick(daylist.get(position).getChapter_id(),position);
                    }
                    // Redraws every row, since the selected row may move from one position to
                    // another.
                    notifyDataSetChanged();
                }
                // Tracking runs for every click, whether or not the row acted on it.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }

    @Override
    public int getItemCount() {
        return daylist.size();
    }
    public  void addData(List<CourseWorldBean.Chapter_listEntity> data){
       // A null argument leaves the current rows unchanged; an empty list clears them.
       if(data==null)return;
       // Clearing first makes this a replace, not an append; when the constructor was given a
       // list, that same caller-owned list is the one cleared and refilled.
       daylist.clear();
       daylist.addAll(data);
       notifyDataSetChanged();
    }


    /**
     * Looks up the three views once per inflated row, so each bind reuses them without searching
     * the layout.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvDay1;
        public  TextView mTvName;
        public  ImageView iv_xiase;
        public ViewHolder( View itemView ) {
            super(itemView);
            mTvDay1 = (TextView) itemView.findViewById(R.id.tv_day1);
            mTvName = (TextView) itemView.findViewById(R.id.tv_name);
            iv_xiase = (ImageView) itemView.findViewById(R.id.iv_xiase);
        }
    }
    /**
     * Only one listener is kept; a later call replaces it, and null turns click callbacks off.
     */
    public void setOnChickListener(ChickListener listener){
        this.chick=listener;
    }
    public  interface  ChickListener{
     void chick(String str,int position);
    }
}
