/*
 * Stand-in for dkplayer's com.dueeeke.videoplayer.render.RenderViewFactory (not served under the com.dueeeke
 * package): makes the view a VideoView shows its picture on.
 */
package com.dueeeke.videoplayer.render;

import android.content.Context;
import android.view.View;

public abstract class RenderViewFactory {

    public abstract View createRenderView(Context context);
}
