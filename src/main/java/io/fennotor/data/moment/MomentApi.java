package io.fennotor.data.moment;

import g.a.w;

import io.fennotor.data.Response;
import n.s.a_2;
import n.s.b_2;
import n.s.m_2;
import n.s.n_2;
import n.s.r;

public interface MomentApi {

    @m_2("api/moment/following/author")
    w<Response<MomentActiveAuthors>> getFollowingAuthorMoments(@a_2 FollowingAuthorMomentsRequest request);

    @m_2("api/moment/author/moment")
    w<Response<MomentListRespForm>> getMomentList(@a_2 MomentListRequest request);

    @m_2("api/moment/viewer")
    w<Response<MomentViewerList>> getMomentViewers(@a_2 MomentViewerRequest request);

    @m_2("api/moment/conceal")
    w<Response<Object>> concealMoment(@a_2 MomentId request);

    @m_2("api/moment/view")
    w<Response<Object>> viewMoment(@a_2 MomentInfoRequest request);

    /**
     * Returns the new moment's id wrapped in the response; the other writes here return an untyped
     * body.
     */
    @m_2("api/moment")
    w<Response<MomentId>> createMoment(@a_2 MomentCreateRequest request);

    /**
     * Unlike the other calls, this one takes its two ids as separate long parameters rather than
     * one request object.
     */
    @b_2("api/moment")
    w<Response<Object>> deleteMoment(@r("momentId") long momentId, @r("authorSeq") long authorSeq);

    @n_2("api/moment/view/emotion")
    w<Response<Object>> viewEmotion(@a_2 MomentEmotionRequest request);

}
