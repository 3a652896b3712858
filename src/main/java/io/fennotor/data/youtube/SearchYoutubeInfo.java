package io.fennotor.data.youtube;

import androidx.annotation.Keep;

import java.util.Collections;
import java.util.List;

import lombok.Getter;

/**
 * One page of search results; nextPageToken asks for the next page and is empty on the last.
 */
@Keep
@Getter
public class SearchYoutubeInfo {
    List<SearchYoutube> items = Collections.emptyList();
    String nextPageToken = "";
}
