/*
 * Holds one share-panel entry: an int icon value and its label text.
 */
package com.meltarel.naochanle_android.bean;

/**
 * 分享面板的实体类
 */
public class ShareActionBean {
  public int boardIcon;
  public String boardText;
}
