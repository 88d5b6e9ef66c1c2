/*
 * Finds the video_player view in ADA_VideoPlayerActivity's window and assigns it, cast to
 * SampleVideo from the ui.read.video package, to the videoPlayer field. unbind() nulls that field
 * and clears its own target, so a second call throws IllegalStateException.
 */
package com.meltarel.naochanle_android.ui.record;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.ui.read.video.SampleVideo;

/**
 * Binds the @BindView fields of ADA_VideoPlayerActivity; unbind() clears the bindings and may be called only once.
 */
public final class ADA_VideoPlayerActivity_ViewBinding implements Unbinder {
  private ADA_VideoPlayerActivity target;

  public ADA_VideoPlayerActivity_ViewBinding(ADA_VideoPlayerActivity target) {
    // The decor view is the search root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public ADA_VideoPlayerActivity_ViewBinding(ADA_VideoPlayerActivity target, View source) {
    this.target = target;

    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", SampleVideo.class);
  }

  @Override
  public void unbind() {
    ADA_VideoPlayerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer = null;
  }
}
