/*
 * Entity for one search-history row, mapped by SearchHistoryDao: release goes to the RELEASE
 * column, releasestatus to RELEASESTATUS, and id is the row key.
 */
package com.evsatix.auction.bean.greendao;

import java.io.Serializable;

public class SearchHistory implements Serializable {
    private String release;
    private String releasestatus;
    /**
     * Null until the row is inserted; the DAO then sets it to the new row id.
     */
    private Long id;

    public String getRelease() {
        return release;
    }

    public void setRelease(String release) {
        this.release = release;
    }

    public String getReleasestatus() {
        return releasestatus;
    }

    public void setReleasestatus(String releasestatus) {
        this.releasestatus = releasestatus;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
