/*
 * Holds fixed int ids for four binding variables, with _all as 0.
 */
package com.meltarel.naochanle_android;

public class BR {
  public static final int _all = 0;

  public static final int bean = 1;

  public static final int detailBean = 2;

  public static final int media = 3;
}
