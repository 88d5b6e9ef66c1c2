/*
 * Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.utils.OrientationOption (the library is not served).
 * The app only passes it (always null) to OrientationUtils, so it carries no settings here.
 */
package com.shuyu.gsyvideoplayer.utils;

/**
 * Empty here; the library's option holds the rotation angle ranges.
 */
public class OrientationOption {
}
