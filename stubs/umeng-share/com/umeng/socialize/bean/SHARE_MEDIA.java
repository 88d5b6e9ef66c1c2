// Stand-in for UMeng share's SHARE_MEDIA (com.umeng.socialize.bean): written from the app's calls, not the library's source.
package com.umeng.socialize.bean;

/** The share and sign-in platforms the app names. */
public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, WEIXIN_FAVORITE, QQ, QZONE, SINA, SMS, EMAIL, MORE,
    FLICKR, FOURSQUARE, TUMBLR, POCKET, PINTEREST, INSTAGRAM, GOOGLEPLUS, YNOTE, EVERNOTE
}
