package io.fennotor.data.youtube;

import androidx.annotation.Keep;

import lombok.Getter;

/**
 * A video of the popular list, or one looked up by id.
 */
@Keep
@Getter
public class PopularYoutube extends Youtube {
    /**
     * No video: shown while one is loading or when the id matched none.
     */
    public static final PopularYoutube EMPTY = new PopularYoutube();

    String id = "";
}
