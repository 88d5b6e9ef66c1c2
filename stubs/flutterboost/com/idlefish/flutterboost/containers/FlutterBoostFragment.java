// Stand-in for com.idlefish.flutterboost.containers.FlutterBoostFragment of FlutterBoost 3.x (not
// to be had here). No Dart runs: the fragment shows the Flutter page's name and its arguments as
// plain text, on FlutterBoost's one engine, whose Dart side stand-in gets the page's arguments.
package com.idlefish.flutterboost.containers;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.idlefish.flutterboost.FlutterBoost;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class FlutterBoostFragment extends Fragment {

    static final String ARG_URL = "url";
    static final String ARG_URL_PARAM = "url_param";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        TextView textView = new TextView(getContext());
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextColor(Color.BLACK);
        handToDart((Map<String, Object>) args.getSerializable(ARG_URL_PARAM));
        textView.setText(describePage(args.getString(ARG_URL), (Map<String, Object>) args.getSerializable(ARG_URL_PARAM)));
        ScrollView scrollView = new ScrollView(getContext());
        scrollView.setBackgroundColor(Color.WHITE);
        scrollView.addView(textView);
        return scrollView;
    }

    /**
     * The page's arguments reach the Flutter side: the engine's Dart side stand-in keeps the
     * request headers among them.
     */
    static void handToDart(Map<String, Object> params) {
        if (params != null && FlutterBoost.instance().getEngine() != null) {
            FlutterBoost.instance().getEngine().getDartExecutor().handHeaders(params);
        }
    }

    /**
     * The text a container shows in place of the Flutter page: its name, then one line per argument.
     */
    static String describePage(String url, Map<String, Object> params) {
        StringBuilder text = new StringBuilder("Flutter page: ").append(url);
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                text.append('\n').append(entry.getKey()).append(" = ").append(entry.getValue());
            }
        }
        return text.toString();
    }

    public static class CachedEngineFragmentBuilder {
        private final Class<? extends FlutterBoostFragment> fragmentClass;
        private String url;
        private Map<String, Object> params;

        public CachedEngineFragmentBuilder(Class<? extends FlutterBoostFragment> fragmentClass) {
            this.fragmentClass = fragmentClass;
        }

        public CachedEngineFragmentBuilder url(String url) {
            this.url = url;
            return this;
        }

        public CachedEngineFragmentBuilder urlParams(Map<String, Object> params) {
            this.params = params;
            return this;
        }

        public <T extends FlutterBoostFragment> T build() {
            try {
                T fragment = (T) fragmentClass.newInstance();
                Bundle args = new Bundle();
                args.putString(ARG_URL, url);
                args.putSerializable(ARG_URL_PARAM, params == null ? null : (Serializable) new HashMap<>(params));
                fragment.setArguments(args);
                return fragment;
            } catch (Exception e) {
                throw new RuntimeException("Could not create " + fragmentClass.getName(), e);
            }
        }
    }
}
