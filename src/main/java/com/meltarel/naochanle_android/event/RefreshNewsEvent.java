/*
 * Event holding one private sign-in flag, set by the constructor and read or replaced through
 * isSignIn and setSignIn.
 */
package com.meltarel.naochanle_android.event;

public class RefreshNewsEvent {

    private boolean isSignIn;

    public boolean isSignIn() {
        return isSignIn;
    }

    public void setSignIn(boolean signIn) {
        isSignIn = signIn;
    }

    public RefreshNewsEvent(boolean isSignIn) {
        this.isSignIn = isSignIn;
    }
}
