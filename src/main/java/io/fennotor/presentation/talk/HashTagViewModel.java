/*
 * Holds hashtag recommendation state for a screen. requestRecommendTags asks the injected TagStore
 * for tags and writes the returned list into recommendTagsLive, while extractHashTag and
 * replaceHashTag split and rebuild a text around its '#' marker. tagRepository must be set before
 * any request, as HashTagViewModel_Factory does. Each request's subscription is kept in
 * disposables, so onCleared ends the requests that are still pending.
 */
package io.fennotor.presentation.talk;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;
import i.v.e_2;

import io.fennotor.data.tag.RecommendTagList;
import io.fennotor.data.tag.TagStore;
import io.fennotor.extension.aac.ObservableValue;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class HashTagViewModel extends AndroidViewModel {
        /**
         * onCleared() disposes this container, along with every pending recommendation request.
         */
        private final CompositeDisposable disposables = new CompositeDisposable();
        private final ObservableValue<String> hashTagLive;
        private final ObservableValue<List<String>> recommendTagsLive;
        private final ObservableValue<String> selectedTagLive;
        /**
         * Receives Boolean.TRUE at the start of each request, and is also passed, through T and R,
         * into each request chain.
         */
        private final g.a.m0.b_2<Boolean> loadingSubject;
        /**
         * Public so the members injector can assign it; it stays null until then.
         */
        public TagStore tagRepository;

        public final ObservableValue<String> getHashTagLive() {
            return this.hashTagLive;
        }

        public final ObservableValue<List<String>> getRecommendTagsLive() {
            return this.recommendTagsLive;
        }

        public final ObservableValue<String> getSelectedTagLive() {
            return this.selectedTagLive;
        }

        public HashTagViewModel(Application application) {
            super(application);
            new AtomicBoolean(false);
            this.hashTagLive = new ObservableValue<>();
            this.recommendTagsLive = new ObservableValue<>();
            this.selectedTagLive = new ObservableValue<>();
            g.a.m0.b_2<Boolean> subject = g.a.m0.b_2.c1();
            // Throws if b_2.c1() returns null, so loadingSubject is never null after construction.
            Intrinsics.checkExpressionValueIsNotNull(subject, "PublishSubject.create<Boolean>()");
            this.loadingSubject = subject;
        }

        @Override
        protected void onCleared() {
            super.onCleared();
            this.disposables.dispose();
        }

        public final void onInitialized() {

        }

        public final void requestRecommendTags(String hashTag) {
            // A null hashTag throws here, before loadingSubject or the store is touched.
            Intrinsics.checkParameterIsNotNull(hashTag, "hashTag");
            this.loadingSubject.d(Boolean.TRUE);
            CompositeDisposable disposables = this.disposables;
            TagStore tagStore = this.tagRepository;
            // Without an injected store the method ends in Kotlin's
            // UninitializedPropertyAccessException below rather than a NullPointerException.
            if (tagStore != null) {
                // The resulting Disposable goes into disposables, so clearing the view model
                // disposes a request still in flight; 1000 ms is the value handed to l.
                disposables.add(tagStore.getRecommendTags(hashTag).l(1000L, TimeUnit.MILLISECONDS).O(this.loadingSubject.T().R()).u(new Consumer<RecommendTagList>() {
                    @Override
                    public final void accept(RecommendTagList recommendTagList) {
                        // Each received RecommendTagList replaces the value of recommendTagsLive
                        // with its getRecommended() list.
                        ObservableValue<List<String>> recommendTagsLive = HashTagViewModel.this.getRecommendTagsLive();
                        Intrinsics.checkExpressionValueIsNotNull(recommendTagList, "it");
                        recommendTagsLive.w(recommendTagList.getRecommended());
                    }
                }).r(CancellationIgnoringConsumer.INSTANCE).J());
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("tagRepository");
            throw null;
        }

        public final String extractHashTag(String hashTagContent) {
            Intrinsics.checkParameterIsNotNull(hashTagContent, "hashTagContent");
            // index is the result of e_2.v for '#'; a negative result means there is no tag, and
            // the method returns null.
            int index = e_2.v(hashTagContent, '#', 0, false, 6, null);
            if (index < 0) {
                return null;
            }
            // Keeps everything after the marker: for "hi #tra" with index 3, startIndex 4 returns
            // "tra".
            int startIndex = index + 1;
            int length = hashTagContent.length();
            String substring = hashTagContent.substring(startIndex, length);
            Intrinsics.checkExpressionValueIsNotNull(substring, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
            return substring;
        }

        public final String replaceHashTag(String hashTagContent, String selectHashTag) {
            Intrinsics.checkParameterIsNotNull(hashTagContent, "hashTagContent");
            Intrinsics.checkParameterIsNotNull(selectHashTag, "selectHashTag");
            int index = e_2.v(hashTagContent, '#', 0, false, 6, null);
            // Without a marker the text comes back unchanged.
            if (index < 0) {
                return hashTagContent;
            }
            // Keeps the text up to and including the marker and appends the choice: "hi #tra" with
            // index 3 and "travel" gives "hi #travel".
            int endIndex = index + 1;
            String substring = hashTagContent.substring(0, endIndex);
            Intrinsics.checkExpressionValueIsNotNull(substring, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
            return substring + selectHashTag;
        }
}
