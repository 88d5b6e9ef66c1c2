/*
 * Declares void calls for paged listing, for adding from a request entity and for cancelling by
 * collection id.
 */
package com.meltarel.naochanle_android.interactor;

import com.meltarel.naochanle_android.bean.AddCollectRequestEntity;

public interface ICollectionListInteractor {

    public void  getCollectionList(String page,String num,String user_id);

    public void addCollection(AddCollectRequestEntity requestEntity);

    public void cancelCollecion(String col_id);

}
