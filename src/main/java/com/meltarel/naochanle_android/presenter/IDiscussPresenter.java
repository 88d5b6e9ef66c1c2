/*
 * Declares discussion requests: release and reply take a DiscussReqEntity, comment lists reuse it
 * with a loading flag, topic lists take a TopicListReqEntity, and topic detail takes topic and
 * user ids.
 */
package com.meltarel.naochanle_android.presenter;

import com.meltarel.naochanle_android.bean.DiscussReqEntity;
import com.meltarel.naochanle_android.bean.TopicListReqEntity;

public interface IDiscussPresenter {
    void releaseDiscussion(DiscussReqEntity requestEntity);

    void getCommentList(DiscussReqEntity requestEntity,
                        boolean isShowLoading);

    void getTopicsList(TopicListReqEntity requestEntity);

    void replyDiscussion(DiscussReqEntity requestEntity);

    void getTopicDetail(String topic_id,
                        String user_id,
                        boolean isShowLoading);
}
