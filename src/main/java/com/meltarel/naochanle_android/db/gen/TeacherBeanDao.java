/*
 * Maps TeacherBean objects to rows of the SQLite table TEACHER_BEAN by extending greenDAO's
 * AbstractDao, with the string teacher_id as the primary key. The Properties constants give each
 * column an ordinal, and the same ordinals are used throughout: createTable declares the columns
 * in that order, both bindValues variants fill statement parameter ordinal + 1, and both
 * readEntity variants read cursor column offset + ordinal. AbstractDao calls bindValues when it
 * writes a row and readEntity or readKey when it loads one. Adding, removing or reordering a
 * column therefore means editing Properties, createTable, both bindValues methods and both
 * readEntity methods together, or values land in the wrong fields.
 */
package com.meltarel.naochanle_android.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.meltarel.naochanle_android.db.bean.TeacherBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "TEACHER_BEAN".
*/
public class TeacherBeanDao extends AbstractDao<TeacherBean, String> {

    /**
     * Table name exposed for queries; createTable and dropTable repeat the same literal rather
     * than using this constant, so a rename must be made in all three places.
     */
    public static final String TABLENAME = "TEACHER_BEAN";

    /**
     * Properties of entity TeacherBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds the ordinal, Java type, entity field name, primary-key flag and SQL
         * column name. Only this one has the flag set to true, matching TEACHER_ID being the only
         * PRIMARY KEY column in createTable. The ordinal is both the cursor offset used by
         * readEntity and one less than the bind index used by bindValues: ordinal 0 is bind
         * parameter 1.
         */
        public final static Property Teacher_id = new Property(0, String.class, "teacher_id", true, "TEACHER_ID");
        public final static Property Teacher_name = new Property(1, String.class, "teacher_name", false, "TEACHER_NAME");
        public final static Property Identity = new Property(2, String.class, "identity", false, "IDENTITY");
        public final static Property Teacher_mobile = new Property(3, String.class, "teacher_mobile", false, "TEACHER_MOBILE");
        public final static Property Teacher_email = new Property(4, String.class, "teacher_email", false, "TEACHER_EMAIL");
        public final static Property Teacher_avatar = new Property(5, String.class, "teacher_avatar", false, "TEACHER_AVATAR");
        public final static Property Teacher_bg_img = new Property(6, String.class, "teacher_bg_img", false, "TEACHER_BG_IMG");
        public final static Property Teacher_status = new Property(7, String.class, "teacher_status", false, "TEACHER_STATUS");
        public final static Property Teacher_des = new Property(8, String.class, "teacher_des", false, "TEACHER_DES");
        public final static Property Self_sign = new Property(9, String.class, "self_sign", false, "SELF_SIGN");
        public final static Property Self_audio = new Property(10, String.class, "self_audio", false, "SELF_AUDIO");
        public final static Property Self_audio_min = new Property(11, String.class, "self_audio_min", false, "SELF_AUDIO_MIN");
        public final static Property Sort = new Property(12, String.class, "sort", false, "SORT");
        public final static Property Is_hot = new Property(13, String.class, "is_hot", false, "IS_HOT");
        public final static Property Label = new Property(14, String.class, "label", false, "LABEL");
        public final static Property Category = new Property(15, String.class, "category", false, "CATEGORY");
        public final static Property Type = new Property(16, String.class, "type", false, "TYPE");
        public final static Property Create_time = new Property(17, String.class, "create_time", false, "CREATE_TIME");
        public final static Property Pingyin = new Property(18, String.class, "pingyin", false, "PINGYIN");
        /**
         * The only boolean property; it is stored as an INTEGER holding 0 or 1, written by
         * bindValues as 1L or 0L and read back with getShort(...) != 0.
         */
        public final static Property IsShowDivider = new Property(19, boolean.class, "isShowDivider", false, "IS_SHOW_DIVIDER");
        /**
         * Properties of type int map to INTEGER NOT NULL columns, because a Java int can never be
         * null; the String ones map to nullable TEXT columns.
         */
        public final static Property Is_new = new Property(20, int.class, "is_new", false, "IS_NEW");
        public final static Property Is_show = new Property(21, int.class, "is_show", false, "IS_SHOW");
        public final static Property Article_desc = new Property(22, String.class, "article_desc", false, "ARTICLE_DESC");
        public final static Property Media_type = new Property(23, int.class, "media_type", false, "MEDIA_TYPE");
        public final static Property Media_title = new Property(24, String.class, "media_title", false, "MEDIA_TITLE");
        public final static Property Title = new Property(25, String.class, "title", false, "TITLE");
        public final static Property Media_content = new Property(26, String.class, "media_content", false, "MEDIA_CONTENT");
        public final static Property Media_duration = new Property(27, String.class, "media_duration", false, "MEDIA_DURATION");
        public final static Property Media_cover = new Property(28, String.class, "media_cover", false, "MEDIA_COVER");
        public final static Property Media = new Property(29, String.class, "media", false, "MEDIA");
        public final static Property Media_id = new Property(30, String.class, "media_id", false, "MEDIA_ID");
        public final static Property Origin = new Property(31, String.class, "origin", false, "ORIGIN");
        public final static Property Media_desc = new Property(32, String.class, "media_desc", false, "MEDIA_DESC");
        public final static Property Content = new Property(33, String.class, "content", false, "CONTENT");
        public final static Property Self_price = new Property(34, String.class, "self_price", false, "SELF_PRICE");
        public final static Property Price = new Property(35, String.class, "price", false, "PRICE");
        public final static Property Is_buyed = new Property(36, int.class, "is_buyed", false, "IS_BUYED");
        public final static Property Goods_type = new Property(37, String.class, "goods_type", false, "GOODS_TYPE");
        public final static Property Product_type = new Property(38, int.class, "product_type", false, "PRODUCT_TYPE");
        public final static Property Share_url = new Property(39, String.class, "share_url", false, "SHARE_URL");
        public final static Property Share_title = new Property(40, String.class, "share_title", false, "SHARE_TITLE");
        public final static Property Share_desc = new Property(41, String.class, "share_desc", false, "SHARE_DESC");
        public final static Property Is_course_activity = new Property(42, int.class, "is_course_activity", false, "IS_COURSE_ACTIVITY");
        public final static Property Course_activity_icon = new Property(43, String.class, "course_activity_icon", false, "COURSE_ACTIVITY_ICON");
        public final static Property Course_activity_id = new Property(44, String.class, "course_activity_id", false, "COURSE_ACTIVITY_ID");
        public final static Property Is_add_cart = new Property(45, int.class, "is_add_cart", false, "IS_ADD_CART");
        public final static Property Cart_num = new Property(46, int.class, "cart_num", false, "CART_NUM");
        public final static Property Self_is_new = new Property(47, int.class, "self_is_new", false, "SELF_IS_NEW");
        public final static Property Article_is_new = new Property(48, int.class, "article_is_new", false, "ARTICLE_IS_NEW");
        public final static Property Has_teacher_self = new Property(49, int.class, "has_teacher_self", false, "HAS_TEACHER_SELF");
        public final static Property Has_teacher_article = new Property(50, int.class, "has_teacher_article", false, "HAS_TEACHER_ARTICLE");
        public final static Property Free = new Property(51, String.class, "free", false, "FREE");
        /**
         * Highest ordinal is 52, so the table has 53 columns and the bind indices in bindValues
         * run from 1 to 53.
         */
        public final static Property Teacher_intro = new Property(52, String.class, "teacher_intro", false, "TEACHER_INTRO");
    }


    /**
     * Passes the configuration straight to AbstractDao, with no session attached.
     */
    public TeacherBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes both the configuration and the session to AbstractDao.
     */
    public TeacherBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling this
        // when the table already exists does nothing instead of raising an SQLite error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are declared in ordinal order. TEACHER_ID is TEXT PRIMARY KEY NOT NULL, so a row
        // without a teacher_id is rejected. Every column backed by a Java int or boolean is NOT
        // NULL, and every String column is nullable TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"TEACHER_BEAN\" (" +
                "\"TEACHER_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: teacher_id
                "\"TEACHER_NAME\" TEXT," + // 1: teacher_name
                "\"IDENTITY\" TEXT," + // 2: identity
                "\"TEACHER_MOBILE\" TEXT," + // 3: teacher_mobile
                "\"TEACHER_EMAIL\" TEXT," + // 4: teacher_email
                "\"TEACHER_AVATAR\" TEXT," + // 5: teacher_avatar
                "\"TEACHER_BG_IMG\" TEXT," + // 6: teacher_bg_img
                "\"TEACHER_STATUS\" TEXT," + // 7: teacher_status
                "\"TEACHER_DES\" TEXT," + // 8: teacher_des
                "\"SELF_SIGN\" TEXT," + // 9: self_sign
                "\"SELF_AUDIO\" TEXT," + // 10: self_audio
                "\"SELF_AUDIO_MIN\" TEXT," + // 11: self_audio_min
                "\"SORT\" TEXT," + // 12: sort
                "\"IS_HOT\" TEXT," + // 13: is_hot
                "\"LABEL\" TEXT," + // 14: label
                "\"CATEGORY\" TEXT," + // 15: category
                "\"TYPE\" TEXT," + // 16: type
                "\"CREATE_TIME\" TEXT," + // 17: create_time
                "\"PINGYIN\" TEXT," + // 18: pingyin
                "\"IS_SHOW_DIVIDER\" INTEGER NOT NULL ," + // 19: isShowDivider
                "\"IS_NEW\" INTEGER NOT NULL ," + // 20: is_new
                "\"IS_SHOW\" INTEGER NOT NULL ," + // 21: is_show
                "\"ARTICLE_DESC\" TEXT," + // 22: article_desc
                "\"MEDIA_TYPE\" INTEGER NOT NULL ," + // 23: media_type
                "\"MEDIA_TITLE\" TEXT," + // 24: media_title
                "\"TITLE\" TEXT," + // 25: title
                "\"MEDIA_CONTENT\" TEXT," + // 26: media_content
                "\"MEDIA_DURATION\" TEXT," + // 27: media_duration
                "\"MEDIA_COVER\" TEXT," + // 28: media_cover
                "\"MEDIA\" TEXT," + // 29: media
                "\"MEDIA_ID\" TEXT," + // 30: media_id
                "\"ORIGIN\" TEXT," + // 31: origin
                "\"MEDIA_DESC\" TEXT," + // 32: media_desc
                "\"CONTENT\" TEXT," + // 33: content
                "\"SELF_PRICE\" TEXT," + // 34: self_price
                "\"PRICE\" TEXT," + // 35: price
                "\"IS_BUYED\" INTEGER NOT NULL ," + // 36: is_buyed
                "\"GOODS_TYPE\" TEXT," + // 37: goods_type
                "\"PRODUCT_TYPE\" INTEGER NOT NULL ," + // 38: product_type
                "\"SHARE_URL\" TEXT," + // 39: share_url
                "\"SHARE_TITLE\" TEXT," + // 40: share_title
                "\"SHARE_DESC\" TEXT," + // 41: share_desc
                "\"IS_COURSE_ACTIVITY\" INTEGER NOT NULL ," + // 42: is_course_activity
                "\"COURSE_ACTIVITY_ICON\" TEXT," + // 43: course_activity_icon
                "\"COURSE_ACTIVITY_ID\" TEXT," + // 44: course_activity_id
                "\"IS_ADD_CART\" INTEGER NOT NULL ," + // 45: is_add_cart
                "\"CART_NUM\" INTEGER NOT NULL ," + // 46: cart_num
                "\"SELF_IS_NEW\" INTEGER NOT NULL ," + // 47: self_is_new
                "\"ARTICLE_IS_NEW\" INTEGER NOT NULL ," + // 48: article_is_new
                "\"HAS_TEACHER_SELF\" INTEGER NOT NULL ," + // 49: has_teacher_self
                "\"HAS_TEACHER_ARTICLE\" INTEGER NOT NULL ," + // 50: has_teacher_article
                "\"FREE\" TEXT," + // 51: free
                "\"TEACHER_INTRO\" TEXT);"); // 52: teacher_intro
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true the statement becomes DROP TABLE IF EXISTS, which avoids an error
        // when the table has never been created; with false, dropping a missing table fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TEACHER_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Binds one entity's fields onto the parameters of greenDAO's database-abstraction statement.
     * The SQLiteStatement variant below must keep exactly the same index-to-field mapping, because
     * AbstractDao may use either one depending on the statement type it holds.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TeacherBean entity) {
        // Resets every parameter to NULL first, because statements are reused between entities. A
        // String field that is null is simply skipped below, so without this reset it would keep
        // the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
 
        // Bound to parameter 1, the primary key. If it is null the parameter stays NULL after
        // clearBindings, and the TEACHER_ID NOT NULL constraint then makes the insert fail.
        String teacher_id = entity.getTeacher_id();
        if (teacher_id != null) {
            stmt.bindString(1, teacher_id);
        }
 
        // Every String field follows the same pattern: bind it only when it is non-null, otherwise
        // leave the NULL set by clearBindings. Example: a null teacher_name leaves parameter 2
        // NULL, and readEntity turns it back into null.
        String teacher_name = entity.getTeacher_name();
        if (teacher_name != null) {
            stmt.bindString(2, teacher_name);
        }
 
        String identity = entity.getIdentity();
        if (identity != null) {
            stmt.bindString(3, identity);
        }
 
        String teacher_mobile = entity.getTeacher_mobile();
        if (teacher_mobile != null) {
            stmt.bindString(4, teacher_mobile);
        }
 
        String teacher_email = entity.getTeacher_email();
        if (teacher_email != null) {
            stmt.bindString(5, teacher_email);
        }
 
        String teacher_avatar = entity.getTeacher_avatar();
        if (teacher_avatar != null) {
            stmt.bindString(6, teacher_avatar);
        }
 
        String teacher_bg_img = entity.getTeacher_bg_img();
        if (teacher_bg_img != null) {
            stmt.bindString(7, teacher_bg_img);
        }
 
        String teacher_status = entity.getTeacher_status();
        if (teacher_status != null) {
            stmt.bindString(8, teacher_status);
        }
 
        String teacher_des = entity.getTeacher_des();
        if (teacher_des != null) {
            stmt.bindString(9, teacher_des);
        }
 
        String self_sign = entity.getSelf_sign();
        if (self_sign != null) {
            stmt.bindString(10, self_sign);
        }
 
        String self_audio = entity.getSelf_audio();
        if (self_audio != null) {
            stmt.bindString(11, self_audio);
        }
 
        String self_audio_min = entity.getSelf_audio_min();
        if (self_audio_min != null) {
            stmt.bindString(12, self_audio_min);
        }
 
        String sort = entity.getSort();
        if (sort != null) {
            stmt.bindString(13, sort);
        }
 
        String is_hot = entity.getIs_hot();
        if (is_hot != null) {
            stmt.bindString(14, is_hot);
        }
 
        String label = entity.getLabel();
        if (label != null) {
            stmt.bindString(15, label);
        }
 
        String category = entity.getCategory();
        if (category != null) {
            stmt.bindString(16, category);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(17, type);
        }
 
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(18, create_time);
        }
 
        // pingyin is the last String column of the first group; parameter 19 is ordinal 18.
        String pingyin = entity.getPingyin();
        if (pingyin != null) {
            stmt.bindString(19, pingyin);
        }
        // A boolean is stored as a number: true binds 1 and false binds 0, matching the INTEGER
        // NOT NULL column at ordinal 19.
        stmt.bindLong(20, entity.getIsShowDivider() ? 1L: 0L);
        // int fields are bound without a null check because primitives always have a value, and
        // their NOT NULL columns require one. An unset field is therefore stored as 0, not NULL.
        stmt.bindLong(21, entity.getIs_new());
        stmt.bindLong(22, entity.getIs_show());
 
        String article_desc = entity.getArticle_desc();
        if (article_desc != null) {
            stmt.bindString(23, article_desc);
        }
        // media_type sits between String columns, so its index (24) follows the ordinal order, not
        // the grouping by type.
        stmt.bindLong(24, entity.getMedia_type());
 
        String media_title = entity.getMedia_title();
        if (media_title != null) {
            stmt.bindString(25, media_title);
        }
 
        // title and media_title are separate columns (parameters 26 and 25); mixing them up would
        // silently swap the values.
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(26, title);
        }
 
        String media_content = entity.getMedia_content();
        if (media_content != null) {
            stmt.bindString(27, media_content);
        }
 
        String media_duration = entity.getMedia_duration();
        if (media_duration != null) {
            stmt.bindString(28, media_duration);
        }
 
        String media_cover = entity.getMedia_cover();
        if (media_cover != null) {
            stmt.bindString(29, media_cover);
        }
 
        String media = entity.getMedia();
        if (media != null) {
            stmt.bindString(30, media);
        }
 
        String media_id = entity.getMedia_id();
        if (media_id != null) {
            stmt.bindString(31, media_id);
        }
 
        String origin = entity.getOrigin();
        if (origin != null) {
            stmt.bindString(32, origin);
        }
 
        String media_desc = entity.getMedia_desc();
        if (media_desc != null) {
            stmt.bindString(33, media_desc);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(34, content);
        }
 
        String self_price = entity.getSelf_price();
        if (self_price != null) {
            stmt.bindString(35, self_price);
        }
 
        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(36, price);
        }
        // is_buyed binds to 37 (ordinal 36) and, like every int, is always written.
        stmt.bindLong(37, entity.getIs_buyed());
 
        String goods_type = entity.getGoods_type();
        if (goods_type != null) {
            stmt.bindString(38, goods_type);
        }
        // product_type is an int, while goods_type just above is a String, so only the String one
        // may end up NULL.
        stmt.bindLong(39, entity.getProduct_type());
 
        String share_url = entity.getShare_url();
        if (share_url != null) {
            stmt.bindString(40, share_url);
        }
 
        String share_title = entity.getShare_title();
        if (share_title != null) {
            stmt.bindString(41, share_title);
        }
 
        String share_desc = entity.getShare_desc();
        if (share_desc != null) {
            stmt.bindString(42, share_desc);
        }
        // is_course_activity binds to 43 (ordinal 42), between share_desc at 42 and
        // course_activity_icon at 44.
        stmt.bindLong(43, entity.getIs_course_activity());
 
        String course_activity_icon = entity.getCourse_activity_icon();
        if (course_activity_icon != null) {
            stmt.bindString(44, course_activity_icon);
        }
 
        String course_activity_id = entity.getCourse_activity_id();
        if (course_activity_id != null) {
            stmt.bindString(45, course_activity_id);
        }
        // Parameters 46 to 51 are six consecutive int columns, ordinals 45 to 50; each is written
        // even when its value is 0.
        stmt.bindLong(46, entity.getIs_add_cart());
        stmt.bindLong(47, entity.getCart_num());
        stmt.bindLong(48, entity.getSelf_is_new());
        stmt.bindLong(49, entity.getArticle_is_new());
        stmt.bindLong(50, entity.getHas_teacher_self());
        stmt.bindLong(51, entity.getHas_teacher_article());
 
        // free is stored as text, not as an int flag, so it may be NULL.
        String free = entity.getFree();
        if (free != null) {
            stmt.bindString(52, free);
        }
 
        // The last parameter, 53, matches the final ordinal 52; a new column would go after this
        // one.
        String teacher_intro = entity.getTeacher_intro();
        if (teacher_intro != null) {
            stmt.bindString(53, teacher_intro);
        }
    }

    /**
     * Same mapping as the DatabaseStatement variant above, applied to Android's native
     * SQLiteStatement. Any change to one method must be mirrored in the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TeacherBean entity) {
        // As above, clearing first ensures that skipped null Strings become NULL rather than
        // leftovers from the previously bound entity.
        stmt.clearBindings();
 
        // Primary key at parameter 1; a null value here fails the NOT NULL constraint.
        String teacher_id = entity.getTeacher_id();
        if (teacher_id != null) {
            stmt.bindString(1, teacher_id);
        }
 
        String teacher_name = entity.getTeacher_name();
        if (teacher_name != null) {
            stmt.bindString(2, teacher_name);
        }
 
        String identity = entity.getIdentity();
        if (identity != null) {
            stmt.bindString(3, identity);
        }
 
        String teacher_mobile = entity.getTeacher_mobile();
        if (teacher_mobile != null) {
            stmt.bindString(4, teacher_mobile);
        }
 
        String teacher_email = entity.getTeacher_email();
        if (teacher_email != null) {
            stmt.bindString(5, teacher_email);
        }
 
        String teacher_avatar = entity.getTeacher_avatar();
        if (teacher_avatar != null) {
            stmt.bindString(6, teacher_avatar);
        }
 
        String teacher_bg_img = entity.getTeacher_bg_img();
        if (teacher_bg_img != null) {
            stmt.bindString(7, teacher_bg_img);
        }
 
        String teacher_status = entity.getTeacher_status();
        if (teacher_status != null) {
            stmt.bindString(8, teacher_status);
        }
 
        String teacher_des = entity.getTeacher_des();
        if (teacher_des != null) {
            stmt.bindString(9, teacher_des);
        }
 
        String self_sign = entity.getSelf_sign();
        if (self_sign != null) {
            stmt.bindString(10, self_sign);
        }
 
        String self_audio = entity.getSelf_audio();
        if (self_audio != null) {
            stmt.bindString(11, self_audio);
        }
 
        String self_audio_min = entity.getSelf_audio_min();
        if (self_audio_min != null) {
            stmt.bindString(12, self_audio_min);
        }
 
        String sort = entity.getSort();
        if (sort != null) {
            stmt.bindString(13, sort);
        }
 
        String is_hot = entity.getIs_hot();
        if (is_hot != null) {
            stmt.bindString(14, is_hot);
        }
 
        String label = entity.getLabel();
        if (label != null) {
            stmt.bindString(15, label);
        }
 
        String category = entity.getCategory();
        if (category != null) {
            stmt.bindString(16, category);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(17, type);
        }
 
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(18, create_time);
        }
 
        String pingyin = entity.getPingyin();
        if (pingyin != null) {
            stmt.bindString(19, pingyin);
        }
        // Ordinal 19 boolean as 1L or 0L, exactly as in the other variant.
        stmt.bindLong(20, entity.getIsShowDivider() ? 1L: 0L);
        // Both variants bind ints unconditionally, so a default 0 is persisted as 0.
        stmt.bindLong(21, entity.getIs_new());
        stmt.bindLong(22, entity.getIs_show());
 
        String article_desc = entity.getArticle_desc();
        if (article_desc != null) {
            stmt.bindString(23, article_desc);
        }
        stmt.bindLong(24, entity.getMedia_type());
 
        String media_title = entity.getMedia_title();
        if (media_title != null) {
            stmt.bindString(25, media_title);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(26, title);
        }
 
        String media_content = entity.getMedia_content();
        if (media_content != null) {
            stmt.bindString(27, media_content);
        }
 
        String media_duration = entity.getMedia_duration();
        if (media_duration != null) {
            stmt.bindString(28, media_duration);
        }
 
        String media_cover = entity.getMedia_cover();
        if (media_cover != null) {
            stmt.bindString(29, media_cover);
        }
 
        String media = entity.getMedia();
        if (media != null) {
            stmt.bindString(30, media);
        }
 
        String media_id = entity.getMedia_id();
        if (media_id != null) {
            stmt.bindString(31, media_id);
        }
 
        String origin = entity.getOrigin();
        if (origin != null) {
            stmt.bindString(32, origin);
        }
 
        String media_desc = entity.getMedia_desc();
        if (media_desc != null) {
            stmt.bindString(33, media_desc);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(34, content);
        }
 
        String self_price = entity.getSelf_price();
        if (self_price != null) {
            stmt.bindString(35, self_price);
        }
 
        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(36, price);
        }
        // is_buyed at 37; keep the same index as in the DatabaseStatement version.
        stmt.bindLong(37, entity.getIs_buyed());
 
        String goods_type = entity.getGoods_type();
        if (goods_type != null) {
            stmt.bindString(38, goods_type);
        }
        stmt.bindLong(39, entity.getProduct_type());
 
        String share_url = entity.getShare_url();
        if (share_url != null) {
            stmt.bindString(40, share_url);
        }
 
        String share_title = entity.getShare_title();
        if (share_title != null) {
            stmt.bindString(41, share_title);
        }
 
        String share_desc = entity.getShare_desc();
        if (share_desc != null) {
            stmt.bindString(42, share_desc);
        }
        stmt.bindLong(43, entity.getIs_course_activity());
 
        String course_activity_icon = entity.getCourse_activity_icon();
        if (course_activity_icon != null) {
            stmt.bindString(44, course_activity_icon);
        }
 
        String course_activity_id = entity.getCourse_activity_id();
        if (course_activity_id != null) {
            stmt.bindString(45, course_activity_id);
        }
        // The run of six int parameters, 46 to 51, matching the other variant.
        stmt.bindLong(46, entity.getIs_add_cart());
        stmt.bindLong(47, entity.getCart_num());
        stmt.bindLong(48, entity.getSelf_is_new());
        stmt.bindLong(49, entity.getArticle_is_new());
        stmt.bindLong(50, entity.getHas_teacher_self());
        stmt.bindLong(51, entity.getHas_teacher_article());
 
        String free = entity.getFree();
        if (free != null) {
            stmt.bindString(52, free);
        }
 
        // Final parameter 53, the last column in createTable.
        String teacher_intro = entity.getTeacher_intro();
        if (teacher_intro != null) {
            stmt.bindString(53, teacher_intro);
        }
    }

    /**
     * Reads only the primary key. offset is where this entity's columns begin in the cursor row,
     * which may be after other columns, so the key is at offset + 0. A SQL NULL is turned into a
     * Java null by checking isNull first.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /**
     * Builds a new TeacherBean by passing all 53 columns to its constructor in ordinal order. The
     * argument order must match that constructor's parameter order exactly; a mismatch between two
     * String parameters would not be caught by the compiler.
     */
    @Override
    public TeacherBean readEntity(Cursor cursor, int offset) {
        // String columns are read as null when the cell is SQL NULL. int and boolean columns are
        // read directly, which is valid because createTable declares them NOT NULL.
        TeacherBean entity = new TeacherBean(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // teacher_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // teacher_name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // identity
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // teacher_mobile
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // teacher_email
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // teacher_avatar
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // teacher_bg_img
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // teacher_status
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // teacher_des
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // self_sign
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // self_audio
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // self_audio_min
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // sort
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // is_hot
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // label
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // category
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // type
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // create_time
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // pingyin
            cursor.getShort(offset + 19) != 0, // isShowDivider
            cursor.getInt(offset + 20), // is_new
            cursor.getInt(offset + 21), // is_show
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // article_desc
            cursor.getInt(offset + 23), // media_type
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // media_title
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // title
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // media_content
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // media_duration
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // media_cover
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // media
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // media_id
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // origin
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // media_desc
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // content
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // self_price
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // price
            cursor.getInt(offset + 36), // is_buyed
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // goods_type
            cursor.getInt(offset + 38), // product_type
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // share_url
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // share_title
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // share_desc
            cursor.getInt(offset + 42), // is_course_activity
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // course_activity_icon
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // course_activity_id
            cursor.getInt(offset + 45), // is_add_cart
            cursor.getInt(offset + 46), // cart_num
            cursor.getInt(offset + 47), // self_is_new
            cursor.getInt(offset + 48), // article_is_new
            cursor.getInt(offset + 49), // has_teacher_self
            cursor.getInt(offset + 50), // has_teacher_article
            cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51), // free
            cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52) // teacher_intro
        );
        // The returned object is new and unattached; AbstractDao handles any identity-scope
        // caching.
        return entity;
    }
     
    /**
     * Overwrites the fields of an existing instance from the cursor row, using the same offset +
     * ordinal positions as the constructing readEntity. It must be updated in the same way
     * whenever that method changes.
     */
    @Override
    public void readEntity(Cursor cursor, TeacherBean entity, int offset) {
        // The key is overwritten too, so the instance takes on whatever teacher_id the row holds.
        entity.setTeacher_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTeacher_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIdentity(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTeacher_mobile(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTeacher_email(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTeacher_avatar(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTeacher_bg_img(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTeacher_status(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTeacher_des(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSelf_sign(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSelf_audio(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSelf_audio_min(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setSort(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setIs_hot(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setLabel(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setCategory(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setType(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setCreate_time(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setPingyin(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        // Any non-zero stored value becomes true. Example: a stored 1 gives true and a stored 0
        // gives false.
        entity.setIsShowDivider(cursor.getShort(offset + 19) != 0);
        // getInt on a NOT NULL column; the value is never NULL, so no isNull check is needed.
        entity.setIs_new(cursor.getInt(offset + 20));
        entity.setIs_show(cursor.getInt(offset + 21));
        entity.setArticle_desc(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setMedia_type(cursor.getInt(offset + 23));
        entity.setMedia_title(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setTitle(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setMedia_content(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setMedia_duration(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setMedia_cover(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setMedia(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setMedia_id(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setOrigin(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setMedia_desc(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setContent(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setSelf_price(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setPrice(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        // is_buyed is read from offset + 36, matching bind parameter 37.
        entity.setIs_buyed(cursor.getInt(offset + 36));
        entity.setGoods_type(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setProduct_type(cursor.getInt(offset + 38));
        entity.setShare_url(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setShare_title(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setShare_desc(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setIs_course_activity(cursor.getInt(offset + 42));
        entity.setCourse_activity_icon(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setCourse_activity_id(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setIs_add_cart(cursor.getInt(offset + 45));
        // cart_num at offset + 46 is one of the six consecutive int columns, 45 to 50.
        entity.setCart_num(cursor.getInt(offset + 46));
        entity.setSelf_is_new(cursor.getInt(offset + 47));
        entity.setArticle_is_new(cursor.getInt(offset + 48));
        entity.setHas_teacher_self(cursor.getInt(offset + 49));
        entity.setHas_teacher_article(cursor.getInt(offset + 50));
        entity.setFree(cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51));
        // The last column, offset + 52; the number of setters here must match the 53 columns.
        entity.setTeacher_intro(cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52));
     }
    
    /**
     * rowId is ignored because the key is the text TEACHER_ID supplied by the entity, not SQLite's
     * numeric rowid. The entity's existing teacher_id is returned unchanged as its key.
     */
    @Override
    protected final String updateKeyAfterInsert(TeacherBean entity, long rowId) {
        return entity.getTeacher_id();
    }
    
    /**
     * Returns null for a null entity instead of throwing; otherwise it returns teacher_id, which
     * may itself be null.
     */
    @Override
    public String getKey(TeacherBean entity) {
        if(entity != null) {
            return entity.getTeacher_id();
        } else {
            return null;
        }
    }

    /**
     * True only when teacher_id is set. Unlike getKey, it dereferences entity without checking, so
     * the caller must pass a non-null entity.
     */
    @Override
    public boolean hasKey(TeacherBean entity) {
        return entity.getTeacher_id() != null;
    }

    /**
     * Always returns true, telling AbstractDao that TeacherBean entities of this DAO can be
     * updated.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
