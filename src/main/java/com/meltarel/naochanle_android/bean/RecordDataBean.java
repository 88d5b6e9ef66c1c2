/*
 * Holds one calendar entry as six independent String fields: year, month, day, date, time and num
 * are each set and read on their own, and nothing here keeps them consistent with one another.
 */
package com.meltarel.naochanle_android.bean;

/**
 * 学习日历数据
 */
public class RecordDataBean {

    private String year;
    private String month;
    private String day;
    private String date;
    private String time;
    /**
     * num is held as text, so any caller doing arithmetic on it must parse it first.
     */
    private String num;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
