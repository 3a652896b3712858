package io.fennotor.presentation.viewer.footer;

import io.fennotor.presentation.common.base.ListItem;
import io.fennotor.presentation.talk.TalkViewType;

/**
 * A row after the talks of a story in the viewers (author, comments, more stories, spacers).
 * Each kind tells its view type and a stable id.
 */
public abstract class ViewerFooter implements ListItem<TalkViewType> {
}
