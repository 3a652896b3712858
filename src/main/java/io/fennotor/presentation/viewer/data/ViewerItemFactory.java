/*
 * Builds ViewerItem and ViewerVideoItem objects from talk content and cuts item lists by talk
 * position. Each builder resolves the media path through UrlConfig, derives a MIME type from it
 * through FileUtils, and returns the shared ViewerItem.EMPTY instead of null when either is empty,
 * so callers have to drop EMPTY themselves. The list builders hand it.a() to the item builders as
 * the talk position.
 */
package io.fennotor.presentation.viewer.data;

import android.content.Context;
import android.net.Uri;

import d.d.a.i_2;

import io.fennotor.data.ImageSpecs;
import io.fennotor.data.UrlConfig;
import io.fennotor.presentation.talk.TalkItem;
import io.fennotor.presentation.talk.content.GifContent;
import io.fennotor.presentation.talk.content.ImageContent;
import io.fennotor.presentation.talk.content.TalkContent2;
import io.fennotor.presentation.talk.content.VideoContent;
import io.fennotor.presentation.viewer.media.MediaType;
import io.fennotor.util.FileUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class ViewerItemFactory {

    /**
     * Despite the name, the predicate accepts only image and gif content, so video content never
     * becomes an item here; EMPTY results stay in the returned list.
     */
    public static List<ViewerItem> createImageAndVideoItems(final Context context, final List<TalkItem> items) {
        return i_2.Y(items).N()
                .q(it ->
                        it.b().getContent() != null &&
                                (it.b().getContent() instanceof ImageContent || it.b().getContent() instanceof GifContent)
                )
                .Q(it -> createImageItem(context, it.b().getContent(), it.a()))
                .i0();
    }

    public static List<ViewerItem> createVideoItems(final Context context, final List<TalkItem> items) {
        return i_2.Y(items).N()
                .q(it ->
                        it.b().getContent() != null &&
                                (it.b().getContent() instanceof VideoContent)
                )
                .Q(it -> createVideoItem(context, it.b().getContent(), it.a()))
                .i0();
    }

    public static ViewerItem createImageItem(final Context context, final TalkContent2 item, final long talkPosition) {

        // Content that is neither image nor gif passes an empty string to resolveStaticUrl.
        final String contentPath = UrlConfig.resolveStaticUrl(item instanceof ImageContent ? ((ImageContent) item).getMediaPath() : item instanceof GifContent ? ((GifContent) item).getMediaPath() : "");
        final String mimeType    = FileUtils.getMimeType(context, Uri.parse(contentPath));

        // A path can resolve yet yield no MIME type, so both are checked; either failure gives the
        // EMPTY sentinel.
        if (StringUtils.isEmpty(contentPath) || StringUtils.isEmpty(mimeType)) {
            return ViewerItem.EMPTY;
        }

        return new ViewerItem(contentPath, mimeType, MediaType.IMAGE, talkPosition);
    }

    public static ViewerItem createImageItemFromPath(final Context context, final String filePath, final long talkPosition) {

        final String contentPath = UrlConfig.resolveStaticUrl(filePath);
        final String mimeType    = FileUtils.getMimeType(context, Uri.parse(contentPath));
        if (StringUtils.isEmpty(contentPath) || StringUtils.isEmpty(mimeType)) {
            return ViewerItem.EMPTY;
        }
        return new ViewerItem(contentPath, mimeType, MediaType.IMAGE, talkPosition);
    }

    public static ViewerItem createVideoItem(final Context context, final TalkContent2 item, final long talkPosition) {

        final String contentPath = UrlConfig.resolveStaticUrl(item instanceof VideoContent ? ((VideoContent) item).getMediaPath() : "");
        final String mimeType    = FileUtils.getMimeType(context, Uri.parse(contentPath));

        // Callers must pass VideoContent: this cast throws ClassCastException for any other type,
        // even though the path expression above allows one.
        final VideoContent videoItem = (VideoContent) item;
        // The poster uses the RESIZE_224_MATCH spec and is resolved before the emptiness check, so
        // it is computed even when EMPTY is returned.
        final String videoPoster = UrlConfig.resolveStaticUrlWithType(videoItem.getThumbnailPath(), ImageSpecs.ImageSize.RESIZE_224_MATCH);

        if (StringUtils.isEmpty(contentPath) || StringUtils.isEmpty(mimeType)) {
            return ViewerItem.EMPTY;
        }

        // Returned as ViewerItem, but the object carries play time, width, height and poster as a
        // ViewerVideoItem.
        return new ViewerVideoItem(contentPath, mimeType, MediaType.VIDEO, talkPosition, videoItem.getPlayTime(), videoItem.getWidth(), videoItem.getHeight(), videoPoster);
    }

    /**
     * Keeps the items before the first one whose talk position exceeds talkPosition. Example:
     * positions [2,5,9] with talkPosition 5 stop at index 2 and return [2,5]; with talkPosition 9
     * no item is past it, so the fallback 0 returns an empty list rather than the whole list.
     */
    public static List<ViewerItem> truncateItemsBefore(final int talkPosition, final List<ViewerItem> itemList) {

        // index of the first item past the given talk position; 0 when there is none
        final int truncateIndex = i_2.Y(itemList).N()
                .q(it -> it.b().getTalkPosition() > talkPosition)
                .z()
                .j(it -> it.a())
                .m(0);

        final List<ViewerItem> result = new ArrayList<>();

        for (int i = 0; i < truncateIndex; i++) {
            if (itemList.size() > i) result.add(itemList.get(i));
        }
        return result;
    }

}
