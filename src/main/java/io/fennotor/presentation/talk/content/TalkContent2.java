package io.fennotor.presentation.talk.content;

import io.fennotor.data.talk.TalkServiceMarker;
import io.fennotor.data.upload.UploadResult;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * Content attached to a talk. The upload methods apply only when isUploadable is true.
 * Non-uploadable implementations throw from them.
 */
public interface TalkContent2 extends TalkServiceMarker {

    String getThumbnailPath();

    /**
     * The text of a text talk; media contents have none.
     */
    default String getText() {
        return "";
    }

    /**
     * upload cloud 가 필요한 컨텐츠인지 여부
     */
    boolean isUploadable();

    /**
     * These Files are the keys later used to look up the matching entries in upateUploadResult.
     */
    List<File> getUploadableFiles();

    boolean isUploaded();

    /**
     * 클라우드의 업로드 결과에 따라 컨텐츠의 값을 변경
     */
    void upateUploadResult(Map<File, UploadResult> uploadResults);
}
