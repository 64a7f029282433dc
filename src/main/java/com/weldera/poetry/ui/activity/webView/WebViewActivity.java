/*
 * Shows one web page in a WebView under a title bar whose back action finishes the activity.
 * Callers go through start, which packs the URL and title into intent extras. onCreate reads them
 * back, binds the views, sets the title, and then configures and loads the WebView. onDestroy
 * destroys the WebView before releasing the view bindings.
 */
package com.weldera.poetry.ui.activity.webView;

import app.ui.web.client.WebPageClient;
import com.githang.statusbar.StatusBarCompat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.weldera.poetry.R;
import com.weldera.poetry.ui.widget.CommonActionBar;

public class WebViewActivity extends AppCompatActivity {

    public CommonActionBar titleBarWidget;
    public WebView webView;
    public ProgressBar progressBar;

    public Unbinder unbinder;
    public String url; //链接
    public String title; //标题

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        //设置状态栏颜色
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout; titleBarWidget and webView stay null until this returns.
        unbinder = ButterKnife.bind(this);

        //获取传递的参数
        url = getIntent().getStringExtra("URL");
        // Either extra can be null if the activity is launched without start, and the URL goes to
        // loadUrl unchanged.
        title = getIntent().getStringExtra("TITLE");
        //设置标题
        titleBarWidget.setTitleWithBackListener(title,view -> {
            finish();
        });
        initWebView();
    }

    private void initWebView() {
        // 获取WebView的设置对象
        WebSettings webSettings = webView.getSettings();
        // 允许Javascript的执行
        webSettings.setJavaScriptEnabled(true);
        //设置为false能够显示网页中的图片，否则不显示
        webSettings.setBlockNetworkImage(false);
        //提高渲染优先级
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        //打开本地缓存提供JS调用
        webSettings.setDomStorageEnabled(true);
        // 不允许混合内容：HTTPS 页面不加载 HTTP 资源
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // Page navigation events go to WebPageClient, which is handed this activity.
        webView.setWebViewClient(new WebPageClient(this));
        webView.loadUrl(url);
    }

    /**
     * 跳转
     * @param context
     * @param url
     * @param title
     */
    public static void start(Context context, String url, String title) {
        // A null or empty URL launches nothing, while a null title is still passed along.
        if (!TextUtils.isEmpty(url)) {
            Bundle bundle = new Bundle();
            bundle.putString("URL", url);
            bundle.putString("TITLE", title);
            Intent intent = new Intent();
            intent.putExtras(bundle);
            intent.setClass(context, WebViewActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //销毁
        webView.destroy();
        // Unbinding sets the view fields to null, so it has to run after the WebView has been
        // destroyed.
        unbinder.unbind();
    }
}
