package io.fennotor.data.block;

import g.a.w;

import io.fennotor.data.Response;

import n.s.a_2;
import n.s.e_2;
import n.s.m_2;
import n.s.r;

/**
 * Add and remove send the same BlockTargetRequest body, so both carry all three target fields.
 */
public interface BlockApi {
    @m_2("api/block/user/add")
    w<Response> addBlock(@a_2 BlockTargetRequest req);

    @m_2("api/block/user/remove")
    w<Response> removeBlock(@a_2 BlockTargetRequest req);

    @m_2("api/block/user/list")
    w<Response<BlockList>> getBlockList();

    /**
     * authorSeq is a boxed Long, so a null may be passed to this parameter.
     */
    @e_2("api/block/user/status")
    w<Response<BlockStatusResp>> getBlockStatus(@r("authorSeq") Long authorSeq, @r("targetAuthorId") String targetAuthorId);

}
