/*
 * Plays a current-user voice message through the shared ChatRoomViewModel, which keeps a pair of
 * adapter position and offset in ms. Each holder subscribes to the view model's progress subject,
 * and any announcement from another position resets this row. A tap pauses the playing row or
 * starts this one, resuming from the stored offset. A local ProgressTimer then ticks every 100 ms
 * to drive the bar and the remaining time. onAttached() rebuilds the timer when the row returns,
 * and onDetached() stops it.
 */
package io.fennotor.presentation.chat.chatroom.adapter;

import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.customview.poolingcontainer.PoolingContainer;

import com.google.gson.Gson;
import com.sendbird.android.UserMessage;

import io.fennotor.R;
import io.fennotor.data.UrlConfig;
import io.fennotor.presentation.chat.chatroom.ChatRoomViewModel;
import io.fennotor.presentation.chat.data.VoiceData;
import io.fennotor.presentation.common.AttachableViewHolder;
import io.fennotor.util.ProgressTimer;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A voice message the current user sent. As for other users' voice rows, the playing message and
 * its position live in ChatRoomViewModel, so one row plays at a time and a rebound row shows the
 * right progress.
 */
class MyVoiceMessageHolder extends MyMessageHolder implements AttachableViewHolder {

    private final ProgressBar progressbar;
    private final ImageView voiceButton;
    private final TextView playtime;
    /**
     * Formats milliseconds as minutes and seconds; the UTC zone set in the constructor keeps the
     * device's offset out of a duration, so 65000 ms shows as 1:05.
     */
    private final SimpleDateFormat playtimeFormat = new SimpleDateFormat("m:ss", Locale.getDefault());
    private final ChatRoomViewModel chatRoom;
    /**
     * Set from the tap until the player reports it is ready, so repeated taps during that wait are
     * ignored; reset() clears it.
     */
    private final AtomicBoolean starting = new AtomicBoolean(false);
    private ProgressTimer countDownTimer;
    @Nullable
    private VoiceData voiceData;

    MyVoiceMessageHolder(View itemView, ChatRoomViewModel chatRoom) {
        super(itemView, R.id.viewholder_chat_voice_me_date, R.id.viewholder_chat_voice_me_chat_time,
                R.id.viewholder_chat_voice_me_read_receipt, R.id.viewholder_chat_voice_me_chat_retry,
                R.id.viewholder_chat_voice_me_chat_delete);
        progressbar = itemView.findViewById(R.id.viewholder_chat_voice_me_progressbar);
        voiceButton = itemView.findViewById(R.id.viewholder_chat_voice_me_play_button);
        playtime = itemView.findViewById(R.id.viewholder_chat_voice_me_play_time);
        this.chatRoom = chatRoom;
        playtimeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Another row starting to play resets this one, until the list lets go of this row.
        Disposable progress = chatRoom.getProgressSubject().subscribe(position -> {
            if (position != getAdapterPosition()) {
                reset();
            }
        });
        // Disposed when the RecyclerView releases the row from its pool, not on each rebind, so a
        // holder keeps one subscription for its whole life.
        PoolingContainer.addPoolingContainerListener(itemView, progress::dispose);
    }

    private long lengthMillis() {
        // Play time is stored in seconds as a float: 3.5 gives 3500 ms, and the result is 0 when
        // no data is bound.
        return voiceData == null ? 0 : (long) (voiceData.getPlayTime() * 1000f);
    }

    /** Counts down what is left of the clip after positionMillis. */
    private ProgressTimer createTimer(long positionMillis) {
        long length = lengthMillis();
        // For a 10000 ms clip resumed at 4000 ms, the timer runs for 6000 ms in 100 ms steps.
        return new ProgressTimer(length - positionMillis, 100, new ProgressTimer.ProgressListener() {
            @Override
            public void onFinish() {
                progressbar.setProgress(0);
                playtime.setText(playtimeFormat.format(length));
                chatRoom.setPlaybackState(Pair.create(getAdapterPosition(), 0));
                voiceButton.setImageResource(R.drawable.btn_voice_play_other);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                if (length > 0) {
                    // Progress is the share already played: with length 10000 and 2500 left it
                    // shows 75. The length check avoids a division by zero.
                    progressbar.setProgress(100 - (int) (100 * millisUntilFinished / length));
                }
                playtime.setText(playtimeFormat.format(millisUntilFinished));
            }
        });
    }

    private void reset() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        progressbar.setProgress(0);
        playtime.setText(playtimeFormat.format(lengthMillis()));
        voiceButton.setImageResource(R.drawable.btn_voice_play_other);
        starting.set(false);
    }

    void bind(MessageItem item, MessageActionListener listener) {
        UserMessage message = (UserMessage) item.getBaseMessage();
        // Kept in a field because reset(), the timer and onAttached() read the clip length from it
        // later.
        voiceData = new Gson().fromJson(message.getData(), VoiceData.class);
        bindFooter(item, listener);
        if (voiceData == null) {
            progressbar.setOnClickListener(null);
            return;
        }
        // Cancels any timer and redraws the bar, time and button, since a recycled row may carry
        // state from an earlier message.
        reset();
        progressbar.setOnClickListener(v -> {
            if (starting.get()) {
                return;
            }
            if (chatRoom.getPlaybackState().first == getAdapterPosition() && chatRoom.isPlaying()) {
                // A tap on the playing row pauses it and keeps the position for the next tap.
                chatRoom.setPlaybackListener(time -> chatRoom.setPlaybackState(Pair.create(getAdapterPosition(), time)));
                chatRoom.pausePlayback();
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                voiceButton.setImageResource(R.drawable.btn_voice_play_other);
                return;
            }
            starting.set(true);
            // Resumes only when this row owns the stored state and has a positive offset;
            // otherwise playback starts at 0, and another row's state is replaced by this position
            // with offset 0.
            boolean resume = chatRoom.getPlaybackState().first == getAdapterPosition() && chatRoom.getPlaybackState().second > 0;
            long offset = resume ? chatRoom.getPlaybackState().second : 0;
            if (chatRoom.getPlaybackState().first != getAdapterPosition()) {
                chatRoom.setPlaybackState(Pair.create(getAdapterPosition(), 0));
            }
            // Announces this row as the one playing, which makes every other subscribed row reset.
            chatRoom.getProgressSubject().onNext(getAdapterPosition());
            chatRoom.playVoice(UrlConfig.resolveStaticUrl(voiceData.getMediaPath()), resume, mp -> {
                starting.set(false);
                voiceButton.setImageResource(R.drawable.btn_voice_stop_other);
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                countDownTimer = createTimer(offset);
                countDownTimer.start();
            }, mp -> {
                // The completion callback finishes the timer only if this row still owns the
                // playback state.
                if (chatRoom.getPlaybackState().first == getAdapterPosition() && countDownTimer != null) {
                    countDownTimer.onFinish();
                    countDownTimer.cancel();
                }
            });
        });
        progressbar.setOnLongClickListener(v -> {
            listener.onMessageClick(message, progressbar);
            return true;
        });
    }

    /** Shows where playback of this row stands when it comes back on screen. */
    @Override
    public void onAttached() {
        if (voiceData == null) {
            return;
        }
        if (chatRoom.getPlaybackState().first == getAdapterPosition() && chatRoom.isPlaying()) {
            // The current player position plus the stored offset gives the point the timer counts
            // down from.
            long millis = chatRoom.getPlaybackPosition() + chatRoom.getPlaybackState().second;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            countDownTimer = createTimer(millis);
            countDownTimer.start();
            voiceButton.setImageResource(R.drawable.btn_voice_stop_other);
        } else {
            reset();
        }
    }

    @Override
    public void onDetached() {
        // Only the timer stops here; onAttached() restarts it from the view model's state.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
