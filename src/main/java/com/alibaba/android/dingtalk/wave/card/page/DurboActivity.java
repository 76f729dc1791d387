/*
 * Hosts a schema-driven page in a fragment container. On create, and again on each new intent,
 * loadFragment copies the intent extras into an argument bundle and folds durboId, orgId and uid
 * into the intent's data uri. It then synchronously adds a new DurboFragment that holds this
 * activity as its page view. The fragment side reports route info back through updateRouter, which
 * stores it for the getters and toggles the presenter's router. A slide-in pair plays on open and
 * the mirrored pair on finish.
 */
package com.alibaba.android.dingtalk.wave.card.page;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;

import unnamed.DurboActivityPresenter;
import unnamed.R;

public class DurboActivity extends DingtalkBaseActivity implements IDurboPageView {
    public Uri pageUri;
    public String routeName;
    public String routeType;
    public String routeValue;
    public DurboActivityPresenter presenter;

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish and uses the reverse of the pair set in onCreate, so closing
        // slides the opposite way.
        overridePendingTransition(R.anim.durbo_slide_in_left, R.anim.durbo_slide_out_right);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.durbo_slide_in_right, R.anim.durbo_slide_out_left);
        super.onCreate(savedInstanceState);
        // initPresenter runs before loadFragment, so the presenter exists by the time the fragment
        // gets this activity as its page view; updateRouter dereferences presenter without a null
        // check.
        initPresenter();
        setContentView(R.layout.activity_durbo_page);
        loadFragment(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // Only a non-null intent replaces the stored one, so getIntent keeps the last real
            // intent; loadFragment ignores a null intent on its own.
            setIntent(intent);
        }
        loadFragment(intent);
    }

    /**
     * Example: a data uri with no query and extras durboId "abc", orgId "7" and no uid becomes the
     * same uri plus ?durboId=abc&orgId=7, and is saved both in pageUri and under the "uri" key.
     * With no data uri, pageUri ends up null and "uri" is absent from the bundle.
     */
    public final void loadFragment(Intent intent) {
        if (intent == null) {
            return;
        }
        Bundle argument = new Bundle();
        if (intent.getExtras() != null) {
            argument.putAll(intent.getExtras());
        }
        pageUri = intent.getData();
        if (pageUri != null) {
            // Carry the identifying extras over into the page uri
            Uri.Builder builder = pageUri.buildUpon();
            // Bundle.getString yields null for a missing key, and TextUtils.isEmpty treats null
            // and "" alike, so absent or empty values are never appended.
            String url = argument.getString("durboId");
            if (!TextUtils.isEmpty(url)) {
                builder.appendQueryParameter("durboId", url);
            }
            String orgId = argument.getString("orgId");
            if (!TextUtils.isEmpty(orgId)) {
                builder.appendQueryParameter("orgId", orgId);
            }
            String uid = argument.getString("uid");
            if (!TextUtils.isEmpty(uid)) {
                builder.appendQueryParameter("uid", uid);
            }
            pageUri = builder.build();
            argument.putParcelable("uri", pageUri);
        }
        DurboFragment durboFragment = DurboFragment.newInstance(argument);
        // The page view is attached before the fragment is added, so it is already set when the
        // synchronous commit runs the fragment's setup.
        durboFragment.setPageView(this);
        // commitNow adds the fragment synchronously. Any throwable is logged, and in that case
        // no fragment is added.
        try {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, durboFragment)
                    .commitNow();
        } catch (Throwable ignore) {
            Log.e("DurboActivity", "Failed to add DurboFragment", ignore);
        }
    }

    @Override
    public void updateRouter(String routeName, String routeType, String routeValue) {
        this.routeName = routeName;
        this.routeType = routeType;
        this.routeValue = routeValue;
        if (TextUtils.isEmpty(routeName)) {
            presenter.setRouterEnabled(false);
        } else {
            presenter.setRouterEnabled(true);
        }
    }

    public final void initPresenter() {
        // The guard keeps the method idempotent, so at most one presenter is created and started
        // per activity instance.
        if (presenter != null) {
            return;
        }
        presenter = new DurboActivityPresenter(this);
        presenter.start();
    }

    public String getRouteValue() {
        return routeValue;
    }

    public String getRouteType() {
        return routeType;
    }

    public String getRouteName() {
        return routeName;
    }

    public Uri getPageUri() {
        return pageUri;
    }
}
