/*
 * Shows a splash screen until both a minimum delay and a successful home-model fetch have
 * completed, then opens MainActivity with that model. Two ObservableBooleans share one callback
 * that checks both flags on any change. If the delay ends first, the loading spinner fades in;
 * once both flags are true, MainActivity starts and the splash finishes. A successful fetch stores
 * settings from the home model before its flag is set. The entry animation slides the building
 * image in and then fades in the logo, and after recreation a saved flag skips the animation and
 * shows the final state.
 */
package com.evbelor.app.view.activities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.android.volley.VolleyError;
import com.evbelor.app.R;
import com.evbelor.app.extras.MyActivity;
import com.evbelor.app.extras.PrefStorageSingleton;
import com.evbelor.app.extras.network.NetworkApi;
import com.evbelor.app.model.Home;

import ir.gallelia.mtplibrary.utils.UIUtil;

public class SplashScreen extends MyActivity {
    /**
     * Minimum splash time in milliseconds, passed to delay.
     */
    private static final long SPLASH_DURATION = 3000;
    CoordinatorLayout coordinatorLayout;
    Home homeModel;
    ImageView imgLogo;
    ProgressBar loadingSpinner;
    ImageView imgBuilding;
    /**
     * Set to true once the building animation starts. It is saved in instance state so a recreated
     * activity does not replay the animation.
     */
    boolean animationHandled = false;
    ObservableBoolean passedMinimumDuration = new ObservableBoolean(false);
    ObservableBoolean fetchedDataFromServer = new ObservableBoolean(false);
    /**
     * Arrival order does not matter. If data arrives at 1 s, nothing happens until the delay ends
     * at 3 s, and then MainActivity starts. If data arrives at 5 s, the spinner fades in at 3 s
     * and MainActivity starts at 5 s.
     */
    private Observable.OnPropertyChangedCallback propertyChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (passedMinimumDuration.get() && !fetchedDataFromServer.get()) {
                startLoadingAnimation();
            } else if (passedMinimumDuration.get() && fetchedDataFromServer.get()) {
                startMainActivity();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        imgLogo = (ImageView) findViewById(R.id.imgLogo);
        imgBuilding = (ImageView) findViewById(R.id.imageBuilding);
        Drawable building = UIUtil.setColorFilterFromRes(R.drawable.building, R.color.colorPrimary);
        // An alpha of 40 out of 255 makes the building a faint background.
        building.setAlpha(40);
        imgBuilding.setImageDrawable(building);
        loadingSpinner = (ProgressBar) findViewById(R.id.loading_spinner);
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.splash_coordinatorLayout);
        UIUtil.setProgressColor(loadingSpinner, R.color.colorAccent);
        // Both listeners are registered before the delay is scheduled, so the first flag change is
        // always observed.
        fetchedDataFromServer.addOnPropertyChangedCallback(propertyChangedCallback);
        passedMinimumDuration.addOnPropertyChangedCallback(propertyChangedCallback);
        delay(SPLASH_DURATION, new Runnable() {
            @Override
            public void run() {
                passedMinimumDuration.set(true);
            }
        });
        // Restored before startBuildingAnimation, which reads this flag.
        if (savedInstanceState != null)
            animationHandled = savedInstanceState.getBoolean("animationHandled");
        startBuildingAnimation();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The request is sent on every resume, including the first one after onCreate. A repeated
        // success sets a flag that is already true, which ObservableBoolean does not report again,
        // so MainActivity is not started twice.
        sendGetRequest();
    }

    @Override
    protected void sendGetRequest() {
        NetworkApi.getHomeModel(new NetworkApi.VolleyCallback<Home>() {
            @Override
            public void onSuccess(Home res) {
                homeModel = res;
                // Settings are stored before the flag is set, so they are already saved when the
                // callback starts MainActivity.
                saveSettings();
                fetchedDataFromServer.set(true);
            }

            @Override
            public void onFailed(VolleyError error) {
                // A failure leaves the fetched flag false, so the splash stays until a retry
                // through onTryAgain succeeds.
                showServerFailed(coordinatorLayout);
            }
        });
    }

    @Override
    protected void onTryAgain(int requestTag) {
        sendGetRequest();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        savedInstanceState.putBoolean("animationHandled", animationHandled);

        super.onSaveInstanceState(savedInstanceState);
    }

    private void startBuildingAnimation() {
        if (!animationHandled) {
            animationHandled = true;
            // Posting waits until the view is laid out, so getHeight returns its measured height.
            // The building starts one full height lower and slides up while fading in over 1000
            // ms, and then the logo animation starts.
            imgBuilding.post(new Runnable() {
                @Override
                public void run() {
                    imgBuilding.setAlpha(0.0f);
                    imgBuilding.setTranslationY(imgBuilding.getHeight());
                    imgBuilding.animate()
                            .translationY(0)                            .alpha(1.0f)
                            .setDuration(1000)
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);
                                    startLogoAnimation();
                                }
                            });
                }
            });

        } else {
            // After recreation the final state is shown at once, with the spinner at the same half
            // alpha that startLoadingAnimation targets.
            imgLogo.setVisibility(View.VISIBLE);
            imgLogo.setAlpha(1);
            loadingSpinner.setVisibility(View.VISIBLE);
            loadingSpinner.setAlpha(0.5f);
        }
    }

    private void startLogoAnimation() {
        imgLogo.post(new Runnable() {
            @Override
            public void run() {
                imgLogo.animate().alpha(1.0f).setDuration(1500);

            }
        });
    }
    private void startLoadingAnimation() {
        // Posted on the logo view, but it fades the spinner to half alpha over 1500 ms.
        imgLogo.post(new Runnable() {
            @Override
            public void run() {
                loadingSpinner.animate().alpha(0.5f).setDuration(1500);

            }
        });
    }

    /**
     * Copies the home model's offer title, provinces, gateways, order limits and feature flags
     * into preference storage, where other screens read them.
     */
    protected void saveSettings() {
        PrefStorageSingleton storage = PrefStorageSingleton.getInstance();
        storage.setOfferTitle(homeModel.getOffer().getTitle());
        storage.saveProvinces(homeModel.getProvinces());
        storage.saveGateways(homeModel.getGateways());
        storage.setOrderMin(homeModel.getOrderMin());
        storage.setOrderMinMsg(homeModel.getOrderMinMsg());
        storage.setPriceAndAvailability(homeModel.isPriceAndAvailability());
        storage.setAllowOrdering(homeModel.isAllowOrdering());
        storage.setAllowOfferCode(homeModel.isAllowOfferCode());
        storage.setShowAbout(homeModel.showAboutDesigner());
    }

    private void startMainActivity() {
        Intent i = new Intent(SplashScreen.this, MainActivity.class);
        i.putExtra("home_key", homeModel);
        startActivity(i);
        // The new screen fades in with no exit animation, and finish removes the splash from the
        // back stack.
        overridePendingTransition(android.R.anim.fade_in, 0);
        finish();
    }
}
