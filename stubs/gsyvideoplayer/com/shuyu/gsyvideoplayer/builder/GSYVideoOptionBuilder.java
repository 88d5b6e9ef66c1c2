/*
 * Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder (the library is not served).
 * The app only names this type as the return of MvpGSYBaseActivity.getGSYVideoOptionBuilder() and every page returns
 * null, so no option is offered here.
 */
package com.shuyu.gsyvideoplayer.builder;

/**
 * Empty here; the library's builder has chained setters and build().
 */
public class GSYVideoOptionBuilder {
}
