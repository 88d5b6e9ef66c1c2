/*
 * Static helpers that wrap Glide requests for ImageViews and view backgrounds. Most of them build
 * a RequestOptions with a placeholder, an error image, a priority and an optional crop or rounding
 * transform, then load a URL or resource into the target. Most requests are tied to the
 * application context from MyApplication rather than to an Activity. The two avatar-with-backdrop
 * loaders chain a second request: once the foreground image arrives they call loadBgGuessfuzzy,
 * which fetches the same URL as a bitmap and passes it to ImageFilter.blurBitmap to make a blurred
 * background. If the foreground load fails, they fall back to a random drawable from
 * bgDefaultArray instead. The remaining methods save downloaded bitmaps to storage.
 */
package com.meltarel.naochanle_android.util.glidehelper;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.util.SaveImgUtils;
import com.meltarel.naochanle_android.yunxin.common.ui.imageview.GlideRoundTransformNoTwinkle;
import com.bralarix.framework.library.common.utils.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

public class GlideUtil {

    /**
     * Loads img as a bitmap with a fast preview. thumbnail(0.1f) runs a parallel request at a
     * tenth of the target size, e.g. 30x40 for a 300x400 view, and shows it until the full image
     * arrives; the full image then cross-fades in. defaultImg serves as both placeholder and error
     * image, and the request follows the lifecycle of the given context.
     */
    public static void getBitmapWithThumbnail(Context context, String img, int defaultImg, ImageView imageView)
    {
        RequestOptions options = new RequestOptions();
        // The setters change this options object in place, so their returned value can be ignored.
        options.placeholder(defaultImg).error(defaultImg).priority(Priority.HIGH);//配置
        Glide.with(context)
                .asBitmap()
                .load(img)
                .apply(options)
                .thumbnail( /*sizeMultiplier=*/ 0.1f)
                .transition(new BitmapTransitionOptions().crossFade())
                .into(imageView);
    }

    /**
     * Uses the big book cover drawable as both placeholder and error image.
     */
    public static void getBitmapWithThumbnail(Context context, String img, ImageView imageView)
    {
        getBitmapWithThumbnail(context,img,R.drawable.ic_book_big_cover,imageView);
    }

    /**
     * Same as above, but the request is tied to the application context, so it is not cancelled
     * when an Activity stops.
     */
    public static void getBitmapWithThumbnail(String img, ImageView imageView)
    {
        getBitmapWithThumbnail(MyApplication.getContext(),img,R.drawable.ic_book_big_cover,imageView);
    }

    /**
     * 加载接口 image图片
     * @param imageUrl 图片url
     * @param targetView 目标view
     */
    public static void loadImage(String imageUrl, ImageView targetView, int defaultImg) {
        RequestOptions options = new RequestOptions();
        options.placeholder(defaultImg).error(defaultImg).priority(Priority.HIGH);//配置
        // Returns without requesting anything when no view is given; otherwise the loaded drawable
        // cross-fades in over defaultImg.
        if (targetView != null)
        Glide.with(MyApplication.getContext()).load(imageUrl).apply(options).transition(new DrawableTransitionOptions().crossFade()).into(targetView);

    }

    /**
     * 加载接口 image图片
     * @param imageUrl 图片url
     * @param targetView 目标view
     */
    public static void loadImageNoransition(String imageUrl, ImageView targetView, int defaultImg) {
        RequestOptions options = new RequestOptions();
        options.placeholder(defaultImg).error(defaultImg).priority(Priority.HIGH);//配置
        // No transition is set, so the loaded image replaces the placeholder at once instead of
        // fading in.
        Glide.with(MyApplication.getContext()).load(imageUrl).apply(options).into(targetView);

    }

    /**
     * 加载接口 image图片
     * @param absolteImageUrl 图片url
     * @param targetView  目标view
     */
    public static void loadImageBackUp(String absolteImageUrl, ImageView targetView, int defaultImg) {

        RequestOptions options = new RequestOptions();
        options.placeholder(defaultImg).error(defaultImg).priority(Priority.HIGH);//配置
        Glide.with(MyApplication.getContext()).load(absolteImageUrl).apply(options).transition(new DrawableTransitionOptions().crossFade()).into(targetView);

    }

    /**
     * 加载圆形裁剪图片 教授头像等圆形图片
     * @param imageUrl 图片url
     * @param targetView 目标view
     */
    public static void loadCircleCropImage(String imageUrl, ImageView targetView, int defaultImg) {

        RequestOptions options = new RequestOptions();
        // The placeholder comes from defaultImg, but a failed load always shows the teacher
        // default image, whatever defaultImg is.
        options.placeholder(defaultImg).error(R.drawable.ic_teacher_default).priority(Priority.HIGH);//配置

        // CircleCrop crops the decoded bitmap to a circle before it is shown.
        options.transform( new CircleCrop());

        Glide.with(MyApplication.getContext()).load(imageUrl).apply(options).transition(new DrawableTransitionOptions().crossFade()).into(targetView);

    }


    /**
     * 加载圆角接口 image图片加载图片 图书头像等圆角图片
     * @param imageUrl 图片url
     * @param targetView 目标view
     * @param cornerRadius 圆角的度数大小
     */
    public static void loadRoundImage(String imageUrl, ImageView targetView, int defaultImg, int cornerRadius) {

        // cornerRadius is passed unchanged to CornerTransform, which is built with the application
        // context.
        CornerTransform transformation = new CornerTransform(MyApplication.getContext(), cornerRadius);
        transformation.setExceptCorner(false, false, false, false);
        RequestOptions options = new RequestOptions();
        options.placeholder(defaultImg).error(defaultImg).priority(Priority.HIGH);//配置
        options.transform(transformation);

        Glide.with(MyApplication.getContext()).load(imageUrl).apply(options).transition(new DrawableTransitionOptions().crossFade()).into(targetView);

    }


    /**
     * 加载图片 使用传入的变换 图书头像等图片
     * @param imageUrl 图片url
     * @param targetView 目标view
     * @param transformation 图片变换
     */
    public static void loadRoundImageTransformation(String imageUrl, ImageView targetView, int defaultImg, Transformation<Bitmap> transformation) {

        RequestOptions options = new RequestOptions();
        options.placeholder(defaultImg).error(defaultImg).priority(Priority.HIGH);//配置
        // Any Bitmap transformation from the caller, e.g. a CircleCrop or a CornerTransform, is
        // applied to the decoded bitmap before display.
        options.transform(transformation);

        Glide.with(MyApplication.getContext()).load(imageUrl).apply(options).transition(new DrawableTransitionOptions().crossFade()).into(targetView);

    }

    /**
     * 加载图片 图片出错显示defaultImg
     * @param imageUrl 图片url
     * @param targetView 目标view
     * @param defaultImg  出错时显示的图片
     */
    public static void loadHttpImage(String imageUrl, ImageView targetView, int defaultImg) {
        RequestOptions options = new RequestOptions();
        // No placeholder is set, so the view shows nothing while loading, and defaultImg appears
        // only when the load fails.
        options.error(defaultImg).priority(Priority.HIGH);//配置

        Glide.with(MyApplication.getContext()).load(imageUrl).apply(options).transition(new DrawableTransitionOptions().crossFade()).into(targetView);

    }

    /**
     * 加载圆角接口
     * @param imageUrl 图片url 图片不闪
     * @param targetView 目标view
     * @param defaultImg 占位及出错图片
     */
    public static void loadRoundImageNoTwinkle(String imageUrl, ImageView targetView, int defaultImg) {
        RequestOptions options = new RequestOptions();
        options.centerCrop()
                .placeholder(defaultImg)
                .error(defaultImg);
        // The bitmap is loaded without a transition, and GlideRoundTransformNoTwinkle gets a fixed
        // radius of 2; loadRoundImageNoTwinkleCorners takes that value as a parameter instead.
        options.transform(new GlideRoundTransformNoTwinkle(MyApplication.getContext(), 2));
        Glide.with(MyApplication.getContext())
                .asBitmap()
                .load(imageUrl)
                .apply(options)
                .into(targetView);
    }


    /**
     * 加载圆角接口
     * @param imageUrl 图片url 图片不闪
     * @param targetView 目标view
     * @param defaultImg 占位及出错图片
     * @param corners 圆角大小
     */
    public static void loadRoundImageNoTwinkleCorners(String imageUrl, ImageView targetView, int defaultImg, int corners) {
        RequestOptions options = new RequestOptions();
        options.centerCrop()
                .placeholder(defaultImg)
                .error(defaultImg);
        options.transform(new GlideRoundTransformNoTwinkle(MyApplication.getContext(), corners));
        Glide.with(MyApplication.getContext())
                .asBitmap()
                .load(imageUrl)
                .apply(options)
                .into(targetView);

    }


    /**
     * 加载圆角接口
     * @param imageUrl 图片url 图片不闪
     * @param targetView 目标view
     * @param defaultImg 占位及出错图片
     * @param radius 圆角大小
     */
    public static void loadRoundImageNoTwinkle(String imageUrl, ImageView targetView, int defaultImg, int radius) {

        RequestOptions options = new RequestOptions();
        options.centerCrop()
                .placeholder(defaultImg)
                .error(defaultImg)
                .fitCenter();
        options.transform(new GlideRoundTransformNoTwinkle(MyApplication.getContext(), radius));
        Glide.with(MyApplication.getContext())
                .asBitmap()
                .load(imageUrl)
                .apply(options)
                .into(targetView);

    }


    /**
     * 加载圆角图片并将背景设为该图的高斯模糊
     * @param absoluteImageUrl 图片url
     * @param targetView 目标view
     * @param backGroundView 背景view
     */
    public static void loadImageAndGuessfuzzy(Context context, String absoluteImageUrl, ImageView targetView, View backGroundView) {
        // Placeholder and error both show the team avatar default; a failure also runs
        // onLoadFailed below, which picks a background.
        RequestOptions options = new RequestOptions();
        options.centerCrop()
                .placeholder(R.drawable.ic_team_avatar_default)
                .error(R.drawable.ic_team_avatar_default);
        options.transform(new GlideRoundTransformNoTwinkle(MyApplication.getContext(), 4));
        // A custom ImageViewTarget lets the background work follow the foreground result.
        // ImageViewTarget calls setResource only for the loaded drawable, not for placeholders, so
        // the blur starts only after a successful load.
        Glide.with(MyApplication.getContext())
                .load(absoluteImageUrl)
                .apply(options)
                .into(new ImageViewTarget<Drawable>(targetView) {
                    @Override
                    protected void setResource(Drawable resource) {
                        // The drawable must be set by hand because this override replaces the
                        // target's default display step.
                        targetView.setImageDrawable(resource);
                        // Starts a second, independent request for the same URL, so the background
                        // is blurred from the untransformed image rather than from the rounded
                        // copy shown in targetView.
                        loadBgGuessfuzzy(context,absoluteImageUrl,backGroundView);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // super shows the error drawable in targetView before the background
                        // fallback is chosen.
                        super.onLoadFailed(errorDrawable);
                        Random random = new Random();
                        // nextInt(4) yields 0 to 3, which matches the four entries of
                        // bgDefaultArray; this bound must change whenever the array does.
                        int index = random.nextInt(4);
                        backGroundView.setBackgroundResource(bgDefaultArray[index]);
                    }
                });
    }


    /**
     * 零时设置一随机背景色
     */
    private static int[] bgDefaultArray = {
            R.drawable.bg_team_1,
            R.drawable.bg_team_2,
            R.drawable.bg_team_3,
            R.drawable.bg_team_4,
    };


    /**
     * 加载圆形图片并将背景设为该图的高斯模糊
     * @param absoluteImageUrl 图片url
     * @param targetView 目标view
     * @param backGroundView 背景view
     */
    public static void loadCircleImageAndGuessfuzzy(Context context,String absoluteImageUrl, ImageView targetView, View backGroundView) {
        RequestOptions options = new RequestOptions();
        options.centerCrop()
                .placeholder(R.drawable.ic_team_avatar_default)
                .error(R.drawable.ic_team_avatar_default);
        // Same flow as loadImageAndGuessfuzzy, but with CircleCrop in place of the rounded-corner
        // transform.
        options.transform(new CircleCrop());
        Glide.with(MyApplication.getContext())
                .load(absoluteImageUrl)
                .apply(options)
                .into(new ImageViewTarget<Drawable>(targetView) {
                    @Override
                    protected void setResource(Drawable resource) {
                        targetView.setImageDrawable(resource);
                        loadBgGuessfuzzy(context,absoluteImageUrl,backGroundView);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        Random random = new Random();
                        int index = random.nextInt(4);
                        backGroundView.setBackgroundResource(bgDefaultArray[index]);
                    }
                });
    }



    /**
     * 将图片高斯模糊后设为view背景
     * @param absoluteImageUrl 图片url
     * @param targetView 目标view
     */
    public static void loadBgGuessfuzzy(Context context,String absoluteImageUrl, View targetView) {

        // SimpleTarget is given no size, so Glide delivers the bitmap at its original size. The
        // context argument is used only for RenderScript, while the request itself is tied to the
        // application context.
        Glide.with(MyApplication.getContext())
                .asBitmap()
                .load(absoluteImageUrl)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // 25f is the largest radius ScriptIntrinsicBlur accepts. The blur runs on
                        // a copy scaled to 0.4, so the result is smaller than the source and is
                        // stretched over the view's background bounds.
                        Bitmap blurBitmap = ImageFilter.blurBitmap(context, resource, 25f);
                        BitmapDrawable drawable = new BitmapDrawable(blurBitmap);
                        targetView.setBackground(drawable);
                    }
                });
    }

    /**
     * 加载用户头像 未登录时显示默认头像
     */
    public static void loadUserAvator(CircleImageView targetView, String imageUrl) {

        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.ic_user_default).error(R.drawable.ic_user_default).priority(Priority.HIGH);//配置

        // When no user is logged in, the caller's URL is dropped, so the given photo is never
        // requested.
        if (!MyApplication.isLogin) {
            imageUrl = "";
        }
        Glide.with(MyApplication.getContext()).load(imageUrl).apply(options).into(targetView);

    }

    /**
     * 加载接口 image图片
     * @param image 本地图片ID
     * @param targetView 目标view
     */
    public static void loadLocalImg(int image, ImageView targetView) {
        RequestOptions options = new RequestOptions();
        options.priority(Priority.HIGH);//配置
        // Loads a drawable resource ID, so no placeholder or error image is configured.
        Glide.with(MyApplication.getContext()).load(image).apply(options).transition(new DrawableTransitionOptions().crossFade()).into(targetView);

    }

    /**
     * 保存图片到本地
     * @param url 图片url
     */
    public static void saveImgToLoca(Context context, String url) {
        // Downloads the full bitmap and hands it to SaveImgUtils for storing; the caller's context
        // is used only for that call.
        Glide.with(MyApplication.getContext())
                .asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        SaveImgUtils.instance.saveMediaToStorage(context, resource);
                    }

                });
    }

    /**
     * 保存bitmap到图片目录并通知媒体库扫描
     * @param image 要保存的图片
     */
    private static void saveImage(Context mContext,Bitmap image) {

        String name = null;
        Random random = new Random();
        // The name is one of JPEG_down0.jpg to JPEG_down9.jpg. With only ten names, a repeated
        // number overwrites the earlier file in the same folder.
        int randomNum = random.nextInt(10);
        name = "JPEG_down" + randomNum + ".jpg";

        File path = Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File appDir = new File(path + "test");
        // mkdirs runs only when the folder is missing; if the folder still cannot be made, nothing
        // is written, broadcast or toasted.
        boolean dirReady = appDir.exists() || appDir.mkdirs();

        //判断文件夹是否创建成功
        if (dirReady) {
            File jpgFile = new File(appDir, name);

            String absolutePath = jpgFile.getAbsolutePath();
            try {
                FileOutputStream fos = new FileOutputStream(jpgFile);
                // Writes JPEG at quality 100, the highest setting, straight into the file stream.
                image.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The scan broadcast asks the media scanner to index the new file so that galleries
            // list it.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(new File(absolutePath));

            intent.setData(uri);

            mContext.sendBroadcast(intent);

            ToastUtil.makeText(mContext, mContext.getResources().getString(R.string.string_save_success),true);
        }
    }

}
