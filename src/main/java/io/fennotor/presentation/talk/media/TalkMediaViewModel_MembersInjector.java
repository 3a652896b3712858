/*
 * Assigns each dependency of TalkMediaViewModel by writing its package-private field directly,
 * with one static method per field; newInstance in TalkMediaViewModel_Factory2 calls all nine
 * right after construction.
 */
package io.fennotor.presentation.talk.media;

import android.content.ContentResolver;

import e.b_2;

import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.board.BoardRepository;
import io.fennotor.data.search.SearchRepository;
import io.fennotor.data.story.media.StoryMediaRepository;
import io.fennotor.data.story.mystory.MyStoryRepository;
import io.fennotor.data.tag.TagStore;
import io.fennotor.data.upload.UploadRepository;
import io.fennotor.error.ErrorHandler;

/**
 * Has no instance state; all of its members are static setters.
 */
@SuppressWarnings("unchecked")
public final class TalkMediaViewModel_MembersInjector implements b_2<TalkMediaViewModel> {

    public static void injectBoardRepository(TalkMediaViewModel instance, BoardRepository boardRepository) {
        // Direct field writes work because the view model's fields are package-private and both
        // classes share a package; making a field private would break these setters.
        instance.boardRepository = boardRepository;
    }

    public static void injectAuthorStore(TalkMediaViewModel instance, AuthorRepository authorStore) {
        instance.authorStore = authorStore;
    }

    public static void injectContentResolver(TalkMediaViewModel instance, ContentResolver contentResolver) {
        instance.contentResolver = contentResolver;
    }

    public static void injectErrorHandler(TalkMediaViewModel instance, ErrorHandler errorHandler) {
        // restoreState uses errorHandler to report a lost selection.
        instance.errorHandler = errorHandler;
    }

    public static void injectMyStoryRepository(TalkMediaViewModel instance, MyStoryRepository myStoryRepository){
        instance.myStoryRepository = myStoryRepository;
    }

    public static void injectStoryMediaRepository(TalkMediaViewModel instance, StoryMediaRepository storyMediaRepository){
        instance.storyMediaRepository = storyMediaRepository;
    }

    public static void injectUploadManager(TalkMediaViewModel instance, UploadRepository uploadManager){
        // uploadManager carries the three uploads in uploadVideoStory.
        instance.uploadManager = uploadManager;
    }

    public static void injectSearchRepository(TalkMediaViewModel instance, SearchRepository searchRepository){
        instance.searchRepository = searchRepository;
    }

    public static void injectPopularTagRepository(TalkMediaViewModel instance, TagStore popularTagRepository){
        // popularTagRepository is the TagStore that loadPopularTags fetches from.
        instance.popularTagRepository = popularTagRepository;
    }
}
