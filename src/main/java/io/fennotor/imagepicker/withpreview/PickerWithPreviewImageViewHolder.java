/*
 * Shows one still image or GIF thumbnail in the picker grid, with a pick button, a selection
 * number, a GIF badge and a dim overlay. create() inflates the layout and builds the holder; the
 * constructor binds the views with ButterKnife and records the pick button's layout width. Each
 * bind() loads the thumbnail through the shared Glide RequestManager, then sets every overlay from
 * the ImageItem's preview, selected and mime-type state. Both states of each view are written, so
 * a recycled holder keeps nothing from its previous item. Cell clicks go to the view model's
 * selectItem, and pick-button clicks go to its toggleSelect.
 */
package io.fennotor.imagepicker.withpreview;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import io.fennotor.R;
import io.fennotor.util.DensityUtils;
import io.fennotor.imagepicker.ImageItem;
import io.fennotor.imagepicker.ImagePickerViewModel;
import io.fennotor.util.ViewEvent;

public class PickerWithPreviewImageViewHolder extends RecyclerView.ViewHolder implements ViewEvent<ImageItem> {
    @BindView(R.id.iv_thumbnail)
    ImageView thumbnailIv;
    @BindView(R.id.select_index)
    TextView selectIndexTv;
    @BindView(R.id.iv_pick)
    ImageView pickIv;
    @BindView(R.id.iv_gif)
    ImageView gifIv;
    @BindView(R.id.iv_dim)
    ImageView dimIv;
    private RequestManager requestManager;
    private ImagePickerViewModel pickerListener;
    /**
     * The width declared by the inflated layout, read before any bind changes it. bind restores it
     * for unselected items.
     */
    private int defaultPickWidth;

    public PickerWithPreviewImageViewHolder(View itemView, RequestManager requestManager, ImagePickerViewModel listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.defaultPickWidth = pickIv.getLayoutParams().width;
        this.requestManager = requestManager;
        this.pickerListener = listener;
    }

    /**
     * Both loaders show the progress drawable as a placeholder, crop to fill the view and
     * downsample with AT_LEAST, so the decoded image is at least the view's size. This one also
     * sets dontAnimate, and any exception thrown while building the request is only printed.
     */
    private void loadGif(RequestManager glide, final ImageItem imageItem, CircularProgressDrawable progressDrawable) {
        try {
            glide.load(imageItem.getPath())
                .apply(RequestOptions.centerCropTransform()
                    .placeholder(progressDrawable)
                    .dontAnimate())
                .apply(RequestOptions.downsampleOf(DownsampleStrategy.AT_LEAST))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean firstResource) {
                        // The pick button appears only once a thumbnail is ready. Returning false
                        // leaves Glide to put the resource into thumbnailIv as usual.
                        pickIv.setVisibility(View.VISIBLE);
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean firstResource) {
                        // On failure the pick button stays hidden. Returning false lets Glide
                        // carry on with its normal failure handling.
                        pickIv.setVisibility(View.INVISIBLE);
                        return false;
                    }
                })
                .into(thumbnailIv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for a Drawable explicitly. Otherwise this matches loadGif, minus dontAnimate and the
     * try block.
     */
    private void loadImage(RequestManager glide, final ImageItem imageItem, CircularProgressDrawable progressDrawable) {
        glide.asDrawable()
            .load(imageItem.getPath())
            .apply(RequestOptions.centerCropTransform()
                .placeholder(progressDrawable)
            )
            .apply(RequestOptions.downsampleOf(DownsampleStrategy.AT_LEAST))
            .listener(new RequestListener<Drawable>() {
                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean firstResource) {
                    pickIv.setVisibility(View.VISIBLE);
                    return false;
                }

                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean firstResource) {
                    pickIv.setVisibility(View.INVISIBLE);
                    return false;
                }
            })
            .into(thumbnailIv);
    }

    /**
     * viewType is used directly as the layout resource id to inflate. attachToRoot is false so the
     * RecyclerView adds the view itself.
     */
    public static PickerWithPreviewImageViewHolder create(ViewGroup parent, int viewType, RequestManager glide, ImagePickerViewModel listener) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(viewType, parent, false);
        return new PickerWithPreviewImageViewHolder(view, glide, listener);
    }

    @Override
    public void bind(ImageItem imageItem) {
        // Listeners are set again on every bind so the lambdas capture the current item, not one
        // from an earlier binding of this recycled holder.
        itemView.setOnClickListener(v -> pickerListener.selectItem(imageItem));
        pickIv.setOnClickListener(v -> pickerListener.toggleSelect(imageItem));

        // A fresh spinning drawable for each bind serves as the Glide placeholder until the
        // thumbnail arrives.
        CircularProgressDrawable progressDrawable = new CircularProgressDrawable(itemView.getContext());
        progressDrawable.setStyle(CircularProgressDrawable.DEFAULT);
        progressDrawable.start();

        // the pick button stays hidden until the thumbnail has loaded
        pickIv.setVisibility(View.INVISIBLE);
        // StringUtils.equals is null-safe, so an item with no mime type takes the plain-image
        // path.
        if (org.apache.commons.lang3.StringUtils.equals("image/gif", imageItem.getMimeType())) {
            loadGif(requestManager, imageItem, progressDrawable);
        } else {
            loadImage(requestManager, imageItem, progressDrawable);
        }

        // Shows the dim overlay when imageItem.isPreview() is true and hides it otherwise.
        if (imageItem.isPreview()) {
            if (dimIv.getVisibility() != View.VISIBLE) {
                dimIv.setVisibility(View.VISIBLE);
            }
        } else {
            if (dimIv.getVisibility() != View.INVISIBLE) {
                dimIv.setVisibility(View.INVISIBLE);
            }
        }

        if (imageItem.isSelected()) {
            selectIndexTv.setText(String.valueOf(imageItem.getSelectIndex()));

            // Indices above 9 have two digits, so the button widens. For example, index 10 gets
            // 39dp and index 9 gets 33dp, with the dpToPx result truncated to int.
            if (imageItem.getSelectIndex() > 9) {
                pickIv.getLayoutParams().width = (int) DensityUtils.dpToPx(itemView.getContext(), 39);
            } else {
                pickIv.getLayoutParams().width = (int) DensityUtils.dpToPx(itemView.getContext(), 33);
            }

            pickIv.setSelected(true);
            if (selectIndexTv.getVisibility() != View.VISIBLE) {
                selectIndexTv.setVisibility(View.VISIBLE);
            }

            pickIv.invalidate();

            pickIv.setImageResource(R.drawable.selector_pick);
        } else {
            selectIndexTv.setText("");
            // Unselected items go back to the layout's own width, undoing a 33 or 39dp width left
            // from an earlier selected item.
            pickIv.getLayoutParams().width = defaultPickWidth;
            pickIv.setSelected(false);

            if (selectIndexTv.getVisibility() != View.INVISIBLE) {
                selectIndexTv.setVisibility(View.INVISIBLE);
            }
            // Once the selection holds ten or more items, unselected cells show the disabled icon.
            // Selected cells use selector_pick in every case.
            if (pickerListener.getSelectInfos().size() >= 10) {
                pickIv.setImageResource(R.drawable.ic_select_off_disable);
            } else {
                pickIv.setImageResource(R.drawable.selector_pick);
            }
        }

        // The GIF badge follows the same mime check that chose the loader.
        if (org.apache.commons.lang3.StringUtils.equals("image/gif", imageItem.getMimeType())) {
            if (gifIv.getVisibility() != View.VISIBLE) {
                gifIv.setVisibility(View.VISIBLE);
            }
        } else {
            if (gifIv.getVisibility() != View.INVISIBLE) {
                gifIv.setVisibility(View.INVISIBLE);
            }
        }
    }

}
