package io.fennotor.data.tag;

import androidx.annotation.Keep;

import java.util.Collections;
import java.util.List;

import lombok.Getter;

/**
 * Tag names that start with the text being typed, most used first.
 */
@Keep
@Getter
public class RecommendTagList {
    List<String> recommended = Collections.emptyList();
}
