/*
 * Binds the six view fields of EmotionChooserDialogFragment from an inflated view and releases
 * them again. Each lookup throws, naming the field, if the id is missing or the view has a
 * different type. unbind clears the fields and refuses to run a second time.
 */
package io.fennotor.presentation.moment.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

import io.fennotor.R;

public class EmotionChooserDialogFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; it also serves as the marker that the bindings
   * have already been cleared.
   */
  private EmotionChooserDialogFragment target;

  public EmotionChooserDialogFragment_ViewBinding(EmotionChooserDialogFragment target, View source) {
    this.target = target;

    target.rvEmotions = Utils.findRequiredViewAsType(source, R.id.fr_moment_emotion_rv_emotions, "field 'rvEmotions'", RecyclerView.class);
    target.tvEmotionDesc = Utils.findRequiredViewAsType(source, R.id.fr_moment_emotion_tv_desc, "field 'tvEmotionDesc'", TextView.class);
    target.tvUploadedEmotion = Utils.findRequiredViewAsType(source, R.id.fr_moment_emotion_uploaded_emotion, "field 'tvUploadedEmotion'", TextView.class);
    target.tvUploadedEmotionDesc = Utils.findRequiredViewAsType(source, R.id.fr_moment_emotion_uploaded_emotion_desc, "field 'tvUploadedEmotionDesc'", TextView.class);
    target.lottieAnimationView = Utils.findRequiredViewAsType(source, R.id.fr_moment_emotion_uploaded_emotion_bg, "field 'lottieAnimationView'", LottieAnimationView.class);
    target.vgEmotion = Utils.findRequiredViewAsType(source, R.id.fr_moment_emotion, "field 'vgEmotion'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    EmotionChooserDialogFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the fragment with no references to the destroyed view hierarchy.
    target.rvEmotions = null;
    target.tvEmotionDesc = null;
    target.tvUploadedEmotion = null;
    target.tvUploadedEmotionDesc = null;
    target.lottieAnimationView = null;
    target.vgEmotion = null;
  }
}
