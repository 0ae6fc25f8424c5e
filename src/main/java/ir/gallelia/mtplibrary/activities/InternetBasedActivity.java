/*
 * Extends the base activity with handling for screens that depend on the network. On each resume
 * it opens UnreachableActivity when the device has no internet connection. It also manages a
 * server-failure view or Snackbar that offers a retry action. setupView adds or finds the failure
 * view and hides it, and showServerFailed later swaps that view in using the base class animation,
 * waiting while another animation runs. The tag recorded by the sendTagged*Request methods or by
 * showServerFailed is kept in mCurrentTag and handed back to onTryAgain, so a subclass can tell
 * which request to repeat.
 */
package ir.gallelia.mtplibrary.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.CallSuper;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.gallelia.mtplibrary.R;
import ir.gallelia.mtplibrary.extras.BaseApplication;
import ir.gallelia.mtplibrary.utils.NetworkUtil;

public abstract class InternetBasedActivity extends BaseActivity {

    /**
     * Tag used when no request or failure display has recorded one, so onTryAgain then receives 1.
     */
    private static final int DEFAULT_TAG = 1;
    public Object currentGetRequestParams;
    protected Object currentPostedRequestBody;
    protected View serverFailedView;
    /**
     * Read at retry time rather than captured, so a later call overwrites the tag that an earlier
     * Snackbar action or delayed retry will report.
     */
    private int mCurrentTag = DEFAULT_TAG;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Skipped while UnreachableActivity.instance is set, so repeated resumes do not start that
        // screen again.
        if (!NetworkUtil.isConnectedToInternet(BaseApplication.getAppContext()) && UnreachableActivity.instance == null) {
            Intent intent = new Intent(BaseApplication.getAppContext(), UnreachableActivity.class);
            // Starting an activity from the application context rather than from an activity
            // requires FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BaseApplication.getAppContext().startActivity(intent);
        }
    }

    @Override
    @CallSuper
    protected void setupView() {
        setupView(true, true);
    }

    @CallSuper
    protected void setupView(boolean addWaiting, boolean addServerFailed) {
        super.setupView(addWaiting);

        // With a content view and addServerFailed, the configured failure layout is inflated and
        // added to the content view's parent as a full-size sibling. Otherwise an existing view
        // with the configured ID is looked up, which may yield null.
        if (contentView != null && addServerFailed) {
            ViewGroup parent = (ViewGroup) contentView.getParent();
            ViewGroup.LayoutParams paramsMatch = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            serverFailedView = inflater.inflate(BaseApplication.getAppSetting().getContentSetting().getServerFailedLayout(), null);
            serverFailedView.setLayoutParams(paramsMatch);
            parent.addView(serverFailedView);
        } else
            serverFailedView = findViewById(BaseApplication.getAppSetting().getContentSetting().getServerFailedID());

        // Hidden at first so that the content or waiting view stays the visible one.
        if (serverFailedView != null)
            serverFailedView.setVisibility(View.GONE);
    }

    /**
     * in case there is waitingDialog view or serverFailedView; the default visible layout might be one of
     * these two, and the function must return it to be animated
     *
     * @return the default visible layout of current activity
     */
    @Override
    protected final View getVisibleLayout() {
        // The failure view takes priority whenever it is visible; otherwise the base class picks
        // the view.
        return (serverFailedView != null && serverFailedView.getVisibility() == View.VISIBLE) ?
                serverFailedView : super.getVisibleLayout();
    }

    protected final void showServerFailed() {
        showServerFailed(mCurrentTag);
    }

    protected final void showServerFailed(int tag) {
        showServerFailed(tag, null);
    }

    protected final void showServerFailed(final int tag, final ContentViewListener listener) {
        mCurrentTag = tag;
        // While an animation runs, the call retries every 1000 ms until the animation ends. Each
        // retry reads mCurrentTag when it runs, so a newer tag set in the meantime wins.
        if (isAnimating()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showServerFailed(mCurrentTag, listener);
                }
            }, 1000);
        } else {
            View view = getVisibleLayout();
            // If the failure view is already showing, nothing is animated and only the listener is
            // told. Nothing happens if the failure view was never set up or no view is visible.
            if (view == serverFailedView) {
                if (listener != null)
                    listener.onContentViewChanged(serverFailedView);

            } else if (serverFailedView != null && view != null) {
                switchBetweenViewsWithAnim(view, serverFailedView, listener);
            }
        }
    }

    public final void showServerFailed(CoordinatorLayout coordinatorLayout, int tag) {
        mCurrentTag = tag;
        // The indefinite Snackbar stays until it is dismissed or its action is pressed. The action
        // retries with whatever mCurrentTag holds at click time.
        Snackbar snackbar = Snackbar.make(coordinatorLayout,
                getString(R.string.warning_cannot_connect_to_server),
                Snackbar.LENGTH_INDEFINITE).setAction(getString(R.string.try_again), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onTryAgain(mCurrentTag);
            }
        });
        snackbar.show();
    }

    protected final void showServerFailed(CoordinatorLayout coordinatorLayout) {
        showServerFailed(coordinatorLayout, DEFAULT_TAG);
    }

    // you should manually register this method from its xml
    public void onTryAgainClick(View view) {
        // Passes the last recorded tag, which is DEFAULT_TAG if none was ever set.
        onTryAgain(mCurrentTag);
    }

    protected void onTryAgain(int requestTag) {
    }

    /**
     * Only records the params and tag so that a later retry can repeat the same request; nothing
     * is sent here.
     */
    protected void sendTaggedGetRequest(Object params, int tag) {
        currentGetRequestParams = params;
        mCurrentTag = tag;
    }

    protected void sendGetRequest() {
    }

    protected void sendTaggedPostRequest(Object postBody, int tag) {
        currentPostedRequestBody = postBody;
        mCurrentTag = tag;
    }

    /**
     * Unlike the tagged variant, this leaves mCurrentTag unchanged, so a retry reports the
     * previous tag.
     */
    protected void sendPostRequest(Object postBody) {
        currentPostedRequestBody = postBody;
    }


}
