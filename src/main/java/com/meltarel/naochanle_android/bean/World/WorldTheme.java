/*
 * Holds a nested data tree. A WorldTheme carries two int flags (more, is_search) plus lists of
 * tabs, banners, search entries and content sections. Each section (ListEntity) holds cards
 * (Card_dataEntity), and each card holds courses (Course_listEntity). Every class is a plain
 * holder of private fields with one setter and one getter per field. No getter checks for null or
 * copies, so a list that was never set comes back as null, and callers get the very list object
 * that was stored. All nested classes are non-static inner classes, so each instance is tied to an
 * instance of its enclosing class.
 */
package com.meltarel.naochanle_android.bean.World;

import java.util.List;

/**
 * Top level of the tree; the only top-level class, with every other type in this file nested under
 * it.
 */
public class WorldTheme {

    /**
     * Plain int with no checked range. It is 0 when never set, so an explicit 0 and a missing
     * value look the same; the same holds for is_search.
     */
    private int more;
    /**
     * Nullable like every list here: a getter on an unset list returns null rather than an empty
     * list.
     */
    private List<BannerEntity> banner;
    private List<ListEntity> list;
    private List<Search_listEntity> search_list;
    private int is_search;
    private List<TabEntity> tab;

    public void setTab(List<TabEntity> tab) {
        this.tab = tab;
    }

    public void setMore(int more) {
        this.more = more;
    }

    public void setBanner(List<BannerEntity> banner) {
        this.banner = banner;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    public void setSearch_list(List<Search_listEntity> search_list) {
        this.search_list = search_list;
    }

    public void setIs_search(int is_search) {
        this.is_search = is_search;
    }

    public List<TabEntity> getTab() {
        return tab;
    }

    public int getMore() {
        return more;
    }

    public List<BannerEntity> getBanner() {
        return banner;
    }

    public List<ListEntity> getList() {
        return list;
    }

    public List<Search_listEntity> getSearch_list() {
        return search_list;
    }

    public int getIs_search() {
        return is_search;
    }

    /**
     * Non-static inner class, so creating one by hand needs an enclosing WorldTheme, as in
     * theme.new TabEntity().
     */
    public class TabEntity {

        private String page_sign;
        private String title;

        public void setPage_sign(String page_sign) {
            this.page_sign = page_sign;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPage_sign() {
            return page_sign;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * Stores jump_id and jump_url side by side with an int jump_type; nothing in this class
     * chooses between them or checks that they agree.
     */
    public class BannerEntity {

        private int id;
        private String banner_img;
        private int jump_type;
        private String jump_id;
        private String jump_url;
        private String media_id;
        private String color_value;

        public void setJump_id(String jump_id) {
            this.jump_id = jump_id;
        }

        public void setJump_url(String jump_url) {
            this.jump_url = jump_url;
        }

        public void setBanner_img(String banner_img) {
            this.banner_img = banner_img;
        }

        public void setMedia_id(String media_id) {
            this.media_id = media_id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setColor_value(String color_value) {
            this.color_value = color_value;
        }

        public void setJump_type(int jump_type) {
            this.jump_type = jump_type;
        }

        public String getJump_id() {
            return jump_id;
        }

        public String getJump_url() {
            return jump_url;
        }

        public String getBanner_img() {
            return banner_img;
        }

        public String getMedia_id() {
            return media_id;
        }

        public int getId() {
            return id;
        }

        public String getColor_value() {
            return color_value;
        }

        public int getJump_type() {
            return jump_type;
        }
    }

    /**
     * A section of the list: content_type is a bare int whose range is not checked here, and
     * card_data holds that section's cards.
     */
    public class ListEntity {

        private int content_type;
        private List<Card_dataEntity> card_data;

        public void setContent_type(int content_type) {
            this.content_type = content_type;
        }

        public void setCard_data(List<Card_dataEntity> card_data) {
            this.card_data = card_data;
        }

        public int getContent_type() {
            return content_type;
        }

        public List<Card_dataEntity> getCard_data() {
            return card_data;
        }

        /**
         * Inner class of ListEntity, so building one needs a ListEntity instance, as in
         * section.new Card_dataEntity().
         */
        public class Card_dataEntity {

            /**
             * Kept as a String here and in Search_listEntity, while Course_listEntity keeps its
             * theme_id as an int, so comparing them needs a conversion.
             */
            private String theme_id;
            private String description;
            private String title;
            private List<Course_listEntity> course_list;

            public void setTheme_id(String theme_id) {
                this.theme_id = theme_id;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setCourse_list(List<Course_listEntity> course_list) {
                this.course_list = course_list;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getTheme_id() {
                return theme_id;
            }

            public String getDescription() {
                return description;
            }

            public List<Course_listEntity> getCourse_list() {
                return course_list;
            }

            public String getTitle() {
                return title;
            }

            /**
             * Third level of nesting: creating one by hand needs a Card_dataEntity, which needs a
             * ListEntity, which needs a WorldTheme.
             */
            public class Course_listEntity {

                /**
                 * Both prices are plain ints set independently; nothing here keeps selling_price
                 * and present_price in any order or relation.
                 */
                private int selling_price;
                private String update_status;
                private String jump_id;
                private int present_price;
                private int is_new;
                /**
                 * Stored as an int, unlike the String theme_id of the enclosing card; an unset
                 * value reads as 0.
                 */
                private int theme_id;
                private String description;
                private String title;
                private int jump_type;
                private String cover_img;

                public void setSelling_price(int selling_price) {
                    this.selling_price = selling_price;
                }

                public void setUpdate_status(String update_status) {
                    this.update_status = update_status;
                }

                public void setJump_id(String jump_id) {
                    this.jump_id = jump_id;
                }

                public void setPresent_price(int present_price) {
                    this.present_price = present_price;
                }

                public void setIs_new(int is_new) {
                    this.is_new = is_new;
                }

                public void setTheme_id(int theme_id) {
                    this.theme_id = theme_id;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setJump_type(int jump_type) {
                    this.jump_type = jump_type;
                }

                public void setCover_img(String cover_img) {
                    this.cover_img = cover_img;
                }

                public int getSelling_price() {
                    return selling_price;
                }

                public String getUpdate_status() {
                    return update_status;
                }

                public String getJump_id() {
                    return jump_id;
                }

                public int getPresent_price() {
                    return present_price;
                }

                public int getIs_new() {
                    return is_new;
                }

                public int getTheme_id() {
                    return theme_id;
                }

                public String getDescription() {
                    return description;
                }

                public String getTitle() {
                    return title;
                }

                public int getJump_type() {
                    return jump_type;
                }

                public String getCover_img() {
                    return cover_img;
                }
            }
        }
    }

    /**
     * Pairs a String theme_id with a display name; like the other holders it returns null for
     * either field if never set.
     */
    public class Search_listEntity {

        private String theme_id;
        private String theme_name;

        public void setTheme_id(String theme_id) {
            this.theme_id = theme_id;
        }

        public void setTheme_name(String theme_name) {
            this.theme_name = theme_name;
        }

        public String getTheme_id() {
            return theme_id;
        }

        public String getTheme_name() {
            return theme_name;
        }
    }
}
