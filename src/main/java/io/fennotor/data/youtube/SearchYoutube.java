package io.fennotor.data.youtube;

import androidx.annotation.Keep;

import lombok.Getter;

/**
 * A video found by a search.
 */
@Keep
@Getter
public class SearchYoutube extends Youtube {
    String videoId = "";
}
