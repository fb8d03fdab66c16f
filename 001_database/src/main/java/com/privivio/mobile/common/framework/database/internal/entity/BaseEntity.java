package com.privivio.mobile.common.framework.database.internal.entity;

import com.j256.ormlite.field.DatabaseField;

/**
 * BaseEntity for ormlite.
 */
public class BaseEntity {
    public static final String FIELD_ID = "id";

    /**
     * Boxed Long, so null can mean "not yet stored"; ORMLite assigns the value on create.
     */
    @DatabaseField(generatedId = true, columnName = FIELD_ID)
    protected Long id;

    /**
     * Gets the id of the entity from the database.
     *
     * @return the database id of the entity.
     */
    public long getId() {
        // Guards the unboxing to long, which would otherwise throw NullPointerException.
        if (id == null) {
            throw new IllegalStateException("ID is not yet generated!");
        }

        return id;
    }

    /**
     * Sets the id of the entity. This should only be called for loading data,
     * you should never manually change the ID of a row in a database.
     *
     * @param id behind the entity stored in the database.
     */
    public void setId(long id) {
        this.id = id;
    }
}
