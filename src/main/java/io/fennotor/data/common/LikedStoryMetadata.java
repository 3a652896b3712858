/*
 * Pairs a story id with a modified-at value; Lombok adds accessors, both constructors, and
 * equality over the two fields.
 */
package io.fennotor.data.common;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter @Setter @EqualsAndHashCode @NoArgsConstructor @AllArgsConstructor @Keep
public class LikedStoryMetadata {

    private long storyId;
    private long modifiedAt;
}
