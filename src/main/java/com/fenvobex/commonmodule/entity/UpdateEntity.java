/*
 * Result of an update check: a need_update flag and a nested DataBean that carries a description
 * and a download URL. need_update defaults to false and data to null, so readers should check data
 * before using its fields.
 */
package com.fenvobex.commonmodule.entity;

public class UpdateEntity extends BaseEntity {
    private boolean need_update;
    private DataBean data;

    public boolean isNeed_update() {
        return need_update;
    }

    public void setNeed_update(boolean need_update) {
        this.need_update = need_update;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static and Serializable through BaseEntity, so it can be created and serialized on its own
     * or as part of the outer entity.
     */
    public static class DataBean extends BaseEntity {
        private String description;
        private String download_url;

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getDownload_url() {
            return download_url;
        }

        public void setDownload_url(String download_url) {
            this.download_url = download_url;
        }
    }
}
