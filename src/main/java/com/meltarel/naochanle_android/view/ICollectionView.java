/*
 * Callbacks for a collection screen: one delivers the collected items, while cancelling and adding
 * a collection each report back with the same response type.
 */
package com.meltarel.naochanle_android.view;

import com.meltarel.naochanle_android.bean.CollectResponseEntity;
import com.meltarel.naochanle_android.bean.CollectionEntity;
import com.bralarix.framework.library.view.BaseView;

import java.util.List;

/**
 * 项目名称：NaoChanLe_Android
 * 类描述： 收藏视图
 */

public interface ICollectionView extends BaseView {

    void getCollectionList(List<CollectionEntity> collectionEntities);

    void cancelCollect(CollectResponseEntity collectResponseEntity);

    void addCollect(CollectResponseEntity collectResponseEntity);
}
