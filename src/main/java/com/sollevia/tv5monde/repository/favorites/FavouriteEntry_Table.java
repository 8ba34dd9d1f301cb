/*
 * Maps FavouriteEntry objects to and from a SQLite table through DBFlow's ModelAdapter contract.
 * Static Property constants name each column for typed queries. The bind methods copy model fields
 * into ContentValues or prepared statements in the exact column order that the SQL strings list,
 * and loadFromCursor reads them back by column name. Five Boolean fields are stored as INTEGER
 * through one BooleanConverter fetched from the DatabaseHolder in the constructor, and small
 * static Getter classes hand that same converter to their TypeConvertedProperty. feId is the
 * autoincrement primary key, and it alone identifies a row for exists, update and delete.
 */
package com.sollevia.tv5monde.repository.favorites;

import android.content.ContentValues;
import android.support.annotation.NonNull;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.BooleanConverter;
import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * Adapter for one table whose column order must agree in four places: ALL_COLUMN_PROPERTIES, the
 * SQL strings, the bind methods' indices and the creation query. Adding, removing or reordering a
 * column in one of them without the others shifts every later placeholder, so values land in the
 * wrong columns or binding fails.
 */
public final class FavouriteEntry_Table extends ModelAdapter<FavouriteEntry> {

    /**
     * Autoincrement primary key column; the only column used in the WHERE clauses of update,
     * delete and exists.
     */
    @NonNull
    public static final Property<Long> feId = new Property<>(FavouriteEntry.class, "feId");

    @NonNull
    public static final Property<String> itemId = new Property<>(FavouriteEntry.class, "itemId");

    @NonNull
    public static final Property<String> referencedEntryId = new Property<>(FavouriteEntry.class, "referencedEntryId");

    /**
     * Column stored as INTEGER but exposed to queries as Boolean; Getter supplies the converter
     * when the property needs it, which lets the property exist before any adapter instance does.
     */
    @NonNull
    public static final TypeConvertedProperty<Integer, Boolean> isVideo = new TypeConvertedProperty<>(FavouriteEntry.class,
                "isVideo",
                true,
                new Getter());

    @NonNull
    public static final Property<String> title = new Property<>(FavouriteEntry.class, "title");

    @NonNull
    public static final Property<String> description = new Property<>(FavouriteEntry.class, "description");

    @NonNull
    public static final Property<String> imageUrl = new Property<>(FavouriteEntry.class, "imageUrl");

    @NonNull
    public static final Property<String> duration = new Property<>(FavouriteEntry.class, "duration");

    @NonNull
    public static final Property<String> contentUrl = new Property<>(FavouriteEntry.class, "contentUrl");

    @NonNull
    public static final Property<String> part = new Property<>(FavouriteEntry.class, "part");

    @NonNull
    public static final Property<String> header = new Property<>(FavouriteEntry.class, "header");

    @NonNull
    public static final Property<String> descriptionHtml = new Property<>(FavouriteEntry.class, "descriptionHtml");

    @NonNull
    public static final Property<String> languages = new Property<>(FavouriteEntry.class, "languages");

    @NonNull
    public static final Property<String> creator = new Property<>(FavouriteEntry.class, "creator");

    /**
     * Same Integer/Boolean mapping as isVideo, with its converter resolved through Getter0.
     */
    @NonNull
    public static final TypeConvertedProperty<Integer, Boolean> bottomBar = new TypeConvertedProperty<>(FavouriteEntry.class,
                "bottomBar",
                true,
                new Getter0());

    @NonNull
    public static final Property<String> date = new Property<>(FavouriteEntry.class, "date");

    @NonNull
    public static final Property<String> typeId = new Property<>(FavouriteEntry.class, "typeId");

    @NonNull
    public static final Property<String> type = new Property<>(FavouriteEntry.class, "type");

    /**
     * Integer column bound with bindNumberOrNull and read with getIntOrDefault, so a null episode
     * number round-trips as SQL NULL.
     */
    @NonNull
    public static final Property<Integer> episodeNum = new Property<>(FavouriteEntry.class, "episodeNum");

    @NonNull
    public static final Property<String> episodeId = new Property<>(FavouriteEntry.class, "episodeId");

    /**
     * Boolean column stored as INTEGER, converter resolved through Getter1.
     */
    @NonNull
    public static final TypeConvertedProperty<Integer, Boolean> fullScreen = new TypeConvertedProperty<>(FavouriteEntry.class,
                "fullScreen",
                true,
                new Getter1());

    @NonNull
    public static final Property<String> bottomBarText = new Property<>(FavouriteEntry.class, "bottomBarText");

    @NonNull
    public static final Property<String> calendarData = new Property<>(FavouriteEntry.class, "calendarData");

    /**
     * Integer column handled like episodeNum, so null is preserved on both write and read.
     */
    @NonNull
    public static final Property<Integer> episodeCount = new Property<>(FavouriteEntry.class, "episodeCount");

    @NonNull
    public static final Property<String> serieTitle = new Property<>(FavouriteEntry.class, "serieTitle");

    @NonNull
    public static final Property<String> rating = new Property<>(FavouriteEntry.class, "rating");

    @NonNull
    public static final Property<String> timeStart = new Property<>(FavouriteEntry.class, "timeStart");

    @NonNull
    public static final Property<String> timeEnd = new Property<>(FavouriteEntry.class, "timeEnd");

    /**
     * Boolean column stored as INTEGER, converter resolved through Getter2.
     */
    @NonNull
    public static final TypeConvertedProperty<Integer, Boolean> isCategoryVisible = new TypeConvertedProperty<>(FavouriteEntry.class,
                "isCategoryVisible",
                true,
                new Getter2());

    /**
     * Boolean column stored as INTEGER, converter resolved through Getter3.
     */
    @NonNull
    public static final TypeConvertedProperty<Integer, Boolean> moreButtonOnBottomBar = new TypeConvertedProperty<>(FavouriteEntry.class,
                "moreButtonOnBottomBar",
                true,
                new Getter3());

    /**
     * Holds all 30 columns in the same order as getCompiledStatementQuery and getCreationQuery,
     * with feId first; getAllColumnProperties returns this same array instance, so callers must
     * not modify it.
     */
    @NonNull
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {
                feId,
                itemId,
                referencedEntryId,
                isVideo,
                title,
                description,
                imageUrl,
                duration,
                contentUrl,
                part,
                header,
                descriptionHtml,
                languages,
                creator,
                bottomBar,
                date,
                typeId,
                type,
                episodeNum,
                episodeId,
                fullScreen,
                bottomBarText,
                calendarData,
                episodeCount,
                serieTitle,
                rating,
                timeStart,
                timeEnd,
                isCategoryVisible,
                moreButtonOnBottomBar
    };

    /**
     * Single converter shared by all five Boolean columns and by every Getter; it is set once in
     * the constructor and never reassigned.
     */
    private final BooleanConverter global_typeConverterBooleanConverter;

    public FavouriteEntry_Table(@NonNull DatabaseHolder holder, @NonNull DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
        // The holder's converter for Boolean must really be a BooleanConverter, or this cast
        // throws ClassCastException and the adapter cannot be built.
        global_typeConverterBooleanConverter = (BooleanConverter) holder.getTypeConverterForClass(Boolean.class);
    }

    @Override
    @NonNull
    public final Class<FavouriteEntry> getModelClass() {
        return FavouriteEntry.class;
    }

    @Override
    @NonNull
    public final String getTableName() {
        return "`FavouriteEntry`";
    }

    @Override
    @NonNull
    public final Property getProperty(String columnName) {
        // Wraps an unquoted name in backticks so that both "title" and "`title`" reach the
        // "`title`" case; case labels are exact, so a wrongly cased name falls through to the
        // exception.
        final String columnNameCleaned = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnNameCleaned) {
        case "`isVideo`": {
            return isVideo;
        }
        case "`episodeNum`": {
            return episodeNum;
        }
        case "`title`": {
            return title;
        }
        case "`date`": {
            return date;
        }
        case "`feId`": {
            return feId;
        }
        case "`part`": {
            return part;
        }
        case "`type`": {
            return type;
        }
        case "`typeId`": {
            return typeId;
        }
        case "`languages`": {
            return languages;
        }
        case "`contentUrl`": {
            return contentUrl;
        }
        case "`description`": {
            return description;
        }
        case "`timeStart`": {
            return timeStart;
        }
        case "`creator`": {
            return creator;
        }
        case "`fullScreen`": {
            return fullScreen;
        }
        case "`timeEnd`": {
            return timeEnd;
        }
        case "`header`": {
            return header;
        }
        case "`calendarData`": {
            return calendarData;
        }
        case "`moreButtonOnBottomBar`": {
            return moreButtonOnBottomBar;
        }
        case "`episodeCount`": {
            return episodeCount;
        }
        case "`rating`": {
            return rating;
        }
        case "`bottomBarText`": {
            return bottomBarText;
        }
        case "`referencedEntryId`": {
            return referencedEntryId;
        }
        case "`episodeId`": {
            return episodeId;
        }
        case "`duration`": {
            return duration;
        }
        case "`serieTitle`": {
            return serieTitle;
        }
        case "`descriptionHtml`": {
            return descriptionHtml;
        }
        case "`imageUrl`": {
            return imageUrl;
        }
        case "`isCategoryVisible`": {
            return isCategoryVisible;
        }
        case "`bottomBar`": {
            return bottomBar;
        }
        case "`itemId`": {
            return itemId;
        }
        default: {
            // Any name not among the 30 columns ends here, so callers get an exception rather than
            // a null Property.
            throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
        }
    }

    /**
     * Called after an insert with the row id SQLite assigned, writing it back so the model can
     * later be updated or deleted by feId; for example, an id of 7 becomes feId 7L.
     */
    @Override
    public final void updateAutoIncrement(@NonNull FavouriteEntry model, @NonNull Number id) {
        model.setFeId(id.longValue());
    }

    @Override
    @NonNull
    public final Number getAutoIncrementingId(@NonNull FavouriteEntry model) {
        return model.getFeId();
    }

    @Override
    @NonNull
    public final String getAutoIncrementingColumnName() {
        // Unquoted column name, unlike the backticked names used in the SQL strings and
        // ContentValues keys.
        return "feId";
    }

    @Override
    @NonNull
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * Leaves out feId so SQLite's AUTOINCREMENT picks the key; bindToContentValues adds feId on
     * top when the key must be written explicitly.
     */
    @Override
    public final void bindToInsertValues(@NonNull ContentValues values, @NonNull FavouriteEntry model) {
        values.put("`itemId`", model.getItemId());
        values.put("`referencedEntryId`", model.getReferencedEntryId());
        // Each Boolean is checked for null before conversion, so a null field is stored as SQL
        // NULL instead of being passed to the converter; with DBFlow's BooleanConverter, true is
        // stored as 1 and false as 0.
        values.put("`isVideo`", model.isVideo() != null ? global_typeConverterBooleanConverter.getDBValue(model.isVideo()) : null);
        values.put("`title`", model.getTitle());
        values.put("`description`", model.getDescription());
        values.put("`imageUrl`", model.getImageUrl());
        values.put("`duration`", model.getDuration());
        values.put("`contentUrl`", model.getContentUrl());
        values.put("`part`", model.getPart());
        values.put("`header`", model.getHeader());
        values.put("`descriptionHtml`", model.getDescriptionHtml());
        values.put("`languages`", model.getLanguages());
        values.put("`creator`", model.getCreator());
        values.put("`bottomBar`", model.isBottomBar() != null ? global_typeConverterBooleanConverter.getDBValue(model.isBottomBar()) : null);
        values.put("`date`", model.getDate());
        values.put("`typeId`", model.getTypeId());
        values.put("`type`", model.getType());
        // Integer values are put as they are; a null Integer makes ContentValues hold a null
        // entry, which becomes NULL in the row.
        values.put("`episodeNum`", model.getEpisodeNum());
        values.put("`episodeId`", model.getEpisodeId());
        values.put("`fullScreen`", model.isFullScreen() != null ? global_typeConverterBooleanConverter.getDBValue(model.isFullScreen()) : null);
        values.put("`bottomBarText`", model.getBottomBarText());
        values.put("`calendarData`", model.getCalendarData());
        values.put("`episodeCount`", model.getEpisodeCount());
        values.put("`serieTitle`", model.getSerieTitle());
        values.put("`rating`", model.getRating());
        values.put("`timeStart`", model.getTimeStart());
        values.put("`timeEnd`", model.getTimeEnd());
        values.put("`isCategoryVisible`", model.isCategoryVisible() != null ? global_typeConverterBooleanConverter.getDBValue(model.isCategoryVisible()) : null);
        values.put("`moreButtonOnBottomBar`", model.isMoreButtonOnBottomBar() != null ? global_typeConverterBooleanConverter.getDBValue(model.isMoreButtonOnBottomBar()) : null);
    }

    @Override
    public final void bindToContentValues(@NonNull ContentValues values, @NonNull FavouriteEntry model) {
        values.put("`feId`", model.getFeId());
        bindToInsertValues(values, model);
    }

    /**
     * Binds the 29 non-key columns at positions 1 to 29 shifted by start. With start 0 they match
     * the 29 placeholders of getInsertStatementQuery. With start 1, as bindToStatement passes,
     * they fill positions 2 to 30 after feId at 1. For example, title goes to index 4 in the first
     * case and index 5 in the second.
     */
    @Override
    public final void bindToInsertStatement(@NonNull DatabaseStatement statement, @NonNull FavouriteEntry model, int start) {
        statement.bindStringOrNull(1 + start, model.getItemId());
        statement.bindStringOrNull(2 + start, model.getReferencedEntryId());
        // Boolean columns use bindNumberOrNull with the converted Integer, or null when the field
        // is null, so that SQL NULL is bound.
        statement.bindNumberOrNull(3 + start, model.isVideo() != null ? global_typeConverterBooleanConverter.getDBValue(model.isVideo()) : null);
        statement.bindStringOrNull(4 + start, model.getTitle());
        statement.bindStringOrNull(5 + start, model.getDescription());
        statement.bindStringOrNull(6 + start, model.getImageUrl());
        statement.bindStringOrNull(7 + start, model.getDuration());
        statement.bindStringOrNull(8 + start, model.getContentUrl());
        statement.bindStringOrNull(9 + start, model.getPart());
        statement.bindStringOrNull(10 + start, model.getHeader());
        statement.bindStringOrNull(11 + start, model.getDescriptionHtml());
        statement.bindStringOrNull(12 + start, model.getLanguages());
        statement.bindStringOrNull(13 + start, model.getCreator());
        statement.bindNumberOrNull(14 + start, model.isBottomBar() != null ? global_typeConverterBooleanConverter.getDBValue(model.isBottomBar()) : null);
        statement.bindStringOrNull(15 + start, model.getDate());
        statement.bindStringOrNull(16 + start, model.getTypeId());
        statement.bindStringOrNull(17 + start, model.getType());
        // episodeNum is numeric, so it goes through bindNumberOrNull rather than the string binder
        // used by its neighbours.
        statement.bindNumberOrNull(18 + start, model.getEpisodeNum());
        statement.bindStringOrNull(19 + start, model.getEpisodeId());
        statement.bindNumberOrNull(20 + start, model.isFullScreen() != null ? global_typeConverterBooleanConverter.getDBValue(model.isFullScreen()) : null);
        statement.bindStringOrNull(21 + start, model.getBottomBarText());
        statement.bindStringOrNull(22 + start, model.getCalendarData());
        statement.bindNumberOrNull(23 + start, model.getEpisodeCount());
        statement.bindStringOrNull(24 + start, model.getSerieTitle());
        statement.bindStringOrNull(25 + start, model.getRating());
        statement.bindStringOrNull(26 + start, model.getTimeStart());
        statement.bindStringOrNull(27 + start, model.getTimeEnd());
        statement.bindNumberOrNull(28 + start, model.isCategoryVisible() != null ? global_typeConverterBooleanConverter.getDBValue(model.isCategoryVisible()) : null);
        statement.bindNumberOrNull(29 + start, model.isMoreButtonOnBottomBar() != null ? global_typeConverterBooleanConverter.getDBValue(model.isMoreButtonOnBottomBar()) : null);
    }

    @Override
    public final void bindToStatement(@NonNull DatabaseStatement statement, @NonNull FavouriteEntry model) {
        // A null feId binds NULL; in an INTEGER PRIMARY KEY AUTOINCREMENT column, SQLite then
        // assigns a new key.
        statement.bindNumberOrNull(1, model.getFeId());
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(@NonNull DatabaseStatement statement,
                @NonNull FavouriteEntry model) {
        // feId is written into the SET list as well, so a row is rewritten with its own key
        // unchanged.
        statement.bindNumberOrNull(1, model.getFeId());
        statement.bindStringOrNull(2, model.getItemId());
        statement.bindStringOrNull(3, model.getReferencedEntryId());
        statement.bindNumberOrNull(4, model.isVideo() != null ? global_typeConverterBooleanConverter.getDBValue(model.isVideo()) : null);
        statement.bindStringOrNull(5, model.getTitle());
        statement.bindStringOrNull(6, model.getDescription());
        statement.bindStringOrNull(7, model.getImageUrl());
        statement.bindStringOrNull(8, model.getDuration());
        statement.bindStringOrNull(9, model.getContentUrl());
        statement.bindStringOrNull(10, model.getPart());
        statement.bindStringOrNull(11, model.getHeader());
        statement.bindStringOrNull(12, model.getDescriptionHtml());
        statement.bindStringOrNull(13, model.getLanguages());
        statement.bindStringOrNull(14, model.getCreator());
        statement.bindNumberOrNull(15, model.isBottomBar() != null ? global_typeConverterBooleanConverter.getDBValue(model.isBottomBar()) : null);
        statement.bindStringOrNull(16, model.getDate());
        statement.bindStringOrNull(17, model.getTypeId());
        statement.bindStringOrNull(18, model.getType());
        statement.bindNumberOrNull(19, model.getEpisodeNum());
        statement.bindStringOrNull(20, model.getEpisodeId());
        statement.bindNumberOrNull(21, model.isFullScreen() != null ? global_typeConverterBooleanConverter.getDBValue(model.isFullScreen()) : null);
        statement.bindStringOrNull(22, model.getBottomBarText());
        statement.bindStringOrNull(23, model.getCalendarData());
        statement.bindNumberOrNull(24, model.getEpisodeCount());
        statement.bindStringOrNull(25, model.getSerieTitle());
        statement.bindStringOrNull(26, model.getRating());
        statement.bindStringOrNull(27, model.getTimeStart());
        statement.bindStringOrNull(28, model.getTimeEnd());
        statement.bindNumberOrNull(29, model.isCategoryVisible() != null ? global_typeConverterBooleanConverter.getDBValue(model.isCategoryVisible()) : null);
        statement.bindNumberOrNull(30, model.isMoreButtonOnBottomBar() != null ? global_typeConverterBooleanConverter.getDBValue(model.isMoreButtonOnBottomBar()) : null);
        // Same feId as position 1; a null feId here matches no row, because `feId`=NULL is never
        // true in SQL.
        statement.bindNumberOrNull(31, model.getFeId());
    }

    @Override
    public final void bindToDeleteStatement(@NonNull DatabaseStatement statement,
                @NonNull FavouriteEntry model) {
        // Only the key is needed because getDeleteStatementQuery has a single placeholder, in its
        // WHERE clause.
        statement.bindNumberOrNull(1, model.getFeId());
    }

    @Override
    public final void loadFromCursor(@NonNull FlowCursor cursor, @NonNull FavouriteEntry model) {
        // Passing null as the default keeps feId null when the column is absent or NULL, rather
        // than turning it into 0.
        model.setFeId(cursor.getLongOrDefault("feId", null));
        model.setItemId(cursor.getStringOrDefault("itemId"));
        model.setReferencedEntryId(cursor.getStringOrDefault("referencedEntryId"));
        // getColumnIndex gives -1 when the column is not in the cursor; that case and a NULL cell
        // both go to the else branch.
        int index_isVideo = cursor.getColumnIndex("isVideo");
        if (index_isVideo != -1 && !cursor.isNull(index_isVideo)) {
            // With DBFlow's BooleanConverter, a stored 1 reads back as true and any other integer,
            // for example 0 or 2, reads back as false.
            model.setVideo(global_typeConverterBooleanConverter.getModelValue(cursor.getInt(index_isVideo)));
        } else {
            // The converter's result for null is stored, so the model field depends on that
            // converter; DBFlow's BooleanConverter gives null here.
            model.setVideo(global_typeConverterBooleanConverter.getModelValue(null));
        }
        model.setTitle(cursor.getStringOrDefault("title"));
        model.setDescription(cursor.getStringOrDefault("description"));
        model.setImageUrl(cursor.getStringOrDefault("imageUrl"));
        model.setDuration(cursor.getStringOrDefault("duration"));
        model.setContentUrl(cursor.getStringOrDefault("contentUrl"));
        model.setPart(cursor.getStringOrDefault("part"));
        model.setHeader(cursor.getStringOrDefault("header"));
        model.setDescriptionHtml(cursor.getStringOrDefault("descriptionHtml"));
        model.setLanguages(cursor.getStringOrDefault("languages"));
        model.setCreator(cursor.getStringOrDefault("creator"));
        // Same missing-or-NULL handling as isVideo, applied to bottomBar.
        int index_bottomBar = cursor.getColumnIndex("bottomBar");
        if (index_bottomBar != -1 && !cursor.isNull(index_bottomBar)) {
            model.setBottomBar(global_typeConverterBooleanConverter.getModelValue(cursor.getInt(index_bottomBar)));
        } else {
            model.setBottomBar(global_typeConverterBooleanConverter.getModelValue(null));
        }
        model.setDate(cursor.getStringOrDefault("date"));
        model.setTypeId(cursor.getStringOrDefault("typeId"));
        model.setType(cursor.getStringOrDefault("type"));
        // A null default keeps an absent or NULL episode number as null instead of 0.
        model.setEpisodeNum(cursor.getIntOrDefault("episodeNum", null));
        model.setEpisodeId(cursor.getStringOrDefault("episodeId"));
        // Same missing-or-NULL handling, applied to fullScreen.
        int index_fullScreen = cursor.getColumnIndex("fullScreen");
        if (index_fullScreen != -1 && !cursor.isNull(index_fullScreen)) {
            model.setFullScreen(global_typeConverterBooleanConverter.getModelValue(cursor.getInt(index_fullScreen)));
        } else {
            model.setFullScreen(global_typeConverterBooleanConverter.getModelValue(null));
        }
        model.setBottomBarText(cursor.getStringOrDefault("bottomBarText"));
        model.setCalendarData(cursor.getStringOrDefault("calendarData"));
        // A null default keeps an absent or NULL count as null.
        model.setEpisodeCount(cursor.getIntOrDefault("episodeCount", null));
        model.setSerieTitle(cursor.getStringOrDefault("serieTitle"));
        model.setRating(cursor.getStringOrDefault("rating"));
        model.setTimeStart(cursor.getStringOrDefault("timeStart"));
        model.setTimeEnd(cursor.getStringOrDefault("timeEnd"));
        // Same missing-or-NULL handling, applied to isCategoryVisible.
        int index_isCategoryVisible = cursor.getColumnIndex("isCategoryVisible");
        if (index_isCategoryVisible != -1 && !cursor.isNull(index_isCategoryVisible)) {
            model.setCategoryVisible(global_typeConverterBooleanConverter.getModelValue(cursor.getInt(index_isCategoryVisible)));
        } else {
            model.setCategoryVisible(global_typeConverterBooleanConverter.getModelValue(null));
        }
        // Same missing-or-NULL handling, applied to moreButtonOnBottomBar.
        int index_moreButtonOnBottomBar = cursor.getColumnIndex("moreButtonOnBottomBar");
        if (index_moreButtonOnBottomBar != -1 && !cursor.isNull(index_moreButtonOnBottomBar)) {
            model.setMoreButtonOnBottomBar(global_typeConverterBooleanConverter.getModelValue(cursor.getInt(index_moreButtonOnBottomBar)));
        } else {
            model.setMoreButtonOnBottomBar(global_typeConverterBooleanConverter.getModelValue(null));
        }
    }

    @Override
    public final boolean exists(@NonNull FavouriteEntry model, @NonNull DatabaseWrapper wrapper) {
        return (model.getFeId() != null && model.getFeId() > 0
            || model.getFeId() == null)
                && SQLite.selectCountOf().from(FavouriteEntry.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    @NonNull
    public final OperatorGroup getPrimaryConditionClause(@NonNull FavouriteEntry model) {
        // The key is only feId, so two entries with the same itemId are separate rows as far as
        // exists, update and delete are concerned.
        final OperatorGroup clause = OperatorGroup.clause();
        clause.and(feId.eq(model.getFeId()));
        return clause;
    }

    @Override
    @NonNull
    public final String getInsertStatementQuery() {
        // Lists 29 columns without feId, matching bindToInsertStatement with start 0 and
        // bindToInsertValues.
        return "INSERT INTO `FavouriteEntry`(`itemId`,`referencedEntryId`,`isVideo`,`title`,`description`,`imageUrl`,`duration`,`contentUrl`,`part`,`header`,`descriptionHtml`,`languages`,`creator`,`bottomBar`,`date`,`typeId`,`type`,`episodeNum`,`episodeId`,`fullScreen`,`bottomBarText`,`calendarData`,`episodeCount`,`serieTitle`,`rating`,`timeStart`,`timeEnd`,`isCategoryVisible`,`moreButtonOnBottomBar`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    @NonNull
    public final String getCompiledStatementQuery() {
        // Lists all 30 columns with feId first, matching bindToStatement, which binds feId and
        // then the others from position 2.
        return "INSERT INTO `FavouriteEntry`(`feId`,`itemId`,`referencedEntryId`,`isVideo`,`title`,`description`,`imageUrl`,`duration`,`contentUrl`,`part`,`header`,`descriptionHtml`,`languages`,`creator`,`bottomBar`,`date`,`typeId`,`type`,`episodeNum`,`episodeId`,`fullScreen`,`bottomBarText`,`calendarData`,`episodeCount`,`serieTitle`,`rating`,`timeStart`,`timeEnd`,`isCategoryVisible`,`moreButtonOnBottomBar`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    @NonNull
    public final String getCreationQuery() {
        // IF NOT EXISTS leaves an existing table untouched, so a change to this column list does
        // not reach a database where the table is already present. Booleans are stored as INTEGER
        // because SQLite has no Boolean type.
        return "CREATE TABLE IF NOT EXISTS `FavouriteEntry`(`feId` INTEGER PRIMARY KEY AUTOINCREMENT, `itemId` TEXT, `referencedEntryId` TEXT, `isVideo` INTEGER, `title` TEXT, `description` TEXT, `imageUrl` TEXT, `duration` TEXT, `contentUrl` TEXT, `part` TEXT, `header` TEXT, `descriptionHtml` TEXT, `languages` TEXT, `creator` TEXT, `bottomBar` INTEGER, `date` TEXT, `typeId` TEXT, `type` TEXT, `episodeNum` INTEGER, `episodeId` TEXT, `fullScreen` INTEGER, `bottomBarText` TEXT, `calendarData` TEXT, `episodeCount` INTEGER, `serieTitle` TEXT, `rating` TEXT, `timeStart` TEXT, `timeEnd` TEXT, `isCategoryVisible` INTEGER, `moreButtonOnBottomBar` INTEGER)";
    }

    @Override
    @NonNull
    public final String getUpdateStatementQuery() {
        // Has 30 SET placeholders and 1 WHERE placeholder; bindToUpdateStatement must bind exactly
        // 31 values in this order.
        return "UPDATE `FavouriteEntry` SET `feId`=?,`itemId`=?,`referencedEntryId`=?,`isVideo`=?,`title`=?,`description`=?,`imageUrl`=?,`duration`=?,`contentUrl`=?,`part`=?,`header`=?,`descriptionHtml`=?,`languages`=?,`creator`=?,`bottomBar`=?,`date`=?,`typeId`=?,`type`=?,`episodeNum`=?,`episodeId`=?,`fullScreen`=?,`bottomBarText`=?,`calendarData`=?,`episodeCount`=?,`serieTitle`=?,`rating`=?,`timeStart`=?,`timeEnd`=?,`isCategoryVisible`=?,`moreButtonOnBottomBar`=? WHERE `feId`=?";
    }

    @Override
    @NonNull
    public final String getDeleteStatementQuery() {
        // Matches bindToDeleteStatement, which binds only feId at position 1.
        return "DELETE FROM `FavouriteEntry` WHERE `feId`=?";
    }

    /**
     * Looks up this table's adapter through FlowManager using the class it is given, casts it, and
     * returns its shared converter. The cast throws ClassCastException if that class's adapter is
     * not a FavouriteEntry_Table.
     */
    static class Getter implements TypeConvertedProperty.TypeConverterGetter {
        @Override
        @NonNull
        public TypeConverter getTypeConverter(@NonNull Class<?> dbTypeConverterClazz) {
            final FavouriteEntry_Table adapter = (FavouriteEntry_Table) FlowManager.getInstanceAdapter(dbTypeConverterClazz);
            return adapter.global_typeConverterBooleanConverter;
        }
    }

    /**
     * Behaves the same as Getter and returns the same shared converter, here for bottomBar.
     */
    static class Getter0 implements TypeConvertedProperty.TypeConverterGetter {
        @Override
        @NonNull
        public TypeConverter getTypeConverter(@NonNull Class<?> dbTypeConverterClazz) {
            final FavouriteEntry_Table adapter = (FavouriteEntry_Table) FlowManager.getInstanceAdapter(dbTypeConverterClazz);
            return adapter.global_typeConverterBooleanConverter;
        }
    }

    /**
     * Behaves the same as Getter, here for fullScreen; all Getters return one converter instance.
     */
    static class Getter1 implements TypeConvertedProperty.TypeConverterGetter {
        @Override
        @NonNull
        public TypeConverter getTypeConverter(@NonNull Class<?> dbTypeConverterClazz) {
            final FavouriteEntry_Table adapter = (FavouriteEntry_Table) FlowManager.getInstanceAdapter(dbTypeConverterClazz);
            return adapter.global_typeConverterBooleanConverter;
        }
    }

    /**
     * Behaves the same as Getter, here for isCategoryVisible.
     */
    static class Getter2 implements TypeConvertedProperty.TypeConverterGetter {
        @Override
        @NonNull
        public TypeConverter getTypeConverter(@NonNull Class<?> dbTypeConverterClazz) {
            final FavouriteEntry_Table adapter = (FavouriteEntry_Table) FlowManager.getInstanceAdapter(dbTypeConverterClazz);
            return adapter.global_typeConverterBooleanConverter;
        }
    }

    /**
     * Behaves the same as Getter, here for moreButtonOnBottomBar.
     */
    static class Getter3 implements TypeConvertedProperty.TypeConverterGetter {
        @Override
        @NonNull
        public TypeConverter getTypeConverter(@NonNull Class<?> dbTypeConverterClazz) {
            final FavouriteEntry_Table adapter = (FavouriteEntry_Table) FlowManager.getInstanceAdapter(dbTypeConverterClazz);
            return adapter.global_typeConverterBooleanConverter;
        }
    }
}
