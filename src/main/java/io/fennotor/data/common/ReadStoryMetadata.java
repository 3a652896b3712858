/*
 * Same shape as LikedStoryMetadata: a story id and modified-at value, with Lombok accessors, both
 * constructors, and equality over the two fields.
 */
package io.fennotor.data.common;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter @Setter @EqualsAndHashCode @NoArgsConstructor @AllArgsConstructor @Keep
public class ReadStoryMetadata {

    private long storyId;
    private long modifiedAt;
}
