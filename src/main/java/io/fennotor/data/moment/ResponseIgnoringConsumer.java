/*
 * A Consumer whose accept has an empty body. deleteMoment passes the one shared instance, so the
 * response it sees is ignored.
 */
package io.fennotor.data.moment;

import io.reactivex.functions.Consumer;
import io.fennotor.data.Response;

final class ResponseIgnoringConsumer<T> implements Consumer<Response<Object>> {
    public static final ResponseIgnoringConsumer INSTANCE = new ResponseIgnoringConsumer();

    ResponseIgnoringConsumer() {
    }

    @Override
    public final void accept(Response<Object> response) {
    }
}
