// Stand-in for JVerification's PrivacyBean (cn.jiguang.verifysdk.api): written from the app's calls, not the library's source.
package cn.jiguang.verifysdk.api;

/** One agreement link of the one-click login page: its name, address and separator. */
public class PrivacyBean {

    public PrivacyBean(String name, String url, String separator) {
    }
}
