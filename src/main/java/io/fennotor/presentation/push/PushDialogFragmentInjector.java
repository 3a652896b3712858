/*
 * Static setters that assign PushDialogFragment's package-visible dependency fields. Each one only
 * stores the object it is given. All five must run before setupContent, which uses every one of
 * these fields.
 */
package io.fennotor.presentation.push;

import e.b_2;

import com.bumptech.glide.RequestManager;

import io.fennotor.data.author.AuthorRepository;
import io.fennotor.deeplink.DeepLinkRouter;
import io.fennotor.error.ErrorHandler;
import io.fennotor.fcm.PushHandler;

public final class PushDialogFragmentInjector implements b_2<PushDialogFragment> {

    public static void injectLinkRouter(PushDialogFragment fragment, DeepLinkRouter linkRouter) {
        fragment.linkRouter = linkRouter;
    }
    public static void injectAuthorRepository(PushDialogFragment fragment, AuthorRepository authorRepository) {
        fragment.authorRepository = authorRepository;
    }
    public static void injectErrorHandler(PushDialogFragment fragment, ErrorHandler errorHandler) {
        fragment.errorHandler = errorHandler;
    }
    public static void injectRequestManager(PushDialogFragment fragment, RequestManager requestManager) {
        fragment.requestManager = requestManager;
    }
    public static void injectPushHandler(PushDialogFragment fragment, PushHandler pushHandler) {
        // The PushHandler is stored in the field named pushPreferences.
        fragment.pushPreferences = pushHandler;
    }

}
