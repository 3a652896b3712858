/*
 * Holds a banner, author and story lists, and account status values, read through Lombok getters;
 * banner has no default and stays null when unset, while both lists start as immutable empty
 * lists.
 */
package io.fennotor.data.common;

import androidx.annotation.Keep;

import io.fennotor.data.author.Author;
import io.fennotor.data.story.mystory.MyStory;

import java.util.Collections;
import java.util.List;

import lombok.Getter;

@Getter @Keep
public class My {
    Banner banner;
    List<Author> authorList = Collections.emptyList();
    List<MyStory> myStoryList = Collections.emptyList();
    private boolean punished; // 계정 제재 여부
    private long streakDay; //매일매일 대화하기 스트릭 데이수
    private long guideStoryId; //채팅콘텐츠 가이드 콘텐츠 아이디값
    private int momentAuthorType;
    private int authorMomentViewStatus;

}
