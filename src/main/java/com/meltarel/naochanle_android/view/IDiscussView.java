/*
 * Callbacks for a discussion area: a screen receives topic lists, a single topic detail and
 * comment lists, and gets one shared response type back after posting a discussion or a reply.
 */
package com.meltarel.naochanle_android.view;

import com.meltarel.naochanle_android.bean.CommentEntity;
import com.meltarel.naochanle_android.bean.DiscussResEntity;
import com.meltarel.naochanle_android.bean.TopicListResEntity;
import com.bralarix.framework.library.view.BaseView;

/**
 * 项目名称：NaoChanLe_Android
 * 类描述： 讨论区相关视图
 */

public interface IDiscussView extends BaseView {

    void getTopicsList(TopicListResEntity topicListResEntity);

    void getTopicDetail(TopicListResEntity.ListBean topicDetail);
    void getCommentList(CommentEntity commentEntity);

    void releaseDiscussion(DiscussResEntity discussResEntity);

    void replyDiscussion(DiscussResEntity discussResEntity);

}
