/*
 * A thin layer over PunishApi that passes one call through and unwraps the other's result.
 */
package io.fennotor.data.punish;

import g.a.w;

import io.fennotor.data.Response;

public class PunishRepository {

    /**
     * Stays null until PunishRepositoryMembersInjector sets it.
     */
    PunishApi api;

    public w<Response> checkPunish() {
        return api.checkPunish();
    }

    public w<PunishCheck> getPunishCheck() {
        // Replaces the Response with its getResult value.
        return api.checkPunishResult().D(Response::getResult);
    }
}
