package com.meltarel.naochanle_android.bean;

/**
 * 老师自述
 */
public class TeacherSelfDesEntity {
}
