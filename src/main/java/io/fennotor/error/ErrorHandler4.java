/*
 * Turns any Throwable given to accept into a short toast whose text depends on the exception's
 * runtime type, making that choice inside HandlerUtils.runOnMainThread. The context the toast uses
 * does not come through the constructor: ErrorHandlerFactory sets it right after construction
 * through ErrorHandlerMembersInjector.injectContext.
 */
package io.fennotor.error;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.sendbird.android.SendBirdException;

import io.fennotor.R;
import io.fennotor.data.ApiException2;
import io.fennotor.data.HttpException;
import io.fennotor.presentation.chat.ChatException;
import io.fennotor.presentation.common.media.ImageLoadException;
import io.fennotor.presentation.common.media.MessageException;
import io.fennotor.presentation.webview.WebViewError;
import io.fennotor.presentation.webview.WebViewLoadException;
import io.fennotor.ToastUtils;
import io.fennotor.login.SnsAuthException;
import io.fennotor.util.HandlerUtils;

import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class ErrorHandler4 implements ErrorConsumer {
    /**
     * Package-private so the injector in this package can assign it; it stays null until
     * injectContext runs.
     */
    Context context;

    public ErrorHandler4() {
    }

    @Override
    public void accept(Throwable e) {
        HandlerUtils.runOnMainThread(() -> {
            // Rethrown so each exception type picks its own toast.
            try {
                // Java uses the first catch clause that matches, in written order.
                throw e;
            } catch (HttpException | UnknownHostException | NoRouteToHostException | SocketTimeoutException | ConnectException | WebViewLoadException | WebViewError |
                     SendBirdException re) {
                // Every exception in this group gets the same fixed network message, whatever its
                // own text says.
                ToastUtils.makeTextRes(context, R.string.error_network, Toast.LENGTH_SHORT).show();
            } catch (ApiException2 re) {
                String msg = re.getServerMessage();
                // A null or empty server message shows no toast at all.
                if (!TextUtils.isEmpty(msg))
                    ToastUtils.makeText(context, re.getServerMessage(), Toast.LENGTH_SHORT).show();
            } catch (ClientException | MessageException | ChatException rse) {
                if (!TextUtils.isEmpty(rse.getMessage()))
                    ToastUtils.makeText(context, rse.getMessage(), Toast.LENGTH_SHORT).show();
            } catch (SnsAuthException rse) {
                // The message only decides whether a toast appears; the text shown is always the
                // fixed login-failure string.
                if(!TextUtils.isEmpty(rse.getMessage())) {
                    ToastUtils.makeTextRes(context, R.string.error_login_fail, Toast.LENGTH_SHORT).show();
                }
            } catch (ImageLoadException ile) {
                if(!TextUtils.isEmpty(ile.getMessage())) {
                    ToastUtils.makeTextRes(context, R.string.alert_unavailable_image, Toast.LENGTH_SHORT).show();
                }
            } catch (Throwable re) {
                // Anything not matched above, including Errors, gets the generic unexpected-error
                // text.
                ToastUtils.makeTextRes(context, R.string.error_unexpected, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
