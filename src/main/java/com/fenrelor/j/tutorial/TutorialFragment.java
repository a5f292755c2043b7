/*
 * Builds the tutorial screen: a swipeable pager of slides from resource arrays with a circle
 * indicator, plus login, sign-up and close buttons. Login and sign-up taps go through small
 * listener classes to the TutorialActions presenter, and close finishes the hosting activity.
 * setPresenter must run before any tap, and setSkipSlides before createView, since that flag is
 * read only there. init shows a one-time snackbar when the shared session-expired flag is set.
 */
package com.fenrelor.j.tutorial;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrelor.dialog.BaseFragment;
import com.fenrelor.fenrelor.ApplicationManager;
import com.fenrelor.fenrelor.R;
import com.fenrelor.j.tutorial.adapter.TutorialPagerAdapter;
import com.fenrelor.j.tutorial.contract.TutorialActions;
import com.fenrelor.j.tutorial.contract.TutorialNavigator;

import me.relex.circleindicator.CircleIndicator;

public class TutorialFragment extends BaseFragment implements TutorialNavigator {

    private CircleIndicator pageIndicator;
    private ViewPager viewPager;
    private Button loginButton;
    private Button signUpButton;
    private int currentPosition;
    private int slideCount;
    private boolean slidesShown;
    private boolean skipSlides;
    private TextView titleText;
    private TextView bodyText;
    private LinearLayout buttonLayout;
    /**
     * Package-private so LoginClickListener and SignUpClickListener can reach it. It is null until
     * setPresenter, so a button tap before then throws NullPointerException.
     */
    TutorialActions presenter;

    public void setPresenter(final TutorialActions presenter) {
        this.presenter = presenter;
    }

    /**
     * skip must not be null, because storing it in the boolean field unboxes it. It only affects a
     * view built after this call, since createView is the only place it is read.
     */
    public void setSkipSlides(final Boolean skip) {
        this.skipSlides = skip;
    }

    @Override
    public View createView(LayoutInflater createInflater, ViewGroup container) {
        rootView = createInflater.inflate(R.layout.tutorial_view, container, false);
        loginButton = (Button) rootView.findViewById(R.id.btnLogin);
        signUpButton = (Button) rootView.findViewById(R.id.btnSignUp);
        final ImageView closeButton = (ImageView) rootView.findViewById(R.id.imageView5);
        titleText = (TextView) rootView.findViewById(R.id.txtTitle);
        bodyText = (TextView) rootView.findViewById(R.id.txtText);
        buttonLayout = (LinearLayout) rootView.findViewById(R.id.layoutbtn);
        viewPager = (ViewPager) rootView.findViewById(R.id.viewpager);
        // The adapter takes titles first, then texts and images. The slide count comes from the
        // titles, so tutorial_text and tutorial_slide need at least as many entries.
        final String[] titles = getActivity().getResources().getStringArray(R.array.tutorial_title);
        final String[] texts = getActivity().getResources().getStringArray(R.array.tutorial_text);
        final TypedArray images = getActivity().getResources().obtainTypedArray(R.array.tutorial_slide);
        final TutorialPagerAdapter adapter = new TutorialPagerAdapter(titles, texts, images);
        viewPager.setAdapter(adapter);
        // getCount returns titles.length, so this equals the number of tutorial_title entries.
        slideCount = adapter.getCount();
        currentPosition = -1;
        slidesShown = false;
        closeButton.setOnClickListener(new CloseClickListener(this));
        pageIndicator = (CircleIndicator) rootView.findViewById(R.id.indicator);
        pageIndicator.setViewPager(viewPager);
        bindButtons();
        // With skipSlides set, the login and sign-up row is hidden and the close button is shown.
        // Otherwise both keep the visibility given in the layout.
        if (skipSlides) {
            buttonLayout.setVisibility(View.GONE);
            closeButton.setVisibility(View.VISIBLE);
        }
        return rootView;
    }

    @Override
    public void init() {
        // sessionExpired is a static flag. It is reset before the snackbar is shown, so the
        // message appears once for each time the flag is set, not on every init.
        if (ApplicationManager.sessionExpired) {
            ApplicationManager.sessionExpired = false;
            Snackbar.make(rootView, "Other phone has signed up with this account", Snackbar.LENGTH_LONG).show();
        }
    }

    private void bindButtons() {
        loginButton.setOnClickListener(new LoginClickListener(this));
        signUpButton.setOnClickListener(new SignUpClickListener(this));
    }

    @Override
    public void saveState(Bundle savedInstanceState) {

    }

    @Override
    public void restoreState(Bundle savedInstanceState) {

    }

    @Override
    public void showPage() {
        super.codeHandler.handleCode(layoutId);
    }

    @Override
    public void finish() {
        getActivity().finish();
    }

}
