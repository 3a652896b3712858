/*
 * Static helpers that assign MomentViewModel2's public injected fields directly and trigger its
 * init hook; callers should run injectInit after both repository setters, as
 * MomentViewModelFactory2 does.
 */
package io.fennotor.presentation.moment;

import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.moment.MomentRepository2;

public final class MomentViewModelMembersInjector2 implements e.b_2<MomentViewModel2> {

	public static void injectMomentRepository(MomentViewModel2 instance, MomentRepository2 momentRepository) {
		instance.momentRepository = momentRepository;
	}

	public static void injectAuthorRepository(MomentViewModel2 instance, AuthorRepository authorRepository) {
		instance.authorRepository = authorRepository;
	}

	public static void injectInit(MomentViewModel2 instance) {
		instance.init();
	}
}
