/*
 * Base for ormlite access. Subclasses supply the connection source and the actual DAO creation,
 * while createDao makes sure the entity's table exists before any DAO is handed out.
 */
package com.privivio.mobile.common.framework.database.internal.provider;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

/**
 * Abstract class providing the ormlite access.
 */
public abstract class DatabaseProvider {

    protected abstract <T, ID> Dao<T, ID> createDaoInternal(Class<T> clazz) throws SQLException;

    protected abstract ConnectionSource getConnectionSource();

    public <T, ID> Dao<T, ID> createDao(Class<T> clazz) throws SQLException {
        // Runs createTableIfNotExists on every call, so asking twice for the same class is
        // harmless. A table failure surfaces as IllegalStateException, a DAO failure as
        // SQLException.
        ensureTable(getConnectionSource(), clazz);
        return createDaoInternal(clazz);
    }

    private <T> void ensureTable(ConnectionSource connectionSource, Class<T> clazz) {
        try {
            TableUtils.createTableIfNotExists(connectionSource, clazz);
        } catch (SQLException e){
            throw new IllegalStateException(String.format("Unable to create table: %s", clazz), e);
        }
    }
}
