/*
 * Provides static helpers that write the public dependency fields of a MomentRepository2 and call
 * its init. The factory calls them in a fixed order, with the fields first and init last.
 */
package io.fennotor.data.moment;

import e.MembersInjector;
import io.fennotor.data.user.UserRepository;

public final class MomentRepositoryMembersInjector2 implements MembersInjector<MomentRepository2> {
    public static void injectUser(MomentRepository2 instance, UserRepository user) {
        instance.user = user;
    }

    public static void injectMomentApi(MomentRepository2 instance, MomentApi momentApi) {
        instance.momentApi = momentApi;
    }

    public static void injectMomentAuthorDao(MomentRepository2 instance, MomentAuthorDao momentAuthorDao) {
        instance.momentAuthorDao = momentAuthorDao;
    }

    /**
     * Call this only after the inject methods, so init runs on a filled instance.
     */
    public static void invokeInit(MomentRepository2 instance) {
        instance.init();
    }
}
