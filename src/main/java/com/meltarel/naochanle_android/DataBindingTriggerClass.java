/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.meltarel.naochanle_android;

public class DataBindingTriggerClass {
}
