/*
 * Builds short user-facing messages from text, string resources or throwables, and shows each one
 * when the caller invokes show(). The companion factory picks a toast when the app's notifications
 * are enabled. Otherwise it picks a snackbar anchored to the given view and restyled with the
 * toast_common layout. Error messages go through the same factory methods, so the choice between
 * toast and snackbar is made the same way for them.
 */
package io.fennotor

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.app.NotificationManagerCompat
import com.google.android.material.snackbar.Snackbar
import com.sendbird.android.SendBirdException
import io.fennotor.data.ApiException2
import io.fennotor.data.HttpException
import io.fennotor.error.ClientException
import io.fennotor.login.SnsAuthException
import io.fennotor.presentation.chat.ChatException
import io.fennotor.presentation.common.media.ImageLoadException
import io.fennotor.presentation.common.media.MessageException
import io.fennotor.presentation.webview.WebViewError
import io.fennotor.presentation.webview.WebViewLoadException
import io.fennotor.util.HandlerUtils
import io.fennotor.util.Logger
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class ToastMessages {

    /**
     * Keeps the view only for its context, and the toast itself is created each time show() runs.
     */
    private class ToastMessage(private val view: View, private val text: String) : Message2 {
        override fun show() {
            HandlerUtils.post {
                ToastUtils.makeToast(view.context, text, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private class SnackbarMessage(private val view: View, private val text: String) : Message2 {
        override fun show() {
            HandlerUtils.post {
                val snackbar = Snackbar.make(view, text, Snackbar.LENGTH_SHORT)
                // The finally block shows the snackbar even when restyling throws, for instance if
                // its view is not a SnackbarLayout, so the text may appear in the default style.
                try {
                    val snackbarView: View = snackbar.view
                    // View.setElevation exists only from API 21, and setting it to zero removes
                    // the snackbar's shadow.
                    if (Build.VERSION.SDK_INT >= 21) {
                        snackbarView.elevation = 0f
                    }

                    // hide the default snackbar text and show the common toast layout instead
                    (snackbar.view as Snackbar.SnackbarLayout).apply {
                        findViewById<TextView>(R.id.snackbar_text)
                            .visibility = View.INVISIBLE

                        // Inflated with no parent, so layout_ attributes on the layout's root are
                        // ignored.
                        val v = LayoutInflater.from(view.context)
                            .inflate(R.layout.toast_common, null)
                        v.findViewById<TextView>(R.id.tv_text)
                            .text = text

                        setPadding(0, 0, 0, 0)
                        // Index 0 puts the custom view before the hidden original text among the
                        // layout's children.
                        addView(v, 0)
                    }
                } catch (e: Exception) {
                    Logger.error(e)
                } finally {
                    snackbar.show()
                }
            }
        }
    }

    /**
     * Returned by every factory method, and nothing appears until the caller invokes show().
     */
    interface Message2 {
        fun show()
    }

    companion object ToastFactory {
        private fun areNotificationsEnabled(context: Context): Boolean {
            return NotificationManagerCompat.from(context).areNotificationsEnabled()
        }

        @JvmStatic
        fun createResourceMessage(view: View, @StringRes resource: Int): Message2 {
            // The resource is resolved immediately, so the message holds plain text.
            return createTextMessage(view, view.context.getString(resource))
        }

        // a toast when notifications are enabled, otherwise a snackbar
        @JvmStatic
        fun createTextMessage(view: View, text: String): Message2 {
            // The check runs on every call, so a change to the notification setting affects which
            // kind of message is created next.
            return if (areNotificationsEnabled(view.context)) {
                ToastMessage(view, text)
            } else {
                SnackbarMessage(view, text)
            }
        }

        /**
         * Connection, HTTP, web view and SendBird failures all map to error_network. Exceptions
         * that carry their own text show that text, and any other type falls back to
         * error_unexpected.
         */
        @JvmStatic
        fun createErrorMessage(view: View, t: Throwable): Message2 {
            // Branches are tried in order and the first matching type wins, so a subclass listed
            // after its superclass would never reach its own branch. ApiException2 shows
            // serverMessage, and a null serverMessage yields the error_unexpected text.
            return when (t) {
                is HttpException -> createResourceMessage(view, R.string.error_network)
                is UnknownHostException -> createResourceMessage(view, R.string.error_network)
                is NoRouteToHostException -> createResourceMessage(view, R.string.error_network)
                is SocketTimeoutException -> createResourceMessage(view, R.string.error_network)
                is ConnectException -> createResourceMessage(view, R.string.error_network)
                is WebViewLoadException -> createResourceMessage(view, R.string.error_network)
                is WebViewError -> createResourceMessage(view, R.string.error_network)
                is SendBirdException -> createResourceMessage(view, R.string.error_network)
                is ChatException -> createTextMessage(view, t.message)
                is ApiException2 -> createTextMessage(view, t.serverMessage ?: view.context.getString(R.string.error_unexpected))
                is ClientException -> createTextMessage(view, t.message ?: view.context.getString(R.string.error_unexpected))
                is MessageException -> createTextMessage(view, t.message ?: view.context.getString(R.string.error_unexpected))
                is SnsAuthException -> createResourceMessage(view, R.string.error_login_fail)
                is ImageLoadException -> createResourceMessage(view, R.string.alert_unavailable_image)
                else -> createResourceMessage(view, R.string.error_unexpected)
            }
        }
    }
}
