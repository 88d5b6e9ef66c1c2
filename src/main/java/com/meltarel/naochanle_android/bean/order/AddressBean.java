/*
 * Holds one address as public fields read and written directly, with def as an int; the class is
 * Serializable.
 */
package com.meltarel.naochanle_android.bean.order;

import java.io.Serializable;

public class AddressBean implements Serializable {

    public String id;
    public String shr_name;
    public String shr_tel;
    public String shr_province;
    public String shr_city;
    public String shr_area;
    public String shr_address;
    public int def;

}
