package io.fennotor.data.common;

import g.a.p;

/**
 * The writing settings the server sends with ready, as the talk editor reads them. AppRepository
 * is the implementation.
 */
public interface ContentStore {

    /**
     * How many talks the editor lets the writer add between automatic saves.
     */
    p<Long> observeSaveTalkCountInterval();

    default p<Long> observeAutoSaveInterval() {
        return observeSaveTalkCountInterval();
    }
}
