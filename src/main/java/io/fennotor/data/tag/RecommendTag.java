package io.fennotor.data.tag;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * A tag the editors recommend on the search home, with its cover image.
 */
@Keep
@Getter
@NoArgsConstructor
@AllArgsConstructor
public class RecommendTag {
    int tagSeq;
    String tagName;
    String imgPath;
}
