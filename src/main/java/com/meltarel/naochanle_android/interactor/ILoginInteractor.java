package com.meltarel.naochanle_android.interactor;

/**
 * @Description: 请求数据的体型
 */
public interface ILoginInteractor {

    /**
     * 验证码
     *
     * @param phone_num
     */
    public void sendMSGCode(String phone_num);


    /**
     * 第三方登陆后更新账号
     *
     * @param phone_num
     * @param code
     */
    public void login(String phone_num, String userName, String password, String code,final String uid,String version);


    /**
     * 先检查 账号是否注册
     * @param phone_num
     * @param loginOpenId
     */
    public void checkThirdLogin(String phone_num, String loginOpenId);

    /**
     * Takes only phone number and code, unlike login, which also needs a uid and version.
     */
    public void xiAoMiLogin(String phone_num, String code);


}
