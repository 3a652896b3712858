/*
 * Abstract database type with thirteen abstract accessors, made through InMemoryDatabaseFactory
 * via DataModule.provideInMemoryDatabase. They cover blocked users, the story cursor calculator,
 * feed story and feed story list info, feed tags, moment authors and their info, other authors,
 * story metadata, story view info, and users with their info and list info. It extends the same
 * f_2 base as AppDatabase.
 */
package io.fennotor.data;

import b.r.f_2;

import io.fennotor.data.author.OtherAuthorDao;
import io.fennotor.data.moment.MomentAuthorDao;
import io.fennotor.data.moment.MomentAuthorInfoDao;
import io.fennotor.data.story.StoryMetaDao;
import io.fennotor.data.story.feedstory.FeedStoryInfoDao;
import io.fennotor.data.story.feedstory.FeedStoryListInfoDao;
import io.fennotor.data.story.feedstory.StoryCursorCalculator;
import io.fennotor.data.story.feedtag.FeedTagDao;
import io.fennotor.data.story.viewer.StoryViewInfoDao;
import io.fennotor.data.userlist.UserDao;
import io.fennotor.data.userlist.UserInfoDao;
import io.fennotor.data.userlist.UserListInfoDao;
import io.fennotor.data.userlist.block.BlockUserDao;

public abstract class InMemoryDatabase extends f_2 {

    public abstract BlockUserDao blockUserDao();

    /**
     * Unlike the other members, this accessor returns a calculator type, yet the database exposes
     * it in the same way as the DAOs.
     */
    public abstract StoryCursorCalculator storyCursorCalculator();

    public abstract FeedStoryInfoDao feedStoryInfoDao();

    public abstract FeedStoryListInfoDao feedStoryListInfoDao();

    public abstract FeedTagDao feedTagDao();

    public abstract MomentAuthorDao momentAuthorDao();

    public abstract MomentAuthorInfoDao momentAuthorInfoDao();

    public abstract OtherAuthorDao otherAuthorDao();

    public abstract StoryMetaDao storyMetaDao();

    public abstract StoryViewInfoDao storyViewInfoDao();

    public abstract UserDao userDao();

    public abstract UserInfoDao userInfoDao();

    public abstract UserListInfoDao userListInfoDao();
}
