package com.privivio.mobile.common.framework.database.internal.service;

import com.j256.ormlite.dao.Dao;

/**
 * Provides access to a OrmLite dao for a certain entity.
 */
public interface DatabaseService {
    <T, ID> Dao<T, ID> createDao(Class<T> clazz);
}
