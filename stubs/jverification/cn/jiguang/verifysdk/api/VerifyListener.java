// Stand-in for JVerification's VerifyListener (cn.jiguang.verifysdk.api): written from the app's calls, not the library's source.
package cn.jiguang.verifysdk.api;

public interface VerifyListener {

    void onResult(int code, String content, String operator);
}
