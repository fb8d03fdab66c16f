/*
 * Wraps common ormlite DAO calls so callers need not catch SQLException. Failed queries and
 * deletes are logged and return an empty list or zero, while safeQueryForFirst, create and update
 * rethrow as IllegalStateException. Equality filters are passed as FilterField values and joined
 * with AND by filteredWhere.
 */
package com.privivio.mobile.common.framework.database.internal.util;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Utility class for common OrmLite operations that handles the SQL exceptions they throw.
 */
public class DatabaseUtility {

    private static final Logger logger = LoggerFactory.getLogger(DatabaseUtility.class);

    private DatabaseUtility() {
    }

    /**
     * Returns every row when no filters are given. On failure the caller gets an empty,
     * unmodifiable list instead of an exception, so an empty result does not prove that no row
     * matches.
     */
    public static <T, I> List<T> safeQuery(Dao<T, I> dao, FilterField... filterFields) {
        List<T> result;
        try {
            if (filterFields.length == 0) {
                return dao.queryBuilder().query();
            } else {
                result = filteredWhere(dao.queryBuilder().where(), filterFields).query();
            }
        } catch (SQLException e) {
            logger.error("Unable to query all: ", e);
            result = Collections.emptyList();
        }

        return result;
    }

    /**
     * With no filters, the first row is returned. Unlike safeQuery, a failure throws
     * IllegalStateException. Returns null when no row matches.
     */
    public static <T> T safeQueryForFirst(Dao<T, Long> dao, FilterField... filterFields) {
        try {
            if (filterFields.length == 0) {
                return dao.queryBuilder().queryForFirst();
            }
            return filteredWhere(dao.queryBuilder().where(), filterFields).queryForFirst();
        } catch (SQLException e) {
            throw new IllegalStateException("Unable to query for first", e);
        }
    }

    /**
     * Matches rows where filterEq's column equals its value and fieldBetween's column lies between
     * low and high, both ends included as in SQL BETWEEN; fieldBetween's own value is not used.
     */
    public static <T, I> List<T> safeQueryBetween(Dao<T, I> dao, FilterField filterEq, FilterField fieldBetween, Object low, Object high) {
        try {
            return dao.queryBuilder().where()
                    .eq(filterEq.columnName, filterEq.value)
                    .and().between(fieldBetween.columnName, low, high)
                    .query();
        } catch (SQLException e) {
            logger.error("Unable to query between data: ", e);
            return Collections.emptyList();
        }
    }

    /**
     * With no filters the builder has no where clause, so every row of the table is deleted.
     * Returns the number of deleted rows, or 0 on failure.
     */
    public static <T, I> int safeDeleteFiltered(Dao<T, I> dao, FilterField... filterFields) {
        try {
            DeleteBuilder<T, I> builder = dao.deleteBuilder();

            if (filterFields.length > 0) {
                filteredWhere(builder.where(), filterFields);
            }

            return builder.delete();
        } catch (SQLException e) {
            // Failure is only logged
            logger.error("Unable to delete", e);
            return 0;
        }
    }

    /**
     * Chains one eq per filter with and() between each pair but not after the last; filters (name,
     * a) and (age, 3) give name = a AND age = 3. With no filters the where is returned untouched,
     * so callers check the length first.
     */
    private static <T, I> Where<T, I> filteredWhere(Where<T, I> where, FilterField... filterFields) throws SQLException {
        for (int i = 0; i < filterFields.length; i++) {
            FilterField field = filterFields[i];
            where = where.eq(field.columnName, field.value);
            if (i < (filterFields.length - 1)) {
                where = where.and();
            }
        }

        return where;
    }

    /**
     * Returns the same instance that was passed in, not a reloaded copy; a failed insert becomes
     * IllegalStateException.
     */
    public static <T> T create(Dao<T, Long> dao, T entity) {
        try {
            dao.create(entity);
            return entity;
        } catch (SQLException e) {
            throw new IllegalStateException("Unable to create entity", e);
        }
    }

    public static <T> T update(Dao<T, Long> dao, T entity) {
        try {
            dao.update(entity);
            return entity;
        } catch (SQLException e) {
            throw new IllegalStateException("Unable to update entity", e);
        }
    }


    /**
     * Typed field filtering. Useful for simpler queries.
     */
    public static class FilterField {
        /**
         * Package-private so the utility methods above read them directly; the getters serve
         * callers outside the package.
         */
        String columnName;
        Object value;

        public FilterField(String columnName, Object value) {
            this.columnName = columnName;
            this.value = value;
        }

        public String getColumnName() {
            return columnName;
        }

        public Object getValue() {
            return value;
        }
    }

}
