/*
 * Groups read and liked story records; both lists default to immutable empty lists, so unset
 * values come back empty rather than null.
 */
package io.fennotor.data.common;

import androidx.annotation.Keep;

import java.util.Collections;
import java.util.List;

import lombok.Getter;

@Getter @Keep
public class MyActivity {
    private List<ReadStoryMetadata> read = Collections.emptyList();
    private List<LikedStoryMetadata> liked = Collections.emptyList();
}
