/*
 * Puts the remote moment API calls behind methods that return Single values.
 * MomentRepositoryMembersInjector2 places the dependencies in public fields before use. Each
 * method copies momentApi into a local and throws an uninitialized-property exception if the field
 * was never set, so injection must come first. Some calls return the raw response. createMoment
 * and listMomentViewers pass a mapper that yields only the response's result. listAuthorMoments
 * also stores the author through momentAuthorDao before it splits the form into an author and a
 * moment list.
 */
package io.fennotor.data.moment;

import g.a.Single;
import io.reactivex.functions.Consumer;
import kotlin.Pair;
import io.fennotor.data.Response;
import io.fennotor.data.user.UserRepository;

import java.util.List;

public final class MomentRepository2 implements MomentListRepository {

    /**
     * This field is null until injection sets it, and every API method throws while it is unset.
     */
    public MomentApi momentApi;

    /**
     * Read through getMomentAuthorDao, which throws if injection never set this field;
     * listAuthorMoments inserts authors into it.
     */
    public MomentAuthorDao momentAuthorDao;

    public UserRepository user;

    /**
     * Sends concealMoment with the sequence wrapped in a MomentId and returns the raw response; it
     * does not go through the API's deleteMoment.
     */
    public final Single<Response<Object>> deleteMomentById(long momentSeq) {
        MomentApi momentApi = this.momentApi;
        if (momentApi != null) {
            return momentApi.concealMoment(new MomentId(momentSeq));
        }
        // This call always throws, so the throw null after it is never reached.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("momentApi");
        throw null;
    }

    public final MomentAuthorDao getMomentAuthorDao() {
        MomentAuthorDao momentAuthorDao = this.momentAuthorDao;
        if (momentAuthorDao != null) {
            return momentAuthorDao;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("momentAuthorDao");
        throw null;
    }

    /**
     * The injector calls this only after all fields are set. Its body is empty, so it adds no side
     * effect.
     */
    public final void init() {
    }

    /**
     * Builds a MomentCreateRequest from all four arguments. A null list is rejected before the API
     * is touched.
     */
    public final Single<MomentId> createMoment(long momentSeq, int momentTime, List<String> textContents, List<MomentMediaMeta> mediaInfoList) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(textContents, "textContents");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(mediaInfoList, "mediaInfoList");
        MomentApi momentApi = this.momentApi;
        if (momentApi == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("momentApi");
            throw null;
        }
        // MomentIdResultMapper returns the Response's result, so callers receive only the
        // MomentId.
        Single single = momentApi.createMoment(new MomentCreateRequest(momentSeq, momentTime, textContents, mediaInfoList)).D(MomentIdResultMapper.INSTANCE);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(single, "momentApi.createMoment(M\u2026       .map { it.result }");
        return single;
    }

    /**
     * The API takes momentId first and momentSeq second, the reverse of the order of this method's
     * parameters.
     */
    public final Single<Response<Object>> deleteMoment(long momentSeq, long momentId) {
        MomentApi momentApi = this.momentApi;
        if (momentApi == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("momentApi");
            throw null;
        }
        // ResponseIgnoringConsumer has an empty accept, so it adds no effect on the response.
        Single<Response<Object>> single = momentApi.deleteMoment(momentId, momentSeq).u(ResponseIgnoringConsumer.INSTANCE);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(single, "momentApi.deleteMoment(m\u2026ccess {\n                }");
        return single;
    }

    /**
     * Requests a moment's info for a viewer and a referrer channel. A null referrerChannel throws
     * before any request is made.
     */
    public final Single<Response<Object>> getMomentInfo(long momentSeq, long viewerSeq, String referrerChannel) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(referrerChannel, "referrerChannel");
        MomentApi momentApi = this.momentApi;
        if (momentApi != null) {
            return momentApi.viewMoment(new MomentInfoRequest(momentSeq, viewerSeq, referrerChannel));
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("momentApi");
        throw null;
    }

    /**
     * Builds a MomentViewerRequest and returns only the MomentViewerList, which
     * MomentViewerListResultMapper takes from the response.
     */
    public final Single<MomentViewerList> listMomentViewers(long momentSeq, int momentType, long viewerSeq) {
        MomentApi momentApi = this.momentApi;
        if (momentApi == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("momentApi");
            throw null;
        }
        Single single = momentApi.getMomentViewers(new MomentViewerRequest(momentSeq, momentType, viewerSeq)).D(MomentViewerListResultMapper.INSTANCE);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(single, "momentApi.listMomentView\u2026       .map { it.result }");
        return single;
    }

    /**
     * Sends the actor's emotion for the moment and returns the raw response; emotion gets no null
     * check here.
     */
    public final Single<Response<Object>> setMomentEmotion(long actorSeq, long momentSeq, String emotion) {
        MomentApi momentApi = this.momentApi;
        if (momentApi != null) {
            return momentApi.viewEmotion(new MomentEmotionRequest(actorSeq, momentSeq, emotion));
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("momentApi");
        throw null;
    }

    /**
     * Builds a MomentListRequest from last, requester and authorSeq, in that order.
     */
    public final Single<Pair<MomentAuthor, List<MomentMeta>>> listAuthorMoments(long last, long requester, long authorSeq) {
        MomentApi momentApi = this.momentApi;
        if (momentApi == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("momentApi");
            throw null;
        }
        // MomentListResultMapper runs first. The Consumer then inserts the form's author into the
        // DAO, and AuthorMomentsPairMapper splits the same form into the author and its moments.
        // If the DAO was never injected, getMomentAuthorDao throws inside this chain.
        Single single = momentApi.getMomentList(new MomentListRequest(last, requester, authorSeq)).D(MomentListResultMapper.INSTANCE).u(new Consumer<MomentListRespForm>() {
            @Override
            public final void accept(MomentListRespForm it) {
                MomentRepository2.this.getMomentAuthorDao().insert(it.toMomentAuthor());
            }
        }).D(AuthorMomentsPairMapper.INSTANCE);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(single, "momentApi.authorMomentLi\u2026List())\n                }");
        return single;
    }
}
