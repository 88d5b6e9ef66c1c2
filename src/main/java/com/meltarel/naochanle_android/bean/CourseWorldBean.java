/*
 * Holds one course page's data as a tree of Serializable beans. The outer object keeps cart,
 * purchase, price and share values, plus one chapter list and five section objects, and each
 * section is a non-static inner class with its own getters and setters. Data enters only through
 * the setters and leaves through the getters, and apart from toString no method reads more than
 * one field. The three share getters are the only ones that turn null into an empty string, so
 * every other object, list or string getter can return null. Because each nested class is an inner
 * class, every instance holds a hidden reference to the outer object that created it, and
 * serializing a nested object also writes that enclosing object.
 */
package com.meltarel.naochanle_android.bean;

import java.io.Serializable;
import java.util.List;

/**
 * @fileName: com.meltarel.naochanle_android.bean.CourseWorldBean.java
 */
public class CourseWorldBean implements Serializable {

    /**
     * The int counters and flags here and in the nested classes default to 0 when their setter is
     * never called, so an unset value reads the same as a real 0. None of these classes declares a
     * serialVersionUID, so Java derives one from each class's shape; adding or removing a field
     * changes it, and copies serialized before the change can then no longer be read.
     */
    private int cart_num;
    private int is_add_cart;
    private String share_title;
    private String share_desc;
    private String share_url;
    /**
     * The price is stored as a String, so callers must parse it before doing any arithmetic, and
     * unlike the share fields its getter does not replace null.
     */
    private String present_price;
    /**
     * Each element is an inner Chapter_listEntity and so is bound to some enclosing
     * CourseWorldBean instance, which need not be this one.
     */
    private List<Chapter_listEntity> chapter_list;
    private Video_dataEntity video_data;
    private Quora_dataEntity quora_data;
    private int is_vip;
    /**
     * Interpret_dataEntity and Teacher_viewpointEntity have the same field layout but declare
     * separate nested ListEntity and Card_dataEntity types, so a list from one cannot be assigned
     * to the other.
     */
    private Interpret_dataEntity interpret_data;
    private Current_courseEntity current_course;
    private int is_buy;
    private Teacher_viewpointEntity teacher_viewpoint;

    public int getCart_num() {
        return cart_num;
    }

    public void setCart_num(int cart_num) {
        this.cart_num = cart_num;
    }

    public int getIs_add_cart() {
        return is_add_cart;
    }

    public void setIs_add_cart(int is_add_cart) {
        this.is_add_cart = is_add_cart;
    }

    public String getShare_title() {
        // Returns "" instead of null so the share text can be passed on without a null check; for
        // example, after setShare_title(null) this returns "".
        return share_title == null ? "" : share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public String getShare_desc() {
        return share_desc == null ? "" : share_desc;
    }

    public void setShare_desc(String share_desc) {
        this.share_desc = share_desc;
    }

    public String getShare_url() {
        return share_url == null ? "" : share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }
    public String getPresent_price() {
        // Returns the raw field, so a price that was never set comes back as null, unlike the
        // three share getters above.
        return present_price;
    }

    public void setPresent_price(String present_price) {
        this.present_price = present_price;
    }

    public void setChapter_list(List<Chapter_listEntity> chapter_list) {
        this.chapter_list = chapter_list;
    }

    public void setVideo_data(Video_dataEntity video_data) {
        this.video_data = video_data;
    }

    public void setQuora_data(Quora_dataEntity quora_data) {
        this.quora_data = quora_data;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public void setInterpret_data(Interpret_dataEntity interpret_data) {
        this.interpret_data = interpret_data;
    }

    public void setCurrent_course(Current_courseEntity current_course) {
        this.current_course = current_course;
    }

    public void setIs_buy(int is_buy) {
        this.is_buy = is_buy;
    }

    public void setTeacher_viewpoint(Teacher_viewpointEntity teacher_viewpoint) {
        this.teacher_viewpoint = teacher_viewpoint;
    }

    public List<Chapter_listEntity> getChapter_list() {
        // Returns the stored list reference itself, so adding or removing items through it changes
        // this bean's list; it is null if the list was never set.
        return chapter_list;
    }

    public Video_dataEntity getVideo_data() {
        return video_data;
    }

    public Quora_dataEntity getQuora_data() {
        return quora_data;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public Interpret_dataEntity getInterpret_data() {
        return interpret_data;
    }

    public Current_courseEntity getCurrent_course() {
        return current_course;
    }

    public int getIs_buy() {
        return is_buy;
    }

    public Teacher_viewpointEntity getTeacher_viewpoint() {
        return teacher_viewpoint;
    }

    @Override
    public String toString() {
        // Includes the flags, the price and the nested objects but leaves out the three share
        // fields. Nested values print through their own toString, so Current_courseEntity and
        // Teacher_viewpointEntity, which have no override, show only class name and hash code.
        return "CourseWorldBean{" +
                "cart_num=" + cart_num +
                ", is_add_cart=" + is_add_cart +
                ", chapter_list=" + chapter_list +
                ", video_data=" + video_data +
                ", quora_data=" + quora_data +
                ", is_vip=" + is_vip +
                ", interpret_data=" + interpret_data +
                ", current_course=" + current_course +
                ", is_buy=" + is_buy +
                ", teacher_viewpoint=" + teacher_viewpoint +
                ", present_price='" + present_price + '\'' +
                '}';
    }

    /**
     * One chapter entry. As a non-static inner class it can only be created through an existing
     * outer instance, as in bean.new Chapter_listEntity().
     */
    public class Chapter_listEntity implements Serializable {

        private String chapter_id;
        private String chapter_name;
        private String chapter_title;
        private int is_select;

        public void setIs_select(int is_select) {
            this.is_select = is_select;
        }

        public void setChapter_title(String chapter_title) {
            this.chapter_title = chapter_title;
        }

        public void setChapter_name(String chapter_name) {
            this.chapter_name = chapter_name;
        }

        public void setChapter_id(String chapter_id) {
            this.chapter_id = chapter_id;
        }

        public int getIs_select() {
            return is_select;
        }

        public String getChapter_title() {
            return chapter_title;
        }

        public String getChapter_name() {
            return chapter_name;
        }

        public String getChapter_id() {
            return chapter_id;
        }

        @Override
        public String toString() {
            // Prints the fields in reverse of their declaration order, starting with is_select.
            return "Chapter_listEntity{" +
                    "is_select=" + is_select +
                    ", chapter_title='" + chapter_title + '\'' +
                    ", chapter_name='" + chapter_name + '\'' +
                    ", chapter_id='" + chapter_id + '\'' +
                    '}';
        }
    }

    /**
     * video_duration is a String, so nothing here fixes its unit or format. like_status and
     * favorite_status are separate int flags, each written by its own setter.
     */
    public class Video_dataEntity implements Serializable {

        private String video_duration;
        private String video_url;
        private int like_status;
        private String video_title;
        private String video_cover_image;
        private int favorite_status;
        private String video_id;

        public void setVideo_duration(String video_duration) {
            this.video_duration = video_duration;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }

        public void setLike_status(int like_status) {
            this.like_status = like_status;
        }

        public void setVideo_title(String video_title) {
            this.video_title = video_title;
        }

        public void setVideo_cover_image(String video_cover_image) {
            this.video_cover_image = video_cover_image;
        }

        public void setFavorite_status(int favorite_status) {
            this.favorite_status = favorite_status;
        }

        public void setVideo_id(String video_id) {
            this.video_id = video_id;
        }

        public String getVideo_duration() {
            return video_duration;
        }

        public String getVideo_url() {
            return video_url;
        }

        public int getLike_status() {
            return like_status;
        }

        public String getVideo_title() {
            return video_title;
        }

        public String getVideo_cover_image() {
            return video_cover_image;
        }

        public int getFavorite_status() {
            return favorite_status;
        }

        public String getVideo_id() {
            return video_id;
        }

        @Override
        public String toString() {
            return "Video_dataEntity{" +
                    "video_duration='" + video_duration + '\'' +
                    ", video_url='" + video_url + '\'' +
                    ", like_status=" + like_status +
                    ", video_title='" + video_title + '\'' +
                    ", video_cover_image='" + video_cover_image + '\'' +
                    ", favorite_status=" + favorite_status +
                    ", video_id='" + video_id + '\'' +
                    '}';
        }
    }

    /**
     * A titled list whose element type is its own inner ListEntity. Despite the shared simple
     * name, this is a different class from the ListEntity types in Interpret_dataEntity and
     * Teacher_viewpointEntity, so outside code must qualify it.
     */
    public class Quora_dataEntity implements Serializable {

        private String title;
        private List<ListEntity> list;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        public String getTitle() {
            return title;
        }

        public List<ListEntity> getList() {
            return list;
        }

        @Override
        public String toString() {
            return "Quora_dataEntity{" +
                    "title='" + title + '\'' +
                    ", list=" + list +
                    '}';
        }

        /**
         * This class is nested two levels deep, so creating one needs a Quora_dataEntity instance,
         * which in turn needs a CourseWorldBean instance.
         */
        public class ListEntity implements Serializable {

            private String question_text;
            private String answer_text;
            private String question_cover_image;

            public void setQuestion_text(String question_text) {
                this.question_text = question_text;
            }

            public void setAnswer_text(String answer_text) {
                this.answer_text = answer_text;
            }

            public void setQuestion_cover_image(String question_cover_image) {
                this.question_cover_image = question_cover_image;
            }

            public String getQuestion_text() {
                return question_text;
            }

            public String getAnswer_text() {
                return answer_text;
            }

            public String getQuestion_cover_image() {
                return question_cover_image;
            }

            @Override
            public String toString() {
                return "ListEntity{" +
                        "question_text='" + question_text + '\'' +
                        ", answer_text='" + answer_text + '\'' +
                        ", question_cover_image='" + question_cover_image + '\'' +
                        '}';
            }
        }
    }

    /**
     * A titled list of entries, each pairing an int content_type with a Card_dataEntity; nothing
     * here checks that the type and the card agree.
     */
    public class Interpret_dataEntity implements Serializable {

        private String title;
        private List<ListEntity> list;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        public String getTitle() {
            return title;
        }

        public List<ListEntity> getList() {
            return list;
        }

        @Override
        public String toString() {
            return "Interpret_dataEntity{" +
                    "title='" + title + '\'' +
                    ", list=" + list +
                    '}';
        }

        public class ListEntity implements Serializable {

            private int content_type;
            private Card_dataEntity card_data;

            public void setContent_type(int content_type) {
                this.content_type = content_type;
            }

            public void setCard_data(Card_dataEntity card_data) {
                this.card_data = card_data;
            }

            public int getContent_type() {
                return content_type;
            }

            public Card_dataEntity getCard_data() {
                return card_data;
            }

            @Override
            public String toString() {
                // card_data prints through Card_dataEntity, which has no toString override, so the
                // card appears only as class name and hash code.
                return "ListEntity{" +
                        "content_type=" + content_type +
                        ", card_data=" + card_data +
                        '}';
            }

            /**
             * This class is three levels deep: an instance needs a ListEntity, which needs an
             * Interpret_dataEntity, which needs a CourseWorldBean. The date is kept as a String,
             * so nothing here parses or validates it.
             */
            public class Card_dataEntity implements Serializable {

                private String date;
                private String jump_id;
                private String description;
                private String cover_image;
                private String title;
                /**
                 * jump_type is an int paired with the String jump_id; the bean stores them
                 * independently and never checks that they match.
                 */
                private int jump_type;

                public void setDate(String date) {
                    this.date = date;
                }

                public void setJump_id(String jump_id) {
                    this.jump_id = jump_id;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public void setCover_image(String cover_image) {
                    this.cover_image = cover_image;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setJump_type(int jump_type) {
                    this.jump_type = jump_type;
                }

                public String getDate() {
                    return date;
                }

                public String getJump_id() {
                    return jump_id;
                }

                public String getDescription() {
                    return description;
                }

                public String getCover_image() {
                    return cover_image;
                }

                public String getTitle() {
                    return title;
                }

                public int getJump_type() {
                    return jump_type;
                }
            }
        }
    }

    /**
     * A plain holder for one course. Its string getters return null when a value was never set,
     * rather than the empty string the outer share getters give.
     */
    public class Current_courseEntity implements Serializable {

        private String course_id;
        private String course_name;
        private String cover_img;
        private String description;
        private int is_change;

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getCover_img() {
            return cover_img;
        }

        public void setCover_img(String cover_img) {
            this.cover_img = cover_img;
        }

        public void setCourse_id(String course_id) {
            this.course_id = course_id;
        }

        public void setCourse_name(String course_name) {
            this.course_name = course_name;
        }

        public void setIs_change(int is_change) {
            this.is_change = is_change;
        }

        public String getCourse_id() {
            return course_id;
        }

        public String getCourse_name() {
            return course_name;
        }

        public int getIs_change() {
            return is_change;
        }
    }

    /**
     * Mirrors Interpret_dataEntity field for field but has no toString at any level. Its
     * ListEntity and Card_dataEntity are distinct types, so code written against
     * Interpret_dataEntity's cards cannot take these without conversion.
     */
    public class Teacher_viewpointEntity implements Serializable {

        private String title;
        private List<ListEntity> list;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        public String getTitle() {
            return title;
        }

        public List<ListEntity> getList() {
            return list;
        }

        /**
         * Creating one needs an enclosing Teacher_viewpointEntity instance, for example
         * viewpoint.new ListEntity().
         */
        public class ListEntity implements Serializable {

            private int content_type;
            private Card_dataEntity card_data;

            public void setContent_type(int content_type) {
                this.content_type = content_type;
            }

            public void setCard_data(Card_dataEntity card_data) {
                this.card_data = card_data;
            }

            public int getContent_type() {
                return content_type;
            }

            public Card_dataEntity getCard_data() {
                return card_data;
            }

            /**
             * Needs an enclosing ListEntity of Teacher_viewpointEntity, and so indirectly a
             * Teacher_viewpointEntity and a CourseWorldBean.
             */
            public class Card_dataEntity implements Serializable {

                private String date;
                private String jump_id;
                private String description;
                private String cover_image;
                private String title;
                private int jump_type;

                public void setDate(String date) {
                    this.date = date;
                }

                public void setJump_id(String jump_id) {
                    this.jump_id = jump_id;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public void setCover_image(String cover_image) {
                    this.cover_image = cover_image;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setJump_type(int jump_type) {
                    this.jump_type = jump_type;
                }

                public String getDate() {
                    return date;
                }

                public String getJump_id() {
                    return jump_id;
                }

                public String getDescription() {
                    return description;
                }

                public String getCover_image() {
                    return cover_image;
                }

                public String getTitle() {
                    return title;
                }

                public int getJump_type() {
                    return jump_type;
                }
            }
        }
    }
}
