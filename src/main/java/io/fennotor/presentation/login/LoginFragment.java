package io.fennotor.presentation.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import io.fennotor.R;
import io.fennotor.auth.Authenticator;
import io.fennotor.data.account.AccountType;
import io.fennotor.data.common.AppRepository;
import io.fennotor.data.pick.PickRepository;
import io.fennotor.data.user.UserRepository;
import io.fennotor.error.ErrorResolver;
import io.fennotor.extension.aac.LifecycleProvider;
import io.fennotor.presentation.agreement.AgreementFragment;
import io.fennotor.presentation.common.base.BaseFragment;
import io.fennotor.presentation.main.MainActivity;
import io.fennotor.presentation.webview.HolicWebViewActivity;
import io.fennotor.util.ConnectivityHelper;

/**
 * The sign-in screen of a signed-out user (LaunchActivity shows it). A tap on a service signs in
 * with it (the service's own sign-in first, then the server's, LoginViewModel.login). Once the
 * session starts, a first sign-in (an account that has not picked its interests yet) goes on in
 * the same container to the terms agreement, then the onboarding and the picks; any other
 * account goes to the main screen.
 */
public class LoginFragment extends BaseFragment {

    LoginViewModel viewModel;
    LifecycleProvider lifecycleProvider;
    ErrorResolver errorResolver;
    ConnectivityHelper connectivityHelper;
    UserRepository userRepository;
    PickRepository pickRepository;
    AppRepository appRepository;

    /**
     * The service of the sign-in in progress. It gets this screen's activity results.
     */
    private Authenticator authenticator;
    private boolean signingIn;
    private boolean routed;
    private boolean agreementPending;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        applyMargins(view);
        setupButtons(view);

        viewModel.getError().observe(getViewLifecycleOwner(), error -> {
            if (error != null) {
                signingIn = false;
                errorResolver.handle(error);
            }
        });

        // The server sign-in ends by starting the session; the next step follows from there.
        disposables.add(userRepository.observeLoginState()
                .compose(lifecycleProvider.bindToLifecycle())
                .filter(Boolean.TRUE::equals)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(signedIn -> routeAfterLogin()));
    }

    private void applyMargins(View view) {
        viewModel.computeMargins();
        View title = view.findViewById(R.id.login_title_text);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) title.getLayoutParams();
        params.topMargin = Math.max(params.topMargin, viewModel.getTopMargin() / 4);
        title.setLayoutParams(params);
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(),
                Math.max(view.getPaddingBottom(), viewModel.getBottomMargin()));
    }

    /**
     * Which services are offered depends on the country: WeChat in China (where Google and
     * Facebook are not reachable), Kakao in Korea, LINE in Taiwan, Google and Facebook elsewhere.
     */
    private void setupButtons(View view) {
        boolean china = viewModel.isChina();
        bind(view, R.id.tv_google, AccountType.GOOGLE, !china);
        bind(view, R.id.tv_facebook, AccountType.FACEBOOK, !china);
        bind(view, R.id.tv_kakao, AccountType.KAKAO, viewModel.isKorea());
        bind(view, R.id.tv_line, AccountType.LINE, viewModel.isTaiwan());
        bind(view, R.id.tv_wechat, AccountType.WECHAT, china);

        // There is no e-mail sign-in in the app: signing up with an e-mail address is a web page.
        view.findViewById(R.id.tv_email).setOnClickListener(v ->
                HolicWebViewActivity.start(this, getString(R.string.label_login_email), viewModel.getSignupUrl()));
        view.findViewById(R.id.tv_terms_of_use).setOnClickListener(v ->
                HolicWebViewActivity.start(this, getString(R.string.settings_terms_of_use), viewModel.getTermsUrl()));
        // The privacy agreement is shown (and accepted) after the first sign-in.
        view.findViewById(R.id.tv_privacy_policy).setVisibility(View.GONE);
        view.findViewById(R.id.login_close_button).setOnClickListener(v -> requireActivity().finish());
    }

    private void bind(View root, int id, AccountType accountType, boolean shown) {
        View button = root.findViewById(id);
        button.setVisibility(shown ? View.VISIBLE : View.GONE);
        button.setOnClickListener(v -> signIn(accountType));
    }

    /**
     * Signs in with the service. Backing out of the service's sign-in only ends the attempt.
     */
    void signIn(AccountType accountType) {
        if (signingIn) {
            return;
        }
        signingIn = true;
        authenticator = viewModel.authenticate(accountType);
        disposables.add(authenticator.authenticate(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(credentials -> viewModel.login(credentials),
                        error -> {
                            signingIn = false;
                            errorResolver.handle(error);
                        },
                        () -> signingIn = false));
    }

    /**
     * Once: an account without picks yet (pickStatus 0) is new: its authors are loaded, and it
     * goes through the terms and the onboarding; any other goes to the main screen, as it does when the check fails.
     */
    private void routeAfterLogin() {
        if (routed) {
            return;
        }
        routed = true;
        disposables.add(pickRepository.fetchUserPickList(false)
                .map(meta -> meta.getPickStatus() == 0L)
                // A new account's own author (the one it follows the recommended authors with)
                // is known once its authors are loaded.
                .flatMap(firstLogin -> firstLogin
                        ? appRepository.loadMy(0L).map(my -> true).onErrorReturnItem(true)
                        : io.reactivex.Single.just(false))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(firstLogin -> {
                    if (firstLogin) {
                        showAgreement();
                    } else {
                        showMain();
                    }
                }, error -> showMain()));
    }

    private void showAgreement() {
        if (!isAdded()) {
            return;
        }
        if (getParentFragmentManager().isStateSaved()) {
            agreementPending = true;
            return;
        }
        agreementPending = false;
        getParentFragmentManager().beginTransaction()
                .replace(getId(), AgreementFragment.newInstance(), "agreementFragment")
                .commit();
    }

    private void showMain() {
        if (getActivity() == null) {
            return;
        }
        MainActivity.launch(requireActivity());
        requireActivity().finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (authenticator != null) {
            authenticator.onActivityResult(requestCode, resultCode, data);
        }
        // Backing out of a service's sign-in screen may end with no word from the service at all
        // (Google reports nothing on a cancel): the attempt is over, so the buttons work again.
        if (resultCode == android.app.Activity.RESULT_CANCELED) {
            signingIn = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (agreementPending) {
            showAgreement();
        }
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        super.onDestroyView();
    }
}
