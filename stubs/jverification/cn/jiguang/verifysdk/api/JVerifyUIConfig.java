// Stand-in for JVerification's JVerifyUIConfig (cn.jiguang.verifysdk.api): written from the app's calls, not the library's source.
package cn.jiguang.verifysdk.api;

import android.view.View;
import android.view.animation.Animation;
import android.widget.Toast;

import java.util.List;

/**
 * Look of the one-click login page. One-click login is not available here (see
 * JVerificationInterface), so the page is never shown and the Builder's settings are not kept.
 */
public class JVerifyUIConfig {

    public static class Builder {

        /**
         * The view and the click callback are dropped here, so the callback is never invoked,
         * unlike the JVerification SDK, which adds the view to its login page and calls the
         * callback when the view is clicked.
         */
        public Builder addCustomView(View view, boolean finishFlag, JVerifyUIClickCallback callback) {
            return this;
        }

        public Builder enableHintToast(boolean enable, Toast toast) {
            return this;
        }

        public Builder overridePendingTransition(int enterAnim, int exitAnim) {
            return this;
        }

        public Builder setAppPrivacyColor(int baseColor, int color) {
            return this;
        }

        public Builder setCheckedImgPath(String path) {
            return this;
        }

        public Builder setDialogTheme(int width, int height, int offsetX, int offsetY, boolean isBottom) {
            return this;
        }

        public Builder setLoadingView(View view, Animation animation) {
            return this;
        }

        public Builder setLogBtnImgPath(String path) {
            return this;
        }

        public Builder setLogBtnOffsetY(int offsetY) {
            return this;
        }

        public Builder setLogBtnText(String text) {
            return this;
        }

        public Builder setLogBtnTextColor(int color) {
            return this;
        }

        public Builder setLogBtnTextSize(int size) {
            return this;
        }

        public Builder setLogBtnWidth(int width) {
            return this;
        }

        public Builder setLogoHeight(int height) {
            return this;
        }

        public Builder setLogoHidden(boolean hidden) {
            return this;
        }

        public Builder setLogoOffsetY(int offsetY) {
            return this;
        }

        public Builder setLogoWidth(int width) {
            return this;
        }

        public Builder setNavReturnImgPath(String path) {
            return this;
        }

        public Builder setNavTransparent(boolean transparent) {
            return this;
        }

        public Builder setNeedCloseAnim(boolean need) {
            return this;
        }

        public Builder setNeedStartAnim(boolean need) {
            return this;
        }

        public Builder setNumFieldOffsetY(int offsetY) {
            return this;
        }

        public Builder setNumberColor(int color) {
            return this;
        }

        public Builder setNumberSize(int size) {
            return this;
        }

        public Builder setNumberTextBold(boolean bold) {
            return this;
        }

        public Builder setPrivacyCheckboxHidden(boolean hidden) {
            return this;
        }

        public Builder setPrivacyCheckboxSize(int size) {
            return this;
        }

        public Builder setPrivacyNameAndUrlBeanList(List<PrivacyBean> list) {
            return this;
        }

        public Builder setPrivacyNavColor(int color) {
            return this;
        }

        public Builder setPrivacyNavReturnBtn(View view) {
            return this;
        }

        public Builder setPrivacyNavTitleTextColor(int color) {
            return this;
        }

        public Builder setPrivacyNavTitleTextSize(int size) {
            return this;
        }

        public Builder setPrivacyOffsetX(int offsetX) {
            return this;
        }

        public Builder setPrivacyOffsetY(int offsetY) {
            return this;
        }

        public Builder setPrivacyState(boolean checked) {
            return this;
        }

        public Builder setPrivacyStatusBarColorWithNav(boolean withNav) {
            return this;
        }

        public Builder setPrivacyStatusBarDarkMode(boolean dark) {
            return this;
        }

        public Builder setPrivacyText(String before, String after) {
            return this;
        }

        public Builder setPrivacyTextCenterGravity(boolean center) {
            return this;
        }

        public Builder setPrivacyTextSize(int size) {
            return this;
        }

        public Builder setSloganOffsetY(int offsetY) {
            return this;
        }

        public Builder setSloganTextColor(int color) {
            return this;
        }

        public Builder setSloganTextSize(int size) {
            return this;
        }

        public Builder setStatusBarColorWithNav(boolean withNav) {
            return this;
        }

        public Builder setStatusBarDarkMode(boolean dark) {
            return this;
        }

        public Builder setStatusBarHidden(boolean hidden) {
            return this;
        }

        public Builder setUncheckedImgPath(String path) {
            return this;
        }

        /**
         * Each call returns a new, empty config, so nothing set on this Builder reaches the login
         * page, unlike the JVerification SDK, whose built config carries the page settings.
         */
        public JVerifyUIConfig build() {
            return new JVerifyUIConfig();
        }
    }
}
