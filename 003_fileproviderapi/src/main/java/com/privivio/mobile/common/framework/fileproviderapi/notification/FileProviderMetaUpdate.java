package com.privivio.mobile.common.framework.fileproviderapi.notification;

import com.privivio.mobile.common.framework.fileproviderapi.model.FileMeta;

import java.io.Serializable;
import java.util.Collection;

/**
 * Holds the result of the file provider dialog as well as the collection of FileMeta items. 
 * The latter is only present, in case of successful user interaction.
 *
 */
public class FileProviderMetaUpdate implements Serializable {
    private final FileProviderResult result;
    /**
     * Null when the dialog interaction was not successful.
     */
    private final Collection<FileMeta> metaItems;

    public FileProviderMetaUpdate(FileProviderResult result, Collection<FileMeta> metaItems) {
        this.result = result;
        // Both values are stored as given; the collection is not copied, so later changes by the
        // caller show through getMetaItems.
        this.metaItems = metaItems;
    }

    /**
     * Returns the result of the file provider dialog interaction
     *
     * @return result
     */
    public FileProviderResult getResult() {
        return result;
    }

    /**
     * Returns a collection of FileMeta items
     *
     * @return {@code null} if the interaction was not successful, or a collection of FileMeta objects
     */
    public Collection<FileMeta> getMetaItems() {
        return metaItems;
    }
}
