/*
 * Holds one int collection flag, which reads 0 until it is set.
 */
package com.meltarel.naochanle_android.bean;

public class CollectionBean {

    private int is_collection;

    public int getIs_collection() {
        return is_collection;
    }

    public void setIs_collection(int is_collection) {
        this.is_collection = is_collection;
    }
}
