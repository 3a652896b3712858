/*
 * Wraps suggested query strings, defaulting to an immutable empty list.
 */
package io.fennotor.data.search;

import androidx.annotation.Keep;

import java.util.Collections;
import java.util.List;

import lombok.Getter;

@Keep
public class SuggestQueryList {
    @Getter
    List<String> suggestQueryList = Collections.emptyList();
}
