/*
 * Holds a day label and a title as strings, plus a boolean state. state is public as well as
 * having accessors, so code can also write it directly.
 */
package com.meltarel.naochanle_android.modularization.world.bean;

/**
 * 世界视频：天数
 */
public class WorldDayBean {

    private String day;
    private String title;
    public boolean state;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }
}
