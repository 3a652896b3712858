/*
 * Builds, saves and restores the eight values a ReportReasonDialogFragment carries: report type,
 * story id, comment sequence, channel URL, user sequence, message id, channel type and author
 * sequence. Each newInstance overload creates the fragment, writes only the values it is given
 * into a fresh arguments Bundle under the shared key constants, and attaches that Bundle. save
 * copies all eight fields from the fragment into a state Bundle. fill reads each field back,
 * preferring the saved state and falling back to the arguments. The three paths meet only through
 * the key strings, and each key must be read with the same typed getter it was written with.
 */
package io.fennotor.presentation.report;

import android.os.Bundle;

public final class ReportReasonDialogFragmentStarter {

    /**
     * Keys are full package-qualified strings so they cannot clash with other entries in the same
     * Bundle. Every factory, save and fill use the same constant for each value, and the string is
     * the only link between a put and its get. If one string is edited without the others, fill no
     * longer finds that value and leaves the field as it was.
     */
    private static final String REPORT_TYPE_KEY = "io.fennotor.presentation.report.reportTypeStarterKey";
    private static final String STORY_ID_KEY = "io.fennotor.presentation.report.storyIdStarterKey";
    private static final String COMMENT_SEQ_KEY = "io.fennotor.presentation.report.commentSeqStarterKey";
    private static final String CHANNEL_URL_KEY = "io.fennotor.presentation.report.channelUrlStarterKey";
    private static final String USER_SEQ_KEY = "io.fennotor.presentation.report.userSeqStarterKey";
    private static final String MESSAGE_ID_KEY = "io.fennotor.presentation.report.messageIdStarterKey";
    /**
     * Channel type and report type are stored with putInt and read with getInt, while the other
     * numeric keys use long. Changing a field's type means changing both the put and the get for
     * its key. Otherwise the Bundle getter returns its default instead of the stored value.
     */
    private static final String CHANNEL_TYPE_KEY = "io.fennotor.presentation.report.channelTypeStarterKey";
    private static final String AUTHOR_SEQ_KEY = "io.fennotor.presentation.report.authorSeqStarterKey";

    /**
     * Widest overload: it writes all eight keys, so fill can set every field from the arguments
     * when there is no saved state. Example: newInstance(1, 10L, 0L, "u", 7L, 3L, 2, 9L), followed
     * by fill with a null saved state, gives reportType 1, storyId 10, commentSeq 0, channelUrl
     * "u", userSeq 7, messageId 3, channelType 2 and authorSeq 9.
     */
    public static ReportReasonDialogFragment newInstance(int reportType, long storyId, long commentSeq, String channelUrl, long userSeq, long messageId, int channelType, long authorSeq) {
        // The fragment is made with its no-argument constructor, so none of the values are in its
        // fields yet. They arrive only when fill later copies them out of the arguments.
        ReportReasonDialogFragment fragment = new ReportReasonDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(REPORT_TYPE_KEY, reportType);

        bundle.putLong(STORY_ID_KEY, storyId);

        bundle.putLong(COMMENT_SEQ_KEY, commentSeq);

        // Bundle accepts a null String, and the key then counts as present. A null channelUrl
        // passed here therefore makes fill assign null instead of keeping the field's current
        // value.
        bundle.putString(CHANNEL_URL_KEY, channelUrl);

        bundle.putLong(USER_SEQ_KEY, userSeq);

        bundle.putLong(MESSAGE_ID_KEY, messageId);

        bundle.putInt(CHANNEL_TYPE_KEY, channelType);

        bundle.putLong(AUTHOR_SEQ_KEY, authorSeq);

        // The Bundle is attached to a fragment that has just been created and not yet added
        // anywhere, which is when arguments may still be set. The platform keeps arguments across
        // fragment recreation, so fill can read them again after the fragment is rebuilt.
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Copies every field into the state Bundle, whichever overload built the fragment. Fields that
     * were never passed in are written too, with whatever the fragment holds, such as 0 or null.
     * Both parameters must be non-null. The fields are read directly, so they must stay visible to
     * this package.
     */
    public static void save(ReportReasonDialogFragment target, Bundle bundle) {
        bundle.putInt(REPORT_TYPE_KEY, target.reportType);

        // All eight keys are written, so a later fill with this Bundle takes every field from it
        // and never falls back to the arguments. Example: a fragment from newInstance(4) whose
        // storyId is still 0 saves STORY_ID_KEY = 0, and fill restores that 0 from the saved
        // state.
        bundle.putLong(STORY_ID_KEY, target.storyId);

        bundle.putLong(COMMENT_SEQ_KEY, target.commentSeq);

        bundle.putString(CHANNEL_URL_KEY, target.channelUrl);

        bundle.putLong(USER_SEQ_KEY, target.userSeq);

        bundle.putLong(MESSAGE_ID_KEY, target.messageId);

        bundle.putInt(CHANNEL_TYPE_KEY, target.channelType);

        bundle.putLong(AUTHOR_SEQ_KEY, target.authorSeq);

    }

    /**
     * Restores each field on its own: the saved-state value wins when that Bundle has the key,
     * otherwise the arguments value is used, otherwise the field is left unchanged. Example:
     * arguments from newInstance(2, 10L) with a null savedInstanceState give reportType 2 and
     * storyId 10, and the other six fields keep their values. With a Bundle filled by save, all
     * eight come from it.
     */
    public static void fill(ReportReasonDialogFragment target, Bundle savedInstanceState) {
        // getArguments returns null for a fragment that never had arguments set, such as one
        // created with its constructor instead of newInstance. Each branch checks for null before
        // reading.
        Bundle bundle = target.getArguments();
        // The containsKey test matters because getInt returns 0 for a missing key. Without it, a
        // saved Bundle lacking this key would overwrite reportType with 0 instead of falling
        // through to the arguments.
        if (savedInstanceState != null && savedInstanceState.containsKey(REPORT_TYPE_KEY)) {
            target.reportType = savedInstanceState.getInt(REPORT_TYPE_KEY);
        } else if (bundle != null && bundle.containsKey(REPORT_TYPE_KEY)) {
            target.reportType = bundle.getInt(REPORT_TYPE_KEY);
        }

        if (savedInstanceState != null && savedInstanceState.containsKey(STORY_ID_KEY)) {
            target.storyId = savedInstanceState.getLong(STORY_ID_KEY);
        } else if (bundle != null && bundle.containsKey(STORY_ID_KEY)) {
            target.storyId = bundle.getLong(STORY_ID_KEY);
        }

        // Keys are tested one at a time, so a saved Bundle holding only some keys mixes sources.
        // Example: a saved state with only COMMENT_SEQ_KEY = 5, plus arguments holding storyId 10,
        // yields commentSeq 5 and storyId 10.
        if (savedInstanceState != null && savedInstanceState.containsKey(COMMENT_SEQ_KEY)) {
            target.commentSeq = savedInstanceState.getLong(COMMENT_SEQ_KEY);
        } else if (bundle != null && bundle.containsKey(COMMENT_SEQ_KEY)) {
            target.commentSeq = bundle.getLong(COMMENT_SEQ_KEY);
        }

        // A key stored with a null value still passes containsKey, so getString yields null and
        // channelUrl is set to null rather than kept.
        if (savedInstanceState != null && savedInstanceState.containsKey(CHANNEL_URL_KEY)) {
            target.channelUrl = savedInstanceState.getString(CHANNEL_URL_KEY);
        } else if (bundle != null && bundle.containsKey(CHANNEL_URL_KEY)) {
            target.channelUrl = bundle.getString(CHANNEL_URL_KEY);
        }

        if (savedInstanceState != null && savedInstanceState.containsKey(USER_SEQ_KEY)) {
            target.userSeq = savedInstanceState.getLong(USER_SEQ_KEY);
        } else if (bundle != null && bundle.containsKey(USER_SEQ_KEY)) {
            target.userSeq = bundle.getLong(USER_SEQ_KEY);
        }

        if (savedInstanceState != null && savedInstanceState.containsKey(MESSAGE_ID_KEY)) {
            target.messageId = savedInstanceState.getLong(MESSAGE_ID_KEY);
        } else if (bundle != null && bundle.containsKey(MESSAGE_ID_KEY)) {
            target.messageId = bundle.getLong(MESSAGE_ID_KEY);
        }

        if (savedInstanceState != null && savedInstanceState.containsKey(CHANNEL_TYPE_KEY)) {
            target.channelType = savedInstanceState.getInt(CHANNEL_TYPE_KEY);
        } else if (bundle != null && bundle.containsKey(CHANNEL_TYPE_KEY)) {
            target.channelType = bundle.getInt(CHANNEL_TYPE_KEY);
        }

        // The order of these blocks does not matter, since no block reads a field that another
        // block sets. fill makes no check that the restored fields fit the reportType.
        if (savedInstanceState != null && savedInstanceState.containsKey(AUTHOR_SEQ_KEY)) {
            target.authorSeq = savedInstanceState.getLong(AUTHOR_SEQ_KEY);
        } else if (bundle != null && bundle.containsKey(AUTHOR_SEQ_KEY)) {
            target.authorSeq = bundle.getLong(AUTHOR_SEQ_KEY);
        }

    }

    /**
     * Same as the widest overload minus AUTHOR_SEQ_KEY, so after fill authorSeq keeps whatever the
     * fragment already holds. The last parameter is an int, so a call whose seventh argument is an
     * int such as 2 resolves here. A long such as 2L resolves to the authorSeq overload instead,
     * because int is the more specific type.
     */
    public static ReportReasonDialogFragment newInstance(int reportType, long storyId, long commentSeq, String channelUrl, long userSeq, long messageId, int channelType) {
        ReportReasonDialogFragment fragment = new ReportReasonDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(REPORT_TYPE_KEY, reportType);

        bundle.putLong(STORY_ID_KEY, storyId);

        bundle.putLong(COMMENT_SEQ_KEY, commentSeq);

        bundle.putString(CHANNEL_URL_KEY, channelUrl);

        bundle.putLong(USER_SEQ_KEY, userSeq);

        bundle.putLong(MESSAGE_ID_KEY, messageId);

        bundle.putInt(CHANNEL_TYPE_KEY, channelType);

        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Writes authorSeq but no CHANNEL_TYPE_KEY. To reach this overload the seventh argument must
     * be a long; an int there selects the channelType form above.
     */
    public static ReportReasonDialogFragment newInstance(int reportType, long storyId, long commentSeq, String channelUrl, long userSeq, long messageId, long authorSeq) {
        ReportReasonDialogFragment fragment = new ReportReasonDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(REPORT_TYPE_KEY, reportType);

        bundle.putLong(STORY_ID_KEY, storyId);

        bundle.putLong(COMMENT_SEQ_KEY, commentSeq);

        bundle.putString(CHANNEL_URL_KEY, channelUrl);

        bundle.putLong(USER_SEQ_KEY, userSeq);

        bundle.putLong(MESSAGE_ID_KEY, messageId);

        bundle.putLong(AUTHOR_SEQ_KEY, authorSeq);

        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Leaves out channelType and authorSeq. Both keys are absent, so fill keeps those fields
     * unchanged unless a saved state holds them.
     */
    public static ReportReasonDialogFragment newInstance(int reportType, long storyId, long commentSeq, String channelUrl, long userSeq, long messageId) {
        ReportReasonDialogFragment fragment = new ReportReasonDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(REPORT_TYPE_KEY, reportType);

        bundle.putLong(STORY_ID_KEY, storyId);

        bundle.putLong(COMMENT_SEQ_KEY, commentSeq);

        bundle.putString(CHANNEL_URL_KEY, channelUrl);

        bundle.putLong(USER_SEQ_KEY, userSeq);

        bundle.putLong(MESSAGE_ID_KEY, messageId);

        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Skips messageId. A call whose last two arguments are both int fits this overload and the one
     * taking (long messageId, int channelType) equally well, so it does not compile. Making one of
     * those two arguments a long literal chooses between them, and the two choices store different
     * keys.
     */
    public static ReportReasonDialogFragment newInstance(int reportType, long storyId, long commentSeq, String channelUrl, long userSeq, int channelType, long authorSeq) {
        ReportReasonDialogFragment fragment = new ReportReasonDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(REPORT_TYPE_KEY, reportType);

        bundle.putLong(STORY_ID_KEY, storyId);

        bundle.putLong(COMMENT_SEQ_KEY, commentSeq);

        bundle.putString(CHANNEL_URL_KEY, channelUrl);

        bundle.putLong(USER_SEQ_KEY, userSeq);

        bundle.putInt(CHANNEL_TYPE_KEY, channelType);

        bundle.putLong(AUTHOR_SEQ_KEY, authorSeq);

        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * An int sixth argument lands here and is stored as channelType. A long sixth argument goes to
     * the six-parameter form that stores it as messageId.
     */
    public static ReportReasonDialogFragment newInstance(int reportType, long storyId, long commentSeq, String channelUrl, long userSeq, int channelType) {
        ReportReasonDialogFragment fragment = new ReportReasonDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(REPORT_TYPE_KEY, reportType);

        bundle.putLong(STORY_ID_KEY, storyId);

        bundle.putLong(COMMENT_SEQ_KEY, commentSeq);

        bundle.putString(CHANNEL_URL_KEY, channelUrl);

        bundle.putLong(USER_SEQ_KEY, userSeq);

        bundle.putInt(CHANNEL_TYPE_KEY, channelType);

        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Five-argument form ending in userSeq. An int fifth argument resolves to the overload that
     * stores channelType instead, so userSeq values must be passed as long.
     */
    public static ReportReasonDialogFragment newInstance(int reportType, long storyId, long commentSeq, String channelUrl, long userSeq) {
        ReportReasonDialogFragment fragment = new ReportReasonDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(REPORT_TYPE_KEY, reportType);

        bundle.putLong(STORY_ID_KEY, storyId);

        bundle.putLong(COMMENT_SEQ_KEY, commentSeq);

        bundle.putString(CHANNEL_URL_KEY, channelUrl);

        bundle.putLong(USER_SEQ_KEY, userSeq);

        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Has no user or message keys. If the fifth and sixth arguments are both int, this form and
     * the (long userSeq, int channelType) form both apply and neither is more specific, so the
     * call does not compile.
     */
    public static ReportReasonDialogFragment newInstance(int reportType, long storyId, long commentSeq, String channelUrl, int channelType, long authorSeq) {
        ReportReasonDialogFragment fragment = new ReportReasonDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(REPORT_TYPE_KEY, reportType);

        bundle.putLong(STORY_ID_KEY, storyId);

        bundle.putLong(COMMENT_SEQ_KEY, commentSeq);

        bundle.putString(CHANNEL_URL_KEY, channelUrl);

        bundle.putInt(CHANNEL_TYPE_KEY, channelType);

        bundle.putLong(AUTHOR_SEQ_KEY, authorSeq);

        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Stores channelType without userSeq. After fill with no saved state, userSeq, messageId and
     * authorSeq keep their current values.
     */
    public static ReportReasonDialogFragment newInstance(int reportType, long storyId, long commentSeq, String channelUrl, int channelType) {
        ReportReasonDialogFragment fragment = new ReportReasonDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(REPORT_TYPE_KEY, reportType);

        bundle.putLong(STORY_ID_KEY, storyId);

        bundle.putLong(COMMENT_SEQ_KEY, commentSeq);

        bundle.putString(CHANNEL_URL_KEY, channelUrl);

        bundle.putInt(CHANNEL_TYPE_KEY, channelType);

        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * This is the only four-argument overload whose fourth parameter is a String. A null literal
     * in that position therefore resolves here and stores a null channelUrl.
     */
    public static ReportReasonDialogFragment newInstance(int reportType, long storyId, long commentSeq, String channelUrl) {
        ReportReasonDialogFragment fragment = new ReportReasonDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(REPORT_TYPE_KEY, reportType);

        bundle.putLong(STORY_ID_KEY, storyId);

        bundle.putLong(COMMENT_SEQ_KEY, commentSeq);

        bundle.putString(CHANNEL_URL_KEY, channelUrl);

        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * First of the forms without channelUrl. Leaving the key out differs from passing null to a
     * String overload: here fill keeps the field's existing value, there it sets null.
     */
    public static ReportReasonDialogFragment newInstance(int reportType, long storyId, long commentSeq, long userSeq, long messageId, int channelType, long authorSeq) {
        ReportReasonDialogFragment fragment = new ReportReasonDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(REPORT_TYPE_KEY, reportType);

        bundle.putLong(STORY_ID_KEY, storyId);

        bundle.putLong(COMMENT_SEQ_KEY, commentSeq);

        bundle.putLong(USER_SEQ_KEY, userSeq);

        bundle.putLong(MESSAGE_ID_KEY, messageId);

        bundle.putInt(CHANNEL_TYPE_KEY, channelType);

        bundle.putLong(AUTHOR_SEQ_KEY, authorSeq);

        fragment.setArguments(bundle);
        return fragment;
    }

    public static ReportReasonDialogFragment newInstance(int reportType, long storyId, long commentSeq, long userSeq, long messageId, int channelType) {
        ReportReasonDialogFragment fragment = new ReportReasonDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(REPORT_TYPE_KEY, reportType);

        bundle.putLong(STORY_ID_KEY, storyId);

        bundle.putLong(COMMENT_SEQ_KEY, commentSeq);

        bundle.putLong(USER_SEQ_KEY, userSeq);

        bundle.putLong(MESSAGE_ID_KEY, messageId);

        bundle.putInt(CHANNEL_TYPE_KEY, channelType);

        fragment.setArguments(bundle);
        return fragment;
    }

    public static ReportReasonDialogFragment newInstance(int reportType, long storyId, long commentSeq, long userSeq, long messageId, long authorSeq) {
        ReportReasonDialogFragment fragment = new ReportReasonDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(REPORT_TYPE_KEY, reportType);

        bundle.putLong(STORY_ID_KEY, storyId);

        bundle.putLong(COMMENT_SEQ_KEY, commentSeq);

        bundle.putLong(USER_SEQ_KEY, userSeq);

        bundle.putLong(MESSAGE_ID_KEY, messageId);

        bundle.putLong(AUTHOR_SEQ_KEY, authorSeq);

        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Has no channel type or author. A call with an int fifth argument resolves to the (long
     * userSeq, int channelType) overload instead, which stores that number under CHANNEL_TYPE_KEY.
     */
    public static ReportReasonDialogFragment newInstance(int reportType, long storyId, long commentSeq, long userSeq, long messageId) {
        ReportReasonDialogFragment fragment = new ReportReasonDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(REPORT_TYPE_KEY, reportType);

        bundle.putLong(STORY_ID_KEY, storyId);

        bundle.putLong(COMMENT_SEQ_KEY, commentSeq);

        bundle.putLong(USER_SEQ_KEY, userSeq);

        bundle.putLong(MESSAGE_ID_KEY, messageId);

        fragment.setArguments(bundle);
        return fragment;
    }

    public static ReportReasonDialogFragment newInstance(int reportType, long storyId, long commentSeq, long userSeq, int channelType, long authorSeq) {
        ReportReasonDialogFragment fragment = new ReportReasonDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(REPORT_TYPE_KEY, reportType);

        bundle.putLong(STORY_ID_KEY, storyId);

        bundle.putLong(COMMENT_SEQ_KEY, commentSeq);

        bundle.putLong(USER_SEQ_KEY, userSeq);

        bundle.putInt(CHANNEL_TYPE_KEY, channelType);

        bundle.putLong(AUTHOR_SEQ_KEY, authorSeq);

        fragment.setArguments(bundle);
        return fragment;
    }

    public static ReportReasonDialogFragment newInstance(int reportType, long storyId, long commentSeq, long userSeq, int channelType) {
        ReportReasonDialogFragment fragment = new ReportReasonDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(REPORT_TYPE_KEY, reportType);

        bundle.putLong(STORY_ID_KEY, storyId);

        bundle.putLong(COMMENT_SEQ_KEY, commentSeq);

        bundle.putLong(USER_SEQ_KEY, userSeq);

        bundle.putInt(CHANNEL_TYPE_KEY, channelType);

        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * newInstance(1, 10L, 4L, 5) resolves to the four-argument channelType form, not this one,
     * because 5 is an int. Write 5L to store it as userSeq.
     */
    public static ReportReasonDialogFragment newInstance(int reportType, long storyId, long commentSeq, long userSeq) {
        ReportReasonDialogFragment fragment = new ReportReasonDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(REPORT_TYPE_KEY, reportType);

        bundle.putLong(STORY_ID_KEY, storyId);

        bundle.putLong(COMMENT_SEQ_KEY, commentSeq);

        bundle.putLong(USER_SEQ_KEY, userSeq);

        fragment.setArguments(bundle);
        return fragment;
    }

    public static ReportReasonDialogFragment newInstance(int reportType, long storyId, long commentSeq, int channelType, long authorSeq) {
        ReportReasonDialogFragment fragment = new ReportReasonDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(REPORT_TYPE_KEY, reportType);

        bundle.putLong(STORY_ID_KEY, storyId);

        bundle.putLong(COMMENT_SEQ_KEY, commentSeq);

        bundle.putInt(CHANNEL_TYPE_KEY, channelType);

        bundle.putLong(AUTHOR_SEQ_KEY, authorSeq);

        fragment.setArguments(bundle);
        return fragment;
    }

    public static ReportReasonDialogFragment newInstance(int reportType, long storyId, long commentSeq, int channelType) {
        ReportReasonDialogFragment fragment = new ReportReasonDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(REPORT_TYPE_KEY, reportType);

        bundle.putLong(STORY_ID_KEY, storyId);

        bundle.putLong(COMMENT_SEQ_KEY, commentSeq);

        bundle.putInt(CHANNEL_TYPE_KEY, channelType);

        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Arguments (1, 10L, 4L) land here. (1, 10L, 4) selects the (long storyId, int channelType)
     * form instead. (1, 10, 4) matches both that form and the (int channelType, long authorSeq)
     * form and does not compile.
     */
    public static ReportReasonDialogFragment newInstance(int reportType, long storyId, long commentSeq) {
        ReportReasonDialogFragment fragment = new ReportReasonDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(REPORT_TYPE_KEY, reportType);

        bundle.putLong(STORY_ID_KEY, storyId);

        bundle.putLong(COMMENT_SEQ_KEY, commentSeq);

        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Carries storyId without commentSeq, so after fill commentSeq keeps its current value while
     * the channel fields are set.
     */
    public static ReportReasonDialogFragment newInstance(int reportType, long storyId, String channelUrl, long userSeq, long messageId, int channelType, long authorSeq) {
        ReportReasonDialogFragment fragment = new ReportReasonDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(REPORT_TYPE_KEY, reportType);

        bundle.putLong(STORY_ID_KEY, storyId);

        bundle.putString(CHANNEL_URL_KEY, channelUrl);

        bundle.putLong(USER_SEQ_KEY, userSeq);

        bundle.putLong(MESSAGE_ID_KEY, messageId);

        bundle.putInt(CHANNEL_TYPE_KEY, channelType);

        bundle.putLong(AUTHOR_SEQ_KEY, authorSeq);

        fragment.setArguments(bundle);
        return fragment;
    }

    public static ReportReasonDialogFragment newInstance(int reportType, long storyId, String channelUrl, long userSeq, long messageId, int channelType) {
        ReportReasonDialogFragment fragment = new ReportReasonDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(REPORT_TYPE_KEY, reportType);

        bundle.putLong(STORY_ID_KEY, storyId);

        bundle.putString(CHANNEL_URL_KEY, channelUrl);

        bundle.putLong(USER_SEQ_KEY, userSeq);

        bundle.putLong(MESSAGE_ID_KEY, messageId);

        bundle.putInt(CHANNEL_TYPE_KEY, channelType);

        fragment.setArguments(bundle);
        return fragment;
    }

    public static ReportReasonDialogFragment newInstance(int reportType, long storyId, String channelUrl, long userSeq, long messageId, long authorSeq) {
        ReportReasonDialogFragment fragment = new ReportReasonDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(REPORT_TYPE_KEY, reportType);

        bundle.putLong(STORY_ID_KEY, storyId);

        bundle.putString(CHANNEL_URL_KEY, channelUrl);

        bundle.putLong(USER_SEQ_KEY, userSeq);

        bundle.putLong(MESSAGE_ID_KEY, messageId);

        bundle.putLong(AUTHOR_SEQ_KEY, authorSeq);

        fragment.setArguments(bundle);
        return fragment;
    }

    public static ReportReasonDialogFragment newInstance(int reportType, long storyId, String channelUrl, long userSeq, long messageId) {
        ReportReasonDialogFragment fragment = new ReportReasonDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(REPORT_TYPE_KEY, reportType);

        bundle.putLong(STORY_ID_KEY, storyId);

        bundle.putString(CHANNEL_URL_KEY, channelUrl);

        bundle.putLong(USER_SEQ_KEY, userSeq);

        bundle.putLong(MESSAGE_ID_KEY, messageId);

        fragment.setArguments(bundle);
        return fragment;
    }

    public static ReportReasonDialogFragment newInstance(int reportType, long storyId, String channelUrl, long userSeq, int channelType, long authorSeq) {
        ReportReasonDialogFragment fragment = new ReportReasonDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(REPORT_TYPE_KEY, reportType);

        bundle.putLong(STORY_ID_KEY, storyId);

        bundle.putString(CHANNEL_URL_KEY, channelUrl);

        bundle.putLong(USER_SEQ_KEY, userSeq);

        bundle.putInt(CHANNEL_TYPE_KEY, channelType);

        bundle.putLong(AUTHOR_SEQ_KEY, authorSeq);

        fragment.setArguments(bundle);
        return fragment;
    }

    public static ReportReasonDialogFragment newInstance(int reportType, long storyId, String channelUrl, long userSeq, int channelType) {
        ReportReasonDialogFragment fragment = new ReportReasonDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(REPORT_TYPE_KEY, reportType);

        bundle.putLong(STORY_ID_KEY, storyId);

        bundle.putString(CHANNEL_URL_KEY, channelUrl);

        bundle.putLong(USER_SEQ_KEY, userSeq);

        bundle.putInt(CHANNEL_TYPE_KEY, channelType);

        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Selected by a long fourth argument. An int fourth argument resolves to the (String
     * channelUrl, int channelType) form instead.
     */
    public static ReportReasonDialogFragment newInstance(int reportType, long storyId, String channelUrl, long userSeq) {
        ReportReasonDialogFragment fragment = new ReportReasonDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(REPORT_TYPE_KEY, reportType);

        bundle.putLong(STORY_ID_KEY, storyId);

        bundle.putString(CHANNEL_URL_KEY, channelUrl);

        bundle.putLong(USER_SEQ_KEY, userSeq);

        fragment.setArguments(bundle);
        return fragment;
    }

    public static ReportReasonDialogFragment newInstance(int reportType, long storyId, String channelUrl, int channelType, long authorSeq) {
        ReportReasonDialogFragment fragment = new ReportReasonDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(REPORT_TYPE_KEY, reportType);

        bundle.putLong(STORY_ID_KEY, storyId);

        bundle.putString(CHANNEL_URL_KEY, channelUrl);

        bundle.putInt(CHANNEL_TYPE_KEY, channelType);

        bundle.putLong(AUTHOR_SEQ_KEY, authorSeq);

        fragment.setArguments(bundle);
        return fragment;
    }

    public static ReportReasonDialogFragment newInstance(int reportType, long storyId, String channelUrl, int channelType) {
        ReportReasonDialogFragment fragment = new ReportReasonDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(REPORT_TYPE_KEY, reportType);

        bundle.putLong(STORY_ID_KEY, storyId);

        bundle.putString(CHANNEL_URL_KEY, channelUrl);

        bundle.putInt(CHANNEL_TYPE_KEY, channelType);

        fragment.setArguments(bundle);
        return fragment;
    }

    public static ReportReasonDialogFragment newInstance(int reportType, long storyId, String channelUrl) {
        ReportReasonDialogFragment fragment = new ReportReasonDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(REPORT_TYPE_KEY, reportType);

        bundle.putLong(STORY_ID_KEY, storyId);

        bundle.putString(CHANNEL_URL_KEY, channelUrl);

        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Story, channel type and author only. No comment, URL, user or message keys are written, so
     * fill leaves those five fields unchanged.
     */
    public static ReportReasonDialogFragment newInstance(int reportType, long storyId, int channelType, long authorSeq) {
        ReportReasonDialogFragment fragment = new ReportReasonDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(REPORT_TYPE_KEY, reportType);

        bundle.putLong(STORY_ID_KEY, storyId);

        bundle.putInt(CHANNEL_TYPE_KEY, channelType);

        bundle.putLong(AUTHOR_SEQ_KEY, authorSeq);

        fragment.setArguments(bundle);
        return fragment;
    }

    public static ReportReasonDialogFragment newInstance(int reportType, long storyId, int channelType) {
        ReportReasonDialogFragment fragment = new ReportReasonDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(REPORT_TYPE_KEY, reportType);

        bundle.putLong(STORY_ID_KEY, storyId);

        bundle.putInt(CHANNEL_TYPE_KEY, channelType);

        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * newInstance(1, 10) does not come here. With an int second argument the (int reportType, int
     * channelType) overload is more specific, so 10 would be stored as channelType and storyId
     * would stay untouched. Pass 10L to store a story id.
     */
    public static ReportReasonDialogFragment newInstance(int reportType, long storyId) {
        ReportReasonDialogFragment fragment = new ReportReasonDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(REPORT_TYPE_KEY, reportType);

        bundle.putLong(STORY_ID_KEY, storyId);

        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * First of the forms without storyId. fill keeps the fragment's own storyId when neither
     * Bundle has STORY_ID_KEY.
     */
    public static ReportReasonDialogFragment newInstance(int reportType, String channelUrl, long userSeq, long messageId, int channelType, long authorSeq) {
        ReportReasonDialogFragment fragment = new ReportReasonDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(REPORT_TYPE_KEY, reportType);

        bundle.putString(CHANNEL_URL_KEY, channelUrl);

        bundle.putLong(USER_SEQ_KEY, userSeq);

        bundle.putLong(MESSAGE_ID_KEY, messageId);

        bundle.putInt(CHANNEL_TYPE_KEY, channelType);

        bundle.putLong(AUTHOR_SEQ_KEY, authorSeq);

        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * An int fifth argument selects this form and stores channelType. A long one goes to the
     * authorSeq form that follows.
     */
    public static ReportReasonDialogFragment newInstance(int reportType, String channelUrl, long userSeq, long messageId, int channelType) {
        ReportReasonDialogFragment fragment = new ReportReasonDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(REPORT_TYPE_KEY, reportType);

        bundle.putString(CHANNEL_URL_KEY, channelUrl);

        bundle.putLong(USER_SEQ_KEY, userSeq);

        bundle.putLong(MESSAGE_ID_KEY, messageId);

        bundle.putInt(CHANNEL_TYPE_KEY, channelType);

        fragment.setArguments(bundle);
        return fragment;
    }

    public static ReportReasonDialogFragment newInstance(int reportType, String channelUrl, long userSeq, long messageId, long authorSeq) {
        ReportReasonDialogFragment fragment = new ReportReasonDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(REPORT_TYPE_KEY, reportType);

        bundle.putString(CHANNEL_URL_KEY, channelUrl);

        bundle.putLong(USER_SEQ_KEY, userSeq);

        bundle.putLong(MESSAGE_ID_KEY, messageId);

        bundle.putLong(AUTHOR_SEQ_KEY, authorSeq);

        fragment.setArguments(bundle);
        return fragment;
    }

    public static ReportReasonDialogFragment newInstance(int reportType, String channelUrl, long userSeq, long messageId) {
        ReportReasonDialogFragment fragment = new ReportReasonDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(REPORT_TYPE_KEY, reportType);

        bundle.putString(CHANNEL_URL_KEY, channelUrl);

        bundle.putLong(USER_SEQ_KEY, userSeq);

        bundle.putLong(MESSAGE_ID_KEY, messageId);

        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * With int values in both the fourth and fifth positions, this form and the (long messageId,
     * int channelType) form both apply and neither is more specific, so the call does not compile.
     */
    public static ReportReasonDialogFragment newInstance(int reportType, String channelUrl, long userSeq, int channelType, long authorSeq) {
        ReportReasonDialogFragment fragment = new ReportReasonDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(REPORT_TYPE_KEY, reportType);

        bundle.putString(CHANNEL_URL_KEY, channelUrl);

        bundle.putLong(USER_SEQ_KEY, userSeq);

        bundle.putInt(CHANNEL_TYPE_KEY, channelType);

        bundle.putLong(AUTHOR_SEQ_KEY, authorSeq);

        fragment.setArguments(bundle);
        return fragment;
    }

    public static ReportReasonDialogFragment newInstance(int reportType, String channelUrl, long userSeq, int channelType) {
        ReportReasonDialogFragment fragment = new ReportReasonDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(REPORT_TYPE_KEY, reportType);

        bundle.putString(CHANNEL_URL_KEY, channelUrl);

        bundle.putLong(USER_SEQ_KEY, userSeq);

        bundle.putInt(CHANNEL_TYPE_KEY, channelType);

        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Stores channel URL and user sequence. An int third argument picks the (String channelUrl,
     * int channelType) form instead.
     */
    public static ReportReasonDialogFragment newInstance(int reportType, String channelUrl, long userSeq) {
        ReportReasonDialogFragment fragment = new ReportReasonDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(REPORT_TYPE_KEY, reportType);

        bundle.putString(CHANNEL_URL_KEY, channelUrl);

        bundle.putLong(USER_SEQ_KEY, userSeq);

        fragment.setArguments(bundle);
        return fragment;
    }

    public static ReportReasonDialogFragment newInstance(int reportType, String channelUrl, int channelType, long authorSeq) {
        ReportReasonDialogFragment fragment = new ReportReasonDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(REPORT_TYPE_KEY, reportType);

        bundle.putString(CHANNEL_URL_KEY, channelUrl);

        bundle.putInt(CHANNEL_TYPE_KEY, channelType);

        bundle.putLong(AUTHOR_SEQ_KEY, authorSeq);

        fragment.setArguments(bundle);
        return fragment;
    }

    public static ReportReasonDialogFragment newInstance(int reportType, String channelUrl, int channelType) {
        ReportReasonDialogFragment fragment = new ReportReasonDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(REPORT_TYPE_KEY, reportType);

        bundle.putString(CHANNEL_URL_KEY, channelUrl);

        bundle.putInt(CHANNEL_TYPE_KEY, channelType);

        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The only two-argument form with a String. Calling it with null stores a null channelUrl,
     * which fill then assigns.
     */
    public static ReportReasonDialogFragment newInstance(int reportType, String channelUrl) {
        ReportReasonDialogFragment fragment = new ReportReasonDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(REPORT_TYPE_KEY, reportType);

        bundle.putString(CHANNEL_URL_KEY, channelUrl);

        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Sets channel type and author without story or channel URL. A call such as (1, 2, 9L) reaches
     * it, because the long third argument rules out the (long storyId, int channelType) form.
     */
    public static ReportReasonDialogFragment newInstance(int reportType, int channelType, long authorSeq) {
        ReportReasonDialogFragment fragment = new ReportReasonDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(REPORT_TYPE_KEY, reportType);

        bundle.putInt(CHANNEL_TYPE_KEY, channelType);

        bundle.putLong(AUTHOR_SEQ_KEY, authorSeq);

        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Wins over the (int reportType, long storyId) overload for any int second argument. So
     * newInstance(1, 2) comes here, and 2 becomes channelType.
     */
    public static ReportReasonDialogFragment newInstance(int reportType, int channelType) {
        ReportReasonDialogFragment fragment = new ReportReasonDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(REPORT_TYPE_KEY, reportType);

        bundle.putInt(CHANNEL_TYPE_KEY, channelType);

        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Writes only REPORT_TYPE_KEY. After fill with no saved state, reportType is set and the other
     * seven fields keep the values the fragment started with.
     */
    public static ReportReasonDialogFragment newInstance(int reportType) {
        ReportReasonDialogFragment fragment = new ReportReasonDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(REPORT_TYPE_KEY, reportType);

        fragment.setArguments(bundle);
        return fragment;
    }

}
