/*
 * Declares only nested static classes with no fields or methods, so it holds no data.
 */
package com.meltarel.naochanle_android.bean.World;

/**
 * 世界详情：某天内容
 */
public class Beanday {

    public static class DataBean {

        public static class ChapterDataBean {
        }

        public static class InterpretDataBean {
        }
    }
}
