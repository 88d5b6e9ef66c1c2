/*
 * Persists TeacherDataBean objects in a seven-column table keyed by the text TEACHER_ID. Five
 * fields are nullable strings bound only when present, while is_exist and is_teacher_guide are
 * primitive ints held in NOT NULL columns and bound on every write. bindValues writes an entity
 * through either statement type, readEntity builds or refreshes an object from a cursor row
 * starting at a given offset, and the key methods all read teacher_id, so the database never
 * assigns a key.
 */
package com.meltarel.naochanle_android.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.meltarel.naochanle_android.bean.bookshelf.TeacherDataBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "TEACHER_DATA_BEAN".
*/
public class TeacherDataBeanDao extends AbstractDao<TeacherDataBean, String> {

    public static final String TABLENAME = "TEACHER_DATA_BEAN";

    /**
     * Properties of entity TeacherDataBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is both the primary key and the first column read, at offset plus zero.
         */
        public final static Property Teacher_id = new Property(0, String.class, "teacher_id", true, "TEACHER_ID");
        public final static Property Teacher_name = new Property(1, String.class, "teacher_name", false, "TEACHER_NAME");
        public final static Property Teacher_avatar = new Property(2, String.class, "teacher_avatar", false, "TEACHER_AVATAR");
        public final static Property Identity = new Property(3, String.class, "identity", false, "IDENTITY");
        public final static Property List_banner = new Property(4, String.class, "list_banner", false, "LIST_BANNER");
        /**
         * int.class here and on Is_teacher_guide matches their NOT NULL INTEGER columns; neither
         * field can be stored as NULL.
         */
        public final static Property Is_exist = new Property(5, int.class, "is_exist", false, "IS_EXIST");
        public final static Property Is_teacher_guide = new Property(6, int.class, "is_teacher_guide", false, "IS_TEACHER_GUIDE");
    }

    public TeacherDataBeanDao(DaoConfig config) {
        super(config);
    }
    
    public TeacherDataBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // With ifNotExists false, calling this on a database that already holds TEACHER_DATA_BEAN
        // makes SQLite raise an error instead of skipping the statement.
        db.execSQL("CREATE TABLE " + constraint + "\"TEACHER_DATA_BEAN\" (" + //
                "\"TEACHER_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: teacher_id
                "\"TEACHER_NAME\" TEXT," + // 1: teacher_name
                "\"TEACHER_AVATAR\" TEXT," + // 2: teacher_avatar
                "\"IDENTITY\" TEXT," + // 3: identity
                "\"LIST_BANNER\" TEXT," + // 4: list_banner
                "\"IS_EXIST\" INTEGER NOT NULL ," + // 5: is_exist
                "\"IS_TEACHER_GUIDE\" INTEGER NOT NULL );"); // 6: is_teacher_guide
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TEACHER_DATA_BEAN\"";
        // With ifExists false, dropping a table that does not exist makes SQLite raise an error.
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TeacherDataBean entity) {
        // Clearing resets all seven parameters, so any of the five optional strings skipped below
        // is stored as NULL.
        stmt.clearBindings();
 
        String teacher_id = entity.getTeacher_id();
        if (teacher_id != null) {
            stmt.bindString(1, teacher_id);
        }
 
        String teacher_name = entity.getTeacher_name();
        if (teacher_name != null) {
            stmt.bindString(2, teacher_name);
        }
 
        String teacher_avatar = entity.getTeacher_avatar();
        if (teacher_avatar != null) {
            stmt.bindString(3, teacher_avatar);
        }
 
        String identity = entity.getIdentity();
        if (identity != null) {
            stmt.bindString(4, identity);
        }
 
        String list_banner = entity.getList_banner();
        if (list_banner != null) {
            stmt.bindString(5, list_banner);
        }
        // The two int fields are bound on every call, with no null check, as their NOT NULL
        // columns require.
        stmt.bindLong(6, entity.getIs_exist());
        stmt.bindLong(7, entity.getIs_teacher_guide());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TeacherDataBean entity) {
        // Same bindings as the DatabaseStatement overload; both must change together when a column
        // is added.
        stmt.clearBindings();
 
        String teacher_id = entity.getTeacher_id();
        if (teacher_id != null) {
            stmt.bindString(1, teacher_id);
        }
 
        String teacher_name = entity.getTeacher_name();
        if (teacher_name != null) {
            stmt.bindString(2, teacher_name);
        }
 
        String teacher_avatar = entity.getTeacher_avatar();
        if (teacher_avatar != null) {
            stmt.bindString(3, teacher_avatar);
        }
 
        String identity = entity.getIdentity();
        if (identity != null) {
            stmt.bindString(4, identity);
        }
 
        String list_banner = entity.getList_banner();
        if (list_banner != null) {
            stmt.bindString(5, list_banner);
        }
        stmt.bindLong(6, entity.getIs_exist());
        stmt.bindLong(7, entity.getIs_teacher_guide());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public TeacherDataBean readEntity(Cursor cursor, int offset) {
        // Passes the seven values to the constructor in column order; the two int columns use
        // getInt with no isNull check because the schema forbids NULL there.
        TeacherDataBean entity = new TeacherDataBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // teacher_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // teacher_name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // teacher_avatar
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // identity
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // list_banner
            cursor.getInt(offset + 5), // is_exist
            cursor.getInt(offset + 6) // is_teacher_guide
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TeacherDataBean entity, int offset) {
        // Refreshes an existing object in place, setting each field from its column; a NULL string
        // column sets that field to null.
        entity.setTeacher_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTeacher_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTeacher_avatar(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIdentity(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setList_banner(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIs_exist(cursor.getInt(offset + 5));
        entity.setIs_teacher_guide(cursor.getInt(offset + 6));
     }
    
    @Override
    protected final String updateKeyAfterInsert(TeacherDataBean entity, long rowId) {
        // Returns the caller-supplied teacher_id; the rowId SQLite reports is not used as the key.
        return entity.getTeacher_id();
    }
    
    @Override
    public String getKey(TeacherDataBean entity) {
        // A null entity gives a null key instead of a NullPointerException.
        if(entity != null) {
            return entity.getTeacher_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TeacherDataBean entity) {
        return entity.getTeacher_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True because readEntity with an existing object can overwrite all seven fields from a
        // row.
        return true;
    }
    
}
