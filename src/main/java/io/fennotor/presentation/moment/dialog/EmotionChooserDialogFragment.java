/*
 * Shows a dialog where the user picks an emotion to react to a moment, then plays a short reveal
 * animation and closes itself. onActivityCreated reads the moment id and author name from the
 * arguments and loads the emotion arrays from resources into MomentViewModel2. It then builds the
 * adapter and the animations and subscribes to the view model. A tap on a row is turned into its
 * adapter position and sent to the view model as a reaction. The selected-emotion stream then
 * notifies the select listener, picks a Lottie file by index and starts the open animation. The
 * end of the open animation schedules the close animation, and the end of the close animation
 * dismisses the dialog. Errors either show the server message as a toast or go to the error
 * handler, and both paths dismiss.
 */
package io.fennotor.presentation.moment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;

import d.d.a.h_2;

import d.h.a.d.c_2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import g.a.m0.b_2;

import io.fennotor.R;
import io.fennotor.ToastUtils;
import io.fennotor.data.ApiException2;
import io.fennotor.data.ErrorCodes;
import io.fennotor.error.ErrorHandler3;
import io.fennotor.presentation.common.ClickMapper;
import io.fennotor.presentation.common.base.BaseDialogFragment;
import io.fennotor.presentation.common.base.BaseListAdapter;
import io.fennotor.presentation.moment.MomentViewModel2;
import io.fennotor.util.HandlerUtils;

import java.util.Arrays;

public class EmotionChooserDialogFragment extends BaseDialogFragment {


    /**
     * Used unconditionally from onActivityCreated onward, so it must be set before that callback
     * runs; it supplies the moment id, the emotion list and the selected-emotion stream.
     */
    MomentViewModel2 viewModel;

    @BindView(R.id.fr_moment_emotion_rv_emotions)
    RecyclerView rvEmotions;
    @BindView(R.id.fr_moment_emotion_tv_desc)
    TextView tvEmotionDesc;
    @BindView(R.id.fr_moment_emotion_uploaded_emotion)
    TextView tvUploadedEmotion;
    @BindView(R.id.fr_moment_emotion_uploaded_emotion_desc)
    TextView tvUploadedEmotionDesc;
    @BindView(R.id.fr_moment_emotion_uploaded_emotion_bg)
    LottieAnimationView lottieAnimationView;
    @BindView(R.id.fr_moment_emotion)
    ViewGroup vgEmotion;

    /**
     * Receives every error that is not an ApiException2 carrying a special error code; it must be
     * set before the first error is emitted.
     */
    ErrorHandler3 errorHandler;

    /**
     * Bundle keys written by newInstance and read back in onActivityCreated.
     */
    private static String extraMomentId = "extra_moment_id";
    private static String extraMomentAuthorName = "extra_moment_author_name";

    /**
     * Null until onActivityCreated creates it, so bindObservers, which subscribes to its
     * viewHolderEvents, must run after that point.
     */
    private EmotionAdapter adapter = null;
    private EmotionSelectListener selectListener = null;
    private DismissListener dismissListener = null;
    /**
     * Replaced by the argument value, which is null when the key is absent; the two description
     * texts are only filled in while it is non-null.
     */
    private String authorName = "";

    /**
     * All four are loaded in initAnimations, which must run before anything can call
     * playOpenAnimation or playCloseAnimation.
     */
    private Animation closeAnimation;
    private Animation openAnimation;
    private Animation openDescAnimation;
    private Animation closeDescAnimation;


    /**
     * INVISIBLE keeps the views' layout space, so the layout does not shift when the uploaded
     * emotion takes their place.
     */
    private void hideEmotionViews(){
        tvEmotionDesc.setVisibility(View.INVISIBLE);
        rvEmotions.setVisibility(View.INVISIBLE);
    }

    /**
     * Chains the sequence: the open animation swaps the views when it starts and schedules the
     * close animation when it ends; the end of the close animation dismisses the dialog.
     */
    private void initAnimations(){
        openAnimation = AnimationUtils.loadAnimation(getActivity(),R.anim.moment_emotion_open);
        openAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The list is hidden before the chosen emotion is made visible, so the swap
                // happens on the first frame of the open animation.
                hideEmotionViews();
                showUploadedEmotion();

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // keep the chosen emotion on screen for a second before closing
                HandlerUtils.postDelayed(() -> playCloseAnimation(),1000L);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Has no listener of its own, so only the timing of openAnimation drives the swap and the
        // delayed close.
        openDescAnimation = AnimationUtils.loadAnimation(getActivity(),R.anim.moment_emotion_desc_open);

        closeAnimation = AnimationUtils.loadAnimation(getActivity(),R.anim.moment_emotion_close);
        closeAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The close runs from a delayed post, so by then the dialog may already be gone,
                // for example after a background tap; the check avoids dismissing twice.
                if(isVisible()) {
                    dismissAllowingStateLoss();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Has no listener, so only closeAnimation's end dismisses the dialog.
        closeDescAnimation = AnimationUtils.loadAnimation(getActivity(),R.anim.moment_emotion_close);

    }

    /**
     * Runs 1000 ms after the open animation ends; if the dialog is no longer visible, nothing is
     * animated and the dismiss in closeAnimation's listener never fires.
     */
    private void playCloseAnimation(){
        if(isVisible() == true) {
            tvUploadedEmotion.startAnimation(closeAnimation);
            tvUploadedEmotionDesc.startAnimation(closeDescAnimation);
        }
    }

    /**
     * Called from the selected-emotion handler after setEmotionAnimation has chosen the Lottie
     * file, so the background plays the animation for the chosen index.
     */
    private void playOpenAnimation(){
        if(isVisible() == true) {
            lottieAnimationView.playAnimation();
            tvUploadedEmotion.startAnimation(openAnimation);
            tvUploadedEmotionDesc.startAnimation(openDescAnimation);
        }


    }

    public static EmotionChooserDialogFragment newInstance(Long momentId, String authorName){
        Bundle arguments = new Bundle();
        // putLong takes a primitive long, so a null momentId throws NullPointerException while the
        // Long is unboxed.
        arguments.putLong(extraMomentId, momentId);
        arguments.putString(extraMomentAuthorName, authorName);

        EmotionChooserDialogFragment fragment = new EmotionChooserDialogFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Needs the adapter and the animations to exist, which is why onActivityCreated calls it last.
     */
    private void bindObservers(){

        adapter.viewHolderEvents
            .n0(RecyclerView.ViewHolder::getAdapterPosition)
            .F0(
                position -> {
                    // The tapped position indexes the view model's emotion list, and only a
                    // non-null entry at that index is sent to reactWithEmotion together with its
                    // position.
                    h_2.l(viewModel.getEmotions().f()).g(
                        emptions -> {
                            if (emptions.get(position) != null) {
                                viewModel.reactWithEmotion(position, emptions.get(position));
                            }
                        }
                    );

                }
            );

        // Each emitted list replaces the adapter items; the Android main-thread scheduler is
        // passed so the RecyclerView is updated on the UI thread.
        viewModel.getEmotions()
            .u(this)
            .r0(AndroidSchedulers.mainThread())
            .F0(emotions -> {
                adapter.setItems(emotions);
                adapter.j();
            });

        viewModel.getSelectedEmotion()
            .u(this)
            .r0(AndroidSchedulers.mainThread())
            .F0(pair -> {


                // The first element indexes both the emotion names and the Lottie table, and the
                // second is the emotion text. For example, the pair (2, emotion) reports the name
                // at index 2, shows the emotion text and loads fire.json.
                int index = pair.getFirst();
                String emotion = pair.getSecond();

                // The select listener is optional; the reveal animation plays whether or not a
                // listener is set.
                if(selectListener != null)
                    selectListener.onEmotionSelected(emotion, viewModel.getEmotionNames().get(index));

                tvUploadedEmotion.setText(emotion);
                setEmotionAnimation(index);
                playOpenAnimation();
            });


        viewModel.getError()
            .u(this)
            .N(error -> {
                // Only an ApiException2 whose code ErrorCodes treats as special shows its server
                // message directly; any other error, including a plain exception, goes to
                // errorHandler with the current view.
                if(error instanceof ApiException2 && ErrorCodes.isSpecialErrorCode(((ApiException2) error).getCode())) {
                    ApiException2 applicationError = (ApiException2)error;
                    ToastUtils.makeText(requireContext(), applicationError.getServerMessage(), Toast.LENGTH_SHORT).show();
                }
                else {
                    errorHandler.handle(getView(), error);
                }
                // Both error branches close the dialog, so a failed reaction never leaves the
                // chooser open.
                dismissAllowingStateLoss();
            }).E0();



    }

    /**
     * Maps an emotion index to a bundled Lottie asset: 0 to 7 each have a file, for example 3
     * gives crying.json. Any other index leaves whatever animation was set before.
     */
    private void setEmotionAnimation(int index){

        switch (index){
            case 0:
                lottieAnimationView.setAnimation("eyes.json");
                break;
            case 1:
                lottieAnimationView.setAnimation("monkey.json");
                break;
            case 2:
                lottieAnimationView.setAnimation("fire.json");
                break;
            case 3:
                lottieAnimationView.setAnimation("crying.json");
                break;
            case 4:
                lottieAnimationView.setAnimation("snowman.json");
                break;
            case 5:
                lottieAnimationView.setAnimation("ghost.json");
                break;
            case 6:
                lottieAnimationView.setAnimation("party.json");
                break;
            case 7:
                lottieAnimationView.setAnimation("heart.json");
                break;

        }
    }


    private void showUploadedEmotion(){
        tvUploadedEmotion.setVisibility(View.VISIBLE);
        tvUploadedEmotionDesc.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A restored instance closes itself instead of rebuilding, and so does one whose context
        // or resources are unavailable, since everything below needs them.
        if (savedInstanceState != null || getContext() == null || getContext().getResources() == null) {
            dismissAllowingStateLoss();
            return;

        }

        h_2.l(getArguments())
            .g(args -> {
                // A missing id key yields -1 as the moment sequence.
                viewModel.setMomentSeq(args.getLong(extraMomentId, -1));
                authorName = args.getString(extraMomentAuthorName);
            });

        adapter = new EmotionAdapter();
        rvEmotions.setAdapter(adapter);

        h_2.l(
            getResources()
        ).g(
            resources -> {
                int[] emotionIconIds = resources.getIntArray(R.array.Emojis);
                String[] emotionNames = resources.getStringArray(R.array.Emoji_names);
                // ArrayUtils.toObject boxes the int array, so Arrays.asList gives a List<Integer>
                // with one entry per icon instead of a single-element List<int[]>.
                viewModel.setEmotions(
                    Arrays.asList(org.apache.commons.lang3.ArrayUtils.toObject(emotionIconIds)),
                    Arrays.asList(emotionNames));
            }
        );

        if(authorName != null) {
            if(getContext() != null) {
                // Every %@ in the resource string becomes %s so String.format can insert the
                // author name; with authorName "A", the text "for %@" becomes "for A".
                String desc = String.format(
                    getContext().getString(R.string.moment_emoji_desc)
                        .replaceAll("%@", "%s"), authorName);
                tvEmotionDesc.setText(desc);


                String receiveDesc = String.format(
                    getContext().getString(R.string.moment_receive_emoji)
                        .replaceAll("%@", "%s"), authorName);

                tvUploadedEmotionDesc.setText(receiveDesc);
            }
        }

        // Clicks on the outer container close the dialog at any time, including while the reveal
        // animation is running.
        c_2.b(vgEmotion)
                .F0(click -> dismissAllowingStateLoss());

        // Animations are loaded before the observers subscribe, because a selected-emotion
        // emission starts them.
        initAnimations();
        bindObservers();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set in onCreate, before the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_Dialog_Transcluent);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_emotion_chooser, container,false);
    }

    /**
     * Holds one emotion cell; a tap on its text is mapped to this holder, passed through
     * ClickMapper::map and forwarded into clicks.
     */
    public static class EmotionViewHolder extends RecyclerView.ViewHolder {

        TextView textView;
        /**
         * Per-holder stream that onCreateViewHolder connects to the adapter's viewHolderEvents.
         */
        b_2<RecyclerView.ViewHolder> clicks = b_2.c1();

        EmotionViewHolder(View itemView) {
            super(itemView);

            this.textView = itemView.findViewById(R.id.vh_tv_emotion);

            c_2.b(textView)
                .n0(o -> this)
                .S(ClickMapper::map)
                .e(clicks);
        }

        public static EmotionViewHolder create(ViewGroup parent) {
            return new EmotionViewHolder(
                LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.viewholder_emotion, parent, false)
            );
        }

        public void bind(String emotion) {
            this.textView.setText(emotion);
        }
    }

    @Override
    public void onDestroyView() {
        // Notifies the dismiss listener, if one is set, whenever the view is torn down, whichever
        // path closed the dialog.
        h_2.l(dismissListener).g(dl -> dl.onDismiss());

        super.onDestroyView();
    }

    /**
     * Funnels the click streams of all its holders into one viewHolderEvents stream, which
     * bindObservers turns into adapter positions.
     */
    private class EmotionAdapter extends BaseListAdapter<String, EmotionViewHolder> {

        g.a.m0.a_2<RecyclerView.ViewHolder> viewHolderEvents = g.a.m0.a_2.c1();


        @Override
        public void onBindViewHolder(EmotionViewHolder holder, int position) {
            holder.bind(getItem(position));
        }

        @Override
        public EmotionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            EmotionViewHolder viewHolder = EmotionViewHolder.create(parent);

            // Each new holder's clicks are connected once, at creation; recycled holders keep that
            // connection.
            viewHolder.clicks.e(viewHolderEvents);

            return viewHolder;
        }
    }


    /**
     * Listeners are plain fields that are not stored in the arguments, so they must be set on each
     * new instance before it is shown.
     */
    public void setSelectListener(EmotionSelectListener listener){
        this.selectListener = listener;

    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public interface EmotionSelectListener {
        void onEmotionSelected(String emotion, String emotionName);
    }

    public interface DismissListener {
        void onDismiss();
    }

}
