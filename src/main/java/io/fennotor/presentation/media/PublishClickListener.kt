/*
 * Handles the publish menu item by opening a StoryPublishDialogFragment for the current video
 * story, titled and worded from two string resources and shown through the menu fragment's
 * fragment manager. When the dialog reports a publish, it sends a share analytics event built from
 * the first media item's story metadata. The event also carries the story id, the same-author and
 * same-user flags and the owner's referrer channel, and goes out in the owner's analytics context.
 */
package io.fennotor.presentation.media

import android.view.View
import io.fennotor.R
import io.fennotor.data.story.StoryType
import io.fennotor.analytics.payload.StoryKey
import io.fennotor.analytics.payload.StoryPayload
import io.fennotor.presentation.publish.StoryPublishDialogFragment
import io.fennotor.presentation.viewer.TalkViewerCustomMenuDialogFragment
import io.fennotor.analytics.amplitude.event.AnalyticsShareEventBuilder

class PublishClickListener(
    private val fragment: TalkViewerCustomMenuDialogFragment,
    private val consumer: IsPublishedConsumer<*>
) : View.OnClickListener {
    override fun onClick(view: View) {
        StoryPublishDialogFragment.newInstance(
            consumer.owner.mediaViewModel.storyId(),
            StoryType.VIDEO.value,
            fragment.getString(R.string.writepage_set_public),
            fragment.getString(R.string.alert_share_need_published)
        )
            .apply {
                setOnPublishListener(object : StoryPublishDialogFragment.OnPublishListener {
                    override fun onPublish(dialogFragment: StoryPublishDialogFragment, storyId: Long) {
                        // Nothing is sent when the media list value is null or empty, or when its
                        // first item has no storyMeta; later items are never used.
                        consumer.owner.mediaViewModel.mediaList().value?.firstOrNull()?.let { media ->
                            media.storyMeta?.let { storyMeta ->
                                AnalyticsShareEventBuilder.factory.create().apply {
                                    setPayload(StoryPayload(storyMeta))
                                    // The id comes from the view model, not from the storyId
                                    // passed to onPublish.
                                    put(StoryKey.STORY_ID.value, consumer.owner.mediaViewModel.storyId())
                                    // Null same-author and same-user values are sent as false.
                                    put(AnalyticsShareEventBuilder.ParamKeys.IS_SAME_AUTHOR.value, consumer.owner.mediaViewModel.isSameAuthor().value ?: false)
                                    put(AnalyticsShareEventBuilder.ParamKeys.IS_SAME_USER.value, consumer.owner.mediaViewModel.isSameUser().value ?: false)
                                    put(AnalyticsShareEventBuilder.ParamKeys.REFERRER_CHANNEL.value, consumer.owner.referrerChannel)
                                    send(consumer.owner.analyticsContext())
                                }
                            }
                        }
                    }
                })
            }
            .show(fragment.requireFragmentManager(), null)
    }
}
