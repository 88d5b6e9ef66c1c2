/*
 * Maps RecommendedBean objects to rows of the RECOMMENDED_BEAN table through greenDAO, keyed by
 * the Integer field more. Five nested beans, the banner, history, new, hot and guess-like cards,
 * are each turned into one text column by their own converter in bindValues and turned back in
 * readEntity, while more is stored as a plain INTEGER. The key sits in the last column, position
 * 5, so readKey and bind index 6 refer to the end of the row rather than its start. Properties,
 * createTable, the bind indexes and the cursor offsets must all keep this same order.
 */
package com.meltarel.naochanle_android.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.meltarel.naochanle_android.db.bean.RecoBannerBean;
import com.meltarel.naochanle_android.db.bean.RecoGuessLikeBean;
import com.meltarel.naochanle_android.db.bean.RecoHistoryBean;
import com.meltarel.naochanle_android.db.bean.RecoHotBean;
import com.meltarel.naochanle_android.db.bean.RecoNewBean;
import com.meltarel.naochanle_android.db.bean.RecommendedBean;
import com.meltarel.naochanle_android.db.converter.RecoBannerBeanConverter;
import com.meltarel.naochanle_android.db.converter.RecoGuessLikeBeanConverter;
import com.meltarel.naochanle_android.db.converter.RecoHistoryBeanConverter;
import com.meltarel.naochanle_android.db.converter.RecoHotBeanConverter;
import com.meltarel.naochanle_android.db.converter.RecoNewBeanConverter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "RECOMMENDED_BEAN".
*/
public class RecommendedBeanDao extends AbstractDao<RecommendedBean, Integer> {

    /**
     * Must match the table name quoted in createTable and dropTable.
     */
    public static final String TABLENAME = "RECOMMENDED_BEAN";

    /**
     * Properties of entity RecommendedBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 4 are the converted text columns, in the order every read and bind uses.
         */
        public final static Property Banner = new Property(0, String.class, "banner", false, "BANNER");
        public final static Property History_data_card = new Property(1, String.class, "history_data_card", false, "HISTORY_DATA_CARD");
        public final static Property New_data_card = new Property(2, String.class, "new_data_card", false, "NEW_DATA_CARD");
        public final static Property Hot_data_card = new Property(3, String.class, "hot_data_card", false, "HOT_DATA_CARD");
        public final static Property Recommend_data_card = new Property(4, String.class, "recommend_data_card", false, "RECOMMEND_DATA_CARD");
        /**
         * Ordinal 5 with the primary-key flag; the only column that is not converted text.
         */
        public final static Property More = new Property(5, Integer.class, "more", true, "MORE");
    }

    /**
     * One converter per column, each for one bean type; reading and writing a column must go
     * through the same converter.
     */
    private final RecoBannerBeanConverter bannerConverter = new RecoBannerBeanConverter();
    private final RecoHistoryBeanConverter history_data_cardConverter = new RecoHistoryBeanConverter();
    /**
     * A RecoNewBean is stored here as text inside this row, not as a reference to a row of the
     * RECO_NEW_BEAN table.
     */
    private final RecoNewBeanConverter new_data_cardConverter = new RecoNewBeanConverter();
    private final RecoHotBeanConverter hot_data_cardConverter = new RecoHotBeanConverter();
    private final RecoGuessLikeBeanConverter recommend_data_cardConverter = new RecoGuessLikeBeanConverter();

    public RecommendedBeanDao(DaoConfig config) {
        super(config);
    }
    
    public RecommendedBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // In SQLite a column declared INTEGER PRIMARY KEY stands for the row id, so MORE values
        // must be unique and a row inserted with MORE unbound gets a value chosen by SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"RECOMMENDED_BEAN\" (" +
                "\"BANNER\" TEXT," + // 0: banner
                "\"HISTORY_DATA_CARD\" TEXT," + // 1: history_data_card
                "\"NEW_DATA_CARD\" TEXT," + // 2: new_data_card
                "\"HOT_DATA_CARD\" TEXT," + // 3: hot_data_card
                "\"RECOMMEND_DATA_CARD\" TEXT," + // 4: recommend_data_card
                "\"MORE\" INTEGER PRIMARY KEY );"); // 5: more
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RECOMMENDED_BEAN\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, RecommendedBean entity) {
        // Clearing first turns every field skipped below into NULL; without it a reused statement
        // would keep the last entity's values.
        stmt.clearBindings();
 
        RecoBannerBean banner = entity.getBanner();
        if (banner != null) {
            // Bind indexes are 1-based, so ordinal 0 binds at index 1 and the key at ordinal 5
            // binds at index 6.
            stmt.bindString(1, bannerConverter.convertToDatabaseValue(banner));
        }
 
        RecoHistoryBean history_data_card = entity.getHistory_data_card();
        if (history_data_card != null) {
            stmt.bindString(2, history_data_cardConverter.convertToDatabaseValue(history_data_card));
        }
 
        RecoNewBean new_data_card = entity.getNew_data_card();
        if (new_data_card != null) {
            stmt.bindString(3, new_data_cardConverter.convertToDatabaseValue(new_data_card));
        }
 
        RecoHotBean hot_data_card = entity.getHot_data_card();
        if (hot_data_card != null) {
            stmt.bindString(4, hot_data_cardConverter.convertToDatabaseValue(hot_data_card));
        }
 
        RecoGuessLikeBean recommend_data_card = entity.getRecommend_data_card();
        if (recommend_data_card != null) {
            stmt.bindString(5, recommend_data_cardConverter.convertToDatabaseValue(recommend_data_card));
        }
 
        // getMore returns Integer, which is unboxed and widened to long for bindLong; a null more
        // stays unbound and so is NULL.
        Integer more = entity.getMore();
        if (more != null) {
            stmt.bindLong(6, more);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RecommendedBean entity) {
        // Same binding as the DatabaseStatement overload for a raw SQLiteStatement; both must
        // change together.
        stmt.clearBindings();
 
        RecoBannerBean banner = entity.getBanner();
        if (banner != null) {
            stmt.bindString(1, bannerConverter.convertToDatabaseValue(banner));
        }
 
        RecoHistoryBean history_data_card = entity.getHistory_data_card();
        if (history_data_card != null) {
            stmt.bindString(2, history_data_cardConverter.convertToDatabaseValue(history_data_card));
        }
 
        RecoNewBean new_data_card = entity.getNew_data_card();
        if (new_data_card != null) {
            stmt.bindString(3, new_data_cardConverter.convertToDatabaseValue(new_data_card));
        }
 
        RecoHotBean hot_data_card = entity.getHot_data_card();
        if (hot_data_card != null) {
            stmt.bindString(4, hot_data_cardConverter.convertToDatabaseValue(hot_data_card));
        }
 
        RecoGuessLikeBean recommend_data_card = entity.getRecommend_data_card();
        if (recommend_data_card != null) {
            stmt.bindString(5, recommend_data_cardConverter.convertToDatabaseValue(recommend_data_card));
        }
 
        Integer more = entity.getMore();
        if (more != null) {
            stmt.bindLong(6, more);
        }
    }

    /** @inheritdoc */
    @Override
    public Integer readKey(Cursor cursor, int offset) {
        // The key is the sixth column of this entity, so it reads offset + 5: at offset 0 that is
        // column 5, and at offset 6 it is column 11. getInt gives an int that is boxed to Integer.
        return cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5);
    }    

    /** @inheritdoc */
    @Override
    public RecommendedBean readEntity(Cursor cursor, int offset) {
        // Arguments follow column order 0 to 5, and a NULL column gives null without calling its
        // converter.
        RecommendedBean entity = new RecommendedBean(
            cursor.isNull(offset + 0) ? null : bannerConverter.convertToEntityProperty(cursor.getString(offset + 0)), // banner
            cursor.isNull(offset + 1) ? null : history_data_cardConverter.convertToEntityProperty(cursor.getString(offset + 1)), // history_data_card
            cursor.isNull(offset + 2) ? null : new_data_cardConverter.convertToEntityProperty(cursor.getString(offset + 2)), // new_data_card
            cursor.isNull(offset + 3) ? null : hot_data_cardConverter.convertToEntityProperty(cursor.getString(offset + 3)), // hot_data_card
            cursor.isNull(offset + 4) ? null : recommend_data_cardConverter.convertToEntityProperty(cursor.getString(offset + 4)), // recommend_data_card
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5) // more
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, RecommendedBean entity, int offset) {
        // Refreshes an existing instance field by field with the same order and null handling as
        // the constructing readEntity.
        entity.setBanner(cursor.isNull(offset + 0) ? null : bannerConverter.convertToEntityProperty(cursor.getString(offset + 0)));
        entity.setHistory_data_card(cursor.isNull(offset + 1) ? null : history_data_cardConverter.convertToEntityProperty(cursor.getString(offset + 1)));
        entity.setNew_data_card(cursor.isNull(offset + 2) ? null : new_data_cardConverter.convertToEntityProperty(cursor.getString(offset + 2)));
        entity.setHot_data_card(cursor.isNull(offset + 3) ? null : hot_data_cardConverter.convertToEntityProperty(cursor.getString(offset + 3)));
        entity.setRecommend_data_card(cursor.isNull(offset + 4) ? null : recommend_data_cardConverter.convertToEntityProperty(cursor.getString(offset + 4)));
        // Unlike the five text columns, more is read directly with getInt and no converter.
        entity.setMore(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected final Integer updateKeyAfterInsert(RecommendedBean entity, long rowId) {
        // rowId is not read; the entity's own more value is returned as it is.
        return entity.getMore();
    }
    
    /** @inheritdoc */
    @Override
    public Integer getKey(RecommendedBean entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getMore();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(RecommendedBean entity) {
        // True only when more is set, so an entity with a null more counts as having no key.
        return entity.getMore() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
