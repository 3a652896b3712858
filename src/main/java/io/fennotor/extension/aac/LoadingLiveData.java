package io.fennotor.extension.aac;

/**
 * The loading flag of an editor: true while one of its loads or saves runs; a LoadingState.
 */
public class LoadingLiveData extends LoadingState {

    public LoadingLiveData() {
        super();
    }
}
