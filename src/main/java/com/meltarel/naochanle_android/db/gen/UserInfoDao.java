/*
 * Maps UserInfo objects to rows of the USER_INFO SQLite table through greenDAO's AbstractDao, with
 * the string user id as the primary key. The static createTable and dropTable methods manage the
 * schema, the two bindValues overloads copy an entity's fields into a prepared statement for
 * inserts and updates, and the readEntity and readKey methods rebuild objects or keys from a
 * Cursor row. Every one of these paths relies on the same fixed column order: the Properties
 * ordinals, the CREATE TABLE column list, the bind indices and the cursor offsets all describe the
 * same 36 columns in the same sequence. Changing, adding or removing a field means editing every
 * one of these places together.
 */
package com.meltarel.naochanle_android.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.meltarel.naochanle_android.db.bean.UserInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "USER_INFO".
*/
public class UserInfoDao extends AbstractDao<UserInfo, String> {

    /**
     * Table name used by greenDAO. createTable and dropTable spell "USER_INFO" out in their SQL
     * instead of using this constant, so a rename must change both methods as well.
     */
    public static final String TABLENAME = "USER_INFO";

    /**
     * Properties of entity UserInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property takes its ordinal, Java type, field name, primary-key flag and column
         * name. The ordinal is the column's zero-based position, which is why the readers use
         * cursor offset plus ordinal and the binders use ordinal plus one. Only this property sets
         * the primary-key flag, making the user id the entity key that getKey and readKey return.
         */
        public final static Property User_id = new Property(0, String.class, "user_id", true, "USER_ID");
        public final static Property Token = new Property(1, String.class, "token", false, "TOKEN");
        public final static Property Accid = new Property(2, String.class, "accid", false, "ACCID");
        public final static Property Continuous_login = new Property(3, String.class, "continuous_login", false, "CONTINUOUS_LOGIN");
        /**
         * The column name FROM is an SQL keyword. createTable can only use it as a column because
         * it double-quotes every column name.
         */
        public final static Property From = new Property(4, String.class, "from", false, "FROM");
        public final static Property Last_time = new Property(5, String.class, "last_time", false, "LAST_TIME");
        public final static Property Mobile = new Property(6, String.class, "mobile", false, "MOBILE");
        public final static Property Nickname = new Property(7, String.class, "nickname", false, "NICKNAME");
        public final static Property Qq_id = new Property(8, String.class, "qq_id", false, "QQ_ID");
        public final static Property Sina_id = new Property(9, String.class, "sina_id", false, "SINA_ID");
        public final static Property Study_count = new Property(10, String.class, "study_count", false, "STUDY_COUNT");
        public final static Property Study_time = new Property(11, String.class, "study_time", false, "STUDY_TIME");
        public final static Property User_name = new Property(12, String.class, "user_name", false, "USER_NAME");
        public final static Property Create_time = new Property(13, String.class, "create_time", false, "CREATE_TIME");
        public final static Property Now_time = new Property(14, String.class, "now_time", false, "NOW_TIME");
        public final static Property Now_month_study_hour = new Property(15, String.class, "now_month_study_hour", false, "NOW_MONTH_STUDY_HOUR");
        public final static Property Now_month_study_minute = new Property(16, String.class, "now_month_study_minute", false, "NOW_MONTH_STUDY_MINUTE");
        public final static Property Month_study_minute = new Property(17, String.class, "month_study_minute", false, "MONTH_STUDY_MINUTE");
        public final static Property Year_study_hour = new Property(18, String.class, "year_study_hour", false, "YEAR_STUDY_HOUR");
        public final static Property Total_study_day = new Property(19, String.class, "total_study_day", false, "TOTAL_STUDY_DAY");
        public final static Property Calender_sentence = new Property(20, String.class, "calender_sentence", false, "CALENDER_SENTENCE");
        public final static Property Wx_id = new Property(21, String.class, "wx_id", false, "WX_ID");
        public final static Property Union_id = new Property(22, String.class, "union_id", false, "UNION_ID");
        public final static Property Avatar = new Property(23, String.class, "avatar", false, "AVATAR");
        public final static Property Other_avatar = new Property(24, String.class, "other_avatar", false, "OTHER_AVATAR");
        public final static Property True_name = new Property(25, String.class, "true_name", false, "TRUE_NAME");
        public final static Property Description = new Property(26, String.class, "description", false, "DESCRIPTION");
        /**
         * Tourist is one of three int properties, along with Is_older and Is_new_user. They are
         * the only columns declared INTEGER NOT NULL, and the binders and readers handle them with
         * no null checks.
         */
        public final static Property Tourist = new Property(27, int.class, "tourist", false, "TOURIST");
        public final static Property Authorization = new Property(28, String.class, "authorization", false, "AUTHORIZATION");
        public final static Property Plan_num = new Property(29, String.class, "plan_num", false, "PLAN_NUM");
        public final static Property Share_url = new Property(30, String.class, "share_url", false, "SHARE_URL");
        public final static Property Share_desc = new Property(31, String.class, "share_desc", false, "SHARE_DESC");
        public final static Property Share_title = new Property(32, String.class, "share_title", false, "SHARE_TITLE");
        public final static Property Card_end_time = new Property(33, String.class, "card_end_time", false, "CARD_END_TIME");
        public final static Property Is_older = new Property(34, int.class, "is_older", false, "IS_OLDER");
        /**
         * Ordinal 35 is the last one, giving 36 columns. The bind indices therefore run from 1 to
         * 36 and the cursor offsets from offset+0 to offset+35.
         */
        public final static Property Is_new_user = new Property(35, int.class, "is_new_user", false, "IS_NEW_USER");
    }


    /**
     * Builds the DAO from a DaoConfig alone and passes it straight to AbstractDao without a
     * session.
     */
    public UserInfoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the single-argument constructor, but also gives the base class the DaoSession that
     * owns this DAO.
     */
    public UserInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are listed in ordinal order, so they line up with the Properties and with the
        // bind and cursor positions. Names are double-quoted so keyword names such as FROM are
        // accepted. Only USER_ID and the three int columns are NOT NULL, which is why the readers
        // can read those ints without an isNull check. USER_ID is a TEXT primary key, so rows are
        // addressed by the user id string and not by the SQLite rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_INFO\" (" + //
                "\"USER_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: user_id
                "\"TOKEN\" TEXT," + // 1: token
                "\"ACCID\" TEXT," + // 2: accid
                "\"CONTINUOUS_LOGIN\" TEXT," + // 3: continuous_login
                "\"FROM\" TEXT," + // 4: from
                "\"LAST_TIME\" TEXT," + // 5: last_time
                "\"MOBILE\" TEXT," + // 6: mobile
                "\"NICKNAME\" TEXT," + // 7: nickname
                "\"QQ_ID\" TEXT," + // 8: qq_id
                "\"SINA_ID\" TEXT," + // 9: sina_id
                "\"STUDY_COUNT\" TEXT," + // 10: study_count
                "\"STUDY_TIME\" TEXT," + // 11: study_time
                "\"USER_NAME\" TEXT," + // 12: user_name
                "\"CREATE_TIME\" TEXT," + // 13: create_time
                "\"NOW_TIME\" TEXT," + // 14: now_time
                "\"NOW_MONTH_STUDY_HOUR\" TEXT," + // 15: now_month_study_hour
                "\"NOW_MONTH_STUDY_MINUTE\" TEXT," + // 16: now_month_study_minute
                "\"MONTH_STUDY_MINUTE\" TEXT," + // 17: month_study_minute
                "\"YEAR_STUDY_HOUR\" TEXT," + // 18: year_study_hour
                "\"TOTAL_STUDY_DAY\" TEXT," + // 19: total_study_day
                "\"CALENDER_SENTENCE\" TEXT," + // 20: calender_sentence
                "\"WX_ID\" TEXT," + // 21: wx_id
                "\"UNION_ID\" TEXT," + // 22: union_id
                "\"AVATAR\" TEXT," + // 23: avatar
                "\"OTHER_AVATAR\" TEXT," + // 24: other_avatar
                "\"TRUE_NAME\" TEXT," + // 25: true_name
                "\"DESCRIPTION\" TEXT," + // 26: description
                "\"TOURIST\" INTEGER NOT NULL ," + // 27: tourist
                "\"AUTHORIZATION\" TEXT," + // 28: authorization
                "\"PLAN_NUM\" TEXT," + // 29: plan_num
                "\"SHARE_URL\" TEXT," + // 30: share_url
                "\"SHARE_DESC\" TEXT," + // 31: share_desc
                "\"SHARE_TITLE\" TEXT," + // 32: share_title
                "\"CARD_END_TIME\" TEXT," + // 33: card_end_time
                "\"IS_OLDER\" INTEGER NOT NULL ," + // 34: is_older
                "\"IS_NEW_USER\" INTEGER NOT NULL );"); // 35: is_new_user
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false the statement is a bare DROP TABLE, and SQLite raises an error if
        // the table is missing. With true, dropping a table that does not exist does nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_INFO\"";
        // Runs the statement directly. Any rows in USER_INFO are lost, so callers that rebuild the
        // schema must call createTable afterwards.
        db.execSQL(sql);
    }

    /**
     * Fills a greenDAO DatabaseStatement whose parameters follow the column order. SQLite
     * parameters are 1-based, so the field with ordinal n goes to index n+1. For example,
     * description has ordinal 26 and binds at 27, and tourist has ordinal 27 and binds at 28.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, UserInfo entity) {
        // Statements are prepared once and reused across entities. Clearing first resets every
        // parameter to NULL, so a field that is null on this entity is not left holding the
        // previous entity's value when its bind call is skipped.
        stmt.clearBindings();
 
        // A null user id is never bound, so parameter 1 stays NULL, and the NOT NULL primary key
        // then rejects the insert.
        String user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindString(1, user_id);
        }
 
        // For each nullable string field the bind is skipped when the value is null, so after
        // clearBindings the column is written as SQL NULL.
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(2, token);
        }
 
        String accid = entity.getAccid();
        if (accid != null) {
            stmt.bindString(3, accid);
        }
 
        String continuous_login = entity.getContinuous_login();
        if (continuous_login != null) {
            stmt.bindString(4, continuous_login);
        }
 
        // The from field binds at index 5 because its ordinal is 4. Index numbers here must follow
        // the CREATE TABLE order exactly, or values would land in neighbouring columns.
        String from = entity.getFrom();
        if (from != null) {
            stmt.bindString(5, from);
        }
 
        String last_time = entity.getLast_time();
        if (last_time != null) {
            stmt.bindString(6, last_time);
        }
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(7, mobile);
        }
 
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(8, nickname);
        }
 
        String qq_id = entity.getQq_id();
        if (qq_id != null) {
            stmt.bindString(9, qq_id);
        }
 
        String sina_id = entity.getSina_id();
        if (sina_id != null) {
            stmt.bindString(10, sina_id);
        }
 
        // The study counters and times are stored as text, just as the other string fields are.
        // They are bound as strings, and no numeric conversion happens anywhere in this DAO.
        String study_count = entity.getStudy_count();
        if (study_count != null) {
            stmt.bindString(11, study_count);
        }
 
        String study_time = entity.getStudy_time();
        if (study_time != null) {
            stmt.bindString(12, study_time);
        }
 
        String user_name = entity.getUser_name();
        if (user_name != null) {
            stmt.bindString(13, user_name);
        }
 
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(14, create_time);
        }
 
        String now_time = entity.getNow_time();
        if (now_time != null) {
            stmt.bindString(15, now_time);
        }
 
        String now_month_study_hour = entity.getNow_month_study_hour();
        if (now_month_study_hour != null) {
            stmt.bindString(16, now_month_study_hour);
        }
 
        String now_month_study_minute = entity.getNow_month_study_minute();
        if (now_month_study_minute != null) {
            stmt.bindString(17, now_month_study_minute);
        }
 
        String month_study_minute = entity.getMonth_study_minute();
        if (month_study_minute != null) {
            stmt.bindString(18, month_study_minute);
        }
 
        String year_study_hour = entity.getYear_study_hour();
        if (year_study_hour != null) {
            stmt.bindString(19, year_study_hour);
        }
 
        String total_study_day = entity.getTotal_study_day();
        if (total_study_day != null) {
            stmt.bindString(20, total_study_day);
        }
 
        String calender_sentence = entity.getCalender_sentence();
        if (calender_sentence != null) {
            stmt.bindString(21, calender_sentence);
        }
 
        String wx_id = entity.getWx_id();
        if (wx_id != null) {
            stmt.bindString(22, wx_id);
        }
 
        String union_id = entity.getUnion_id();
        if (union_id != null) {
            stmt.bindString(23, union_id);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(24, avatar);
        }
 
        String other_avatar = entity.getOther_avatar();
        if (other_avatar != null) {
            stmt.bindString(25, other_avatar);
        }
 
        String true_name = entity.getTrue_name();
        if (true_name != null) {
            stmt.bindString(26, true_name);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(27, description);
        }
        // tourist is a primitive int with a NOT NULL column, so it is always bound with bindLong
        // and has no null check. The int is widened to long for the call.
        stmt.bindLong(28, entity.getTourist());
 
        String authorization = entity.getAuthorization();
        if (authorization != null) {
            stmt.bindString(29, authorization);
        }
 
        String plan_num = entity.getPlan_num();
        if (plan_num != null) {
            stmt.bindString(30, plan_num);
        }
 
        String share_url = entity.getShare_url();
        if (share_url != null) {
            stmt.bindString(31, share_url);
        }
 
        String share_desc = entity.getShare_desc();
        if (share_desc != null) {
            stmt.bindString(32, share_desc);
        }
 
        String share_title = entity.getShare_title();
        if (share_title != null) {
            stmt.bindString(33, share_title);
        }
 
        String card_end_time = entity.getCard_end_time();
        if (card_end_time != null) {
            stmt.bindString(34, card_end_time);
        }
        // The last two columns, ordinals 34 and 35, bind unconditionally at 35 and 36, as tourist
        // does. A value of 0 is written as 0, not as NULL.
        stmt.bindLong(35, entity.getIs_older());
        stmt.bindLong(36, entity.getIs_new_user());
    }

    /**
     * Same binding as the DatabaseStatement overload but for Android's SQLiteStatement. The two
     * bodies must stay identical in indices and null handling, or rows would differ depending on
     * which statement type the base class uses.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserInfo entity) {
        // Resets the reused statement so that skipped null fields bind as NULL and not as stale
        // values.
        stmt.clearBindings();
 
        // Parameter indices match the other overload one for one, starting with user id at 1.
        String user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindString(1, user_id);
        }
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(2, token);
        }
 
        String accid = entity.getAccid();
        if (accid != null) {
            stmt.bindString(3, accid);
        }
 
        String continuous_login = entity.getContinuous_login();
        if (continuous_login != null) {
            stmt.bindString(4, continuous_login);
        }
 
        String from = entity.getFrom();
        if (from != null) {
            stmt.bindString(5, from);
        }
 
        String last_time = entity.getLast_time();
        if (last_time != null) {
            stmt.bindString(6, last_time);
        }
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(7, mobile);
        }
 
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(8, nickname);
        }
 
        String qq_id = entity.getQq_id();
        if (qq_id != null) {
            stmt.bindString(9, qq_id);
        }
 
        String sina_id = entity.getSina_id();
        if (sina_id != null) {
            stmt.bindString(10, sina_id);
        }
 
        String study_count = entity.getStudy_count();
        if (study_count != null) {
            stmt.bindString(11, study_count);
        }
 
        String study_time = entity.getStudy_time();
        if (study_time != null) {
            stmt.bindString(12, study_time);
        }
 
        String user_name = entity.getUser_name();
        if (user_name != null) {
            stmt.bindString(13, user_name);
        }
 
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(14, create_time);
        }
 
        String now_time = entity.getNow_time();
        if (now_time != null) {
            stmt.bindString(15, now_time);
        }
 
        String now_month_study_hour = entity.getNow_month_study_hour();
        if (now_month_study_hour != null) {
            stmt.bindString(16, now_month_study_hour);
        }
 
        String now_month_study_minute = entity.getNow_month_study_minute();
        if (now_month_study_minute != null) {
            stmt.bindString(17, now_month_study_minute);
        }
 
        String month_study_minute = entity.getMonth_study_minute();
        if (month_study_minute != null) {
            stmt.bindString(18, month_study_minute);
        }
 
        String year_study_hour = entity.getYear_study_hour();
        if (year_study_hour != null) {
            stmt.bindString(19, year_study_hour);
        }
 
        String total_study_day = entity.getTotal_study_day();
        if (total_study_day != null) {
            stmt.bindString(20, total_study_day);
        }
 
        String calender_sentence = entity.getCalender_sentence();
        if (calender_sentence != null) {
            stmt.bindString(21, calender_sentence);
        }
 
        String wx_id = entity.getWx_id();
        if (wx_id != null) {
            stmt.bindString(22, wx_id);
        }
 
        String union_id = entity.getUnion_id();
        if (union_id != null) {
            stmt.bindString(23, union_id);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(24, avatar);
        }
 
        String other_avatar = entity.getOther_avatar();
        if (other_avatar != null) {
            stmt.bindString(25, other_avatar);
        }
 
        String true_name = entity.getTrue_name();
        if (true_name != null) {
            stmt.bindString(26, true_name);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(27, description);
        }
        // tourist is bound unconditionally at 28, as in the other overload.
        stmt.bindLong(28, entity.getTourist());
 
        String authorization = entity.getAuthorization();
        if (authorization != null) {
            stmt.bindString(29, authorization);
        }
 
        String plan_num = entity.getPlan_num();
        if (plan_num != null) {
            stmt.bindString(30, plan_num);
        }
 
        String share_url = entity.getShare_url();
        if (share_url != null) {
            stmt.bindString(31, share_url);
        }
 
        String share_desc = entity.getShare_desc();
        if (share_desc != null) {
            stmt.bindString(32, share_desc);
        }
 
        String share_title = entity.getShare_title();
        if (share_title != null) {
            stmt.bindString(33, share_title);
        }
 
        String card_end_time = entity.getCard_end_time();
        if (card_end_time != null) {
            stmt.bindString(34, card_end_time);
        }
        // is_older and is_new_user fill the final indices 35 and 36 without null checks.
        stmt.bindLong(35, entity.getIs_older());
        stmt.bindLong(36, entity.getIs_new_user());
    }

    /**
     * Reads only the primary key from a row. The offset is where this entity's columns start in
     * the cursor, and user id is the first of them.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // A NULL key column yields null instead of a string. With offset 0 the key comes from
        // column 0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public UserInfo readEntity(Cursor cursor, int offset) {
        // Builds a new UserInfo from 36 consecutive cursor columns starting at offset. The
        // arguments are positional, so their order must match the UserInfo constructor's parameter
        // order as well as the column order. For example, if this entity's columns start at offset
        // 5 in a wider cursor, tourist is read from column 32 and is_new_user from column 40. The
        // string columns go through isNull so SQL NULL becomes Java null, while the three int
        // columns are read directly because the schema makes them NOT NULL.
        UserInfo entity = new UserInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // user_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // token
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // accid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // continuous_login
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // from
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // last_time
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // mobile
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // nickname
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // qq_id
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // sina_id
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // study_count
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // study_time
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // user_name
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // create_time
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // now_time
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // now_month_study_hour
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // now_month_study_minute
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // month_study_minute
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // year_study_hour
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // total_study_day
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // calender_sentence
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // wx_id
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // union_id
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // avatar
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // other_avatar
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // true_name
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // description
            cursor.getInt(offset + 27), // tourist
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // authorization
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // plan_num
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // share_url
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // share_desc
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // share_title
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // card_end_time
            cursor.getInt(offset + 34), // is_older
            cursor.getInt(offset + 35) // is_new_user
        );
        // The caller owns the new entity, and this method does not cache it itself.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UserInfo entity, int offset) {
        // Overwrites every field of an existing entity from the row at the given offset, in the
        // same column order as the constructor-based readEntity. Any field that is NULL in the row
        // is set to null, so no earlier value survives the refresh.
        entity.setUser_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setToken(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAccid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setContinuous_login(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFrom(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLast_time(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMobile(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setNickname(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setQq_id(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSina_id(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setStudy_count(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setStudy_time(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setUser_name(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setCreate_time(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setNow_time(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setNow_month_study_hour(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setNow_month_study_minute(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setMonth_study_minute(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setYear_study_hour(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setTotal_study_day(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setCalender_sentence(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setWx_id(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setUnion_id(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setAvatar(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setOther_avatar(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setTrue_name(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setDescription(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        // tourist is read with getInt and no isNull check, relying on the NOT NULL column created
        // by createTable.
        entity.setTourist(cursor.getInt(offset + 27));
        entity.setAuthorization(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setPlan_num(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setShare_url(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setShare_desc(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setShare_title(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setCard_end_time(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setIs_older(cursor.getInt(offset + 34));
        // The last column, offset+35, fills is_new_user, completing all 36 columns read by this
        // method.
        entity.setIs_new_user(cursor.getInt(offset + 35));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(UserInfo entity, long rowId) {
        // The rowId SQLite returns after an insert is ignored because the key is the text user id,
        // not the rowid. The key stays whatever user id the entity already held when it was bound.
        return entity.getUser_id();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(UserInfo entity) {
        // A null entity yields a null key instead of an exception. Otherwise the user id is
        // returned unchanged.
        if(entity != null) {
            return entity.getUser_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(UserInfo entity) {
        // Unlike getKey, this reads from entity with no null check, so callers must pass a
        // non-null entity. The result is true only when a user id has been set.
        return entity.getUser_id() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the AbstractDao update and refresh operations run for this entity,
        // matching rows by the user id key.
        return true;
    }
    
}
