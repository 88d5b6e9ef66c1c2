/*
 * Shows interpretation cards from a CourseWorldBean in a RecyclerView, one row per list entry.
 * Each row is inflated from item_worlid_recycler. ViewHolderRecycler looks up the row's views
 * once, and onBindViewHolder copies the card title and description into them. The row count is the
 * size of listrecycler, so what is shown changes only when addData replaces the contents and
 * refreshes.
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

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.CourseWorldBean;

import java.util.ArrayList;
import java.util.List;

class WorlidxqDuoAdapter   extends  RecyclerView.Adapter<WorlidxqDuoAdapter.ViewHolderRecycler>{
    private Context context;
    private ArrayList<CourseWorldBean.Interpret_dataEntity.ListEntity> listrecycler=new ArrayList<>();

    /**
     * The passed list is kept by reference rather than copied, so a later addData clear and addAll
     * also change the caller's list. A null argument leaves the empty list created at the field.
     */
    public WorlidxqDuoAdapter(Context context,ArrayList<CourseWorldBean.Interpret_dataEntity.ListEntity> listrecycler) {
        this.context = context;
        if(listrecycler!=null){
            this.listrecycler=listrecycler;
        }

    }
    @NonNull
    @Override
    public WorlidxqDuoAdapter.ViewHolderRecycler onCreateViewHolder(@NonNull final ViewGroup viewGroup, int i) {
        //解析xml控件布局，加载子视图
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_worlid_recycler, viewGroup, false);
        return new ViewHolderRecycler(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WorlidxqDuoAdapter.ViewHolderRecycler viewHolderRecycler, int i) {
        // Only the two text views are filled here; the row's image view is not given an image by
        // this adapter.
        if(listrecycler!=null&&listrecycler.size()!=0){
            viewHolderRecycler.tv_recycler_title.setText(listrecycler.get(i).getCard_data().getTitle());
            viewHolderRecycler.tv_recycler.setText(listrecycler.get(i).getCard_data().getDescription());
        }



    }

    /**
     * Replaces the whole contents rather than appending, then redraws every row. A null argument
     * throws from addAll.
     */
    public void addData(List<CourseWorldBean.Interpret_dataEntity.ListEntity> data){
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
