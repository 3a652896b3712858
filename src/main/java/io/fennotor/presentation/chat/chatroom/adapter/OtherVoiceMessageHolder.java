/*
 * Plays voice messages from another user inside the list. bind parses VoiceData and installs a
 * progress-bar tap that either pauses this row or starts it through the shared ChatRoomViewModel.
 * The view model's playback state is a pair of the owning adapter position and a saved offset in
 * milliseconds. A ProgressTimer from createTimer moves the bar and remaining-time text and, in
 * onFinish, returns the view model and the UI to idle. onAttached rebuilds the display from that
 * state when the row reappears, onDetached stops this row's timer, and a handler set in the
 * constructor resets any holder whose position differs from a value sent through the progress
 * subject.
 */
package io.fennotor.presentation.chat.chatroom.adapter;

import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.customview.poolingcontainer.PoolingContainer;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.UserMessage;

import io.fennotor.R;
import io.fennotor.data.ImageSpecs.ImageSize;
import io.fennotor.data.UrlConfig;
import io.fennotor.config.ProfileImagePicker;
import io.fennotor.presentation.chat.chatroom.ChatRoomViewModel;
import io.fennotor.presentation.chat.data.VoiceData;
import io.fennotor.presentation.chat.ChatUserMetaDataKt;
import io.fennotor.presentation.common.AttachableViewHolder;
import io.fennotor.util.HandlerUtils;
import io.fennotor.util.KeyboardUtils;
import io.fennotor.util.MessageDateUtils;
import io.fennotor.util.ProgressTimer;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Also an AttachableViewHolder, so onAttached and onDetached are called as the row enters and
 * leaves the screen.
 */
class OtherVoiceMessageHolder extends RecyclerView.ViewHolder implements AttachableViewHolder {

    @BindView(R.id.viewholder_chat_voice_other_progressbar)
    ProgressBar progressbar;
    @BindView(R.id.viewholder_chat_voice_other_play_button)
    ImageView voiceButton;
    @BindView(R.id.viewholder_chat_voice_other_play_time)
    TextView playtime;
    @BindView(R.id.viewholder_chat_voice_other_thumbnail)
    ImageView profileImage;
    @BindView(R.id.viewholder_chat_voice_other_nickname)
    TextView nicknameText;
    @BindView(R.id.viewholder_chat_voice_other_chat_time)
    TextView timeText;
    @BindView(R.id.viewholder_chat_voice_other_date)
    TextView dateText;

    /**
     * Formats a millisecond count as minutes and two-digit seconds, for example 75000 gives
     * "1:15"; the UTC zone set in the constructor stops the device offset from shifting the value.
     */
    private SimpleDateFormat playtimeFormat = new SimpleDateFormat("m:ss", Locale.getDefault());
    /**
     * The countdown for this row, null until playback first starts; each new start cancels the old
     * one before replacing it.
     */
    private ProgressTimer countDownTimer = null;
    /**
     * Null before bind and when the data JSON parses to nothing; resetPlayer and onAttached return
     * early in that case.
     */
    private @Nullable
    VoiceData voiceData = null;

    /**
     * Set while a tap is starting playback and cleared in the start callback or at the end of the
     * pause branch; taps made while it is set do nothing.
     */
    private AtomicBoolean playing = new AtomicBoolean(false);
    /**
     * Shared by every voice row, so playback state and offsets live here rather than in the
     * holder.
     */
    private ChatRoomViewModel chatRoom;

    OtherVoiceMessageHolder(View itemView, ChatRoomViewModel chatRoom) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.chatRoom = chatRoom;
        playtimeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Reset this holder when another message starts playing, until the list lets go of this
        // row (dropped from its pool, or the list leaves the screen)
        Disposable progress = chatRoom.getProgressSubject().N((Integer p) -> {
            // getAdapterPosition returns -1 while the holder has no adapter position, so such a
            // holder resets for any value.
            if (p != getAdapterPosition()) {
                resetPlayer();
            }
        }).E0();
        // Disposal happens only through this pooling listener; bind and onDetached never dispose
        // the handler.
        PoolingContainer.addPoolingContainerListener(itemView, progress::dispose);
    }

    /**
     * Counts down the part not yet played: a 12.5 s clip started from 4000 ms gives 12500 - 4000 =
     * 8500 ms.
     */
    private ProgressTimer createTimer(int position, VoiceData data) {
        return new ProgressTimer((long) (data.getPlayTime() * 1000.f - position), 100, new ProgressTimer.ProgressListener() {
            @Override
            public void onFinish() {
                // Called both when the countdown ends and directly from the completion callback in
                // bind. Besides filling the bar and restoring the play icon, it resets the view
                // model's state to this row with offset 0.
                progressbar.setProgress(100);
                playtime.setText(playtimeFormat.format(data.getPlayTime() * 1000.f));
                chatRoom.resumePlayback();
                chatRoom.setPlaybackState(Pair.create(getAdapterPosition(), 0));
                voiceButton.setImageResource(R.drawable.btn_voice_play_other);
                HandlerUtils.postDelayed(() -> {
                    // Skips the delayed reset if the holder's views were unbound during the 500 ms
                    // wait.
                    if (progressbar != null) {
                        progressbar.setProgress(0);
                    }
                }, 500);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Elapsed percentage, done in float because the divisor is a float: 5000 ms left
                // of a 12.5 s clip gives 100 - (int) 40.0 = 60.
                progressbar.setProgress(100 - (int) (100 * millisUntilFinished / (data.getPlayTime() * 1000.f)));
                playtime.setText(playtimeFormat.format(millisUntilFinished));
            }
        });
    }

    /**
     * Returns only this row's views and flag to idle; the view model's playback state is not
     * changed here.
     */
    private void resetPlayer() {
        if (voiceData == null) {
            return;
        }

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        progressbar.setProgress(0);
        playtime.setText(playtimeFormat.format(voiceData.getPlayTime() * 1000.f));
        voiceButton.setImageResource(R.drawable.btn_voice_play_other);
        playing.set(false);
    }

    void bind(RequestManager requestManager, MessageItem messageItem, MessageActionListener listener) {
        UserMessage message = (UserMessage) messageItem.getBaseMessage();
        timeText.setText(MessageDateUtils.formatTime(itemView.getContext(), message.getCreatedAt()));

        // Gson returns null for null or empty data. The tap listener is then removed so a reused
        // row cannot play the old clip, and the early return also skips the long press, avatar,
        // date and profile updates.
        voiceData = new Gson().fromJson(message.getData(), VoiceData.class);
        if (voiceData == null) {
            progressbar.setOnClickListener(null);
            return;
        }

        progressbar.setOnClickListener(v -> {
            if (playing.get()) {
                return;
            }

            playing.set(true);
            // This message is the one currently playing: pause it and keep the position
            if (chatRoom.getPlaybackState().first == getAdapterPosition() && chatRoom.isPlaying()) {
                // No stop call is made here; the view model's playback listener reports a time,
                // and that time is saved as this row's offset so the next tap resumes from it.
                chatRoom.setPlaybackListener(time -> {
                    chatRoom.setPlaybackState(Pair.create(getAdapterPosition(), time));
                });

                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                playing.set(false);
                voiceButton.setImageResource(R.drawable.btn_voice_play_other);
            } else {
                // Picks the resume point. If state is (3, 4000) and row 3 is tapped, offset is
                // 4000; if row 5 is tapped, offset is 0 and state becomes (5, 0).
                float offset = (chatRoom.getPlaybackState().first == getAdapterPosition()) ? chatRoom.getPlaybackState().second : 0;
                if (chatRoom.getPlaybackState().first != getAdapterPosition()) {
                    chatRoom.setPlaybackState(Pair.create(getAdapterPosition(), 0));
                }
                // The constructor's handler on each holder compares values from this same subject
                // with that holder's own position.
                chatRoom.getProgressSubject().d(getAdapterPosition());

                // The flag is true only when resuming this row with a positive saved offset. The
                // first callback clears the guard, shows the stop icon and starts a fresh timer
                // from the offset. The second finishes the timer only if this row still owns the
                // state.
                chatRoom.playVoice(UrlConfig.resolveStaticUrl(voiceData.getMediaPath()),
                        chatRoom.getPlaybackState().first == getAdapterPosition() && chatRoom.getPlaybackState().second > 0,
                        mp -> {
                            playing.set(false);
                            voiceButton.setImageResource(R.drawable.btn_voice_stop_other);
                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                            }
                            // The float offset is cut to whole milliseconds here.
                            countDownTimer = createTimer((int) offset, voiceData);
                            countDownTimer.start();
                        }, mp -> {
                            if (chatRoom.getPlaybackState().first == getAdapterPosition() && countDownTimer != null) {
                                countDownTimer.onFinish();
                                countDownTimer.cancel();
                            }
                        });
            }
        });

        progressbar.setOnLongClickListener(v -> {
            listener.onMessageClick(message, progressbar);
            return true;
        });

        itemView.setOnClickListener(v -> KeyboardUtils.hideKeyboard(itemView));

        // Cleared when the sender id does not decode, so a reused row drops the last message's
        // copy handler.
        if (ChatUserMetaDataKt.decode(message.getSender().getUserId()) != null) {
            profileImage.setOnClickListener(v -> listener.onMessageCopy(message));
        } else {
            profileImage.setOnClickListener(null);
        }

        showDate(message, messageItem.isNewDate());
        showProfile(requestManager, message, messageItem.isContiguous());
    }

    /**
     * resetPlayer returns early when voiceData is null, so the timer is cancelled again here.
     */
    @Override
    public void onDetached() {
        resetPlayer();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onAttached() {
        if (voiceData == null) {
            return;
        }

        // Three cases for the row that owns the state: still playing, paused with a saved offset,
        // or at the start.
        if (chatRoom.getPlaybackState().first == getAdapterPosition()) {
            if (chatRoom.isPlaying()) {
                // Elapsed time is the player position plus the saved offset: 3000 + 4000 = 7000 ms
                // of a 12.5 s clip shows 5500 ms as "0:05" and sets the bar to (int) 56.0 = 56.
                int millis = chatRoom.getPlaybackPosition() + chatRoom.getPlaybackState().second;
                playtime.setText(playtimeFormat.format(voiceData.getPlayTime() * 1000.f - millis));
                progressbar.setProgress((int) (millis * 100 / (voiceData.getPlayTime() * 1000.f)));

                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // A new timer starts from the computed elapsed time, so the countdown continues
                // where playback already is.
                countDownTimer = createTimer(millis, voiceData);
                countDownTimer.start();

                voiceButton.setImageResource(R.drawable.btn_voice_stop_other);
            } else if (chatRoom.getPlaybackState().second != 0) {
                playtime.setText(playtimeFormat.format(voiceData.getPlayTime() * 1000.f - chatRoom.getPlaybackState().second));
                progressbar.setProgress((int) (chatRoom.getPlaybackState().second * 100 / (voiceData.getPlayTime() * 1000.f)));

                voiceButton.setImageResource(R.drawable.btn_voice_play_other);
            } else {
                playtime.setText(playtimeFormat.format(voiceData.getPlayTime() * 1000.f));
                progressbar.setProgress(0);

                voiceButton.setImageResource(R.drawable.btn_voice_play_other);
            }
        } else {
            // Another row owns playback, so this one shows the full duration and an empty bar.
            playtime.setText(playtimeFormat.format(voiceData.getPlayTime() * 1000.f));
            progressbar.setProgress(0);

            voiceButton.setImageResource(R.drawable.btn_voice_play_other);
        }
    }

    public void showDate(BaseMessage message, boolean isNewDate) {
        if (isNewDate) {
            dateText.setVisibility(View.VISIBLE);
            dateText.setText(MessageDateUtils.formatChatDate(itemView.getContext(), message.getCreatedAt()));
        } else {
            dateText.setVisibility(View.GONE);
        }
    }

    /**
     * Same avatar and nickname rule as the other holders: a contiguous item keeps the avatar's
     * space and removes the nickname.
     */
    public void showProfile(RequestManager requestManager, UserMessage userMessage, boolean isContiguous) {
        if (isContiguous) {
            profileImage.setVisibility(View.INVISIBLE);
            nicknameText.setVisibility(View.GONE);
        } else {
            profileImage.setVisibility(View.VISIBLE);

            @Nullable String profileUrl = userMessage.getSender().getProfileUrl();
            requestManager.load(UrlConfig.resolveStaticUrlWithType(profileUrl, ImageSize.RESIZE_180_180))
                    .apply(RequestOptions.circleCropTransform().placeholder(ProfileImagePicker.getDefaultProfileImage(userMessage.getSender().getUserId().hashCode())))
                    .into(profileImage);
            nicknameText.setVisibility(View.VISIBLE);
            nicknameText.setText(userMessage.getSender().getNickname());
        }
    }
}
