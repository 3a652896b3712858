/*
 * Copies a MomentAuthor's user seq, author seq and author id into a new MomentAuthorInfo tagged
 * with the list type given at construction.
 */
package io.fennotor.data.moment;

import com.annimon.stream.function.Function;

final class MomentAuthorInfoMapper<T,R> implements Function {

    final String type;

    MomentAuthorInfoMapper(String type) {
        this.type = type;
    }

    @Override
    public Object apply(Object o) {
        return new MomentAuthorInfo(((MomentAuthor)o).getUserSeq(),
                ((MomentAuthor)o).getAuthorSeq(), ((MomentAuthor)o).getAuthorId(), type);
    }
}
