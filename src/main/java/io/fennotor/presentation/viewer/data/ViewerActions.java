package io.fennotor.presentation.viewer.data;

import android.content.Context;

import g.a.m0.a_2;

import io.fennotor.presentation.talk.TalkItem;

import java.util.List;

/**
 * Write side of the viewer state. Positions are talk positions, not list indexes. startPosition is
 * added to the talk position computed for each given item.
 */
public interface ViewerActions {

    /**
     * 비디오 아이템 리스트 스트림
     */
    a_2<List<ViewerItem>> getVideoItems();

    /**
     * 현재 스토리 이미지 아이템 로드
     */
    void loadImageItems(final Context context, final List<TalkItem> items);

    /**
     * 현재뷰어 위치(갯수) 조정 (일정위치 이후 데이터제거)
     */
    void trimItemsTo(final long endPosition);

    /**
     * 뷰어 아이템 및 위치 초기화
     */
    void reset();


    /**
     * 현재 스토리 비디오 아이템 로드
     */
    void loadVideoItems(final Context context, final List<TalkItem> items);

    /**
     * 현재뷰어 위치 설정
     */
    void setCurrentPosition(final int position);

    /**
     * 시작 위치 기준으로 아이템 추가
     */

    void appendItems(final Context context, final List<TalkItem> items, final int startPosition);

    /**
     * 특정위치에 아이템 삽입
     */
    void replaceItemsAt(final Context context, final List<TalkItem> items, final int startPosition);

    /**
     * 특정위치 아이템 제거
     */
    void removeItemAt(final int position);

    /**
     * 현재 스토리 마지막 뷰어위치 설정
     */
    void setLastPosition(final int lastPosition);


    /**
     * 특정위치 아이템 교체
     */
    void updateItems(final Context context, final List<TalkItem> items, final int startPosition);
}
