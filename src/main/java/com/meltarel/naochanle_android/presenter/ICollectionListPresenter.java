/*
 * Declares a paged collection-list request, adding a collect from an entity, and cancelling one by
 * id.
 */
package com.meltarel.naochanle_android.presenter;

import com.meltarel.naochanle_android.bean.AddCollectRequestEntity;

public interface ICollectionListPresenter {
    void getCollectionList(String page, String num, String user_id, boolean isShowLoading);

    void addCollect(AddCollectRequestEntity data);

    void cancelCollect(String id);
}
