/*
 * Holds the export screen's state for one story. loadStory records the story id and starts
 * observing that story from MyStoryRepository. createExport and createVideo then build exports for
 * the same id, so storyId is still 0 if they are called before loadStory. The theme, size and
 * author-visibility choices sit in observable values that createVideo reads at call time. Only the
 * loadStory subscription goes into disposables, which onCleared clears; the export Flowables are
 * returned to the caller unsubscribed.
 */
package io.fennotor.presentation.export;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.stat.ShareTarget;
import io.fennotor.data.stat.StatFilter;
import io.fennotor.data.stat.StatRepository;
import io.fennotor.data.story.mystory.MyStory;
import io.fennotor.data.story.mystory.MyStoryRepository;
import io.fennotor.data.web.WebRepository;
import io.fennotor.error.ErrorHandler;
import io.fennotor.extension.aac.LiveEvent;
import io.fennotor.data.stat.ExportSettings;
import io.fennotor.data.web.ApiService;
import io.fennotor.extension.aac.ObservableValue;
import io.fennotor.presentation.export.maker.ExportResult;
import io.fennotor.presentation.export.maker.ExportSize;
import io.fennotor.presentation.export.maker.VideoExporter;
import io.fennotor.presentation.export.maker.VideoExporter2;
import io.fennotor.presentation.export.maker.ImageExportMaker;
import io.fennotor.presentation.export.maker.PdfExportMaker;
import javax.inject.Provider;

public class ExportViewModel extends AndroidViewModel {



    /**
     * Id from the latest loadStory call. share, createExport, createVideo and getStoryId all read
     * it, and it stays 0 until loadStory runs.
     */
    private long storyId;
    private LiveEvent<Throwable> errors =new LiveEvent<>();
    private LiveEvent<Boolean> success = new LiveEvent<>();

    LiveEvent<MyStory> myStory = new LiveEvent<>();
    /**
     * Starts holding IMESSAGE and changes only through setShareTarget.
     */
    LiveEvent<ShareTarget> shareTarget = new LiveEvent<>(ShareTarget.IMESSAGE);

    ErrorHandler errorHandler;
    StatRepository exportRepository;
    MyStoryRepository myStoryRepository;
    AuthorRepository authorRepository;
    WebRepository webRepository;
    private CompositeDisposable disposables = new CompositeDisposable();
    Provider<PdfExportMaker> pdfMakerProvider;
    Provider<ImageExportMaker> imageMakerProvider;

    public ExportViewModel(Application application) {
        super(application);

    }

    public LiveEvent<Throwable> getErrors() {
        return errors;
    }

    public LiveEvent<Boolean> getSuccess() {
        return success;
    }

    public LiveEvent<ShareTarget> getShareTarget() {
        return shareTarget;
    }


    /**
     * Each call adds another subscription to disposables without disposing earlier ones. All of
     * them end together in onCleared.
     */
    public void loadStory(long id) {
        this.storyId = id;
        disposables.add(
                myStoryRepository.observeStory(id).F0(myStory::setValue));

    }

    @Override
    protected void onCleared() {
        // clear disposes every tracked subscription but leaves the container usable.
        disposables.clear();
        super.onCleared();
    }

    public void share(ShareTarget target, StatFilter filter){

        // The returned subscription is not added to disposables, so onCleared does not cancel a
        // pending share log. Results are ignored and errors go to errorHandler.
        statRecorder.logShare(this.storyId,target,filter).subscribe(Functions.emptyConsumer(),errorHandler::handle);


    }

    /**
     * Builds an image export or a PDF export for storyId, then forwards the shareTarget parameter
     * (not the field of the same name) and hasFacebookTag to the maker. Each call gets a new maker
     * from its provider.
     */
    public Flowable<ExportResult> createExport(boolean isImage, ShareTarget shareTarget, boolean hasFacebookTag){

        // These fallback providers are created only when no provider was assigned. Their lambdas
        // call videoExporter.get() each time a maker is built, so videoExporter must be set by
        // then.
        if (imageMakerProvider == null) {
            imageMakerProvider = () -> new ImageExportMaker(videoExporter.get());
        }
        if (pdfMakerProvider == null) {
            pdfMakerProvider = () -> new PdfExportMaker(getApplication(), videoExporter.get());
        }
        if(isImage){

            // The story id is set on the maker before make, so the export uses the loaded story.
            ImageExportMaker imageExportMaker = imageMakerProvider.get();
            imageExportMaker.setStoryId(storyId);
            return imageExportMaker.make(shareTarget,hasFacebookTag);
        }else{
            PdfExportMaker pdfExportMaker = pdfMakerProvider.get();
            pdfExportMaker.setStoryId(storyId);
            return pdfExportMaker.make(shareTarget,hasFacebookTag);
        }
    }


    public void setSuccess(boolean success) {
        this.success.set(success);
    }

    public void setShareTarget(ShareTarget shareTarget) {
        this.shareTarget.set(shareTarget);
    }

    // ---- video export ----

    StatRepository statRecorder;
    ApiService webService;
    AuthorRepository author;
    Provider<VideoExporter> videoExporter;
    Provider<VideoExporter2> videoTask;

    /**
     * Defaults until a setter runs: theme "default", PORTRAIT size, author shown.
     */
    private final ObservableValue<String> theme = new ObservableValue<>("default");
    private final ObservableValue<ExportSize> size = new ObservableValue<>(ExportSize.PORTRAIT);
    private final ObservableValue<Boolean> showAuthor = new ObservableValue<>(true);

    public ObservableValue<String> getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme.setValue(theme);
    }

    public ObservableValue<ExportSize> getSize() {
        return size;
    }

    public void setSize(ExportSize size) {
        this.size.setValue(size);
    }

    public ObservableValue<Boolean> getShowAuthor() {
        return showAuthor;
    }

    public void setShowAuthor(boolean show) {
        showAuthor.setValue(show);
    }

    public long getStoryId() {
        return storyId;
    }

    /**
     * Makes the video of the loaded story in the chosen theme and size. Not subscribed here: the
     * caller starts it and disposes it when the screen goes away.
     */
    public Flowable<ExportResult> createVideo() {
        // Boolean.TRUE.equals turns a null showAuthor value into false instead of throwing while
        // unboxing.
        ExportSettings settings = new ExportSettings(theme.getValue(), Boolean.TRUE.equals(showAuthor.getValue()));
        return videoTask.get().make(storyId, settings, size.getValue());
    }
}
