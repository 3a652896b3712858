/*
 * Wraps an Author list that reads as an immutable empty list until it is filled.
 */
package io.fennotor.data.search;

import androidx.annotation.Keep;

import java.util.Collections;
import java.util.List;

import lombok.Getter;

@Keep
public class SearchAuthor {
    @Getter
    List<Author> authorList = Collections.emptyList();
}
