/*
 * Binds the WebView with id webview into FRA_AudioSummary's webview field, and unbind clears that
 * field again. The constructor throws IllegalStateException if the id is missing or is not a
 * WebView.
 */
package com.meltarel.naochanle_android.ui.read.audio;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;

public final class FRA_AudioSummary_ViewBinding implements Unbinder {
    private FRA_AudioSummary target;

    public FRA_AudioSummary_ViewBinding(FRA_AudioSummary target, View source) {
        this.target = target;
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        FRA_AudioSummary target = this.target;
        // Calling unbind twice throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.webview = null;
    }
}
