/*
 * Nests regions three levels deep, each level with an id and a name; the child lists are
 * package-private.
 */
package com.meltarel.naochanle_android.bean.order;

import java.io.Serializable;
import java.util.List;

public class RegionBean implements Serializable {

    public String region_id;
    public String region_name;
    List<CityBean> citys;

    /**
     * A non-static inner class, so each instance needs an enclosing RegionBean.
     */
    class CityBean implements Serializable {

        public String region_id;
        public String region_name;
        List<AreaBean> areas;



        class AreaBean implements Serializable {

            public String region_id;
            public String region_name;

        }
    }
}
