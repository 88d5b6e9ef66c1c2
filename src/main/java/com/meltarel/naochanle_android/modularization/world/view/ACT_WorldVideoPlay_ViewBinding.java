/*
 * On construction, assigns the activity's videoPlayer field from the video_player view cast to
 * SampleVideo, and sets that field back to null on unbind.
 */
package com.meltarel.naochanle_android.modularization.world.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.ui.read.video.SampleVideo;

/**
 * Binds the @BindView fields of ACT_WorldVideoPlay; unbind() clears the bindings and may be called only once.
 */
public final class ACT_WorldVideoPlay_ViewBinding implements Unbinder {
  private ACT_WorldVideoPlay target;

  public ACT_WorldVideoPlay_ViewBinding(ACT_WorldVideoPlay target) {
    this(target, target.getWindow().getDecorView());
  }

  public ACT_WorldVideoPlay_ViewBinding(ACT_WorldVideoPlay target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a SampleVideo, so a
    // mismatched layout fails at bind time.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", SampleVideo.class);
  }

  @Override
  public void unbind() {
    ACT_WorldVideoPlay target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer = null;
  }
}
