package com.meltarel.naochanle_android.presenter;

/**
 * Login presenter covering SMS code, password or code login, and third-party login checks; results
 * arrive through the view.
 */
public interface ILoginPresenter {

    /**
     * get SMS code
     *
     * @param phoneNumber phone number which entered by user in UI
     */
    void sendMSGCode(String phoneNumber);

    /**
     * login
     *
     * @param phoneNumber phone number which entered by user in UI
     * @param authentication password which is need to be verified
     * @param isCode       判断是密码还是验证码
     */
    void login(String phoneNumber, String authentication, String isCode, String deviceToken, String appName, String appVersion);

    /**
     * @param token    token of xiaomi account
     * @param userId   user id of xiaomi account
     */
    void xiAoMiLogin(String token, String userId);

    /**
     * @param openId    id of the third-party account
     * @param loginType type of the third-party login
     */
    void checkThirdLogin(String openId, String loginType);
}
