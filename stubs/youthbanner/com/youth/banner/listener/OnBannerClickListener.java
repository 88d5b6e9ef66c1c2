// Stand-in for youth banner 1.4 (com.youth.banner): written from the app's calls, not the library's source.
package com.youth.banner.listener;

public interface OnBannerClickListener {

    /** position counts pages as the page-change listener does: 1 is the first image. */
    void OnBannerClick(int position);
}
