/*
 * Fills the holder's ivImage from vh_talk_media_iv and throws IllegalStateException when that view
 * is missing or not an ImageView; unbind nulls the field and the target, and throws if called a
 * second time.
 */
package io.fennotor.presentation.talk.media;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;

public class TalkMediaImageViewHolder_ViewBinding implements Unbinder {
    private TalkMediaImageViewHolder target;

    public TalkMediaImageViewHolder_ViewBinding(TalkMediaImageViewHolder target, View source) {
        this.target = target;

        target.ivImage = Utils.findRequiredViewAsType(source, R.id.vh_talk_media_iv, "field 'ivImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        TalkMediaImageViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivImage = null;
    }
}
