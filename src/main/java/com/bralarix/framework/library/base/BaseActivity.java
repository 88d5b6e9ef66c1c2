package com.bralarix.framework.library.base;

/**
 * 不带边缘右滑关闭的Activity基类(首页等)
 */
public abstract class BaseActivity extends BaseAppCompatActivity {
}
