package com.meltarel.naochanle_android.util;

import android.webkit.WebView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.util.glidehelper.CornerTransform;
import com.meltarel.naochanle_android.util.glidehelper.GlideRoundTransformOther;
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil;

/**
 * Every load uses the application context, so requests follow the application lifecycle rather
 * than the view's screen.
 */
public class ViewBindingAdapter {

    /**加载小组或者课程图标*/
    public static void loadGroudImage(ImageView imageView, String uri) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.bg_book_cover_default)
                .error(R.drawable.bg_book_cover_default)
                .priority(Priority.HIGH);
        options.transform(new GlideRoundTransformOther(MyApplication.getContext(),2));
        // The loaded image cross-fades over the placeholder.
        Glide.with(MyApplication.getContext()).load(uri).apply(options).transition(new DrawableTransitionOptions().crossFade()).into(imageView);
    }

    public static void loadImage(ImageView imageView, String uri) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.bg_default_top_banner)
                .error(R.drawable.bg_default_top_banner)
                .priority(Priority.HIGH);
        Glide.with(MyApplication.getContext()).load(uri).apply(options).transition(new DrawableTransitionOptions().crossFade()).into(imageView);
    }

    /**加载任意看图片*/
    public static void loadBigImage(ImageView imageView, String uri) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.bg_default_arbitrary_look_item3)
                .error(R.drawable.bg_default_arbitrary_look_item3)
                .priority(Priority.HIGH);
        Glide.with(MyApplication.getContext()).load(uri).apply(options).transition(new DrawableTransitionOptions().crossFade()).into(imageView);
    }


    /**加载书籍封面*/
    public static void loadCoverImage(ImageView imageView, String uri) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.bg_book_cover_default)
                .error(R.drawable.bg_book_cover_default)
                .priority(Priority.HIGH);
        Glide.with(MyApplication.getContext()).load(uri).apply(options).transition(new DrawableTransitionOptions().crossFade()).into(imageView);
    }

    public static void loadGroupTypeImage(ImageView imageView, String uri) {
        CornerTransform transformation = new CornerTransform(MyApplication.getContext(), 10.0f);
        //只是绘制左上角和右上角圆角
        transformation.setExceptCorner(false, false, true, true);
        // Unlike the other loaders, there is no placeholder here; only the error drawable is set.
        RequestOptions options = new RequestOptions()
                .error(R.drawable.bg_banner_defalt)
                .priority(Priority.HIGH)
                .transform(transformation);
        Glide.with(MyApplication.getContext()).load(uri).apply(options).into(imageView);
    }

    /**加载小组圆角矩形或者课程图标*/
    public static void loadGroundImage(ImageView imageView, String uri){
        // Passes the same 2 that loadGroudImage gives GlideRoundTransformOther.
        GlideUtil.loadRoundImageNoTwinkle(uri,imageView,R.drawable.bg_book_cover_default,2);
    }

    /**
     * User avatars fall back to ic_user_default; loadCircleImageBook does the same with
     * ic_teacher_default.
     */
    public static void loadCricleImage(ImageView imageView, String uri) {
        RequestOptions mRequestOptions = new RequestOptions().centerCrop()
                .placeholder(R.drawable.ic_user_default)
                .error(R.drawable.ic_user_default)
                .priority(Priority.HIGH);
        mRequestOptions.transform(new CircleCrop());
        Glide.with(MyApplication.getContext()).load(uri).apply(mRequestOptions).transition(new DrawableTransitionOptions().crossFade()).into(imageView);
    }

    public static void loadCircleImageBook(ImageView imageView, String uri) {
        RequestOptions mRequestOptions = new RequestOptions().centerCrop()
                .placeholder(R.drawable.ic_teacher_default)
                .error(R.drawable.ic_teacher_default)
                .priority(Priority.HIGH);
        mRequestOptions.transform(new CircleCrop());
        Glide.with(MyApplication.getContext()).load(uri).apply(mRequestOptions).transition(new DrawableTransitionOptions().crossFade()).into(imageView);
    }


    /**
     * The HTML is passed through ScreenUtil.getNewContent first. With a null base URL, relative
     * links and resources in the text have nothing to resolve against.
     */
    public static void loadH5Text(WebView hWebView, String text) {
        //加载富文本
        SensorsDataAutoTrackHelper.loadDataWithBaseURL(hWebView
                ,null
                , ScreenUtil.getNewContent( text)
                , "text/html"
                , "UTF-8"
                , null);
    }
}
