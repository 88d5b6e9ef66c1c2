/*
 * String keys for intent extras shared by the audio notification, the listening screen and the
 * player, such as the title, source ID and type.
 */
package com.meltarel.naochanle_android.ui.read.audio.interfaces;

public interface Extras {
    String EXTRA_NOTIFICATION = "me.wcy.music.notification";
    String EXTRA_NOTIFICATION_TITLE = "notification_title";
    //听课界面ID
    String EXTRA_NOTIFICATION_SOURCE_ID = "notification_source_id";
    //听课界面类型
    String EXTRA_NOTIFICATION_TYPE = "notification_type";

    String MUSIC = "music";
    String TING_UID = "ting_uid";
    String MUSIC_LIST_TYPE = "music_list_type";

}
