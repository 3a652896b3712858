/*
 * A full-screen alert dialog configured through chained setters that store resource ids, colors,
 * an icon URL and click listeners. onActivityCreated applies them once to the ButterKnife-bound
 * views, and each button click runs its listener and then dismisses the dialog. Setters must be
 * called before the dialog is shown. The settings live only in fields, so a dialog recreated from
 * saved state dismisses itself rather than showing defaults.
 */
package io.fennotor.presentation.common.widget;

import activitystarter.ActivityStarter;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.r.h_2;

import io.fennotor.R;
import io.fennotor.data.UrlConfig;

public class AlertDialogFragment extends DialogFragment {

    @BindView(R.id.fr_alert_dialog_icon)
    ImageView ivIcon;
    @BindView(R.id.fr_alert_dialog_title)
    TextView tvTitle;
    @BindView(R.id.fr_alert_dialog_content)
    TextView tvContent;
    @BindView(R.id.fr_alert_dialog_confirm)
    TextView btnConfirm;
    @BindView(R.id.fr_alert_dialog_cancel)
    TextView btnCancel;

    /**
     * Each nullable setting stays null until its setter runs, and null leaves the layout's own
     * text, color or background in place.
     */
    private Integer titleRes;

    private Integer contentRes;

    private Integer confirmTextRes;

    /**
     * Text colors are color values passed to setTextColor, not resource ids.
     */
    private Integer confirmTextColor;

    private Integer confirmBackgroundRes;

    private Integer cancelTextRes;

    private Integer cancelTextColor;

    private Integer cancelBackgroundRes;

    private String iconUrl;

    private AlertDialogClickListener cancelListener;
    private AlertDialogClickListener confirmListener;
    /**
     * Gravity of the content text; it stays START unless setContentWithGravity changes it.
     */
    private int gravity = Gravity.START;

    RequestManager requestManager;
    Unbinder unbinder;

    private void populateViews() {
        if (titleRes != null) {
            tvTitle.setText(titleRes);
            // The title is made visible only when a title resource was set.
            tvTitle.setVisibility(View.VISIBLE);
        }
        if (contentRes != null) {
            tvContent.setText(contentRes);
        }

        tvContent.setGravity(gravity);

        if (confirmTextRes != null) {
            btnConfirm.setText(confirmTextRes);
        }
        if (confirmTextColor != null) {
            btnConfirm.setTextColor(confirmTextColor);
        }
        if(confirmBackgroundRes != null){
            btnConfirm.setBackgroundResource(confirmBackgroundRes);
        }

        if (cancelTextRes != null) {
            btnCancel.setText(cancelTextRes);
        }
        if (cancelTextColor != null) {
            btnCancel.setTextColor(cancelTextColor);
        }
        if (cancelBackgroundRes != null) {
            btnCancel.setBackgroundResource(cancelBackgroundRes);
        }

        // The icon URL is resolved through UrlConfig before loading, and the image view is shown
        // only when a URL was set.
        if (iconUrl != null) {
            com.bumptech.glide.c_2.u(requireContext()).v(
                    UrlConfig.resolveStaticUrl(iconUrl)
            ).a(h_2.r0())
                    .a(h_2.x0(iconUrl.hashCode()))
                    .M0(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()
                    )
                    .A0(this.ivIcon);

            ivIcon.setVisibility(View.VISIBLE);
        }

        // A button without a listener is hidden, so a dialog with neither button setter called
        // shows no buttons at all.
        if (cancelListener == null) {
            btnCancel.setVisibility(View.GONE);
        }
        if (confirmListener == null) {
            btnConfirm.setVisibility(View.GONE);
        }

        // Each click runs the listener, if one is set, and then dismisses with state loss allowed,
        // so closing still works after the host has saved its state.
        d.h.a.d.c_2.b(btnConfirm).F0((unit) -> {
            if(confirmListener != null) {
                confirmListener.onClick(this);
            }

            dismissAllowingStateLoss();
        });

        d.h.a.d.c_2.b(btnCancel).F0((unit) -> {
            if(cancelListener != null) {
                cancelListener.onClick(this);
            }

            dismissAllowingStateLoss();
        });
    }

    public static AlertDialogFragment newInstance() {
        AlertDialogFragment fragment = new AlertDialogFragment();

        return fragment;
    }

    public AlertDialogFragment setCancelButton(int textRes, int textColor, AlertDialogClickListener listener) {
        this.cancelTextRes = textRes;
        this.cancelTextColor = textColor;
        this.cancelListener = listener;

        return this;
    }

    /**
     * Stores the background, then delegates to the three-argument setConfirmButton for text, color
     * and listener.
     */
    public AlertDialogFragment setConfirmButtonWithBackground(int textRes, int textColor, int backgroundRes, AlertDialogClickListener listener) {
        this.confirmBackgroundRes = backgroundRes;

        return setConfirmButton(textRes, textColor, listener);
    }

    public AlertDialogFragment setConfirmButton(int textRes, int textColor, int backgroundRes, AlertDialogClickListener listener) {
        // Both four-argument forms end in the three-argument setConfirmButton.
        return setConfirmButtonWithBackground(textRes, textColor, backgroundRes, listener);
    }

    public AlertDialogFragment setConfirmButton(int textRes, int textColor, AlertDialogClickListener listener) {
        this.confirmTextRes = textRes;
        this.confirmTextColor = textColor;
        this.confirmListener = listener;

        return this;
    }

    public AlertDialogFragment setContentRes(int contentRes) {
        this.contentRes = contentRes;

        return this;
    }

    public AlertDialogFragment setContentWithGravity(int contentRes, int gravity) {
        // Gravity is stored before the content resource, and populateViews applies both together.
        this.gravity  = gravity;

        return setContentRes(contentRes);
    }

    public AlertDialogFragment setTitleRes(int titleRes) {
        this.titleRes = titleRes;

        return this;
    }

    public void showFromFragment(Fragment fragment) {
        // Uses the given fragment's own FragmentManager, so the dialog is added beside that
        // fragment rather than as its child.
        show(fragment.requireFragmentManager(), null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The configured fields are not written to the bundle, so a recreated dialog would come
        // back empty; it dismisses itself instead.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        } else {
            Dialog dialog = getDialog();
            // Touching outside the dialog does not close it.
            dialog.setCanceledOnTouchOutside(false);

            // This runs after onViewCreated has bound the views, so the bound fields are non-null
            // here.
            populateViews();
        }
    }

    @Override
    public void onAttach(Context context) {
        ActivityStarter.fill(this, null);

        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the app's full-screen dialog theme without a title bar.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme_Dialog_FullScreen);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_alert_dialog, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // unbind nulls the bound view fields. Clearing unbinder keeps a later onDestroyView from
        // unbinding twice, which would throw.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        ActivityStarter.save(this, outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding here, before onActivityCreated, is what makes the views available to
        // populateViews.
        unbinder = ButterKnife.bind(this, view);
    }

    public void showInManager(FragmentManager manager) {
        show(manager, null);
    }

    public interface AlertDialogClickListener {
        void onClick(DialogFragment dialog);
    }
}
