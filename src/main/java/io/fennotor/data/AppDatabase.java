/*
 * Abstract database type whose only members are ten abstract accessors, one for each store: read
 * stories, liked stories, notice info, recent queries, author entities, story usage, tag usage,
 * actors, talks and authors. The names storyEntityDao and tagEntityDao return the
 * StoryUsageUpdater and TagUsageUpdater types.
 */
package io.fennotor.data;

import b.r.f_2;

import io.fennotor.data.author.AuthorDao;
import io.fennotor.data.common.LikedStoryDao;
import io.fennotor.data.common.ReadStoryDao;
import io.fennotor.data.noti.NoticeInfoStore;
import io.fennotor.data.search.RecentQueryDao;
import io.fennotor.data.search.author.AuthorEntityDao;
import io.fennotor.data.search.author.StoryUsageUpdater;
import io.fennotor.data.search.author.TagUsageUpdater;
import io.fennotor.data.talk.ActorDao;
import io.fennotor.data.talk.TalkDao;

public abstract class AppDatabase extends f_2 {
    public abstract ReadStoryDao readStoryDao();

    public abstract LikedStoryDao likedStoryDao();

    public abstract NoticeInfoStore noticeInfoStore();

    public abstract RecentQueryDao recentQueryDao();

    public abstract AuthorEntityDao authorEntityDao();

    public abstract StoryUsageUpdater storyEntityDao();

    public abstract TagUsageUpdater tagEntityDao();

    public abstract ActorDao actorDao();

    public abstract TalkDao talkDao();

    public abstract AuthorDao authorDao();
}
