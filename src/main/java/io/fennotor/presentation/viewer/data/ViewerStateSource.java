package io.fennotor.presentation.viewer.data;

import g.a.m0.a_2;

import java.util.List;

/**
 * Read side, implemented by ViewerRepository. Both position streams receive Long.MIN_VALUE on
 * reset.
 */
public interface ViewerStateSource {

    /**
     * 이미지 아이템 리스트 스트림
     */
    a_2<List<ViewerItem>> getImageItems();

    /**
     * 비디오 아이템 리스트 스트림
     */
    a_2<List<ViewerItem>> getVideoItems();

    /**
     * 현재 뷰어 위치 스트림
     */
    a_2<Long> getCurrentPosition();

    /**
     * 현재 스토리 마지막 뷰어 위치 스트림
     */
    a_2<Long> getLastPosition();

    // The media viewer's names: the image index is the talk the reader tapped (the current
    // position), the video index the one last opened as video (the last position).

    default a_2<List<ViewerItem>> observeImages() {
        return getImageItems();
    }

    default a_2<List<ViewerItem>> observeVideos() {
        return getVideoItems();
    }

    default a_2<Long> observeImageIndex() {
        return getCurrentPosition();
    }

    default a_2<Long> observeVideoIndex() {
        return getLastPosition();
    }
}
