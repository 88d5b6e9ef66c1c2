/*
 * Maps RecoNewBean objects to rows of the RECO_NEW_BEAN table through greenDAO, keyed by the card
 * title text. Writing goes from the entity through bindValues, where the NewData list is turned
 * into one text value by the converter, and reading goes from the cursor through readEntity, where
 * that text is turned back into a list. Column positions in Properties, createTable, the bind
 * indexes and the cursor offsets must all agree: card title first, list second.
 */
package com.meltarel.naochanle_android.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.meltarel.naochanle_android.db.bean.NewData;
import com.meltarel.naochanle_android.db.bean.RecoNewBean;
import com.meltarel.naochanle_android.db.converter.NewDataConverter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "RECO_NEW_BEAN".
*/
public class RecoNewBeanDao extends AbstractDao<RecoNewBean, String> {

    /**
     * Must match the table name quoted in createTable and dropTable.
     */
    public static final String TABLENAME = "RECO_NEW_BEAN";

    /**
     * Properties of entity RecoNewBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag makes this the entity key that readKey, getKey and
         * hasKey all use.
         */
        public final static Property Card_title = new Property(0, String.class, "card_title", true, "CARD_TITLE");
        /**
         * Declared as String because the list is kept as one converted text column, while the Java
         * side holds List<NewData>.
         */
        public final static Property List = new Property(1, String.class, "list", false, "LIST");
    }

    /**
     * One converter instance serves both writing and reading for this DAO.
     */
    private final NewDataConverter listConverter = new NewDataConverter();

    public RecoNewBeanDao(DaoConfig config) {
        super(config);
    }
    
    public RecoNewBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // an existing schema does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"RECO_NEW_BEAN\" (" +
                "\"CARD_TITLE\" TEXT PRIMARY KEY NOT NULL ," + // 0: card_title
                "\"LIST\" TEXT);"); // 1: list
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RECO_NEW_BEAN\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, RecoNewBean entity) {
        // The statement is reused across entities and null fields are skipped below, so clearing
        // first leaves any skipped parameter NULL instead of the previous entity's value.
        stmt.clearBindings();
 
        String card_title = entity.getCard_title();
        if (card_title != null) {
            // Bind indexes are 1-based, so Properties ordinal 0 binds at index 1 and ordinal 1 at
            // index 2.
            stmt.bindString(1, card_title);
        }
 
        List<NewData> list = entity.getList();
        if (list != null) {
            stmt.bindString(2, listConverter.convertToDatabaseValue(list));
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RecoNewBean entity) {
        // Same binding as the DatabaseStatement overload but for a raw SQLiteStatement; both must
        // change together if the columns change.
        stmt.clearBindings();
 
        String card_title = entity.getCard_title();
        if (card_title != null) {
            stmt.bindString(1, card_title);
        }
 
        List<NewData> list = entity.getList();
        if (list != null) {
            stmt.bindString(2, listConverter.convertToDatabaseValue(list));
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns start and the key is the first
        // of them, so offset 0 reads column 0 and offset 4 reads column 4.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public RecoNewBean readEntity(Cursor cursor, int offset) {
        // A NULL list column yields a null list instead of passing null to the converter.
        RecoNewBean entity = new RecoNewBean(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // card_title
            cursor.isNull(offset + 1) ? null : listConverter.convertToEntityProperty(cursor.getString(offset + 1)) // list
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, RecoNewBean entity, int offset) {
        // Fills an existing instance in place, with the same order and null handling as the
        // constructing readEntity.
        entity.setCard_title(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setList(cursor.isNull(offset + 1) ? null : listConverter.convertToEntityProperty(cursor.getString(offset + 1)));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(RecoNewBean entity, long rowId) {
        // The key is the card title text, so the SQLite row id is ignored and the entity's own
        // title is returned.
        return entity.getCard_title();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(RecoNewBean entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getCard_title();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(RecoNewBean entity) {
        // True only when the card title is set, since that text is the sole key.
        return entity.getCard_title() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
