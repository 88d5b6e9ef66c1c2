/*
 * Declares one opinion submission that carries a user id, content, contact and type.
 */
package com.meltarel.naochanle_android.presenter;

public interface IOpinionPresenter {
    void commitOpinion(String user_id, String content, String contact, String type);
}
