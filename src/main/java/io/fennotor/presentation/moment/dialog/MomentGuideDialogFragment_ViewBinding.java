/*
 * Binds the five view fields of MomentGuideDialogFragment from an inflated view and clears them on
 * unbind. Each lookup throws, naming the field, if the id is missing or the view has a different
 * type. A second unbind throws.
 */
package io.fennotor.presentation.moment.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

import io.fennotor.R;

public class MomentGuideDialogFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only until unbind, which uses a null value to detect a repeated call.
   */
  private MomentGuideDialogFragment target;

  public MomentGuideDialogFragment_ViewBinding(MomentGuideDialogFragment target, View source) {
    this.target = target;

    target.vgGuide = Utils.findRequiredViewAsType(source, R.id.fr_moment_guide, "field 'vgGuide'", ViewGroup.class);
    target.ivProfile = Utils.findRequiredViewAsType(source, R.id.fr_moment_guide_author_profile, "field 'ivProfile'", ImageView.class);
    target.ivGuideBigCircle = Utils.findRequiredViewAsType(source, R.id.fr_moment_guide_big_circle, "field 'ivGuideBigCircle'", ImageView.class);
    target.lottieGuideBigCircle = Utils.findRequiredViewAsType(source, R.id.fr_moment_guide_big_circle_ani, "field 'lottieGuideBigCircle'", LottieAnimationView.class);
    target.ivGuideIcon = Utils.findRequiredViewAsType(source, R.id.fr_moment_guide_ic, "field 'ivGuideIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    MomentGuideDialogFragment target = this.target;
    // Throws when unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the fields keeps the fragment from holding views after its view hierarchy is
    // destroyed.
    target.vgGuide = null;
    target.ivProfile = null;
    target.ivGuideBigCircle = null;
    target.lottieGuideBigCircle = null;
    target.ivGuideIcon = null;
  }
}
