package io.fennotor.presentation.media

import android.text.TextUtils
import android.view.View
import d.h.a.e.i_2
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.fennotor.presentation.MentionSpan
import io.fennotor.presentation.MentionSpanFactory
import io.fennotor.presentation.remove.StoryRemoveDialogFragment
import io.fennotor.presentation.report.ReportWarningDialogFragment
import io.fennotor.presentation.viewer.TalkViewerCustomMenuDialogFragment
import io.fennotor.util.KeyboardUtils

class MediaImageFragment : BaseFragment(), EmoticonLayout.OnEmoticonListener {

    /**
     * Hides the keyboard and drops focus as soon as the view gains it, so the view never keeps
     * focus.
     */
    object ClearFocusOnFocusListener : View.OnFocusChangeListener {
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            if (hasFocus) {
                KeyboardUtils.hideKeyboard(v)
                v.clearFocus()
            }
        }
    }

    object StoryRemoveFinishListener : StoryRemoveDialogFragment.OnStoryRemovedListener {
        override fun onStoryRemoved(fragment: StoryRemoveDialogFragment, storyId: Long) {
            // Closes the host activity once the story is removed; does nothing if the fragment is
            // no longer attached to one.
            fragment.activity?.finish()
        }
    }

    object MentionEventMapper : Function<i_2, MentionSpan> {
        override fun apply(event: i_2): MentionSpan {
            // The third argument is d() + b() - 1; for example, 4 and 3 give 6.
            return MentionSpanFactory.create(
                event.e().toString(),
                MentionSpanFactory.DEFAULT,
                event.d() + event.b() - 1
            )
        }
    }

    object NonBlankTextPredicate : Function<CharSequence, Boolean> {
        override fun apply(charSequence: CharSequence): Boolean {
            // Whitespace-only text counts as empty, so "  " gives false.
            return !TextUtils.isEmpty(charSequence.toString().trim())
        }
    }

    /**
     * The author gets only the delete entry, and everyone else gets report. The curation entries
     * are added for both when curation is enabled.
     */
    inner class CustomMenuSetupConsumer<T> : Consumer<Boolean> {
        override fun accept(createdByCurAuthor: Boolean) {
            val menu = getCustomMenuDialogFragment()
            if (createdByCurAuthor) {
                menu.setDeleteListener(RecommendationMenuClickListener(createdByCurAuthor))
            } else {
                val meta = mediaInfiniteViewModel.getStoryMeta()
                // A null meta also fails this check, so the read-later entry is left out when meta
                // is missing.
                if (meta?.readLater == false) {
                    menu.setAddToReadLaterListener(RemoveStoryClickListener(meta, menu,
                        createdByCurAuthor
                    ))
                }
                menu.setReportListener(ReportMenuClickListener(menu))
            }

            if (mediaInfiniteViewModel.isCurationEnabled()) {
                menu.setIncludeRecommendedListener(
                    IncludeRecommendedClickListener(
                        menu,
                        createdByCurAuthor
                    )
                )
                menu.setExcludeRecommendedListener(
                    ExcludeRecommendedClickListener(
                        menu,
                        createdByCurAuthor
                    )
                )
                menu.setIncludePopularListener(
                    IncludePopularClickListener(
                        menu,
                        createdByCurAuthor
                    )
                )
                menu.setExcludePopularListener(
                    ExcludePopularClickListener(
                        menu,
                        createdByCurAuthor
                    )
                )
            }
        }

        inner class RecommendationMenuClickListener(
            private val createdByCurAuthor: Boolean
        )
            : View.OnClickListener {
            override fun onClick(v: View?) {
                val fragment = getCustomMenuDialogFragment()
                // With no arguments nothing is shown; with arguments but no id, Bundle.getLong
                // gives 0.
                fragment.arguments?.getLong("extra_story_id")?.apply {
                    VideoDeleteLayerDialogFragment.createForStory(
                        this, createdByCurAuthor
                    ).show(fragment.requireFragmentManager(), null)
                }
            }
        }

        private inner class ReportMenuClickListener(
            private val fragment: TalkViewerCustomMenuDialogFragment
        ) : View.OnClickListener {
            override fun onClick(v: View) {
                // Falls back to story id 0 when the menu has no arguments.
                val storyId = fragment.arguments?.getLong("extra_story_id") ?: 0L
                ReportWarningDialogFragment.createForStory(storyId)
                    .show(fragment.requireFragmentManager(), null)
            }
        }
    }
}
