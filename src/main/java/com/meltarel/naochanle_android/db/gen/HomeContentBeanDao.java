/*
 * Maps HomeContentBean objects to and from the HOME_CONTENT_BEAN SQLite table for greenDAO's
 * AbstractDao. The table has two integer columns, two plain text columns and six text columns that
 * hold list fields. Each list field is turned into a single string by its own converter on write
 * and parsed back by the same converter on read. The two bindValues overloads write one entity
 * into a prepared statement's 1-based parameters, and the two readEntity methods read a cursor row
 * starting at a column offset; all four must agree with the column order fixed in createTable and
 * Properties. The table has no primary key, so the key type is Void and every key method reports
 * no key.
 */
package com.meltarel.naochanle_android.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.meltarel.naochanle_android.bean.home.CommonBean;
import com.meltarel.naochanle_android.bean.home.FreeTodayBean;
import com.meltarel.naochanle_android.bean.home.HomeContentBean;
import com.meltarel.naochanle_android.db.bean.BookBean;
import com.meltarel.naochanle_android.db.bean.TeacherBean;
import com.meltarel.naochanle_android.db.converter.BookBeanConverter;
import com.meltarel.naochanle_android.db.converter.CommonBeanConverter;
import com.meltarel.naochanle_android.db.converter.FreeTodayBeanConverter;
import com.meltarel.naochanle_android.db.converter.TeacherBeanListConverter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "HOME_CONTENT_BEAN".
*/
public class HomeContentBeanDao extends AbstractDao<HomeContentBean, Void> {

    /**
     * Table name, which must match the literal quoted in createTable and dropTable.
     */
    public static final String TABLENAME = "HOME_CONTENT_BEAN";

    /**
     * Properties of entity HomeContentBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property ordinals equal the 0-based column positions in createTable and the cursor
         * offsets read in readEntity, and each bind index is the ordinal plus one. For example,
         * Free_today_list at ordinal 4 is bound at index 5 and read at offset + 4.
         */
        public final static Property Styletype = new Property(0, int.class, "styletype", false, "STYLETYPE");
        public final static Property Type = new Property(1, int.class, "type", false, "TYPE");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Topbanner = new Property(3, String.class, "topbanner", false, "TOPBANNER");
        public final static Property Free_today_list = new Property(4, String.class, "free_today_list", false, "FREE_TODAY_LIST");
        public final static Property Teacher_list = new Property(5, String.class, "teacher_list", false, "TEACHER_LIST");
        public final static Property Teacher_course_list = new Property(6, String.class, "teacher_course_list", false, "TEACHER_COURSE_LIST");
        public final static Property Book_list = new Property(7, String.class, "book_list", false, "BOOK_LIST");
        public final static Property Week_course_list = new Property(8, String.class, "week_course_list", false, "WEEK_COURSE_LIST");
        public final static Property General_list = new Property(9, String.class, "general_list", false, "GENERAL_LIST");
    }

    /**
     * Each list column has its own converter instance, and the three CommonBean lists use separate
     * CommonBeanConverter objects even though they share a type. The same instance serves both
     * writing and reading, so a stored string must parse back through it.
     */
    private final FreeTodayBeanConverter free_today_listConverter = new FreeTodayBeanConverter();
    private final TeacherBeanListConverter teacher_listConverter = new TeacherBeanListConverter();
    private final CommonBeanConverter teacher_course_listConverter = new CommonBeanConverter();
    private final BookBeanConverter book_listConverter = new BookBeanConverter();
    private final CommonBeanConverter week_course_listConverter = new CommonBeanConverter();
    private final CommonBeanConverter general_listConverter = new CommonBeanConverter();

    public HomeContentBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session form ties the DAO to a DaoSession; the one-argument form takes only the table
     * configuration.
     */
    public HomeContentBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty constraint gives a plain CREATE TABLE, which fails if the table already exists;
        // passing true makes repeated calls harmless.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"HOME_CONTENT_BEAN\" (" + //
                "\"STYLETYPE\" INTEGER NOT NULL ," + // 0: styletype
                "\"TYPE\" INTEGER NOT NULL ," + // 1: type
                "\"NAME\" TEXT," + // 2: name
                "\"TOPBANNER\" TEXT," + // 3: topbanner
                "\"FREE_TODAY_LIST\" TEXT," + // 4: free_today_list
                "\"TEACHER_LIST\" TEXT," + // 5: teacher_list
                "\"TEACHER_COURSE_LIST\" TEXT," + // 6: teacher_course_list
                "\"BOOK_LIST\" TEXT," + // 7: book_list
                "\"WEEK_COURSE_LIST\" TEXT," + // 8: week_course_list
                "\"GENERAL_LIST\" TEXT);"); // 9: general_list
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error instead of
        // doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HOME_CONTENT_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HomeContentBean entity) {
        // A null field below is simply not bound, so clearing first is what makes it NULL. Without
        // the clear, a reused statement would keep the value bound for the previous entity.
        stmt.clearBindings();
        // The two int fields are bound unconditionally because their columns are NOT NULL.
        stmt.bindLong(1, entity.getStyletype());
        stmt.bindLong(2, entity.getType());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String topbanner = entity.getTopbanner();
        if (topbanner != null) {
            stmt.bindString(4, topbanner);
        }
 
        List<FreeTodayBean> free_today_list = entity.getFree_today_list();
        if (free_today_list != null) {
            // The list is serialized to one string by its converter. A null list leaves index 5
            // unbound, so the column is NULL, while an empty list is still passed to the
            // converter.
            stmt.bindString(5, free_today_listConverter.convertToDatabaseValue(free_today_list));
        }
 
        List<TeacherBean> teacher_list = entity.getTeacher_list();
        if (teacher_list != null) {
            stmt.bindString(6, teacher_listConverter.convertToDatabaseValue(teacher_list));
        }
 
        List<CommonBean> teacher_course_list = entity.getTeacher_course_list();
        if (teacher_course_list != null) {
            stmt.bindString(7, teacher_course_listConverter.convertToDatabaseValue(teacher_course_list));
        }
 
        List<BookBean> book_list = entity.getBook_list();
        if (book_list != null) {
            stmt.bindString(8, book_listConverter.convertToDatabaseValue(book_list));
        }
 
        List<CommonBean> week_course_list = entity.getWeek_course_list();
        if (week_course_list != null) {
            stmt.bindString(9, week_course_listConverter.convertToDatabaseValue(week_course_list));
        }
 
        List<CommonBean> general_list = entity.getGeneral_list();
        if (general_list != null) {
            stmt.bindString(10, general_listConverter.convertToDatabaseValue(general_list));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HomeContentBean entity) {
        // Same bindings as the DatabaseStatement overload above, for Android's own
        // SQLiteStatement; any column change must be made in both.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getStyletype());
        stmt.bindLong(2, entity.getType());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String topbanner = entity.getTopbanner();
        if (topbanner != null) {
            stmt.bindString(4, topbanner);
        }
 
        List<FreeTodayBean> free_today_list = entity.getFree_today_list();
        if (free_today_list != null) {
            stmt.bindString(5, free_today_listConverter.convertToDatabaseValue(free_today_list));
        }
 
        List<TeacherBean> teacher_list = entity.getTeacher_list();
        if (teacher_list != null) {
            stmt.bindString(6, teacher_listConverter.convertToDatabaseValue(teacher_list));
        }
 
        List<CommonBean> teacher_course_list = entity.getTeacher_course_list();
        if (teacher_course_list != null) {
            stmt.bindString(7, teacher_course_listConverter.convertToDatabaseValue(teacher_course_list));
        }
 
        List<BookBean> book_list = entity.getBook_list();
        if (book_list != null) {
            stmt.bindString(8, book_listConverter.convertToDatabaseValue(book_list));
        }
 
        List<CommonBean> week_course_list = entity.getWeek_course_list();
        if (week_course_list != null) {
            stmt.bindString(9, week_course_listConverter.convertToDatabaseValue(week_course_list));
        }
 
        List<CommonBean> general_list = entity.getGeneral_list();
        if (general_list != null) {
            stmt.bindString(10, general_listConverter.convertToDatabaseValue(general_list));
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // No key column exists, so there is nothing to read.
        return null;
    }    

    @Override
    public HomeContentBean readEntity(Cursor cursor, int offset) {
        // The constructor takes type, name and topbanner before styletype, so offset + 1 is read
        // first and offset + 0 fourth. This argument order must follow the constructor's
        // parameters, not the column order. offset is where this table's columns begin in the
        // cursor: with offset 3, name comes from column 5.
        HomeContentBean entity = new HomeContentBean( //
            cursor.getInt(offset + 1), // type
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // topbanner
            cursor.getInt(offset + 0), // styletype
            cursor.isNull(offset + 4) ? null : free_today_listConverter.convertToEntityProperty(cursor.getString(offset + 4)), // free_today_list
            cursor.isNull(offset + 5) ? null : teacher_listConverter.convertToEntityProperty(cursor.getString(offset + 5)), // teacher_list
            cursor.isNull(offset + 6) ? null : teacher_course_listConverter.convertToEntityProperty(cursor.getString(offset + 6)), // teacher_course_list
            cursor.isNull(offset + 7) ? null : book_listConverter.convertToEntityProperty(cursor.getString(offset + 7)), // book_list
            cursor.isNull(offset + 8) ? null : week_course_listConverter.convertToEntityProperty(cursor.getString(offset + 8)), // week_course_list
            cursor.isNull(offset + 9) ? null : general_listConverter.convertToEntityProperty(cursor.getString(offset + 9)) // general_list
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, HomeContentBean entity, int offset) {
        // Refreshes an existing entity in place. A NULL text column becomes a null field, and a
        // NULL list column skips its converter and sets null.
        entity.setStyletype(cursor.getInt(offset + 0));
        entity.setType(cursor.getInt(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTopbanner(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFree_today_list(cursor.isNull(offset + 4) ? null : free_today_listConverter.convertToEntityProperty(cursor.getString(offset + 4)));
        entity.setTeacher_list(cursor.isNull(offset + 5) ? null : teacher_listConverter.convertToEntityProperty(cursor.getString(offset + 5)));
        entity.setTeacher_course_list(cursor.isNull(offset + 6) ? null : teacher_course_listConverter.convertToEntityProperty(cursor.getString(offset + 6)));
        entity.setBook_list(cursor.isNull(offset + 7) ? null : book_listConverter.convertToEntityProperty(cursor.getString(offset + 7)));
        entity.setWeek_course_list(cursor.isNull(offset + 8) ? null : week_course_listConverter.convertToEntityProperty(cursor.getString(offset + 8)));
        entity.setGeneral_list(cursor.isNull(offset + 9) ? null : general_listConverter.convertToEntityProperty(cursor.getString(offset + 9)));
     }
    
    /**
     * Without a key column, the SQLite rowId is not stored on the entity, so nothing changes after
     * insert.
     */
    @Override
    protected final Void updateKeyAfterInsert(HomeContentBean entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(HomeContentBean entity) {
        // Null for every entity, since this table carries no key.
        return null;
    }

    @Override
    public boolean hasKey(HomeContentBean entity) {
        // False for every entity, consistent with getKey returning null.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
