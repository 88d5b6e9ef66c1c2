package com.meltarel.naochanle_android.util;

import android.view.MotionEvent;
import android.view.View;

import java.util.List;

/**
 * A press of 300 ms or more is consumed, so the view's own click handling never sees that release.
 */
public class TouchHelper {
    /**
     * Replaces any touch listener already on the view: it shrinks to 0.9 on press and returns to
     * full size on release or cancel, over 300 ms.
     */
    public static void setOnTouchScaleAnimation(View view){
        view.setOnTouchListener((v, event) -> {

            switch (event.getAction()){
                case MotionEvent.ACTION_DOWN:
                    view.animate().scaleX(0.9f).scaleY(0.9f).setDuration(300).start();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    view.animate().scaleX(1).scaleY(1).setDuration(300).start();
                    break;
            }
            // ACTION_DOWN always has a zero gap, so it passes through and a quick tap still
            // clicks.
            if ((event.getEventTime()-event.getDownTime()) < 300){
                return false;
            }else {
                return true;
            }
        });
    }

    public static void setOnTouchScaleAnimation(List<View> viewList){
        for (View view : viewList){
            setOnTouchScaleAnimation(view);
        }
    }

    /**
     * Scale X and alpha go to 0 in 10 ms, which hides the view almost at once; the pass-through
     * window here is 500 ms.
     */
    public static void setOnTouchAlphaAnimation(View view){
        view.setOnTouchListener((v, event) -> {
            switch (event.getAction()){
                case MotionEvent.ACTION_DOWN:
                    view.animate().scaleX(0).alpha(0).setDuration(10).start();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    view.animate().scaleX(1).alpha(1).setDuration(10).start();
                    break;
            }
            if ((event.getEventTime()-event.getDownTime()) < 500){
                return false;
            }else {
                return true;
            }
        });
    }
}
