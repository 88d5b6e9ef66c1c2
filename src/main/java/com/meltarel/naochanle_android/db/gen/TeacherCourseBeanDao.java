/*
 * Persists TeacherCourseBean objects in an eight-column table keyed by the text COURSE_ID, with
 * one column holding a nested TeacherBean. That nested object gets no table of its own:
 * teacherDataConverter turns it into a string when bindValues writes a row and back into a
 * TeacherBean when readEntity reads one. media_type and is_new are primitive ints, kept in NOT
 * NULL columns and bound on every write, while the other fields are nullable and skipped when
 * null. Column order in createTable, the Properties ordinals, the bind indexes and the read
 * offsets must stay in step.
 */
package com.meltarel.naochanle_android.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.meltarel.naochanle_android.bean.home.TeacherCourseBean;
import com.meltarel.naochanle_android.db.bean.TeacherBean;
import com.meltarel.naochanle_android.db.converter.TeacherBeanConverter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "TEACHER_COURSE_BEAN".
*/
public class TeacherCourseBeanDao extends AbstractDao<TeacherCourseBean, String> {

    public static final String TABLENAME = "TEACHER_COURSE_BEAN";

    /**
     * Properties of entity TeacherCourseBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * course_id is the primary key; ordinal 0 is the column readKey reads, and getKey returns
         * this field.
         */
        public final static Property Course_id = new Property(0, String.class, "course_id", true, "COURSE_ID");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Banner_img = new Property(2, String.class, "banner_img", false, "BANNER_IMG");
        /**
         * int.class marks a primitive field, which is why MEDIA_TYPE and IS_NEW are declared NOT
         * NULL and bound without a null check.
         */
        public final static Property Media_type = new Property(3, int.class, "media_type", false, "MEDIA_TYPE");
        public final static Property Teacher_id = new Property(4, String.class, "teacher_id", false, "TEACHER_ID");
        public final static Property Desc = new Property(5, String.class, "desc", false, "DESC");
        public final static Property Is_new = new Property(6, int.class, "is_new", false, "IS_NEW");
        /**
         * Typed String because the column holds the converter's text form of the TeacherBean, not
         * the bean itself.
         */
        public final static Property TeacherData = new Property(7, String.class, "teacherData", false, "TEACHER_DATA");
    }

    /**
     * A single converter instance serves both bindValues overloads and both readEntity methods, so
     * writes and reads go through the same text form.
     */
    private final TeacherBeanConverter teacherDataConverter = new TeacherBeanConverter();

    public TeacherCourseBeanDao(DaoConfig config) {
        super(config);
    }
    
    public TeacherCourseBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // MEDIA_TYPE and IS_NEW are NOT NULL to match their int fields; TEACHER_DATA is plain TEXT
        // because it holds the converted TeacherBean.
        db.execSQL("CREATE TABLE " + constraint + "\"TEACHER_COURSE_BEAN\" (" + //
                "\"COURSE_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: course_id
                "\"TITLE\" TEXT," + // 1: title
                "\"BANNER_IMG\" TEXT," + // 2: banner_img
                "\"MEDIA_TYPE\" INTEGER NOT NULL ," + // 3: media_type
                "\"TEACHER_ID\" TEXT," + // 4: teacher_id
                "\"DESC\" TEXT," + // 5: desc
                "\"IS_NEW\" INTEGER NOT NULL ," + // 6: is_new
                "\"TEACHER_DATA\" TEXT);"); // 7: teacherData
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TEACHER_COURSE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TeacherCourseBean entity) {
        // Cleared first so that each nullable field skipped below is stored as NULL rather than as
        // the value bound for the previous entity.
        stmt.clearBindings();
 
        String course_id = entity.getCourse_id();
        if (course_id != null) {
            stmt.bindString(1, course_id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String banner_img = entity.getBanner_img();
        if (banner_img != null) {
            stmt.bindString(3, banner_img);
        }
        // Bound without a null check because the property is declared int; a media_type of 2 is
        // stored as the INTEGER 2.
        stmt.bindLong(4, entity.getMedia_type());
 
        String teacher_id = entity.getTeacher_id();
        if (teacher_id != null) {
            stmt.bindString(5, teacher_id);
        }
 
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(6, desc);
        }
        stmt.bindLong(7, entity.getIs_new());
 
        // A null TeacherBean leaves parameter 8 NULL and the converter is not called; otherwise
        // the converter's string is stored.
        TeacherBean teacherData = entity.getTeacherData();
        if (teacherData != null) {
            stmt.bindString(8, teacherDataConverter.convertToDatabaseValue(teacherData));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TeacherCourseBean entity) {
        // Must match the DatabaseStatement overload exactly, including the converter call for
        // parameter 8.
        stmt.clearBindings();
 
        String course_id = entity.getCourse_id();
        if (course_id != null) {
            stmt.bindString(1, course_id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String banner_img = entity.getBanner_img();
        if (banner_img != null) {
            stmt.bindString(3, banner_img);
        }
        stmt.bindLong(4, entity.getMedia_type());
 
        String teacher_id = entity.getTeacher_id();
        if (teacher_id != null) {
            stmt.bindString(5, teacher_id);
        }
 
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(6, desc);
        }
        stmt.bindLong(7, entity.getIs_new());
 
        TeacherBean teacherData = entity.getTeacherData();
        if (teacherData != null) {
            stmt.bindString(8, teacherDataConverter.convertToDatabaseValue(teacherData));
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public TeacherCourseBean readEntity(Cursor cursor, int offset) {
        // The two int columns are read with getInt directly, relying on their NOT NULL constraint,
        // while TEACHER_DATA is checked for NULL first so the converter only ever receives a
        // stored string.
        TeacherCourseBean entity = new TeacherCourseBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // course_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // banner_img
            cursor.getInt(offset + 3), // media_type
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // teacher_id
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // desc
            cursor.getInt(offset + 6), // is_new
            cursor.isNull(offset + 7) ? null : teacherDataConverter.convertToEntityProperty(cursor.getString(offset + 7)) // teacherData
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TeacherCourseBean entity, int offset) {
        entity.setCourse_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBanner_img(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMedia_type(cursor.getInt(offset + 3));
        entity.setTeacher_id(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDesc(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIs_new(cursor.getInt(offset + 6));
        // A NULL TEACHER_DATA sets teacherData to null without calling the converter, dropping any
        // TeacherBean the object held before.
        entity.setTeacherData(cursor.isNull(offset + 7) ? null : teacherDataConverter.convertToEntityProperty(cursor.getString(offset + 7)));
     }
    
    @Override
    protected final String updateKeyAfterInsert(TeacherCourseBean entity, long rowId) {
        // Returns the entity's course_id; the rowId is unused because the key is text supplied by
        // the caller.
        return entity.getCourse_id();
    }
    
    @Override
    public String getKey(TeacherCourseBean entity) {
        if(entity != null) {
            return entity.getCourse_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TeacherCourseBean entity) {
        // Tests course_id and needs a non-null entity, since it calls the getter without a null
        // check.
        return entity.getCourse_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
