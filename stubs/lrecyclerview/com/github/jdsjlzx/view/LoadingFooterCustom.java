// Stand-in for LRecyclerView's LoadingFooterCustom (the app's fork of com.github.jdsjlzx): written from the app's calls, not the library's source.
package com.github.jdsjlzx.view;

import android.content.Context;

/**
 * The fork's own load-more footer, installed with LRecyclerView.setLoadMoreFooter and styled by the
 * *Custom setters. The stand-in draws it like the default footer for every type.
 */
public class LoadingFooterCustom extends LoadingFooter {

    public LoadingFooterCustom(Context context, int type) {
        super(context);
    }
}
