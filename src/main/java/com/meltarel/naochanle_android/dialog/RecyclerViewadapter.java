/*
 * Adapts a list of WorldVoteBean.ListEntity vote items to RecyclerView rows built from
 * viewpager_dialog_item_layout. Each row shows the item title, its vote count, and the title and
 * count of its first two options, with option 0 on the yes side and option 1 on the no side. Taps
 * on the yes and no images go to an optional OnclickItem along with the row position and the two
 * count views, so the caller can update the counts in place. setList swaps the backing list and
 * redraws every row.
 */
package com.meltarel.naochanle_android.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.WorldVoteBean;

import java.util.List;

public class RecyclerViewadapter extends RecyclerView.Adapter  {
    /**
     * Backing list; it must be non-null, since getItemCount and binding read it directly.
     */
    private List<WorldVoteBean.ListEntity> lists;
    private Context context;
    public List<WorldVoteBean.ListEntity> getLists() {
        return lists;
    }

    /**
     * Adopts the list passed in as the adapter's data; the caller's list is kept as it is.
     */
    public void setList(List<WorldVoteBean.ListEntity> lists){
        this.lists = lists;
        notifyDataSetChanged();
   }
    public RecyclerViewadapter(List<WorldVoteBean.ListEntity> lists, Context context) {
        this.lists = lists;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        myholder holder = new myholder(LayoutInflater.from(parent.getContext()).inflate(R.layout.viewpager_dialog_item_layout, parent, false));
        return holder;
    }

    /**
     * Receives yes and no taps; when null, the taps are only tracked.
     */
    OnclickItem onclickItem;

    /**
     * Listeners are set again on each bind, so a recycled holder reports the position of the item
     * it now shows. Every entity needs at least two options, or get(1) throws.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((myholder) holder).tvVTitle.setText(lists.get(position).getTitle());
        ((myholder) holder).tvCY.setText(lists.get(position).getVote_nums());

        ((myholder) holder).tvtitle.setText(lists.get(position).getOption().get(0).getTitle());
        ((myholder) holder).tvtitleB.setText(lists.get(position).getOption().get(1).getTitle());
        ((myholder) holder).tvYes.setText(lists.get(position).getOption().get(0).getNums());
        ((myholder) holder).tvNo.setText(lists.get(position).getOption().get(1).getNums());
        ((myholder) holder).iv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onclickItem != null) {
                    // The tapped side's count view comes first: the yes handler passes tvYes then
                    // tvNo, and the no handler swaps the order.
                    onclickItem.onClickYes(position, ((myholder) holder).tvYes,((myholder) holder).tvNo);
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ((myholder) holder).iv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onclickItem != null) {
                    onclickItem.onClickNo(position, ((myholder) holder).tvNo,((myholder) holder).tvYes);
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    public void setOnclickItem(OnclickItem onclickItem) {
        this.onclickItem = onclickItem;

    }

    public interface OnclickItem {
        void onClickYes(int position, TextView tv1, TextView tv2);
        void onClickNo(int position, TextView tv1, TextView tv2);
    }




    /**
     * Caches the row's views once per inflated row; tvtitle and tvtitleB show the two option
     * titles, and iv_yes and iv_no are the tap targets.
     */
    class myholder extends RecyclerView.ViewHolder {
        private TextView tvVTitle, tvCY, tvYes, tvNo,tvtitle,tvtitleB;
        private ImageView iv_yes, iv_no;

        public myholder(View itemView) {
            super(itemView);
            tvVTitle = itemView.findViewById(R.id.tvVTitle);
            tvCY = itemView.findViewById(R.id.tvCY);
            tvYes = itemView.findViewById(R.id.tvYes);
            tvNo = itemView.findViewById(R.id.tvNo);
            tvtitle=itemView.findViewById(R.id.tvtitle);
            tvtitleB=itemView.findViewById(R.id.tv_titleB);
            iv_yes = itemView.findViewById(R.id.iv_yess);
            iv_no = itemView.findViewById(R.id.iv_not);
        }
    }

}
