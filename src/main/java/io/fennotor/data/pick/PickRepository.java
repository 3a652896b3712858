/*
 * Wraps PickApi calls for the pick list, the user's pick list, saving picks and author
 * recommendations. When a caller passes showLoading, it calls d(true) on loadingSubject around
 * those calls. Pick lists sent to the server are wrapped in a PickMeta whose first value is -1L.
 * observeLogout ties loadingSubject to the login state and must run after userService is set.
 */
package io.fennotor.data.pick;

import g.a.m0.a_2;
import g.a.w;

import io.fennotor.data.Response;
import io.fennotor.data.user.UserRepository;

import java.util.List;

import org.apache.commons.lang3.BooleanUtils;

public class PickRepository  {
    a_2<Boolean> loadingSubject = a_2.c1();

    PickApi api;
    UserRepository userService;

    public PickRepository() {
    }

    void observeLogout() {
        // Every login-state value that passes BooleanUtils::isFalse pushes false, so loading is cleared.
        userService.observeLoginState().S(BooleanUtils::isFalse).F0(loggedIn -> loadingSubject.d(false));
    }

    public void showLoading() {
        loadingSubject.d(true);
    }

    /**
     * With showLoading true, d(true) runs in the r callback and again in the u callback when the
     * returned pick list is empty; with showLoading false, neither call happens.
     */
    public w<PickMeta> fetchPickList(boolean showLoading) {
        return api.getPickList()
                .r(x -> {
                    if (showLoading) loadingSubject.d(true);
                })
                .D(Response::getResult)
                .u(pick -> {
                    if (showLoading && pick.getPickList().isEmpty()) loadingSubject.d(true);
                });
    }

    public w<List<RecommendAuthor>> recommendAuthors(List<PickItem> pickList) {
        return api.recommendAuthor(new PickMeta(-1L, pickList))
                .D(Response::getResult)
                .D(RespRecommendAuthor::getAuthorList);
    }

    public w<PickMeta> fetchUserPickList(boolean showLoading) {
        return api.getUserPickList()
                .r(x -> {
                    if (showLoading) loadingSubject.d(true);
                })
                .D(Response::getResult)
                .u(details -> {
                    // Only a pick status above zero triggers it; for example, 0 does not and 1
                    // does.
                    if (showLoading && details.getPickStatus() > 0L)
                        loadingSubject.d(true);
                });
    }

    public w setUserPick(List<PickItem> pickList, boolean showLoading) {
        return api.setUserPick(new PickMeta(-1L, pickList))
                .r(response -> {
                    if (showLoading) loadingSubject.d(true);
                });
    }
}
