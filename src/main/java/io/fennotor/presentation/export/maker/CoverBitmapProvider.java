/*
 * Renders a story's cover card as a bitmap without ever showing it on screen. The constructor
 * inflates layout_video_cover with no parent and binds its views. createBitmap then loads the
 * cover image synchronously through Glide, fills in the title, author name and synopsis, and draws
 * the layout into a new bitmap of the requested size.
 */
package io.fennotor.presentation.export.maker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import io.fennotor.R;
import io.fennotor.data.UrlConfig;
import io.fennotor.data.author.Author;
import io.fennotor.data.story.mystory.MyStory;

import java.util.concurrent.ExecutionException;

public class CoverBitmapProvider {

    @BindView(R.id.iv_cover)
    ImageView mIvCover;

    @BindView(R.id.view_bg)
    View mViewBg;

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.iv_bar)
    ImageView mIvBar;

    @BindView(R.id.tv_name)
    TextView mTvName;

    @BindView(R.id.tv_synopsis)
    TextView mTvSynopsis;

    @BindView(R.id.iv_logo)
    ImageView mIvLogo;

    private View rootView;

    private int width;

    private int height;

    private Context context;

    private MyStory story;

    private Author author;

    public CoverBitmapProvider(Context context, MyStory story, Author author, int width, int height) {
        // The layout is inflated detached, so its size comes only from the exact measure specs in
        // renderView, not from any parent.
        this.rootView = LayoutInflater.from(context).inflate(R.layout.layout_video_cover, null, false);
        ButterKnife.bind(this, rootView);
        this.context = context;
        this.width = width;
        this.height = height;
        this.story = story;
        this.author = author;
    }

    private Bitmap renderView(View view, int width, int height) {
        // EXACTLY pins the root to the requested size regardless of its layout params. layout then
        // places it at the origin so that draw fills the whole bitmap.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));

        int measuredWidth = view.getMeasuredWidth();
        int measuredHeight = view.getMeasuredHeight();
        view.layout(0, 0, measuredWidth, measuredHeight);

        // RGB_565 stores two bytes per pixel and has no alpha, so a 720 by 1280 cover takes
        // 1,843,200 bytes and any area left transparent comes out black.
        Bitmap bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);

        return bitmap;
    }

    public Bitmap createBitmap() {

        Drawable drawable = null;
        try {
            // get() blocks the calling thread until the image loads. If loading fails, drawable
            // stays null, the cover view is cleared, and the text is still drawn.
            drawable = Glide.with(context)
                    .load(UrlConfig.resolveStaticUrl(story.getCoverPath()))
                    .submit(width, height)
                    .get();
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
        }
        mIvCover.setImageDrawable(drawable);
        mTvTitle.setText(story.getTitle());
        mTvName.setText(author.getAuthorName());
        mTvSynopsis.setText(story.getSynopsis());

        return renderView(rootView, width, height);
    }
}
