/*
 * Names the kinds of story list a screen can show, each tied to a fixed integer code from 0 to 16.
 */
package io.fennotor.data.story.feedstory;

import lombok.Getter;

@Getter
public enum FragmentStoryType {
    UNKNOWN(0),
    @Deprecated RECOMMENDED(1),
    POPULAR(2),
    RECENT(3),
    FEATURED(4),
    FOLLOW(5),
    CHAT_STORY(6),
    @Deprecated BLOG(7),

    MY(8), // 내 스토리
    AUTHOR_END(9),
    READ(10),
    TAG(11), // tag 로 조회
    FEED_TAG_STORY(12),
    READ_LATER(13),
    LIKED(14), // 좋아한 글
    @Deprecated TREND(15),
    BOARD_HOME(16),
    ;

    private int code;

    FragmentStoryType(int code) {
        this.code = code;
    }
    
    /**
     * Maps a code to a small index. Codes 1 to 7 map to themselves, TREND's code 15 maps to 8, and
     * every other code maps to 0. So MY's code 8 gives 0, not 8, and FOLLOW's code 5 gives 5.
     */
    public static int typeIndexOf(int code) {
        if (code == FragmentStoryType.RECOMMENDED.getCode()) {
            return 1;
        }
        if (code == FragmentStoryType.POPULAR.getCode()) {
            return 2;
        }
        if (code == FragmentStoryType.RECENT.getCode()) {
            return 3;
        }
        if (code == FragmentStoryType.FEATURED.getCode()) {
            return 4;
        }
        if (code == FragmentStoryType.FOLLOW.getCode()) {
            return 5;
        }
        if (code == FragmentStoryType.CHAT_STORY.getCode()) {
            return 6;
        }
        if (code == FragmentStoryType.BLOG.getCode()) {
            return 7;
        }
        if (code == FragmentStoryType.TREND.getCode()) {
            return 8;
        }
        return 0;
    }
}
