/*
 * Plain serializable bean for one tag row: the Room DAO in this package fills every field through
 * the setters when reading and reads them back through the getters when inserting. @Keep stops
 * code shrinking from removing or renaming it.
 */
package io.fennotor.data.story.feedtag;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class FeedTag implements Serializable {
    int sortOrder;
    long popularTagSeq;
    /**
     * Both strings start empty rather than null. A setter call or a row read back with a NULL
     * column can still leave them null, and the insertion adapter then binds SQL NULL.
     */
    String tagName = "";
    String imagePath = "";
    int type;

    public String getImagePath() {
        return imagePath;
    }

    public long getPopularTagSeq() {
        return popularTagSeq;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public String getTagName() {
        return tagName;
    }

    public int getType() {
        return type;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setPopularTagSeq(long popularTagSeq) {
        this.popularTagSeq = popularTagSeq;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setType(int type) {
        this.type = type;
    }
}
