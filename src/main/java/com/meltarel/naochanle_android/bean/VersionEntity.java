/*
 * Holds a version string and a download url; the version stays text, and no comparison between
 * versions is done here.
 */
package com.meltarel.naochanle_android.bean;

/**
 * 版本信息
 */
public class VersionEntity {

    private String version;

    /**
     * 新版本安装包的下载地址
     */
    private String url;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
