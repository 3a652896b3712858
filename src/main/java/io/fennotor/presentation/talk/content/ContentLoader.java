/*
 * Contract for turning a picked source into one content object, or failing with ClientException.
 */
package io.fennotor.presentation.talk.content;

import io.fennotor.error.ClientException;

public interface ContentLoader<T extends TalkContent2> {
    T load() throws ClientException;
}
