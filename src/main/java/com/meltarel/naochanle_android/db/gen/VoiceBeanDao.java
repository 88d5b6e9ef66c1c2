/*
 * Maps VoiceBean objects to rows of the VOICE_BEAN SQLite table through greenDAO's AbstractDao,
 * keyed by the text column FILE_URL. The Properties ordinals, the column order in createTable, the
 * 1-based bind indices in both bindValues methods and the cursor offsets in readKey and both
 * readEntity methods all describe the same 58-column layout. A column at ordinal n is therefore
 * bound at index n+1 and read at offset+n. The base class calls bindValues when writing,
 * readEntity and readKey when loading, and getKey, hasKey and updateKeyAfterInsert for key
 * handling. createTable must run against a fresh database before any read or write.
 */
package com.meltarel.naochanle_android.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.meltarel.naochanle_android.db.bean.VoiceBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "VOICE_BEAN".
*/
public class VoiceBeanDao extends AbstractDao<VoiceBean, String> {

    /**
     * Unquoted table name for callers. createTable and dropTable spell the same name quoted as
     * "VOICE_BEAN", so a rename has to change all three places.
     */
    public static final String TABLENAME = "VOICE_BEAN";

    /**
     * Properties of entity VoiceBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property carries, in order, the column ordinal, the Java type, the VoiceBean field
         * name, the primary-key flag and the SQL column name. The ordinal must match the column
         * position in createTable and the cursor offset used when reading. For example, Media_id
         * is ordinal 0, is bound at index 1 and is read at offset + 0.
         */
        public final static Property Media_id = new Property(0, String.class, "media_id", false, "MEDIA_ID");
        public final static Property Voice_id = new Property(1, String.class, "voice_id", false, "VOICE_ID");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Img = new Property(3, String.class, "img", false, "IMG");
        public final static Property Txt = new Property(4, String.class, "txt", false, "TXT");
        /**
         * The only Property with the primary-key flag set, matching FILE_URL TEXT PRIMARY KEY in
         * createTable. A condition such as Properties.File_url.eq(url) therefore matches at most
         * one row.
         */
        public final static Property File_url = new Property(5, String.class, "file_url", true, "FILE_URL");
        public final static Property Free_url = new Property(6, String.class, "free_url", false, "FREE_URL");
        public final static Property Book_id = new Property(7, String.class, "book_id", false, "BOOK_ID");
        public final static Property Add_time = new Property(8, String.class, "add_time", false, "ADD_TIME");
        public final static Property Online_time = new Property(9, String.class, "online_time", false, "ONLINE_TIME");
        /**
         * duration is stored as TEXT, so ordering by this column compares strings, not numbers:
         * "90" sorts after "100" because '9' is greater than '1'.
         */
        public final static Property Duration = new Property(10, String.class, "duration", false, "DURATION");
        public final static Property Complete_duration = new Property(11, String.class, "complete_duration", false, "COMPLETE_DURATION");
        public final static Property Is_online = new Property(12, String.class, "is_online", false, "IS_ONLINE");
        public final static Property Bespeak_time = new Property(13, String.class, "bespeak_time", false, "BESPEAK_TIME");
        public final static Property Teachername = new Property(14, String.class, "teachername", false, "TEACHERNAME");
        public final static Property Teacher_name = new Property(15, String.class, "teacher_name", false, "TEACHER_NAME");
        public final static Property Sourcetype = new Property(16, String.class, "sourcetype", false, "SOURCETYPE");
        /**
         * Properties typed int.class or boolean.class map to primitive VoiceBean fields.
         * createTable declares their columns INTEGER NOT NULL, and the bind methods write them
         * unconditionally, unlike the String columns, which may hold NULL.
         */
        public final static Property BufferPercent = new Property(17, int.class, "bufferPercent", false, "BUFFER_PERCENT");
        /**
         * Stored in an INTEGER column as 1 for true and 0 for false. The readers turn any non-zero
         * stored value back into true.
         */
        public final static Property IsAddLiked = new Property(18, boolean.class, "isAddLiked", false, "IS_ADD_LIKED");
        public final static Property IsPlaying = new Property(19, boolean.class, "isPlaying", false, "IS_PLAYING");
        public final static Property BaseUrl = new Property(20, String.class, "baseUrl", false, "BASE_URL");
        public final static Property Name = new Property(21, String.class, "name", false, "NAME");
        public final static Property Introduce = new Property(22, String.class, "introduce", false, "INTRODUCE");
        public final static Property Type = new Property(23, String.class, "type", false, "TYPE");
        public final static Property Identity = new Property(24, String.class, "identity", false, "IDENTITY");
        /**
         * is_test is a plain int, not mapped to boolean like isAddLiked, so every stored integer
         * value comes back unchanged rather than being collapsed to true or false.
         */
        public final static Property Is_test = new Property(25, int.class, "is_test", false, "IS_TEST");
        public final static Property Daily_id = new Property(26, String.class, "daily_id", false, "DAILY_ID");
        public final static Property Article = new Property(27, String.class, "article", false, "ARTICLE");
        public final static Property Is_buyed = new Property(28, int.class, "is_buyed", false, "IS_BUYED");
        public final static Property Media_type = new Property(29, int.class, "media_type", false, "MEDIA_TYPE");
        public final static Property Preview = new Property(30, String.class, "preview", false, "PREVIEW");
        public final static Property Desc = new Property(31, String.class, "desc", false, "DESC");
        public final static Property Voice_img = new Property(32, String.class, "voice_img", false, "VOICE_IMG");
        public final static Property Pre_online = new Property(33, int.class, "pre_online", false, "PRE_ONLINE");
        public final static Property Is_new = new Property(34, int.class, "is_new", false, "IS_NEW");
        public final static Property Category_name = new Property(35, String.class, "category_name", false, "CATEGORY_NAME");
        public final static Property Course_id = new Property(36, String.class, "course_id", false, "COURSE_ID");
        public final static Property Course_name = new Property(37, String.class, "course_name", false, "COURSE_NAME");
        public final static Property Course_type = new Property(38, String.class, "course_type", false, "COURSE_TYPE");
        public final static Property Jump_type = new Property(39, int.class, "jump_type", false, "JUMP_TYPE");
        public final static Property Coursetype = new Property(40, int.class, "coursetype", false, "COURSETYPE");
        public final static Property Icon = new Property(41, String.class, "icon", false, "ICON");
        public final static Property Voice_background_color = new Property(42, String.class, "voice_background_color", false, "VOICE_BACKGROUND_COLOR");
        public final static Property Voice_background_pic = new Property(43, String.class, "voice_background_pic", false, "VOICE_BACKGROUND_PIC");
        public final static Property Goods_type = new Property(44, String.class, "goods_type", false, "GOODS_TYPE");
        public final static Property Product_type = new Property(45, int.class, "product_type", false, "PRODUCT_TYPE");
        public final static Property Present_price = new Property(46, String.class, "present_price", false, "PRESENT_PRICE");
        public final static Property Shop_img = new Property(47, String.class, "shop_img", false, "SHOP_IMG");
        public final static Property Source = new Property(48, String.class, "source", false, "SOURCE");
        public final static Property Def_course_type = new Property(49, int.class, "def_course_type", false, "DEF_COURSE_TYPE");
        public final static Property Guide_course_id = new Property(50, String.class, "guide_course_id", false, "GUIDE_COURSE_ID");
        public final static Property Share_title = new Property(51, String.class, "share_title", false, "SHARE_TITLE");
        public final static Property Share_desc = new Property(52, String.class, "share_desc", false, "SHARE_DESC");
        public final static Property Share_url = new Property(53, String.class, "share_url", false, "SHARE_URL");
        public final static Property Share_icon = new Property(54, String.class, "share_icon", false, "SHARE_ICON");
        public final static Property Free_label = new Property(55, String.class, "free_label", false, "FREE_LABEL");
        public final static Property Play_progress = new Property(56, int.class, "play_progress", false, "PLAY_PROGRESS");
        /**
         * The last ordinal is 57, giving 58 columns in total. Adding a field means appending a
         * Property here and extending createTable, both bindValues methods and both readEntity
         * methods at the same position.
         */
        public final static Property Media_state = new Property(57, int.class, "media_state", false, "MEDIA_STATE");
    }


    /**
     * Builds the DAO from a DaoConfig alone, with no session passed to the base class.
     */
    public VoiceBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also passes a DaoSession to the base class along with the configuration.
     */
    public VoiceBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS "VOICE_BEAN"
        // (...), so calling it on a database that already has the table does nothing instead of
        // raising an SQL error. With false, an existing table makes execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // This column order fixes the positions used everywhere else. FILE_URL is the sixth
        // column, so it is bound at index 6 and read at offset + 5. Only FILE_URL and the INTEGER
        // columns are NOT NULL; every other TEXT column accepts NULL. Names are double-quoted
        // because some of them, such as DESC, are SQL keywords.
        db.execSQL("CREATE TABLE " + constraint + "\"VOICE_BEAN\" (" +
                "\"MEDIA_ID\" TEXT," + // 0: media_id
                "\"VOICE_ID\" TEXT," + // 1: voice_id
                "\"TITLE\" TEXT," + // 2: title
                "\"IMG\" TEXT," + // 3: img
                "\"TXT\" TEXT," + // 4: txt
                "\"FILE_URL\" TEXT PRIMARY KEY NOT NULL ," + // 5: file_url
                "\"FREE_URL\" TEXT," + // 6: free_url
                "\"BOOK_ID\" TEXT," + // 7: book_id
                "\"ADD_TIME\" TEXT," + // 8: add_time
                "\"ONLINE_TIME\" TEXT," + // 9: online_time
                "\"DURATION\" TEXT," + // 10: duration
                "\"COMPLETE_DURATION\" TEXT," + // 11: complete_duration
                "\"IS_ONLINE\" TEXT," + // 12: is_online
                "\"BESPEAK_TIME\" TEXT," + // 13: bespeak_time
                "\"TEACHERNAME\" TEXT," + // 14: teachername
                "\"TEACHER_NAME\" TEXT," + // 15: teacher_name
                "\"SOURCETYPE\" TEXT," + // 16: sourcetype
                "\"BUFFER_PERCENT\" INTEGER NOT NULL ," + // 17: bufferPercent
                "\"IS_ADD_LIKED\" INTEGER NOT NULL ," + // 18: isAddLiked
                "\"IS_PLAYING\" INTEGER NOT NULL ," + // 19: isPlaying
                "\"BASE_URL\" TEXT," + // 20: baseUrl
                "\"NAME\" TEXT," + // 21: name
                "\"INTRODUCE\" TEXT," + // 22: introduce
                "\"TYPE\" TEXT," + // 23: type
                "\"IDENTITY\" TEXT," + // 24: identity
                "\"IS_TEST\" INTEGER NOT NULL ," + // 25: is_test
                "\"DAILY_ID\" TEXT," + // 26: daily_id
                "\"ARTICLE\" TEXT," + // 27: article
                "\"IS_BUYED\" INTEGER NOT NULL ," + // 28: is_buyed
                "\"MEDIA_TYPE\" INTEGER NOT NULL ," + // 29: media_type
                "\"PREVIEW\" TEXT," + // 30: preview
                "\"DESC\" TEXT," + // 31: desc
                "\"VOICE_IMG\" TEXT," + // 32: voice_img
                "\"PRE_ONLINE\" INTEGER NOT NULL ," + // 33: pre_online
                "\"IS_NEW\" INTEGER NOT NULL ," + // 34: is_new
                "\"CATEGORY_NAME\" TEXT," + // 35: category_name
                "\"COURSE_ID\" TEXT," + // 36: course_id
                "\"COURSE_NAME\" TEXT," + // 37: course_name
                "\"COURSE_TYPE\" TEXT," + // 38: course_type
                "\"JUMP_TYPE\" INTEGER NOT NULL ," + // 39: jump_type
                "\"COURSETYPE\" INTEGER NOT NULL ," + // 40: coursetype
                "\"ICON\" TEXT," + // 41: icon
                "\"VOICE_BACKGROUND_COLOR\" TEXT," + // 42: voice_background_color
                "\"VOICE_BACKGROUND_PIC\" TEXT," + // 43: voice_background_pic
                "\"GOODS_TYPE\" TEXT," + // 44: goods_type
                "\"PRODUCT_TYPE\" INTEGER NOT NULL ," + // 45: product_type
                "\"PRESENT_PRICE\" TEXT," + // 46: present_price
                "\"SHOP_IMG\" TEXT," + // 47: shop_img
                "\"SOURCE\" TEXT," + // 48: source
                "\"DEF_COURSE_TYPE\" INTEGER NOT NULL ," + // 49: def_course_type
                "\"GUIDE_COURSE_ID\" TEXT," + // 50: guide_course_id
                "\"SHARE_TITLE\" TEXT," + // 51: share_title
                "\"SHARE_DESC\" TEXT," + // 52: share_desc
                "\"SHARE_URL\" TEXT," + // 53: share_url
                "\"SHARE_ICON\" TEXT," + // 54: share_icon
                "\"FREE_LABEL\" TEXT," + // 55: free_label
                "\"PLAY_PROGRESS\" INTEGER NOT NULL ," + // 56: play_progress
                "\"MEDIA_STATE\" INTEGER NOT NULL );"); // 57: media_state
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true yields DROP TABLE IF EXISTS "VOICE_BEAN", which succeeds even when the
        // table is absent. false makes a missing table an SQL error. All stored rows are lost
        // either way.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VOICE_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Copies one VoiceBean into a prepared write statement through greenDAO's DatabaseStatement
     * wrapper. SQLite bind indices are 1-based, so each value goes to its Property ordinal plus
     * one; for example, title (ordinal 2) goes to index 3.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, VoiceBean entity) {
        // A prepared statement can be bound again for another entity. Clearing first sets every
        // parameter back to NULL; without it, a null String field would silently keep the previous
        // entity's value.
        stmt.clearBindings();
 
        // Null Strings are skipped rather than bound, which leaves the parameter NULL after
        // clearBindings. An empty string is bound as-is and stays distinct from NULL.
        String media_id = entity.getMedia_id();
        if (media_id != null) {
            stmt.bindString(1, media_id);
        }
 
        String voice_id = entity.getVoice_id();
        if (voice_id != null) {
            stmt.bindString(2, voice_id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String img = entity.getImg();
        if (img != null) {
            stmt.bindString(4, img);
        }
 
        String txt = entity.getTxt();
        if (txt != null) {
            stmt.bindString(5, txt);
        }
 
        // file_url is the primary key. When it is null nothing is bound, so the write hits the NOT
        // NULL constraint and fails. A duplicate file_url likewise violates the primary key on a
        // plain insert.
        String file_url = entity.getFile_url();
        if (file_url != null) {
            stmt.bindString(6, file_url);
        }
 
        String free_url = entity.getFree_url();
        if (free_url != null) {
            stmt.bindString(7, free_url);
        }
 
        String book_id = entity.getBook_id();
        if (book_id != null) {
            stmt.bindString(8, book_id);
        }
 
        String add_time = entity.getAdd_time();
        if (add_time != null) {
            stmt.bindString(9, add_time);
        }
 
        String online_time = entity.getOnline_time();
        if (online_time != null) {
            stmt.bindString(10, online_time);
        }
 
        String duration = entity.getDuration();
        if (duration != null) {
            stmt.bindString(11, duration);
        }
 
        String complete_duration = entity.getComplete_duration();
        if (complete_duration != null) {
            stmt.bindString(12, complete_duration);
        }
 
        // is_online is a String field stored as TEXT, unlike the int-typed columns such as
        // is_test, so any value it holds is kept as text, not coerced to a number.
        String is_online = entity.getIs_online();
        if (is_online != null) {
            stmt.bindString(13, is_online);
        }
 
        String bespeak_time = entity.getBespeak_time();
        if (bespeak_time != null) {
            stmt.bindString(14, bespeak_time);
        }
 
        String teachername = entity.getTeachername();
        if (teachername != null) {
            stmt.bindString(15, teachername);
        }
 
        String teacher_name = entity.getTeacher_name();
        if (teacher_name != null) {
            stmt.bindString(16, teacher_name);
        }
 
        String sourcetype = entity.getSourcetype();
        if (sourcetype != null) {
            stmt.bindString(17, sourcetype);
        }
        // Primitive fields are bound every time, with no null check, which keeps the NOT NULL
        // INTEGER columns satisfied. An int field never assigned in VoiceBean goes in as 0.
        stmt.bindLong(18, entity.getBufferPercent());
        // Booleans become 1L or 0L because SQLite has no boolean type. The readers reverse this
        // with getShort(...) != 0.
        stmt.bindLong(19, entity.getIsAddLiked() ? 1L: 0L);
        stmt.bindLong(20, entity.getIsPlaying() ? 1L: 0L);
 
        String baseUrl = entity.getBaseUrl();
        if (baseUrl != null) {
            stmt.bindString(21, baseUrl);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(22, name);
        }
 
        String introduce = entity.getIntroduce();
        if (introduce != null) {
            stmt.bindString(23, introduce);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(24, type);
        }
 
        String identity = entity.getIdentity();
        if (identity != null) {
            stmt.bindString(25, identity);
        }
        // The int from the getter is widened to long by bindLong, so every int value fits without
        // loss. The same holds for each int column below.
        stmt.bindLong(26, entity.getIs_test());
 
        String daily_id = entity.getDaily_id();
        if (daily_id != null) {
            stmt.bindString(27, daily_id);
        }
 
        String article = entity.getArticle();
        if (article != null) {
            stmt.bindString(28, article);
        }
        stmt.bindLong(29, entity.getIs_buyed());
        stmt.bindLong(30, entity.getMedia_type());
 
        String preview = entity.getPreview();
        if (preview != null) {
            stmt.bindString(31, preview);
        }
 
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(32, desc);
        }
 
        String voice_img = entity.getVoice_img();
        if (voice_img != null) {
            stmt.bindString(33, voice_img);
        }
        stmt.bindLong(34, entity.getPre_online());
        stmt.bindLong(35, entity.getIs_new());
 
        String category_name = entity.getCategory_name();
        if (category_name != null) {
            stmt.bindString(36, category_name);
        }
 
        String course_id = entity.getCourse_id();
        if (course_id != null) {
            stmt.bindString(37, course_id);
        }
 
        String course_name = entity.getCourse_name();
        if (course_name != null) {
            stmt.bindString(38, course_name);
        }
 
        String course_type = entity.getCourse_type();
        if (course_type != null) {
            stmt.bindString(39, course_type);
        }
        stmt.bindLong(40, entity.getJump_type());
        stmt.bindLong(41, entity.getCoursetype());
 
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(42, icon);
        }
 
        String voice_background_color = entity.getVoice_background_color();
        if (voice_background_color != null) {
            stmt.bindString(43, voice_background_color);
        }
 
        String voice_background_pic = entity.getVoice_background_pic();
        if (voice_background_pic != null) {
            stmt.bindString(44, voice_background_pic);
        }
 
        String goods_type = entity.getGoods_type();
        if (goods_type != null) {
            stmt.bindString(45, goods_type);
        }
        stmt.bindLong(46, entity.getProduct_type());
 
        String present_price = entity.getPresent_price();
        if (present_price != null) {
            stmt.bindString(47, present_price);
        }
 
        String shop_img = entity.getShop_img();
        if (shop_img != null) {
            stmt.bindString(48, shop_img);
        }
 
        String source = entity.getSource();
        if (source != null) {
            stmt.bindString(49, source);
        }
        // Ordinal 49 is bound at index 50, the same plus-one rule every index in this method
        // follows.
        stmt.bindLong(50, entity.getDef_course_type());
 
        String guide_course_id = entity.getGuide_course_id();
        if (guide_course_id != null) {
            stmt.bindString(51, guide_course_id);
        }
 
        String share_title = entity.getShare_title();
        if (share_title != null) {
            stmt.bindString(52, share_title);
        }
 
        String share_desc = entity.getShare_desc();
        if (share_desc != null) {
            stmt.bindString(53, share_desc);
        }
 
        String share_url = entity.getShare_url();
        if (share_url != null) {
            stmt.bindString(54, share_url);
        }
 
        String share_icon = entity.getShare_icon();
        if (share_icon != null) {
            stmt.bindString(55, share_icon);
        }
 
        String free_label = entity.getFree_label();
        if (free_label != null) {
            stmt.bindString(56, free_label);
        }
        // The last two columns, ordinals 56 and 57, end at bind index 58, one parameter per
        // createTable column. The statement being bound must list its parameters in this same
        // column order.
        stmt.bindLong(57, entity.getPlay_progress());
        stmt.bindLong(58, entity.getMedia_state());
    }

    /**
     * Mirror of the overload above for a raw Android SQLiteStatement. A change made to one
     * overload but not copied to the other makes rows written through the two paths differ.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, VoiceBean entity) {
        // Same reason as in the other overload: clearing resets all 58 parameters to NULL, so
        // skipped null Strings do not inherit values from the previous bind.
        stmt.clearBindings();
 
        String media_id = entity.getMedia_id();
        if (media_id != null) {
            stmt.bindString(1, media_id);
        }
 
        String voice_id = entity.getVoice_id();
        if (voice_id != null) {
            stmt.bindString(2, voice_id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String img = entity.getImg();
        if (img != null) {
            stmt.bindString(4, img);
        }
 
        String txt = entity.getTxt();
        if (txt != null) {
            stmt.bindString(5, txt);
        }
 
        // Key column. A null here leaves FILE_URL NULL, and the NOT NULL PRIMARY KEY constraint
        // rejects the write.
        String file_url = entity.getFile_url();
        if (file_url != null) {
            stmt.bindString(6, file_url);
        }
 
        String free_url = entity.getFree_url();
        if (free_url != null) {
            stmt.bindString(7, free_url);
        }
 
        String book_id = entity.getBook_id();
        if (book_id != null) {
            stmt.bindString(8, book_id);
        }
 
        String add_time = entity.getAdd_time();
        if (add_time != null) {
            stmt.bindString(9, add_time);
        }
 
        String online_time = entity.getOnline_time();
        if (online_time != null) {
            stmt.bindString(10, online_time);
        }
 
        String duration = entity.getDuration();
        if (duration != null) {
            stmt.bindString(11, duration);
        }
 
        String complete_duration = entity.getComplete_duration();
        if (complete_duration != null) {
            stmt.bindString(12, complete_duration);
        }
 
        String is_online = entity.getIs_online();
        if (is_online != null) {
            stmt.bindString(13, is_online);
        }
 
        String bespeak_time = entity.getBespeak_time();
        if (bespeak_time != null) {
            stmt.bindString(14, bespeak_time);
        }
 
        String teachername = entity.getTeachername();
        if (teachername != null) {
            stmt.bindString(15, teachername);
        }
 
        String teacher_name = entity.getTeacher_name();
        if (teacher_name != null) {
            stmt.bindString(16, teacher_name);
        }
 
        String sourcetype = entity.getSourcetype();
        if (sourcetype != null) {
            stmt.bindString(17, sourcetype);
        }
        // Unconditional binds for the primitive fields, matching the other overload value for
        // value.
        stmt.bindLong(18, entity.getBufferPercent());
        stmt.bindLong(19, entity.getIsAddLiked() ? 1L: 0L);
        stmt.bindLong(20, entity.getIsPlaying() ? 1L: 0L);
 
        String baseUrl = entity.getBaseUrl();
        if (baseUrl != null) {
            stmt.bindString(21, baseUrl);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(22, name);
        }
 
        String introduce = entity.getIntroduce();
        if (introduce != null) {
            stmt.bindString(23, introduce);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(24, type);
        }
 
        String identity = entity.getIdentity();
        if (identity != null) {
            stmt.bindString(25, identity);
        }
        stmt.bindLong(26, entity.getIs_test());
 
        String daily_id = entity.getDaily_id();
        if (daily_id != null) {
            stmt.bindString(27, daily_id);
        }
 
        String article = entity.getArticle();
        if (article != null) {
            stmt.bindString(28, article);
        }
        stmt.bindLong(29, entity.getIs_buyed());
        stmt.bindLong(30, entity.getMedia_type());
 
        String preview = entity.getPreview();
        if (preview != null) {
            stmt.bindString(31, preview);
        }
 
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(32, desc);
        }
 
        String voice_img = entity.getVoice_img();
        if (voice_img != null) {
            stmt.bindString(33, voice_img);
        }
        stmt.bindLong(34, entity.getPre_online());
        stmt.bindLong(35, entity.getIs_new());
 
        String category_name = entity.getCategory_name();
        if (category_name != null) {
            stmt.bindString(36, category_name);
        }
 
        String course_id = entity.getCourse_id();
        if (course_id != null) {
            stmt.bindString(37, course_id);
        }
 
        String course_name = entity.getCourse_name();
        if (course_name != null) {
            stmt.bindString(38, course_name);
        }
 
        String course_type = entity.getCourse_type();
        if (course_type != null) {
            stmt.bindString(39, course_type);
        }
        stmt.bindLong(40, entity.getJump_type());
        stmt.bindLong(41, entity.getCoursetype());
 
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(42, icon);
        }
 
        String voice_background_color = entity.getVoice_background_color();
        if (voice_background_color != null) {
            stmt.bindString(43, voice_background_color);
        }
 
        String voice_background_pic = entity.getVoice_background_pic();
        if (voice_background_pic != null) {
            stmt.bindString(44, voice_background_pic);
        }
 
        String goods_type = entity.getGoods_type();
        if (goods_type != null) {
            stmt.bindString(45, goods_type);
        }
        stmt.bindLong(46, entity.getProduct_type());
 
        String present_price = entity.getPresent_price();
        if (present_price != null) {
            stmt.bindString(47, present_price);
        }
 
        String shop_img = entity.getShop_img();
        if (shop_img != null) {
            stmt.bindString(48, shop_img);
        }
 
        String source = entity.getSource();
        if (source != null) {
            stmt.bindString(49, source);
        }
        stmt.bindLong(50, entity.getDef_course_type());
 
        String guide_course_id = entity.getGuide_course_id();
        if (guide_course_id != null) {
            stmt.bindString(51, guide_course_id);
        }
 
        String share_title = entity.getShare_title();
        if (share_title != null) {
            stmt.bindString(52, share_title);
        }
 
        String share_desc = entity.getShare_desc();
        if (share_desc != null) {
            stmt.bindString(53, share_desc);
        }
 
        String share_url = entity.getShare_url();
        if (share_url != null) {
            stmt.bindString(54, share_url);
        }
 
        String share_icon = entity.getShare_icon();
        if (share_icon != null) {
            stmt.bindString(55, share_icon);
        }
 
        String free_label = entity.getFree_label();
        if (free_label != null) {
            stmt.bindString(56, free_label);
        }
        stmt.bindLong(57, entity.getPlay_progress());
        // Final parameter. Index 58 matches the 58th and last column of createTable.
        stmt.bindLong(58, entity.getMedia_state());
    }

    /**
     * Reads only the primary key from the current cursor row. FILE_URL has ordinal 5, so with
     * offset 0 it reads column 5, and with offset 10 it reads column 15. A NULL column yields
     * null.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
    }    

    /**
     * Builds a new VoiceBean from the current row. offset is the index of this table's first
     * column within the cursor, so the same code reads a plain query (offset 0) or a row where
     * VOICE_BEAN's columns follow other columns.
     */
    @Override
    public VoiceBean readEntity(Cursor cursor, int offset) {
        // Arguments are positional, so their order must match VoiceBean's all-fields constructor.
        // Because most of them are String, swapping two still compiles and silently stores data in
        // the wrong fields. TEXT columns go through isNull so that SQL NULL becomes Java null.
        // INTEGER columns are read directly because createTable declares them NOT NULL.
        VoiceBean entity = new VoiceBean(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // media_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // voice_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // img
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // txt
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // file_url
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // free_url
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // book_id
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // add_time
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // online_time
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // duration
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // complete_duration
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // is_online
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // bespeak_time
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // teachername
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // teacher_name
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // sourcetype
            cursor.getInt(offset + 17), // bufferPercent
            cursor.getShort(offset + 18) != 0, // isAddLiked
            cursor.getShort(offset + 19) != 0, // isPlaying
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // baseUrl
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // name
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // introduce
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // type
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // identity
            cursor.getInt(offset + 25), // is_test
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // daily_id
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // article
            cursor.getInt(offset + 28), // is_buyed
            cursor.getInt(offset + 29), // media_type
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // preview
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // desc
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // voice_img
            cursor.getInt(offset + 33), // pre_online
            cursor.getInt(offset + 34), // is_new
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // category_name
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // course_id
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // course_name
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // course_type
            cursor.getInt(offset + 39), // jump_type
            cursor.getInt(offset + 40), // coursetype
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // icon
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // voice_background_color
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // voice_background_pic
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // goods_type
            cursor.getInt(offset + 45), // product_type
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // present_price
            cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47), // shop_img
            cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48), // source
            cursor.getInt(offset + 49), // def_course_type
            cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50), // guide_course_id
            cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51), // share_title
            cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52), // share_desc
            cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53), // share_url
            cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54), // share_icon
            cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55), // free_label
            cursor.getInt(offset + 56), // play_progress
            cursor.getInt(offset + 57) // media_state
        );
        // All 58 columns feed the constructor, so the returned object reflects the whole row, with
        // no field left unset.
        return entity;
    }
     
    /**
     * Overwrites every field of an existing VoiceBean with the current row instead of allocating a
     * new one. It uses the same offsets as the constructor-based readEntity, so any change to one
     * of the two readers has to be repeated in the other.
     */
    @Override
    public void readEntity(Cursor cursor, VoiceBean entity, int offset) {
        // Each String setter receives null for an SQL NULL, so a field that held a value before is
        // cleared when the stored column is NULL.
        entity.setMedia_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setVoice_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setImg(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTxt(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // This also overwrites file_url, the entity's key, with the stored value. For a row
        // fetched by that key, the value stays the same.
        entity.setFile_url(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFree_url(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setBook_id(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAdd_time(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setOnline_time(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDuration(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setComplete_duration(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setIs_online(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setBespeak_time(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setTeachername(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setTeacher_name(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setSourcetype(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        // bufferPercent comes straight from getInt, with no range check. Whatever integer was
        // stored, including values outside 0 to 100, is passed to the setter.
        entity.setBufferPercent(cursor.getInt(offset + 17));
        // Any non-zero stored value becomes true: 1 and, for example, 5 both read as true, and
        // only 0 reads as false.
        entity.setIsAddLiked(cursor.getShort(offset + 18) != 0);
        entity.setIsPlaying(cursor.getShort(offset + 19) != 0);
        entity.setBaseUrl(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setName(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setIntroduce(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setType(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setIdentity(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setIs_test(cursor.getInt(offset + 25));
        entity.setDaily_id(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setArticle(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setIs_buyed(cursor.getInt(offset + 28));
        entity.setMedia_type(cursor.getInt(offset + 29));
        entity.setPreview(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setDesc(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setVoice_img(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setPre_online(cursor.getInt(offset + 33));
        entity.setIs_new(cursor.getInt(offset + 34));
        entity.setCategory_name(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setCourse_id(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setCourse_name(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setCourse_type(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setJump_type(cursor.getInt(offset + 39));
        entity.setCoursetype(cursor.getInt(offset + 40));
        entity.setIcon(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setVoice_background_color(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setVoice_background_pic(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setGoods_type(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setProduct_type(cursor.getInt(offset + 45));
        entity.setPresent_price(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        entity.setShop_img(cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47));
        entity.setSource(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
        entity.setDef_course_type(cursor.getInt(offset + 49));
        entity.setGuide_course_id(cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50));
        entity.setShare_title(cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51));
        entity.setShare_desc(cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52));
        entity.setShare_url(cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53));
        entity.setShare_icon(cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54));
        entity.setFree_label(cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55));
        entity.setPlay_progress(cursor.getInt(offset + 56));
        // Last column, at offset + 57. With offset 0, the cursor must have at least 58 columns for
        // this read to succeed.
        entity.setMedia_state(cursor.getInt(offset + 57));
     }
    
    /**
     * Receives SQLite's rowid after an insert. The key here is the FILE_URL text rather than the
     * rowid, so rowId is ignored and the entity's existing file_url is returned. For example, an
     * insert that produced rowId 42 still yields the entity's file_url.
     */
    @Override
    protected final String updateKeyAfterInsert(VoiceBean entity, long rowId) {
        return entity.getFile_url();
    }
    
    /**
     * A null entity yields null instead of throwing. Otherwise the FILE_URL value is returned,
     * which may itself be null for an entity not yet given a key.
     */
    @Override
    public String getKey(VoiceBean entity) {
        if(entity != null) {
            return entity.getFile_url();
        } else {
            return null;
        }
    }

    /**
     * True for any non-null file_url, including one that has never been stored, so a true result
     * does not mean the row exists in the table.
     */
    @Override
    public boolean hasKey(VoiceBean entity) {
        return entity.getFile_url() != null;
    }

    /**
     * Returns true for every entity, with no check on the entity's own state.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
