package com.meltarel.naochanle_android.event;

/**
 * Posted to ask the home page to switch to the tab for a position code. The receiver maps the code
 * to a tab title.
 */
public class TabPositionEvent {
    private int position;

    public TabPositionEvent(int position) {
        // Fixed at construction; there is no setter.
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
