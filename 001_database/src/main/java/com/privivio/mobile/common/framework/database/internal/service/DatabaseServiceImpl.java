/*
 * Implements DatabaseService by delegating to the injected DatabaseProvider and turning its
 * checked SQLException into an unchecked exception.
 */
package com.privivio.mobile.common.framework.database.internal.service;

import com.j256.ormlite.dao.Dao;
import com.privivio.mobile.common.framework.database.internal.provider.DatabaseProvider;

import java.sql.SQLException;

import javax.inject.Inject;

public class DatabaseServiceImpl implements DatabaseService {

    private final DatabaseProvider databaseProvider;

    @Inject
    public DatabaseServiceImpl(DatabaseProvider databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public <T, ID> Dao<T, ID> createDao(Class<T> clazz) {
        try {
            return databaseProvider.createDao(clazz);
        } catch (SQLException e) {
            // Only DAO creation failures land here; table creation failures already arrive from
            // the provider as IllegalStateException and pass through unchanged.
            throw new IllegalArgumentException(String.format("Unable to create DAO for definition: %s", clazz), e);
        }
    }
}
