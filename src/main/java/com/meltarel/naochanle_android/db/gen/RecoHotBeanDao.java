/*
 * Maps RecoHotBean objects to the two-column RECO_HOT_BEAN table, keyed by the text column
 * CARD_TITLE. The entity's List<HotData> is kept as one TEXT value in LIST: the shared
 * listConverter encodes it when bindValues writes a row and decodes it when readEntity reads one.
 * Column order is the same across createTable, Properties, bind indexes and cursor offsets, so a
 * change to one needs the others changed too.
 */
package com.meltarel.naochanle_android.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.meltarel.naochanle_android.db.bean.HotData;
import com.meltarel.naochanle_android.db.bean.RecoHotBean;
import com.meltarel.naochanle_android.db.converter.HotDataConverter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "RECO_HOT_BEAN".
*/
public class RecoHotBeanDao extends AbstractDao<RecoHotBean, String> {

    public static final String TABLENAME = "RECO_HOT_BEAN";

    /**
     * Properties of entity RecoHotBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 together with the true flag makes card_title the primary key column.
         */
        public final static Property Card_title = new Property(0, String.class, "card_title", true, "CARD_TITLE");
        /**
         * Declared as String.class because LIST stores the converted text, not the list.
         */
        public final static Property List = new Property(1, String.class, "list", false, "LIST");
    }

    /**
     * A single converter instance serves both writing and reading of the list column.
     */
    private final HotDataConverter listConverter = new HotDataConverter();

    public RecoHotBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * This form passes the session on to the base class, which the config-only constructor does
     * not.
     */
    public RecoHotBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists, creating a table that already exists does not throw.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"RECO_HOT_BEAN\" (" +
                "\"CARD_TITLE\" TEXT PRIMARY KEY NOT NULL ," + // 0: card_title
                "\"LIST\" TEXT);"); // 1: list
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RECO_HOT_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RecoHotBean entity) {
        // Clearing first makes a skipped null field read as NULL and not as a leftover binding.
        stmt.clearBindings();
 
        String card_title = entity.getCard_title();
        if (card_title != null) {
            stmt.bindString(1, card_title);
        }
 
        // A null list leaves parameter 2 unbound and is stored as NULL; any non-null list is
        // converted to text.
        List<HotData> list = entity.getList();
        if (list != null) {
            stmt.bindString(2, listConverter.convertToDatabaseValue(list));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RecoHotBean entity) {
        // Must bind the same indexes as the DatabaseStatement overload above.
        stmt.clearBindings();
 
        String card_title = entity.getCard_title();
        if (card_title != null) {
            stmt.bindString(1, card_title);
        }
 
        List<HotData> list = entity.getList();
        if (list != null) {
            stmt.bindString(2, listConverter.convertToDatabaseValue(list));
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public RecoHotBean readEntity(Cursor cursor, int offset) {
        // The converter is called only for a non-NULL LIST; otherwise the list is null. With
        // offset 1, card_title is read from column 1 and list from column 2.
        RecoHotBean entity = new RecoHotBean(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // card_title
            cursor.isNull(offset + 1) ? null : listConverter.convertToEntityProperty(cursor.getString(offset + 1)) // list
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, RecoHotBean entity, int offset) {
        entity.setCard_title(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setList(cursor.isNull(offset + 1) ? null : listConverter.convertToEntityProperty(cursor.getString(offset + 1)));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(RecoHotBean entity, long rowId) {
        // The key is card_title itself, so the rowId is not used.
        return entity.getCard_title();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(RecoHotBean entity) {
        if(entity != null) {
            return entity.getCard_title();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(RecoHotBean entity) {
        // Dereferences entity, so it needs a non-null argument, unlike getKey.
        return entity.getCard_title() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
