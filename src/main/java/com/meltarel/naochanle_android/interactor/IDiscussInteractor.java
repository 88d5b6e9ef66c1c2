/*
 * Declares void topic and discussion operations; list, comment, reply and release calls take
 * request entities, while topic detail takes an id and a teacher string.
 */
package com.meltarel.naochanle_android.interactor;

import com.meltarel.naochanle_android.bean.DiscussReqEntity;
import com.meltarel.naochanle_android.bean.TopicListReqEntity;

public interface IDiscussInteractor {

    public void getTopicsList(TopicListReqEntity entity);

    public void getTopicDetail(String topic_id, String teacherBy);

    public void getCommentList(DiscussReqEntity entity);

    public void replyDiscussion(DiscussReqEntity entity);

    public void releaseDiscussion(final DiscussReqEntity entity);

}
