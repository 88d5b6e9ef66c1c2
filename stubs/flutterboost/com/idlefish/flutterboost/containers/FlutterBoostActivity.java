// Stand-in for com.idlefish.flutterboost.containers.FlutterBoostActivity of FlutterBoost 3.x (not
// to be had here). No Dart runs: the container shows the Flutter page's name and its arguments as
// plain text; its arguments reach the Dart side stand-in. All containers share FlutterBoost's one
// engine, so nothing is destroyed with them.
package com.idlefish.flutterboost.containers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import io.flutter.embedding.android.FlutterActivityLaunchConfigs;

/**
 * CachedEngineIntentBuilder writes the intent extras and onCreate reads them back, hands the
 * arguments to FlutterBoostFragment.handToDart and shows the page as text, whereas the real
 * container extends FlutterActivity and draws the shared engine's view.
 */
public class FlutterBoostActivity extends Activity {

    static final String EXTRA_URL = "url";
    static final String EXTRA_URL_PARAM = "url_param";
    static final String EXTRA_UNIQUE_ID = "unique_id";
    static final String EXTRA_BACKGROUND_MODE = "background_mode";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Map<String, Object> params = (Map<String, Object>) intent.getSerializableExtra(EXTRA_URL_PARAM);
        FlutterBoostFragment.handToDart(params);
        TextView textView = new TextView(this);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextColor(Color.BLACK);
        textView.setText(FlutterBoostFragment.describePage(intent.getStringExtra(EXTRA_URL), params));
        ScrollView scrollView = new ScrollView(this);
        // Transparent mode only leaves out this white fill, so the window keeps its theme
        // background, unlike Flutter's activity, which makes the window itself transparent.
        if (intent.getSerializableExtra(EXTRA_BACKGROUND_MODE) != FlutterActivityLaunchConfigs.BackgroundMode.transparent) {
            scrollView.setBackgroundColor(Color.WHITE);
        }
        scrollView.addView(textView);
        setContentView(scrollView);
    }

    public static class CachedEngineIntentBuilder {
        private final Class<? extends FlutterBoostActivity> activityClass;
        private FlutterActivityLaunchConfigs.BackgroundMode backgroundMode = FlutterActivityLaunchConfigs.BackgroundMode.opaque;
        private String url;
        private Map<String, Object> params;
        private String uniqueId;

        public CachedEngineIntentBuilder(Class<? extends FlutterBoostActivity> activityClass) {
            this.activityClass = activityClass;
        }

        /**
         * The one engine of FlutterBoost is shared by all containers and never destroyed with them.
         */
        public CachedEngineIntentBuilder destroyEngineWithActivity(boolean destroyEngineWithActivity) {
            return this;
        }

        public CachedEngineIntentBuilder backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode backgroundMode) {
            this.backgroundMode = backgroundMode;
            return this;
        }

        public CachedEngineIntentBuilder url(String url) {
            this.url = url;
            return this;
        }

        public CachedEngineIntentBuilder urlParams(Map<String, Object> params) {
            this.params = params;
            return this;
        }

        public CachedEngineIntentBuilder uniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
            return this;
        }

        public Intent build(Context context) {
            Intent intent = new Intent(context, activityClass);
            intent.putExtra(EXTRA_URL, url);
            intent.putExtra(EXTRA_URL_PARAM, params == null ? null : (Serializable) new HashMap<>(params));
            intent.putExtra(EXTRA_UNIQUE_ID, uniqueId);
            intent.putExtra(EXTRA_BACKGROUND_MODE, backgroundMode);
            return intent;
        }
    }
}
