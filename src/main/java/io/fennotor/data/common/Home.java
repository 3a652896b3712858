/*
 * Holds what a home request returns, read through Lombok getters, with default values chosen so
 * most fields are never null when left unset.
 */
package io.fennotor.data.common;

import androidx.annotation.Keep;

import io.fennotor.data.author.Author;
import io.fennotor.data.board.BoardMeta;
import io.fennotor.data.story.feedstory.FeedStory;
import io.fennotor.data.story.feedstory.StoryAllowMoreListPubSeq;
import io.fennotor.data.story.feedtag.FeedTag;

import java.util.Collections;
import java.util.List;

import lombok.Getter;

@Getter @Keep
public class Home {
    /**
     * Starts as an immutable empty list, so a Home whose list is never filled returns an empty
     * list rather than null; adding to it throws UnsupportedOperationException.
     */
    List<Author> authorList = Collections.emptyList();
    List<BoardMeta> boardList = Collections.emptyList();

    /**
     * Unlike the lists, these three have no explicit default, so they stay false or null when
     * unset.
     */
    boolean authenticatedUser;
    BoardMeta defaultBoard;
    StoryAllowMoreListPubSeq defaultStoryList;
    //유저의 미확인 알림 개수
    int notiCount;
    //공지사항 아이디 리스트
    List<Long> noticeIds = Collections.emptyList();

    boolean needAuthenticationPopup = false; // 본인인증 권유 창 표시 여부(true: 노출, false: 미노출)
    boolean needNpsPopup = false; // NPS팝업 표시 여부(true: 노출, false: 미노출)
    boolean punished = false; //제재 유저 여부

    /**
     * Both strings default to empty rather than null.
     */
    String userStatusString = "";
    String homeLogoImagePath = "";

    /**
     * The deprecated story lists start as new empty objects, while the deprecated tag and hot
     * story lists start as immutable empty lists.
     */
    @Deprecated
    StoryAllowMoreListPubSeq recommendedStoryList = new StoryAllowMoreListPubSeq();
    @Deprecated
    StoryAllowMoreListPubSeq trendStoryList = new StoryAllowMoreListPubSeq();
    @Deprecated
    StoryAllowMoreListPubSeq recentStoryList = new StoryAllowMoreListPubSeq();
    @Deprecated
    List<FeedTag> popularTagList = Collections.emptyList(); //인기태그

    @Deprecated
    List<FeedStory> recommendedHotStoryList = Collections.emptyList();
    @Deprecated
    List<FeedStory> recentHotStoryList = Collections.emptyList();
    @Deprecated
    List<FeedStory> popularHotStoryList = Collections.emptyList();

    @Deprecated
    StoryAllowMoreListPubSeq blogPopularList = new StoryAllowMoreListPubSeq(); //블로그용 인기글 리스트
    @Deprecated
    StoryAllowMoreListPubSeq chatStoryPopularList = new StoryAllowMoreListPubSeq();
    @Deprecated
    List<FeedTag> blogTagList = Collections.emptyList(); //블로그용 태그
    @Deprecated
    List<FeedTag> chatStoryTagList = Collections.emptyList(); //채팅 콘텐츠 태그
}
