/*
 * Writes each repository and the push event stream into CommentViewModel with one static call per
 * dependency; injectInitializer alone assigns nothing and instead starts the model's search
 * observation. No order among the calls is enforced here, and a field read before its setter runs
 * is still null.
 */
package io.fennotor.presentation.comment;

import e.b_2;

import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.block.BlockRepository;
import io.fennotor.data.comment.CommentRepository;
import io.fennotor.data.punish.PunishRepository;
import io.fennotor.data.search.SearchRepository;
import io.fennotor.data.story.StoryRepository;
import io.fennotor.data.user.UserRepository;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.fcm.PushData;

/**
 * Static injectors for CommentViewModel. Each writes one dependency straight into a field,
 * so those fields must stay non-private.
 */
public final class CommentPresenterInjector implements b_2<CommentViewModel> {
	/**
	 * The method names say Store, while the targets are fields such as blockManager and
	 * authorRepository; match a method by its parameter type, not its name.
	 */
	public static void injectBlockStore(CommentViewModel instance, BlockRepository blockManager) {
		instance.blockManager = blockManager;
	}

	public static void injectProfileStore(CommentViewModel instance, AuthorRepository authorRepository) {
		instance.authorRepository = authorRepository;
	}

	public static void injectCommentStore(CommentViewModel instance, CommentRepository commentRepository) {
		instance.commentRepository = commentRepository;
	}

	public static void injectUserStore(CommentViewModel instance, UserRepository userManager) {
		instance.userManager = userManager;
	}

	public static void injectSearchStore(CommentViewModel instance, SearchRepository searchRepository) {
		instance.searchRepository = searchRepository;
	}

	public static void injectStoryStore(CommentViewModel instance, StoryRepository storyRepository) {
		instance.storyRepository = storyRepository;
	}

	/**
	 * Calls observeSearch on the instance rather than setting a field, so calling it twice calls
	 * observeSearch twice.
	 */
	public static void injectInitializer(CommentViewModel instance) {
		instance.observeSearch();
	}

	public static void injectPunishStore(CommentViewModel instance, PunishRepository punishManager) {
		instance.punishManager = punishManager;
	}

	/**
	 * Stores the passed EventLiveData instance itself, so the model observes the caller's stream.
	 */
	public static void injectPushStream(CommentViewModel instance, EventLiveData<PushData> pushDataEvents) {
		instance.pushDataEvents = pushDataEvents;
	}
}
