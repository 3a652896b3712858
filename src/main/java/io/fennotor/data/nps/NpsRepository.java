/*
 * Sends storyId, reason and score as one NpsRequest through npsApi, then hands the reply to D with
 * AlwaysTrueMapper, which replaces any value with TRUE.
 */
package io.fennotor.data.nps;

import g.a.w;

public final class NpsRepository {
    public NpsApi npsApi;

    public NpsRepository() {
    }

    public final w<Boolean> submit(long storyId, String reason, int score) {
        return npsApi.submit(new NpsRequest(storyId, reason, score)).D(AlwaysTrueMapper.INSTANCE);
    }
}
