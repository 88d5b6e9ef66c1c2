/*
 * Maps CourseListBean objects to rows of the COURSE_LIST_BEAN SQLite table for greenDAO's
 * AbstractDao, keyed by the String course_id. The Properties ordinals, the column order in
 * createTable, the 1-based parameter indexes in bindValues and the cursor offsets in readEntity
 * all describe the same eleven-column layout. A column that is added or moved must therefore be
 * changed in every one of them. Writes go from entity to statement through bindValues, and reads
 * go from cursor to entity through readKey and the two readEntity methods.
 */
package com.meltarel.naochanle_android.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.meltarel.naochanle_android.db.bean.CourseListBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "COURSE_LIST_BEAN".
*/
public class CourseListBeanDao extends AbstractDao<CourseListBean, String> {

    /**
     * The same table name is written out literally in the SQL of createTable and dropTable, so a
     * rename means editing all three.
     */
    public static final String TABLENAME = "COURSE_LIST_BEAN";

    /**
     * Properties of entity CourseListBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the true flag marks course_id as the primary key. Each ordinal is the
         * column's distance from the cursor offset and one less than its bind index.
         */
        public final static Property Course_id = new Property(0, String.class, "course_id", true, "COURSE_ID");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Desc = new Property(2, String.class, "desc", false, "DESC");
        public final static Property List_img = new Property(3, String.class, "list_img", false, "LIST_IMG");
        public final static Property Teacher_name = new Property(4, String.class, "teacher_name", false, "TEACHER_NAME");
        public final static Property Price = new Property(5, String.class, "price", false, "PRICE");
        public final static Property Num = new Property(6, String.class, "num", false, "NUM");
        /**
         * Media_type, Is_new and Pre_online are primitive int, which is why their columns are NOT
         * NULL and they are bound and read without null checks.
         */
        public final static Property Media_type = new Property(7, int.class, "media_type", false, "MEDIA_TYPE");
        public final static Property Free = new Property(8, String.class, "free", false, "FREE");
        public final static Property Is_new = new Property(9, int.class, "is_new", false, "IS_NEW");
        public final static Property Pre_online = new Property(10, int.class, "pre_online", false, "PRE_ONLINE");
    }

    public CourseListBeanDao(DaoConfig config) {
        super(config);
    }
    
    public CourseListBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against a database that already holds the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Property ordinals; because COURSE_ID is TEXT PRIMARY
        // KEY NOT NULL, a row can't be stored without a course_id.
        db.execSQL("CREATE TABLE " + constraint + "\"COURSE_LIST_BEAN\" (" + //
                "\"COURSE_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: course_id
                "\"TITLE\" TEXT," + // 1: title
                "\"DESC\" TEXT," + // 2: desc
                "\"LIST_IMG\" TEXT," + // 3: list_img
                "\"TEACHER_NAME\" TEXT," + // 4: teacher_name
                "\"PRICE\" TEXT," + // 5: price
                "\"NUM\" TEXT," + // 6: num
                "\"MEDIA_TYPE\" INTEGER NOT NULL ," + // 7: media_type
                "\"FREE\" TEXT," + // 8: free
                "\"IS_NEW\" INTEGER NOT NULL ," + // 9: is_new
                "\"PRE_ONLINE\" INTEGER NOT NULL );"); // 10: pre_online
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS, so dropping a table that is absent is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COURSE_LIST_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CourseListBean entity) {
        // Clearing first matters because null fields are skipped below: without it, a skipped
        // parameter would keep a value bound for an earlier entity instead of becoming NULL.
        stmt.clearBindings();
 
        String course_id = entity.getCourse_id();
        if (course_id != null) {
            // Parameters are 1-based, so ordinal n binds at index n + 1. A null course_id leaves
            // parameter 1 NULL, which the NOT NULL key column rejects on insert.
            stmt.bindString(1, course_id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(3, desc);
        }
 
        String list_img = entity.getList_img();
        if (list_img != null) {
            stmt.bindString(4, list_img);
        }
 
        String teacher_name = entity.getTeacher_name();
        if (teacher_name != null) {
            stmt.bindString(5, teacher_name);
        }
 
        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(6, price);
        }
 
        String num = entity.getNum();
        if (num != null) {
            stmt.bindString(7, num);
        }
        // The int fields are bound unconditionally and widened to long; for example, media_type 2
        // binds as 2L at parameter 8.
        stmt.bindLong(8, entity.getMedia_type());
 
        String free = entity.getFree();
        if (free != null) {
            stmt.bindString(9, free);
        }
        stmt.bindLong(10, entity.getIs_new());
        stmt.bindLong(11, entity.getPre_online());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CourseListBean entity) {
        // Same binding for Android's SQLiteStatement; the two overloads must write the same values
        // at the same indexes.
        stmt.clearBindings();
 
        String course_id = entity.getCourse_id();
        if (course_id != null) {
            stmt.bindString(1, course_id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(3, desc);
        }
 
        String list_img = entity.getList_img();
        if (list_img != null) {
            stmt.bindString(4, list_img);
        }
 
        String teacher_name = entity.getTeacher_name();
        if (teacher_name != null) {
            stmt.bindString(5, teacher_name);
        }
 
        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(6, price);
        }
 
        String num = entity.getNum();
        if (num != null) {
            stmt.bindString(7, num);
        }
        stmt.bindLong(8, entity.getMedia_type());
 
        String free = entity.getFree();
        if (free != null) {
            stmt.bindString(9, free);
        }
        stmt.bindLong(10, entity.getIs_new());
        stmt.bindLong(11, entity.getPre_online());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this table's first column, so the key at ordinal 0 is read
        // at offset + 0, and a NULL there yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public CourseListBean readEntity(Cursor cursor, int offset) {
        // Arguments follow the column order. With offset 0, PRICE (ordinal 5) comes from index 5,
        // and media_type comes from index 7 via getInt with no null check, since that column is
        // NOT NULL.
        CourseListBean entity = new CourseListBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // course_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // desc
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // list_img
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // teacher_name
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // price
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // num
            cursor.getInt(offset + 7), // media_type
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // free
            cursor.getInt(offset + 9), // is_new
            cursor.getInt(offset + 10) // pre_online
        );
        return entity;
    }
     
    /**
     * Refreshes an existing instance in place instead of building a new one, using the same
     * offsets as the overload above, so the two must change together.
     */
    @Override
    public void readEntity(Cursor cursor, CourseListBean entity, int offset) {
        entity.setCourse_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDesc(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setList_img(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTeacher_name(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPrice(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setNum(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMedia_type(cursor.getInt(offset + 7));
        entity.setFree(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setIs_new(cursor.getInt(offset + 9));
        entity.setPre_online(cursor.getInt(offset + 10));
     }
    
    @Override
    protected final String updateKeyAfterInsert(CourseListBean entity, long rowId) {
        // The key is the entity's own course_id, not the SQLite rowId, because the primary key is
        // a TEXT column; rowId is ignored.
        return entity.getCourse_id();
    }
    
    @Override
    public String getKey(CourseListBean entity) {
        // getKey returns null for a null entity, whereas hasKey below dereferences its argument
        // and so needs a non-null entity.
        if(entity != null) {
            return entity.getCourse_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CourseListBean entity) {
        // An entity whose course_id is null counts as having no key.
        return entity.getCourse_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that rows of this table may be updated and entities
        // refreshed from the database.
        return true;
    }
    
}
