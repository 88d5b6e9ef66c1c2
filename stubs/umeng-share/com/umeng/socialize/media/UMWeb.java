// Stand-in for UMeng share's UMWeb (com.umeng.socialize.media): written from the app's calls, not the library's source.
package com.umeng.socialize.media;

/** A web link to share; nothing is sent anywhere (see ShareAction), so its parts are not kept. */
public class UMWeb {

    public UMWeb(String url) {
    }

    public void setTitle(String title) {
    }

    public void setDescription(String description) {
    }

    public void setThumb(UMImage thumb) {
    }
}
