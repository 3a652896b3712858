/*
 * A tag's id, name and story count with Lombok accessors; equals and hashCode compare all three
 * fields, so two Tags with the same values are equal.
 */
package io.fennotor.data.search;

import androidx.annotation.Keep;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Keep
@Getter
@Setter
@EqualsAndHashCode
public class Tag {
    private long tagId;
    private String tagName = "";
    private long storyCount;
    public Tag() {}

    public Tag(long tagId, String tagName, long storyCount) {
        this.tagId = tagId;
        this.tagName = tagName;
        this.storyCount = storyCount;
    }
}
