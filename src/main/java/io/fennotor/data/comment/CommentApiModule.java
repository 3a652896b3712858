/*
 * Supplies CommentApi by asking NetworkModule.createService to implement this package-private
 * interface.
 */
package io.fennotor.data.comment;

import io.fennotor.data.NetworkModule;

public class CommentApiModule {

    static CommentApi provideCommentApi(NetworkModule service) {
        return service.createService(CommentApi.class);
    }
}
