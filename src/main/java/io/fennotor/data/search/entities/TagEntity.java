/*
 * Search-history row for a tag that converts to and from Tag, taking its id from the hash of the
 * tag name.
 */
package io.fennotor.data.search.entities;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import io.fennotor.data.search.Tag;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Keep
@Getter
@Setter
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
public class TagEntity extends SearchBaseEntity<Tag>{
	@Deprecated
	private long tagId;
	@NonNull
	private String tagName = "";
	private long storyCount;

	public TagEntity(long tagId, @NonNull String tagName, long storyCount) {
		this.tagId = tagId;
		this.tagName = tagName;
		this.storyCount = storyCount;
	}

	public static TagEntity from(Tag tag){
		// Any id the tag carries is replaced by tagName.hashCode(), so equal names give equal ids,
		// and a null name throws NullPointerException.
		return new TagEntity(tag.getTagName().hashCode(),tag.getTagName(),tag.getStoryCount());
	}

	@Override
	public Tag mapTo() {
		return new Tag(tagName.hashCode(),tagName,storyCount);
	}
}
