/*
 * Shows one video in the picker grid: its thumbnail, a duration label over a dim strip, and a dim
 * overlay for when videos can't be chosen. bind() first sets the overlays and click behaviour from
 * how many items the ImagePickerViewModel reports as selected, then loads the thumbnail with
 * Glide. It then builds a chain on extractDuration whose final lambda writes the formatted time
 * and installs the lasting click listener, which opens TrimmerActivity or shows a toast. The
 * chain's Disposable is kept in a field so clearDisposable can dispose it.
 */
package io.fennotor.imagepicker.withpreview;

import android.media.MediaMetadataRetriever;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

import g.a.w;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import io.fennotor.R;
import io.fennotor.ToastUtils;
import io.fennotor.util.ViewEvent;
import io.fennotor.imagepicker.ImageItem;
import io.fennotor.imagepicker.ImagePickerViewModel;
import io.fennotor.presentation.common.AttachAware;

import java.util.Locale;

public class PickerWithPreviewVideoViewHolder extends RecyclerView.ViewHolder implements ViewEvent<ImageItem>, AttachAware {
    @BindView(R.id.viewholder_image_pick_video_type_thumbnail)
    ImageView thumbnailIv;
    @BindView(R.id.viewholder_image_pick_video_type_time_dim)
    View timeDim;
    @BindView(R.id.viewholder_image_pick_video_type_dim)
    ImageView dimIv;
    @BindView(R.id.viewholder_image_pick_video_type_time)
    TextView timeText;
    private RequestManager requestManager;
    private ImagePickerViewModel pickerListener;
    /**
     * Reassigned on each bind; clearDisposable disposes whatever value it holds.
     */
    private Disposable disposable;

    public PickerWithPreviewVideoViewHolder(View itemView, RequestManager requestManager, ImagePickerViewModel listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.requestManager = requestManager;
        this.pickerListener = listener;
    }

    /**
     * time is divided by 1000 first, so the later arithmetic works on whole seconds. For example,
     * 3725000 gives 3725: 5 seconds, 2 minutes (62 % 60) and 1 hour, formatted as 01:02:05. With
     * no hours the hour field is dropped, so 65000 gives 01:05.
     */
    private String formatTime(long time) {
        long milliseconds = time / 1000;
        long seconds = milliseconds % 60;
        long minutes = milliseconds / 60 % 60;
        long hours = milliseconds / 60 / 60 % 24;

        if (hours > 0) {
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);
        } else {
            return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        }
    }

    // duration in milliseconds, or 0 when the file cannot be read
    private long extractDuration(String path) {
        // Any failure is swallowed and falls through to return 0. That includes a path that can't
        // be opened, or a missing duration key making parseLong throw on null. release() runs in
        // finally on both paths, and its IOException is ignored.
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            mediaMetadataRetriever.setDataSource(path);
            String duration = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return Long.parseLong(duration);
        } catch (Exception e) {
        } finally {
            try { mediaMetadataRetriever.release(); } catch (java.io.IOException ignored) { }
        }
        return 0;
    }

    /**
     * Uses the same crop, placeholder and AT_LEAST downsampling as the image holder, but with no
     * request listener.
     */
    private void loadThumbnail(RequestManager requestManager, ImageItem imageItem, CircularProgressDrawable placeHolder) {
        requestManager.load(imageItem.getPath())
            .apply(RequestOptions.centerCropTransform()
                .placeholder(placeHolder))
            .apply(RequestOptions.downsampleOf(DownsampleStrategy.AT_LEAST))
            .into(thumbnailIv);
    }

    /**
     * viewType doubles as the layout resource id to inflate.
     */
    public static PickerWithPreviewVideoViewHolder create(ViewGroup parent, int viewType, RequestManager glide, ImagePickerViewModel listener) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(viewType, parent, false);
        return new PickerWithPreviewVideoViewHolder(view, glide, listener);
    }

    @Override
    public void bind(ImageItem imageItem) {
        // With any item already selected, the cell is dimmed, the time and its strip are hidden,
        // and a click shows the unable-to-select toast. Otherwise the listener is reset to a
        // no-op, so a recycled holder can't fire the previous item's trimming action before this
        // item's duration is known.
        if (pickerListener.getSelectInfos().size() > 0) {
            dimIv.setVisibility(View.VISIBLE);
            timeText.setVisibility(View.INVISIBLE);
            timeDim.setVisibility(View.INVISIBLE);
            itemView.setOnClickListener(view -> {
                Toast toast = ToastUtils.makeText(itemView.getContext(), R.string.error_unable_select_video, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            });
        } else {
            dimIv.setVisibility(View.INVISIBLE);
            timeText.setVisibility(View.VISIBLE);
            timeDim.setVisibility(View.VISIBLE);
            itemView.setOnClickListener(view -> {
            });
        }

        CircularProgressDrawable progressDrawable = new CircularProgressDrawable(itemView.getContext());
        progressDrawable.setStyle(CircularProgressDrawable.DEFAULT);
        progressDrawable.start();

        loadThumbnail(requestManager, imageItem, progressDrawable);

        // The lambda at the end of this chain receives l, formats it as the label and compares it
        // with 3000. Its Disposable replaces the field.
        disposable = w.B(() -> extractDuration(imageItem.getPath()))
            .N(Schedulers.io())
            .E(AndroidSchedulers.mainThread())
            .u(l -> {
                timeText.setText(formatTime(l));

                // This listener replaces whichever one the selection check above set. It re-reads
                // the selection count at click time, so selections made after bind still block the
                // trimmer.
                itemView.setOnClickListener(view -> {
                    if (pickerListener.getSelectInfos().size() == 0) {
                        // only videos longer than three seconds can be trimmed
                        if (l > 3000L) {
                            // A duration of exactly 3000 counts as too short, and so does the 0
                            // that extractDuration returns on failure.
                            TrimmerActivity.start(itemView.getContext(), imageItem.getPath());
                        } else {
                            Toast toast = ToastUtils.makeText(itemView.getContext(), R.string.error_video_too_short, Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        }
                    } else {
                        Toast toast = ToastUtils.makeText(itemView.getContext(), R.string.error_unable_select_video, Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }
                });
            })
            .J();
    }

    public void onRecycle() {
    }

    /**
     * Disposes the Disposable stored by the latest bind. Does nothing if bind has never run.
     */
    public void clearDisposable() {
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
