/*
 * Request body of the tag completion call; text is what has been typed so far.
 */
package io.fennotor.data.tag;

import androidx.annotation.Keep;

@Keep
public class TagRecommendRequest {
    String text;

    public TagRecommendRequest(String text) {
        this.text = text;
    }
}
