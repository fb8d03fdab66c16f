package com.privivio.mobile.common.framework.fileproviderapi.notification;

import java.io.Serializable;
import java.util.Objects;

/**
 * Holding information regarding the final outcome of the file provider dialog.
 *
 */
public class FileProviderResult implements Serializable {
    /**
     * Failure codes passed as reason; callers compare by string value.
     */
    public static final String REASON_NO_HANDLERS = "REASON_NO_HANDLERS";
    public static final String REASON_NO_DATA = "REASON_NO_DATA";
    public static final String EXCEEDED_MAX_SIZE = "EXCEEDED_MAX_SIZE";
    public static final String INVALID_FILE_TYPE = "INVALID_FILE_TYPE";
    private final boolean success;
    /**
     * Not final, but with no setters these are only ever set by the constructors, so instances are
     * effectively immutable.
     */
    private String reason;
    private  String extraMessage;

    /**
     * Model for keeping result data
     *
     * @param success captures success or failure
     */
    public FileProviderResult(boolean success) {
        this.success = success;
    }

    /**
     * Model for keeping result data
     *
     * @param success captures success or failure
     * @param reason  additional data, i.e. failure code
     */
    public FileProviderResult(boolean success, String reason) {
        // Chained so success is assigned in one place; reason may be null.
        this(success);
        this.reason = reason;
    }

    /**
     * Model for keeping result data
     *
     * @param success captures success or failure
     * @param reason  additional data, i.e. failure code
     * @param extraMessage  additional data
     */
    public FileProviderResult(boolean success, String reason, String extraMessage) {
        // extraMessage stays null unless this constructor is used.
        this(success, reason);
        this.extraMessage = extraMessage;
    }

    /**
     * Returns success true or false
     *
     * @return {@code true} if the request was successful, otherwise {@code false}
     */
    public boolean isSuccess() {
        return this.success;
    }

    /**
     * Return a string containing the reason for the class
     *
     * @return {@code null} if no reason was set, otherwise it might contain a failure code
     */
    public String getReason() {
        return this.reason;
    }

    /**
     * Return a string containing the extra message for the class
     *
     * @return {@code null} if no message was set or the extra message
     */
    public String getExtraMessage() {
        return this.extraMessage;
    }

    /**
     * Allows to check for equality between two objects.
     *
     * @param o the object being compared to
     * @return {@code true} if the two objects have same values, otherwise {@code false}
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        FileProviderResult that = (FileProviderResult) o;
        // extraMessage is deliberately not compared, so results differing only in extraMessage are
        // equal.
        return this.success == that.success &&
                Objects.equals(this.reason, that.reason);
    }

    /**
     * Hash code generation.
     *
     * @return hash code as an integer
     */
    @Override
    public int hashCode() {
        // Hashes the same fields as equals, leaving out extraMessage, so equal objects always
        // share a hash code.
        return Objects.hash(this.success, reason);
    }
}
