// Stand-in for JVerification's JVerificationInterface (cn.jiguang.verifysdk.api): written from the app's calls, not the library's source.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * One-click login through the carrier. No carrier service is built in here: the SDK is not
 * initialised, one-click login is not available on this device, and a login request is answered
 * with a code the app takes as "use phone-number login instead".
 */
public class JVerificationInterface {

    /** One of the codes the app answers by falling back to its phone-number login. */
    private static final int CODE_NOT_AVAILABLE = 2005;

    public static boolean isInitSuccess() {
        return false;
    }

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
    }

    public static void loginAuth(Context context, boolean autoFinish, final VerifyListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(CODE_NOT_AVAILABLE, "one-click login not available", "");
            }
        });
    }

    /** No login page is ever open, so there is nothing to close. */
    public static void dismissLoginAuthActivity() {
    }
}
