/*
 * Generic suggestion wrapper whose element type the caller chooses; it defaults to an immutable
 * empty list or holds the list passed to the constructor.
 */
package io.fennotor.data.search;

import androidx.annotation.Keep;

import java.util.Collections;
import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;

@Keep
@Getter
@NoArgsConstructor
public class SuggestQueryListV2<T> {
    List<T> suggestQueryList = Collections.emptyList();

    public SuggestQueryListV2(List<T> suggestQueryList) {
        this.suggestQueryList = suggestQueryList;
    }
}
