package io.fennotor.data;

import e.a_2;

import g.a.f_2;
import g.a.j_2;
import g.a.k_2;
import g.a.m_2;
import g.a.n_2;
import g.a.p;
import g.a.s;
import g.a.t;

import io.fennotor.data.user.PunishmentRepository;

/**
 * 스트림에서 나는 오류를 PunishmentRepository의 오류 처리에 맡기는 transformer.
 */
public class AuthRetryTransformer implements j_2<Object, Object>,
        t<Object, Object>,
        n_2<Object, Object>,
        g.a.b0<Object, Object> {

    /**
     * Set only through AuthRetryTransformerMembersInjector. get() runs inside each error handler,
     * so the repository is looked up when an error arrives, not when the transformer is built.
     */
    a_2<PunishmentRepository> userProvider;

    @Override
    public l.d.a_2<Object> a(f_2<Object> upstream) {
        return upstream.n0(f -> f.U(v -> userProvider.get().handleError(v)));
    }

    @Override
    public g.a.a0<Object> b(g.a.w<Object> upstream) {
        return upstream.I(f -> f.U(v -> userProvider.get().handleError(v)));
    }

    @Override
    public m_2<Object> c(k_2<Object> upstream) {
        return upstream.E(f -> f.U(v -> userProvider.get().handleError(v)));
    }

    @Override
    public s<Object> d(p<Object> upstream) {
        return upstream.w0(f -> f.b0(v -> userProvider.get().handleError(v)));
    }
}
