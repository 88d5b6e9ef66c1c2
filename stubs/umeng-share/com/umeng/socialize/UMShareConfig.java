// Stand-in for UMeng share's UMShareConfig (com.umeng.socialize): written from the app's calls, not the library's source.
package com.umeng.socialize;

/** Share/sign-in options; no service runs here (see UMShareAPI), so the options are not kept. */
public class UMShareConfig {

    public void setSinaAuthType(int type) {
    }

    public void isNeedAuthOnGetUserInfo(boolean need) {
    }
}
