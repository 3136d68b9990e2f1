package com.sydenex.shzl;

import com.sydenex.shzl.base.BaseActivity;

/**
 * The main page, opened by SplashActivity once privacy consent is given.
 */
public class MainActivity extends BaseActivity {
}
