/*
 * Binds each SpecialBannerBean into an item_subject_child row of a RecyclerView list, and the
 * constructor's type chooses which fields the row uses. When type is 2 the row shows img and
 * special_title and hides the media-type icon. Otherwise it shows cover_img and title, and it
 * picks the icon from jump_type and media_type through setMediaTypeIcon. Every row also gets a
 * touch scale animation and shows the new badge only when is_new is 1.
 */
package com.meltarel.naochanle_android.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.SpecialBannerBean;
import com.meltarel.naochanle_android.util.TouchHelper;
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil;
import com.bralarix.framework.library.adapter.rv.CommonAdapter;
import com.bralarix.framework.library.adapter.rv.ViewHolder;

/**
 *  专题item
 */

public class ADA_SubjectItem extends CommonAdapter<SpecialBannerBean> {

    /**
     * Fixed for the adapter's life. The value 2 selects the alternate image and title fields; any
     * other value selects the default ones.
     */
    private int type;
    public ADA_SubjectItem(Context context,int type) {
        super(context);
        this.type = type;
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_subject_child;
    }

    @Override
    protected void convert(ViewHolder holder, final SpecialBannerBean bean, int position) {
        // Applied on every bind, because convert runs again for each recycled view.
        TouchHelper.setOnTouchScaleAnimation(holder.getConvertView());
        final ImageView iv_cover = (ImageView) holder.getView(R.id.iv_item_subject_child);
        if (type == 2){
            //获取图片
            GlideUtil.loadImage(bean.getImg(),iv_cover,R.drawable.bg_default_subject);
            holder.setVisible(R.id.iv_media_type,false);
            //获取文字
            holder.setText(R.id.tv_course_name, bean.getSpecial_title());
        }else {
            GlideUtil.loadImage(bean.getCover_img(),iv_cover,R.drawable.bg_default_subject);
            // Made visible again here because a recycled row may have hidden it in the type-2
            // branch or in the unknown-media default case.
            holder.setVisible(R.id.iv_media_type, true);
            //获取文字
            holder.setText(R.id.tv_course_name, bean.getTitle());
            //设置类型（媒体类型：0 文字，1 音频，2 视频）
            switch (bean.getJump_type()) {
                // For these jump types, audio and video use codes 1003 and 1004 (ic_audio,
                // ic_video). Any other jump type falls to default and uses 1001 and 1002
                // (ic_audios, ic_videos). Text uses 1005 (ic_text) in both. Example: jump_type 24
                // with media_type 1 gives ic_audio, while jump_type 25 with media_type 1 gives
                // ic_audios.
                case 24:
                case 26:
                case 27:
                case 29:
                case 30:
                case 31:
                case 32:
                case 34:
                case 38:
                case 39:
                    // In this branch a media_type other than 0, 1 or 2 sets no icon and leaves the
                    // view visible, whereas the default branch hides it.
                    if (bean.getMedia_type() == 0){
                        setMediaTypeIcon(holder, 1005);
                    }else if (bean.getMedia_type() == 1){
                        setMediaTypeIcon(holder, 1003);
                    }else if (bean.getMedia_type() == 2){
                        setMediaTypeIcon(holder, 1004);
                    }
                    break;
                default:
                    if (bean.getMedia_type() == 0){
                        setMediaTypeIcon(holder, 1005);
                    }else if (bean.getMedia_type() == 1){
                        setMediaTypeIcon(holder, 1001);
                    }else if (bean.getMedia_type() == 2){
                        setMediaTypeIcon(holder, 1002);
                    }else {
                        holder.setVisible(R.id.iv_media_type, false);
                    }
                    break;
            }
        }

        //判断是否是新的
        if (bean.getIs_new() == 1){
            // Both branches set visibility, so a recycled row does not keep another bean's badge.
            holder.setVisible(R.id.tv_new,true);
        }else {
            holder.setVisible(R.id.tv_new,false);
        }

    }

    /**
     * Maps the adapter's own codes 1001 to 1005 onto the media-type drawables. Any other code
     * leaves the icon image as it was.
     */
    private void setMediaTypeIcon(ViewHolder holder, int mType){
        switch (mType){
            case 1001:
                holder.setImageResource(R.id.iv_media_type, R.drawable.ic_audios);
                break;
            case 1002:
                holder.setImageResource(R.id.iv_media_type, R.drawable.ic_videos);
                break;
            case 1003:
                holder.setImageResource(R.id.iv_media_type, R.drawable.ic_audio);
                break;
            case 1004:
                holder.setImageResource(R.id.iv_media_type, R.drawable.ic_video);
                break;
            case 1005:
                holder.setImageResource(R.id.iv_media_type, R.drawable.ic_text);
                break;
        }
    }

}
