/*
 * Stores a talk's content as one flat set of fields covering text, image, GIF, video and YouTube
 * kinds, each kind with its own small input class. Each converting constructor copies only the
 * fields its kind carries and leaves the rest at their initial values: empty strings, "b1" for
 * textType and zero for numbers.
 */
package io.fennotor.data.talk;

import androidx.annotation.Keep;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Keep
@Getter
@Setter
@EqualsAndHashCode
@NoArgsConstructor
@AllArgsConstructor
public class TalkContent implements Serializable {
    /**
     * Built by the no-argument constructor, so it holds only the initial values, and Lombok
     * equality makes any fresh new TalkContent() equal to it.
     */
    public static final TalkContent EMPTY = new TalkContent();

    private float playTime;

    private int width;

    private int height;

    private String thumbnailPath = "";

    private String mediaPath = "";

    private String text = "";

    private String textType = "b1";

    private int textAlign;

    /**
     * These input classes have only the all-arguments constructor, so their field initializers are
     * always overwritten by the passed values, null included, and a null then gets copied into
     * TalkContent.
     */
    @Keep
    @Getter
    @AllArgsConstructor
    public static class TalkTextContent {
        private String text = "";
        private String textType = "b1";
        private int textAlign;
    }

    @Keep
    @Getter
    @AllArgsConstructor
    public static class TalkImageContent {
        private int width;
        private int height;
        private String mediaPath = "";
    }

    @Keep
    @Getter
    @AllArgsConstructor
    public static class TalkGifContent {
        private int width;
        private int height;
        private String mediaPath = "";
        private float playTime;
    }

    @Keep
    @Getter
    @AllArgsConstructor
    public static class TalkVideoContent {
        private int width;
        private int height;

        private String thumbnailPath = "";
        private String mediaPath = "";
        private float playTime;
    }

    @Keep
    @Getter
    @AllArgsConstructor
    public static class TalkYoutubeContent {
        private int width;
        private int height;

        private String thumbnailPath = "";
        private String mediaPath = "";
        private String text = "";
        private float playTime;
    }

    public TalkContent(TalkContent.TalkTextContent data) {
        text = data.text;
        textType = data.textType;
        textAlign = data.textAlign;
    }

    /**
     * For example TalkImageContent(640, 480, "a.jpg") gives width 640, height 480 and mediaPath
     * "a.jpg", while text stays "", textType "b1" and playTime 0.
     */
    public TalkContent(TalkContent.TalkImageContent data) {
        width = data.width;
        height = data.height;
        mediaPath = data.mediaPath;
    }

    public TalkContent(TalkContent.TalkGifContent data) {
        width = data.width;
        height = data.height;
        mediaPath = data.mediaPath;
        playTime = data.playTime;
    }

    public TalkContent(TalkContent.TalkVideoContent data) {
        width = data.width;
        height = data.height;
        thumbnailPath = data.thumbnailPath;
        mediaPath = data.mediaPath;
        playTime = data.playTime;
    }

    /**
     * Unlike the video case this also copies text, but textType and textAlign keep their initial
     * values.
     */
    public TalkContent(TalkContent.TalkYoutubeContent data) {
        width = data.width;
        height = data.height;
        thumbnailPath = data.thumbnailPath;
        mediaPath = data.mediaPath;
        text = data.text;
        playTime = data.playTime;
    }

}
