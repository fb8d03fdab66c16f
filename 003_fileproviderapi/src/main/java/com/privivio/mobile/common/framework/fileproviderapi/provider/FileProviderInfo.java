package com.privivio.mobile.common.framework.fileproviderapi.provider;

import java.io.Serializable;
import java.util.Objects;

/**
 * Model for sending common information about file providers between server and client.
 *
 */
public class FileProviderInfo implements Serializable {
    private final String name;
    private final boolean openDefaultOperatingSystemFileChooser;

    /**
     * Name may be null; equals and hashCode handle that through Objects.
     */
    public FileProviderInfo(String name, boolean openDefaultOperatingSystemFileChooser) {
        this.name = name;
        this.openDefaultOperatingSystemFileChooser = openDefaultOperatingSystemFileChooser;
    }

    /**
     * Returns the name of the file provider.
     *
     * @return the file provider name
     */
    public String getName() {
        return this.name;
    }
    
    /**
     * Returns if the client should open the respective "select file(s)" user interface of the underlying
     * operating system for selecting files or images.
     *
     * @return <code>true</code> if the operating system should be chosen, otherwise <code>false</code>
     */
    public boolean shouldOpenDefaultOperatingSystemFileChooser() {
        return this.openDefaultOperatingSystemFileChooser;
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
        FileProviderInfo that = (FileProviderInfo) o;
        return Objects.equals(this.name, that.name) &&
                Objects.equals(this.openDefaultOperatingSystemFileChooser, that.openDefaultOperatingSystemFileChooser);
    }

    /**
     * Hash code generation.
     *
     * @return hash code as an integer
     */
    @Override
    public int hashCode() {
        // Uses the same two fields as equals, keeping hash codes consistent for use as map keys.
        return Objects.hash(this.name, this.openDefaultOperatingSystemFileChooser);
    }

    @Override
    public String toString() {
        // The chooser flag is printed under the label hasApplicationFiles, so log searches must
        // use that label.
        return "FileProviderInfo{" +
                "name='" + this.name + '\'' +
                ", hasApplicationFiles=" + this.openDefaultOperatingSystemFileChooser +
                '}';
    }
}
