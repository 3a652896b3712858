/*
 * Shows one agreement page in a WebView. newInstance packs the URL and a Bundle of header
 * name/value strings into the arguments. onViewCreated turns that Bundle into a map and loads the
 * URL with those headers. The back view pops the parent manager's back stack, which removes this
 * fragment when it was added with addToBackStack, as AgreementFragment does.
 */
package io.fennotor.presentation.agreement;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import io.fennotor.R;
import io.fennotor.presentation.common.base.BaseFragment;

/**
 * The full text of an agreement, the web page at the given URL loaded with the given request
 * headers (the session and the language). Back closes it.
 */
public class AgreementDetailFragment extends BaseFragment {

    /**
     * Argument keys shared by newInstance, which writes them, and onViewCreated, which reads them.
     */
    private static final String ARG_URL = "arg_url";
    private static final String ARG_HEADERS = "arg_headers";

    public static AgreementDetailFragment newInstance(String url, Bundle headers) {
        Bundle arguments = new Bundle();
        arguments.putString(ARG_URL, url);
        arguments.putBundle(ARG_HEADERS, headers);
        AgreementDetailFragment fragment = new AgreementDetailFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_agreement_detail, container, false);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.fr_agreement_detail_back).setOnClickListener(v -> getParentFragmentManager().popBackStack());

        WebView webView = view.findViewById(R.id.fr_agreement_detail_web);
        // Setting a WebViewClient keeps link taps loading inside this WebView instead of going to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);

        Bundle arguments = requireArguments();
        Map<String, String> headers = new HashMap<>();
        // Headers are optional: a null bundle loads the page with an empty map. Each value is read
        // with getString, so a non-string entry maps to null.
        Bundle headerBundle = arguments.getBundle(ARG_HEADERS);
        if (headerBundle != null) {
            for (String name : headerBundle.keySet()) {
                headers.put(name, headerBundle.getString(name));
            }
        }
        String url = arguments.getString(ARG_URL);
        // With no URL argument, nothing is loaded and the WebView stays blank.
        if (url != null) {
            webView.loadUrl(url, headers);
        }
    }
}
