/*
 * Downloads the PDF at the launch url into the app cache, then renders each page into a bitmap
 * shown as one row of a vertical RecyclerView. initViewsAndEvents shows the loading view and runs
 * download in a ThreadManager task. That task posts back to the UI thread, where openPdf creates
 * the descriptor and renderer held in fields. PageAdapter reads the renderer for both the page
 * count and the page drawing, and onDestroy closes both. If downloading or opening fails, the
 * cached file is deleted and a request-failed toast is shown instead of the list.
 */
package com.meltarel.naochanle_android.ui.webpage;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.util.StatusBarHelper;
import com.bralarix.framework.library.base.BaseAppCompatActivity;
import com.bralarix.framework.library.base.BaseSwipeBackCompatActivity;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;
import com.bralarix.framework.library.common.ThreadManager;
import com.bralarix.framework.library.eventbus.EventCenter;
import com.bralarix.framework.library.netstatus.NetUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 阅读 PDF：下载 url 指向的文件到缓存目录，用 PdfRenderer 逐页显示；标题为 book_title
 */
public class ACT_LoadPDF extends BaseSwipeBackCompatActivity {

    private RecyclerView rvPdfPages;

    private String mUrl;
    private String mBookTitle;
    /**
     * openPdf sets both this and mPdfRenderer, and either may remain null when opening fails.
     * onDestroy checks each one before closing it.
     */
    private ParcelFileDescriptor mFileDescriptor;
    private PdfRenderer mPdfRenderer;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_load_pdf;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        mUrl = extras.getString("url");
        mBookTitle = extras.getString("book_title");
    }

    @Override
    protected void initViewsAndEvents() {
        StatusBarHelper.INSTANCE.setDefaultStatusBarMode(this);
        setHeaderTitle(this, mBookTitle);
        rvPdfPages = findViewById(R.id.rv_pdf_pages);
        rvPdfPages.setLayoutManager(new LinearLayoutManager(this));
        showLoading(MyApplication.getContext().getString(R.string.loading));
        // The url's hashCode names the cache file, so the same url reuses an earlier download. A
        // negative hash keeps its minus sign, as in pdf_-12345.pdf.
        final File file = new File(getCacheDir(), "pdf_" + String.valueOf(mUrl).hashCode() + ".pdf");
        ThreadManager.execute(new Runnable() {
            @Override
            public void run() {
                // An existing file is used without downloading again. download only creates this
                // name by renaming a fully written temporary file, so a half-finished download
                // never matches it.
                final boolean ok = file.exists() || download(mUrl, file);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // If the activity is finishing, the result is dropped, so no renderer is
                        // opened for a screen that is about to be destroyed.
                        if (isFinishing()) {
                            return;
                        }
                        hideLoading();
                        // This branch runs both when the download failed and when the file is not
                        // a readable PDF. Deleting the file makes the next launch download again
                        // instead of reopening the same cache file.
                        if (!ok || !openPdf(file)) {
                            file.delete();
                            CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.common_request_fail), false);
                            return;
                        }
                        // The adapter is set only after openPdf succeeds, so PageAdapter can use
                        // mPdfRenderer without a null check.
                        rvPdfPages.setAdapter(new PageAdapter());
                    }
                });
            }
        });
    }

    /**
     * 下载到 file，成功返回 true
     */
    private boolean download(String url, File file) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            // Each wait is limited to 15 seconds. A timeout surfaces as an IOException, and the
            // method returns false.
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            // Data is written to a .tmp sibling first, so the final name appears only after the
            // whole body has been written.
            File tmp = new File(file.getPath() + ".tmp");
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(tmp)) {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            }
            return tmp.renameTo(file);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * Opens the file read-only and builds the renderer on it. The PdfRenderer constructor throws
     * IOException for a file that is not a valid PDF, and that becomes false here.
     */
    private boolean openPdf(File file) {
        try {
            mFileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            mPdfRenderer = new PdfRenderer(mFileDescriptor);
            return true;
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 每页一张图，宽度为列表宽度
     */
    private class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // This is 8 raw pixels, not dp, of space under each page.
            lp.bottomMargin = 8;
            imageView.setLayoutParams(lp);
            imageView.setAdjustViewBounds(true);
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // PdfRenderer allows only one open page at a time, so the page is closed before this
            // method returns.
            PdfRenderer.Page page = mPdfRenderer.openPage(position);
            // The list's width is 0 until it has been laid out, so the screen width is used until
            // then.
            int width = rvPdfPages.getWidth() > 0 ? rvPdfPages.getWidth() : getResources().getDisplayMetrics().widthPixels;
            // The height keeps the page's aspect ratio. For example, a 1080 px wide list and a 612
            // x 792 page give 1080 * 792 / 612 = 1397.6, which is truncated to 1397.
            int height = (int) ((float) width * page.getHeight() / page.getWidth());
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // Filling the bitmap with white first keeps areas the page does not paint from showing
            // as transparent.
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            page.close();
            ((ImageView) holder.itemView).setImageBitmap(bitmap);
        }

        @Override
        public int getItemCount() {
            return mPdfRenderer.getPageCount();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // The renderer is closed before the descriptor it reads from. Either one may be null
            // if openPdf never ran or failed partway.
            if (mPdfRenderer != null) {
                mPdfRenderer.close();
            }
            if (mFileDescriptor != null) {
                mFileDescriptor.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected View getLoadingTargetView() {
        return findViewById(R.id.rv_pdf_pages);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {
    }

    @Override
    protected void onNetworkDisConnected() {
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return BaseAppCompatActivity.TransitionMode.RIGHT;
    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected String getPageName() {
        return null;
    }

    @Override
    public void showBusinessError(ErrorBean errorBean) {
    }
}
