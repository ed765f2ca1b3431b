/*
 * Loads the URL from the file extra into a WebView, with the goods_name extra as the title.
 */
package com.lc.zqinternational.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.lc.zqinternational.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Shows a web page (agreements, rules, the member code) under the title given in goods_name; the
 * address is in file.
 */
public class WebActivity extends BaseActivity {
    @BindView(R.id.helpcenter_list_webview)
    WebView webView;
    @BindView(R.id.title_name)
    TextView title;

    /**
     * The type extra set here is not read by this class.
     */
    public static void startActivitys(Context context, String title, String url) {
        context.startActivity(new Intent(context, WebActivity.class).putExtra("goods_name", title)
                .putExtra("file", url).putExtra("type", "1"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_web);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        title.setText(getIntent().getStringExtra("goods_name"));
        // JavaScript is turned on for the page; the plain WebViewClient keeps followed links
        // inside this WebView instead of handing them to a browser.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("file"));
    }
}
