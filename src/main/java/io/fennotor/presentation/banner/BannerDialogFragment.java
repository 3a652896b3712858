package io.fennotor.presentation.banner;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import io.fennotor.R;
import io.fennotor.data.UrlConfig;
import io.fennotor.data.common.Banner;
import io.fennotor.extension.aac.LiveDataSource;
import io.fennotor.presentation.common.base.BaseDialogFragment;

/**
 * The banner popup of the main tab: the server's banner image on its background color. A tap on
 * the image opens the banner's link and closes the popup; "Don't show today" closes it and keeps
 * the banner hidden (the owner stores the banner in the preferences); "Close" only closes it.
 * Back or a touch outside counts as "Close".
 */
public class BannerDialogFragment extends BaseDialogFragment {

    static final String ARG_CALLBACK_CLASS = "callbackClass";
    static final String DEFAULT_CALLBACK_CLASS = "io.fennotor.presentation.maintab.MainTabViewModel";

    RequestManager glide;
    BannerViewModel viewModel;

    private Banner banner;
    private boolean answered;

    /** The popup of the main tab's banner. */
    public static BannerDialogFragment newInstance() {
        return new BannerDialogFragment();
    }

    /**
     * The popup of the banner owned by this view model of the screen that shows it (the
     * view model implements {@link BannerCallback}).
     */
    public static BannerDialogFragment newInstance(Class<? extends ViewModel> callbackClass) {
        BannerDialogFragment fragment = new BannerDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_CALLBACK_CLASS, callbackClass.getName());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme_Dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_banner_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImageView image = view.findViewById(R.id.fr_banner_dialog_image);
        View imageLayout = view.findViewById(R.id.fr_banner_dialog_image_layout);

        LiveDataSource<Banner> source = viewModel == null ? null : viewModel.getBanner();
        if (source == null) {
            dismissAllowingStateLoss();
            return;
        }
        Banner current = source.getValue();
        if (current != null) {
            showBanner(current, image, imageLayout);
        }
        source.observe(getViewLifecycleOwner()).subscribe(b -> {
            if (b != null && getView() != null) {
                showBanner(b, image, imageLayout);
            }
        }, Throwable::printStackTrace);

        image.setOnClickListener(v -> openLink());
        view.findViewById(R.id.fr_banner_dialog_hide_today).setOnClickListener(v -> {
            answered = true;
            viewModel.hideForToday();
            dismissAllowingStateLoss();
        });
        view.findViewById(R.id.fr_banner_dialog_close).setOnClickListener(v -> {
            answered = true;
            viewModel.close();
            dismissAllowingStateLoss();
        });
    }

    private void showBanner(Banner banner, ImageView image, View imageLayout) {
        this.banner = banner;
        String color = banner.getBgColor();
        if (!TextUtils.isEmpty(color)) {
            try {
                imageLayout.setBackgroundColor(Color.parseColor(color.startsWith("#") ? color : "#" + color));
            } catch (IllegalArgumentException ignored) {
                // not a color: keep the layout's background
            }
        }
        if (!TextUtils.isEmpty(banner.getBannerPath())) {
            RequestManager requests = glide != null ? glide : Glide.with(this);
            requests.load(UrlConfig.resolveStaticUrl(banner.getBannerPath())).into(image);
        }
    }

    /** Opens the banner's link (an app link or a web page) and closes the popup. */
    private void openLink() {
        if (banner == null || TextUtils.isEmpty(banner.getScheme())) {
            return;
        }
        answered = true;
        viewModel.close();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(banner.getScheme())));
        } catch (ActivityNotFoundException ignored) {
            // nothing opens the link
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void onDismiss(@NonNull android.content.DialogInterface dialog) {
        super.onDismiss(dialog);
        if (!answered && viewModel != null) {
            answered = true;
            viewModel.close();
        }
    }
}
