/*
 * Looks up the view with id video_player in ACT_VideoPlay's window and stores it, cast to
 * SampleVideo, in the activity's videoPlayer field. unbind() later sets that field back to null.
 * The lookup throws IllegalStateException if the view is missing or is not a SampleVideo.
 */
package com.meltarel.naochanle_android.ui.read.video;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;

/**
 * Binds the @BindView fields of ACT_VideoPlay; unbind() clears the bindings and may be called only once.
 */
public final class ACT_VideoPlay_ViewBinding implements Unbinder {
  private ACT_VideoPlay target;

  public ACT_VideoPlay_ViewBinding(ACT_VideoPlay target) {
    // The search covers the whole window, so binding must happen after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public ACT_VideoPlay_ViewBinding(ACT_VideoPlay target, View source) {
    this.target = target;

    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", SampleVideo.class);
  }

  @Override
  public void unbind() {
    ACT_VideoPlay target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer = null;
  }
}
