/*
 * Holds one download URL string, which is null until setDownload_url is called.
 */
package com.fenvobex.commonmodule.entity;

public class DownloadInfoEntity extends BaseEntity {
    private String download_url;

    public String getDownload_url() {
        return download_url;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }
}
