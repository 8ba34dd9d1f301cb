// Stand-in for DBFlow 4 (not served): a column whose values go through a TypeConverter.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.language.Operator;

/**
 * Of the conditions DBFlow's TypeConvertedProperty converts, only eq exists here.
 */
public class TypeConvertedProperty<T, V> extends Property<V> {
    private final boolean convertToDB;
    private final TypeConverterGetter getter;

    public interface TypeConverterGetter {
        TypeConverter getTypeConverter(Class<?> modelClass);
    }

    public TypeConvertedProperty(Class<?> table, String columnName, boolean convertToDB, TypeConverterGetter getter) {
        super(table, columnName);
        this.convertToDB = convertToDB;
        this.getter = getter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Operator eq(V value) {
        return new Operator(getName(), convertToDB ? getter.getTypeConverter(table).getDBValue(value) : value);
    }
}
