/*
 * Contract for linking authors to list ids and reading the linked MomentAuthor records back as an
 * observable list.
 */
package io.fennotor.data.moment;

import io.reactivex.Flowable;

import java.util.List;

public interface MomentAuthorInfoDao {

    void clear();

    List<Long> insertAll(List<MomentAuthorInfo> infos);

    void deleteInfo(long loginSeq , long authorSeq , String infoId);

    Flowable<List<MomentAuthor>> getAuthorsByListId(String listId);

}
