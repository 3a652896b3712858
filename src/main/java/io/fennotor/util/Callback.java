package io.fennotor.util;

/**
 * 콜백 인터페이스
 *
 * <p>
 *
 * 콜백 메소드를 구성하는 인터페이스
 */
public interface Callback<T> {

    /**
     * 결과를 반환하는 콜백 함수
     *
     * @param result 콜백된 데이터
     */
    void onResult(T result);

}
