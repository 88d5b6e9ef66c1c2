/*
 * Groups six device and app descriptors as strings; nothing here reads the device, so a caller
 * must fill each field through its setter, and any field left unset reads as null.
 */
package com.meltarel.naochanle_android.bean;

/**
 * 设备信息
 */
public class DeviceBean {

    private String imei;
    private String uuid;
    private String app_version;
    private String phone_model;
    private String system_version;
    /**
     * Stored separately from imei and uuid; the bean never derives one identifier from another, so
     * each must be set on its own.
     */
    private String registration_id;

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getApp_version() {
        return app_version;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public String getPhone_model() {
        return phone_model;
    }

    public void setPhone_model(String phone_model) {
        this.phone_model = phone_model;
    }

    public String getSystem_version() {
        return system_version;
    }

    public void setSystem_version(String system_version) {
        this.system_version = system_version;
    }

    public String getRegistration_id() {
        return registration_id;
    }

    public void setRegistration_id(String registration_id) {
        this.registration_id = registration_id;
    }
}
