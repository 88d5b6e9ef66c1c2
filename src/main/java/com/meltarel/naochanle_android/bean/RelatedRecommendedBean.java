/*
 * Holds a list of recommendation entries, each pairing a content_type number with a CardDataDTO of
 * display fields such as title, cover image, price and teacher. The classes are plain holders with
 * getters and setters and no logic, so every field stays null (or 0 for teacher_id) until its
 * setter runs.
 */
package com.meltarel.naochanle_android.bean;

import java.util.List;

public class RelatedRecommendedBean {

  /**
   * Null until setList is called, and getList returns it with no null check, so callers must
   * handle null.
   */
  private List<ListDTO> list;

  public List<ListDTO> getList() {
    return list;
  }

  public void setList(List<ListDTO> list) {
    this.list = list;
  }

  /**
   * Static nested, so a ListDTO can be created without an outer RelatedRecommendedBean instance.
   */
  public static class ListDTO {
    /**
     * A boxed Integer, so an unset value reads back as null rather than 0, and unboxing it into an
     * int would throw NullPointerException.
     */
    private Integer content_type;
    private CardDataDTO card_data;

    public Integer getContent_type() {
      return content_type;
    }

    public void setContent_type(Integer content_type) {
      this.content_type = content_type;
    }

    public CardDataDTO getCard_data() {
      return card_data;
    }

    public void setCard_data(CardDataDTO card_data) {
      this.card_data = card_data;
    }

    /**
     * Static nested card payload whose getters return each stored value unchanged and never
     * replace a null string.
     */
    public static class CardDataDTO {
      /**
       * 标题
       */
      private String title;

      private String desc;

      /**
       * An Integer like content_type, so it can be null when unset.
       */
      private Integer jump_type;

      private String tag_name;
      private String chapter;

      /**
       * 期数标题
       */
      private String period_title;

      private String id;

      /**
       * 图片地址
       */
      private String cover_img;

      /**
       * The only primitive field in the card, so an unset teacher_id reads as 0, not null.
       */
      private int teacher_id;

      /**
       * Price and vip_free are held as strings, not numbers, and are returned without formatting.
       */
      private String price;

      private String vip_free;

      private String season;
      private String teacher_name;

      public String getId() {
        return id;
      }

      public void setId(String id) {
        this.id = id;
      }

      public String getTitle() {
        return title;
      }

      public void setTitle(String title) {
        this.title = title;
      }

      public String getDesc() {
        return desc;
      }

      public void setDesc(String desc) {
        this.desc = desc;
      }

      public Integer getJump_type() {
        return jump_type;
      }

      public void setJump_type(Integer jump_type) {
        this.jump_type = jump_type;
      }

      public String getTag_name() {
        return tag_name;
      }

      public void setTag_name(String tag_name) {
        this.tag_name = tag_name;
      }

      public String getChapter() {
        return chapter;
      }

      public void setChapter(String chapter) {
        this.chapter = chapter;
      }


      public String getCover_img() {
        return cover_img;
      }

      public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
      }

      public int getTeacher_id() {
        return teacher_id;
      }

      public void setTeacher_id(int teacher_id) {
        this.teacher_id = teacher_id;
      }

      public String getPrice() {
        return price;
      }

      public void setPrice(String price) {
        this.price = price;
      }

      public String getVip_free() {
        return vip_free;
      }

      public void setVip_free(String vip_free) {
        this.vip_free = vip_free;
      }

      public String getSeason() {
        return season;
      }

      public void setSeason(String season) {
        this.season = season;
      }

      public String getTeacher_name() {
        return teacher_name;
      }

      public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
      }

      public String getPeriod_title() {
        return period_title;
      }

      public void setPeriod_title(String period_title) {
        this.period_title = period_title;
      }
    }


  }


}
