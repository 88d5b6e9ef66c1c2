/*
 * Shows teacher viewpoint cards from a CourseWorldBean in a RecyclerView, and also loads each
 * card's cover image. Rows are inflated from item_worlid_recycler, and ViewHolderRecycler caches
 * the title, description and image views. onBindViewHolder fills those views from the entry at the
 * bound position, and addData swaps the whole list and triggers a full redraw.
 */
package com.meltarel.naochanle_android.Worlidxq;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.CourseWorldBean;

import java.util.ArrayList;
import java.util.List;

class WorlidxqDuoAdapterMS extends  RecyclerView.Adapter<WorlidxqDuoAdapterMS.ViewHolderRecycler>{
    private Context context;
    private ArrayList<CourseWorldBean.Teacher_viewpointEntity.ListEntity> listrecycler=new ArrayList<>();

    /**
     * The context is kept because Glide.with(context) in onBindViewHolder ties the image loads to
     * it. The list is kept by reference, so later addData calls also change the caller's list, and
     * a null argument leaves the field's empty list in place.
     */
    public WorlidxqDuoAdapterMS(Context context, ArrayList<CourseWorldBean.Teacher_viewpointEntity.ListEntity> listrecycler) {
        this.context = context;
        if(listrecycler!=null){
            this.listrecycler=listrecycler;
        }

    }
    @NonNull
    @Override
    public WorlidxqDuoAdapterMS.ViewHolderRecycler onCreateViewHolder(@NonNull final ViewGroup viewGroup, int i) {
        //解析xml控件布局，加载子视图
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_worlid_recycler, viewGroup, false);
        return new ViewHolderRecycler(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WorlidxqDuoAdapterMS.ViewHolderRecycler viewHolderRecycler, int i) {
        if(listrecycler!=null&&listrecycler.size()!=0){
            // Glide loads asynchronously, and into() replaces any pending load on the same
            // ImageView, so a recycled row does not end up showing an earlier entry's cover.
            Glide.with(context).load(listrecycler.get(i).getCard_data().getCover_image()).into(viewHolderRecycler.iv_recycler);
            viewHolderRecycler.tv_recycler_title.setText(listrecycler.get(i).getCard_data().getTitle());
            viewHolderRecycler.tv_recycler.setText(listrecycler.get(i).getCard_data().getDescription());
        }



    }

    /**
     * Clears and then refills, so afterwards the adapter shows exactly the entries of data. A null
     * argument throws from addAll.
     */
    public void addData(List<CourseWorldBean.Teacher_viewpointEntity.ListEntity> data){
        listrecycler.clear();
        listrecycler.addAll(data);
        notifyDataSetChanged();

    }
    @Override
    public int getItemCount() {
        return listrecycler.size();
    }

    /**
     * 自定义ViewHolder子类， 实例化ViewHolder
     */
    static class ViewHolderRecycler extends RecyclerView.ViewHolder {
        public View view_recycler;
        public TextView tv_recycler, tv_recycler_title;
        public ImageView iv_recycler;

        public ViewHolderRecycler(View itemView) {
            super(itemView);
            tv_recycler = itemView.findViewById(R.id.tv_recycler);
            iv_recycler = itemView.findViewById(R.id.iv_recycler);
            tv_recycler_title = itemView.findViewById(R.id.tv_recycler_title);

        }
    }
}
